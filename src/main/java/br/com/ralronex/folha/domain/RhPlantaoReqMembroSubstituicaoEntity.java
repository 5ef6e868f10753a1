/*
 * Maps one substitute member of a shift request to table rhplantaoreqmembrosubs, keyed by
 * membroSubstituto alone. Each row points back to its owning request and to an employee found by
 * this row's entidade plus matricula. The request holds these rows in a cascading list, so they
 * are saved and deleted with it.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString(exclude = "requerimento")
@Entity(name="RhPlantaoReqMembroSubstituicao")
@Table(name="rhplantaoreqmembrosubs")
public class RhPlantaoReqMembroSubstituicaoEntity implements EntityDef{
    private static final long serialVersionUID = 1L;
    @Id
    private Long membroSubstituto;
    private Long entidade;

    @ManyToOne
    @JoinColumn(name = "requerimento", referencedColumnName="requerimento")
    private RhPlantaoRequerimentoEntity requerimento;

    @ManyToOne
    @JoinColumnsOrFormulas({
            // The entidade part is a formula, so it reads this row's own entidade column and the
            // association never writes it.
            @JoinColumnOrFormula(formula=@JoinFormula(value="entidade", referencedColumnName="entidade")),
            @JoinColumnOrFormula(column=@JoinColumn(name="matricula", referencedColumnName="matricula"))
    })
    private RhFuncionarioEntity membro;

    @Temporal(TemporalType.DATE)
    private Date dataInicio;
    @Temporal(TemporalType.DATE)
    private Date dataFim;
    private Long qtdeDias;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCadastro;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAlteracao;
    private Long situacao;
    /**
     * nome is never persisted, so it stays null after loading unless code sets it.
     */
    @Transient
    private String nome;
    
}
