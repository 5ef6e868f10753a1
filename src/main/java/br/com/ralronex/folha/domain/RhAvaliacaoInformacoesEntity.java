/*
 * JPA entity for one row of the rhavaliacaoinformacoes table: an evaluation record linked to an
 * entity, an employee, a questionnaire, an optional stored file and a list of attachments.
 * Lombok's @Data generates the accessors, equals, hashCode and toString. The transient fields hold
 * in-memory state only and are never persisted. Two helper methods turn the stored dates and the
 * situation code into display text.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.enumerator.AvaliacaoSituacoes;
import br.com.ralronex.portalrh.controller.UtilsController;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.Data;

@Entity(name = "RhAvaliacaoInformacoes")
@Table(name = "rhavaliacaoinformacoes")
@Data
public class RhAvaliacaoInformacoesEntity implements EntityDef {

    private static final long serialVersionUID = -5766158838724146515L;

    @Id
    private Long idAvaliacao;

    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
    private EntidadeAiseEntity entidade;

    /**
     * The employee is found by the pair entidade plus matricula. Entidade is joined through a
     * formula, so the column that already backs the entidade association is only read here and not
     * written a second time.
     */
    @ManyToOne
    @JoinColumnsOrFormulas({
		@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
		@JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula"))
    })
    private RhFuncionarioEntity funcionario;

    @ManyToOne
    @JoinColumn(name = "questionario", referencedColumnName = "questionario")
    private QuestionarioEntity questionario;

    private String subsidiaria;

    private Long situacao;

    private Long movimentacao;

    private Date dataMudanca;

    private Date dataEncerramento;

    private Date dataCadastro;

    private Long idProbatorio;

    private Date dataFimAvaliacaoProbatorio;

    private Date inicioPeriodo;

    private Date fimPeriodo;

    /**
     * Cascade ALL carries persist, merge and remove through to the file. NotFound IGNORE makes a
     * dangling IDARQUIVO load as null instead of raising an error.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    @JoinColumn(name = "IDARQUIVO", referencedColumnName = "ID")
    @NotFound(action = NotFoundAction.IGNORE)
    private EloArquivoEntity eloArquivo;

    /**
     * Owned by the avaliacaoInformacoes field of each attachment. With orphanRemoval, an
     * attachment removed from this list is deleted on flush.
     */
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "avaliacaoInformacoes", orphanRemoval = true)
    private List<RhAnexoAvaliacaoEntity> anexos;

    /**
     * Transient fields are neither loaded from nor saved to the table.
     */
    @Transient
    private String houveReuniao;

    @Transient
    private String observacaoGeral;

    @Transient
    private RhAvaliacaoDesempenhoFluxoEntity fluxoAtual;

    @Transient
    private boolean questionarioAlterado;
    
    /**
     * Starts as true on every new instance.
     */
    @Transient
    private boolean filtrarMatricula = true;

    /**
     * Requires questionario to be set. For a probationary-stage questionnaire it returns the
     * formatted dataMudanca and dataCadastro joined by " - "; for any other questionnaire it
     * returns an empty string.
     */
    public String periodoAvaliacao() {
        if(this.questionario.isEstagioProbatorio()){
            return UtilsController.formatarData(dataMudanca) + " - " + UtilsController.formatarData(dataCadastro);
        }
        		return "";
	}

	/**
	 * Maps the stored code to its label through AvaliacaoSituacoes. A null situacao returns an
	 * empty string without a lookup.
	 */
	public String situacaoAvaliacao() {
		if (Objects.nonNull(situacao)) {
            return AvaliacaoSituacoes.fromCodigo(situacao);
        }
		return "";
	}

}
