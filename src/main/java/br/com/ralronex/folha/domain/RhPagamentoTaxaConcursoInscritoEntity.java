/*
 * Maps one row of rhpagtaxaconcursoinscrito, linking a RhPagamentoTaxaConcursoEntity to a
 * RhConcursoInscritosEntity with the fee amount, a situacao string and two dates. Lombok generates
 * the builder, accessors, toString and both constructors; JPA uses the no-argument one to
 * instantiate loaded rows.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity(name = "RhPagamentoTaxaConcursoInscrito")
@Table(name = "rhpagtaxaconcursoinscrito")
@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class RhPagamentoTaxaConcursoInscritoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;
    
    /**
     * No generation strategy is declared, so callers must assign this key before persisting.
     */
    @Id
	@Column(name ="pagtaxaconcursoinscrito")
	private Long pagamentoTaxaConcursoInscrito;
	
	/**
	 * Both associations use JPA's eager many-to-one default, so loading this entity also loads the
	 * referenced payment and registrant rows.
	 */
	@ManyToOne
	@JoinColumn(name = "pagamentoTaxaConcurso")
	private RhPagamentoTaxaConcursoEntity pagamentoTaxaConcurso;
	
	@ManyToOne
	@JoinColumn(name = "idInscrito")
	private RhConcursoInscritosEntity inscrito;

	private BigDecimal valorTaxa;

    private String situacao;

    private Date dataPagamento;

	private Date dataCadastro;

}
