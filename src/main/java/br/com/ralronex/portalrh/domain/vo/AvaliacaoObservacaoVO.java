/*
 * Gathers the written feedback of one evaluation: the questionnaire and evaluation ids, the
 * evaluated employee's matricula and name, one general observation and a list of per-answer
 * observations, all held as plain mutable fields behind getters and setters.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.List;

public class AvaliacaoObservacaoVO implements Serializable {
    
    private static final long serialVersionUID = -5518140271402139088L;
    /**
     * Here the questionnaire is only its Long identifier, unlike AvaliacaoPeriodicaVO, which holds
     * the full questionnaire entity.
     */
    private Long questionario;
    private Long idAvaliacao;
    private String observacaoGeral;
    private Long matricula;
    private String nome;
    /**
     * The list is kept by reference and stays null until set, so callers must check for null, and
     * changes made through the returned list show up in this object.
     */
    private List<ObservacaoRespostaVO> observacaoResposta;
    
    public Long getQuestionario() {
        return questionario;
    }
    
    public Long getIdAvaliacao() {
        return idAvaliacao;
    }
    
    public Long getMatricula() {
        return matricula;
    }
    
    public String getNome() {
        return nome;
    }
    
    public void setQuestionario(Long questionario) {
        this.questionario = questionario;
    }
    
    public void setIdAvaliacao(Long idAvaliacao) {
        this.idAvaliacao = idAvaliacao;
    }
    
    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }
    
    public void setNome(String nome) {
        this.nome = nome;
    }
    
    public List<ObservacaoRespostaVO> getObservacaoResposta() {
        return observacaoResposta;
    }
    
    public void setObservacaoResposta(List<ObservacaoRespostaVO> observacaoResposta) {
        this.observacaoResposta = observacaoResposta;
    }
    
    public String getObservacaoGeral() {
        return observacaoGeral;
    }
    
    public void setObservacaoGeral(String observacaoGeral) {
        this.observacaoGeral = observacaoGeral;
    }
    
}
