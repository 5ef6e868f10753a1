/*
 * Pairs a request type with a Long balance in a serializable value object.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

public class SaldoSolicitacaoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tipoSolicitacao;

    private Long saldo;

    /**
     * The only constructor requires both values, so no no-arg constructor exists; neither argument
     * is checked, so either may be null.
     */
    public SaldoSolicitacaoVO(String tipoSolicitacao, Long saldo) {
        super();
        this.tipoSolicitacao = tipoSolicitacao;
        this.saldo = saldo;
    }

    public String getTipoSolicitacao() {
        return this.tipoSolicitacao;
    }

    public Long getSaldo() {
        return this.saldo;
    }

    public void setTipoSolicitacao(String tipoSolicitacao) {
        this.tipoSolicitacao = tipoSolicitacao;
    }

    public void setSaldo(Long saldo) {
        this.saldo = saldo;
    }

}
