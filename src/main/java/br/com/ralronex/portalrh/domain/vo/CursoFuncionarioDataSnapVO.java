/*
 * Maps a JSON object with keys situacao, curso, desc_situacao, turma, descricao and desc_turma
 * onto fields through Jackson, then exposes them with plain accessors.
 */
package br.com.ralronex.portalrh.domain.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class CursoFuncionarioDataSnapVO implements Serializable {

    /**
     * This fixed value keeps Java serialization compatible as long as the set of fields stays
     * unchanged.
     */
    private static final long serialVersionUID = -5651434905847666542L;

    @JsonProperty("situacao")
    private Long situacao;

    @JsonProperty("curso")
    private Long  curso;

    /**
     * The annotation renames the Jackson property behind getDesc_Situacao and setDesc_Situacao, so
     * JSON uses desc_situacao rather than the name taken from the accessors. desc_Turma works the
     * same way.
     */
    @JsonProperty("desc_situacao")
    private String desc_Situacao;

    @JsonProperty("turma")
    private Long turma;
    
    @JsonProperty("descricao")
    private String descricao;

    @JsonProperty("desc_turma")
    private String desc_Turma;

    public Long getCurso() {
        return curso;
    }

    public void setCurso(Long curso) {
        this.curso = curso;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Long getTurma() {
        return turma;
    }

    public void setTurma(Long turma) {
        this.turma = turma;
    }

    public Long getSituacao() {
        return situacao;
    }

    public void setSituacao(Long situacao) {
        this.situacao = situacao;
    }

    public String getDesc_Situacao() {
        return desc_Situacao;
    }

    public void setDesc_Situacao(String desc_Situacao) {
        this.desc_Situacao = desc_Situacao;
    }

    public String getDesc_Turma() {
        return desc_Turma;
    }

    public void setDesc_Turma(String desc_Turma) {
        this.desc_Turma = desc_Turma;
    }
    
}
