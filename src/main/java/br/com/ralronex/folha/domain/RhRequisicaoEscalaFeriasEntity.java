/*
 * Maps one vacation-schedule request row holding an entidade and matricula, a start and end date,
 * a day count, and the portal requisition it belongs to. Lombok @Data generates the getters,
 * setters, equals, hashCode and toString over these fields.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Data
@Entity( name = "RhRequisicaoEscalaFerias" )
@Table( name = "rhrequisicaoescalaferias")
public class RhRequisicaoEscalaFeriasEntity implements EntityDef {

	private static final long serialVersionUID = 5300071379010455352L;

	/**
	 * No allocationSize is given, so the JPA default of 50 applies and ids may skip values between
	 * sessions.
	 */
	@Id
	@GeneratedValue(generator = "GEN_REQUISICAOESCALAFERIAS", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_REQUISICAOESCALAFERIAS", sequenceName = "S01RHREQUISICAOESCALAFERIAS")
    private Long id;
    private Long entidade;
    private Long matricula;
    private Date dataInicio;
    private Date dataFim;
    private Long qtdDias;
    
    /**
     * CascadeType.ALL propagates persist, merge and remove to the requisition. The formula reads
     * the same entidade column that the Long entidade field writes.
     */
    @ManyToOne(cascade = { CascadeType.ALL })
	@JoinColumnsOrFormulas({
		@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
		@JoinColumnOrFormula(column = @JoinColumn(name = "requisicaoPortalRh", referencedColumnName = "requisicaoPortalRh"))
	})
    private RhRequisicaoEntity requisicao;

}
