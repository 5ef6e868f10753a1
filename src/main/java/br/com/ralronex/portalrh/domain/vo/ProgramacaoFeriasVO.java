/*
 * Serializable holder for nine fields, each read and written only through its own getter and
 * setter, with no checks or conversions. It has only the default constructor and does not override
 * equals or hashCode, so two instances compare by identity.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

public class ProgramacaoFeriasVO implements Serializable {
    /**
     * Fixed at 1L; data written by Java serialization reads back into this class only while this
     * id stays the same.
     */
    private static final long serialVersionUID = 1L;

    private Long entidade;

    private Long matricula;

    private String nome;

    private Date aquisitivoInicial;

    private Date aquisitivoFinal;

    private Date gozoInicial;

    private Date gozoFinal;

    /**
     * These are Long wrappers that default to null, so unboxing an unset value into a long throws
     * NullPointerException.
     */
    private Long diasDireito;

    private Long diasGozo;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Date getAquisitivoInicial() {
        return aquisitivoInicial;
    }

    /**
     * The caller's Date object is stored as is, and the getter hands back that same object, so
     * changing it later also changes this holder.
     */
    public void setAquisitivoInicial(Date aquisitivoInicial) {
        this.aquisitivoInicial = aquisitivoInicial;
    }

    public Date getAquisitivoFinal() {
        return aquisitivoFinal;
    }

    public void setAquisitivoFinal(Date aquisitivoFinal) {
        this.aquisitivoFinal = aquisitivoFinal;
    }

    public Date getGozoInicial() {
        return gozoInicial;
    }

    public void setGozoInicial(Date gozoInicial) {
        this.gozoInicial = gozoInicial;
    }

    public Date getGozoFinal() {
        return gozoFinal;
    }

    public void setGozoFinal(Date gozoFinal) {
        this.gozoFinal = gozoFinal;
    }

    public Long getDiasDireito() {
        return diasDireito;
    }

    public void setDiasDireito(Long diasDireito) {
        this.diasDireito = diasDireito;
    }

    public Long getDiasGozo() {
        return diasGozo;
    }

    public void setDiasGozo(Long diasGozo) {
        this.diasGozo = diasGozo;
    }

    public Long getEntidade() {
        return entidade;
    }

    public void setEntidade(Long entidade) {
        this.entidade = entidade;
    }

    public Long getMatricula() {
        return matricula;
    }

    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }
}
