/*
 * Holds one questionnaire answer as a JPA entity on table CGQSRESPOSTASAVALIACAO. Two fields are
 * real many-to-one links, to EntidadeAiseEntity and to RhAvaliacaoDesempenhoFluxoEntity. The
 * questionnaire, question group, question, chosen option and sub-option are stored only as raw
 * Long ids, so the persistence layer neither loads nor checks those records. The class is a plain
 * bean: each field is read and written through its getter and setter, with no validation.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoFluxoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "RespostasQuestionario")
@Table(name = "CGQSRESPOSTASAVALIACAO")
public class RespostasQuestionarioEntity implements EntityDef {

    private static final long serialVersionUID = 3587366051368045510L;

    /**
     * The key comes from sequence s42id_cgqsrespostaavaliacao. allocationSize 1 makes the provider
     * ask the sequence for every new row instead of caching a block, so ids advance one sequence
     * step at a time.
     */
    @Id
    @GeneratedValue(generator = "GEN_RESPOSTAAVALIACAO", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RESPOSTAAVALIACAO", sequenceName = "s42id_cgqsrespostaavaliacao", allocationSize = 1, initialValue = 0)
    private Long idRespostaAvaliacao;
    /**
     * Joins on column entidade against the referenced column entidade of EntidadeAiseEntity, not
     * necessarily its primary key. ManyToOne loads eagerly by JPA default.
     */
    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
    private EntidadeAiseEntity entidade;
    @ManyToOne
    @JoinColumn(name = "idavaliacaofluxo", referencedColumnName = "idavaliacaofluxo")
    private RhAvaliacaoDesempenhoFluxoEntity fluxoAvaliacao;
    /**
     * These ids and the fields below carry no mapping annotations, so JPA maps them as basic
     * columns by default. Nothing here ties them to the rows they refer to.
     */
    private Long questionario;
    private Long grupoPergunta;
    private Long pergunta;
    private Long opcaoResposta;
    private String inativo;
    private String observacao;
    private Long subOpcaoResposta;

    public Long getIdRespostaAvaliacao() {
        return idRespostaAvaliacao;
    }

    public void setIdRespostaAvaliacao(Long idRespostaAvaliacao) {
        this.idRespostaAvaliacao = idRespostaAvaliacao;
    }

    public EntidadeAiseEntity getEntidade() {
        return entidade;
    }

    public void setEntidade(EntidadeAiseEntity entidade) {
        this.entidade = entidade;
    }

    public RhAvaliacaoDesempenhoFluxoEntity getFluxoAvaliacao() {
        return fluxoAvaliacao;
    }

    public void setFluxoAvaliacao(RhAvaliacaoDesempenhoFluxoEntity fluxoAvaliacao) {
        this.fluxoAvaliacao = fluxoAvaliacao;
    }

    public Long getQuestionario() {
        return questionario;
    }

    public void setQuestionario(Long questionario) {
        this.questionario = questionario;
    }

    public Long getGrupoPergunta() {
        return grupoPergunta;
    }

    public void setGrupoPergunta(Long grupoPergunta) {
        this.grupoPergunta = grupoPergunta;
    }

    public Long getPergunta() {
        return pergunta;
    }

    public void setPergunta(Long pergunta) {
        this.pergunta = pergunta;
    }

    public Long getOpcaoResposta() {
        return opcaoResposta;
    }

    public void setOpcaoResposta(Long opcaoResposta) {
        this.opcaoResposta = opcaoResposta;
    }

    public String getInativo() {
        return inativo;
    }

    public void setInativo(String inativo) {
        this.inativo = inativo;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public void setSubOpcaoResposta(Long subOpcaoResposta) {
        this.subOpcaoResposta = subOpcaoResposta;
    }

    public Long getSubOpcaoResposta() {
        return subOpcaoResposta;
    }
}
