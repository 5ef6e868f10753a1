/*
 * Serializable holder for eight fields, each stored and returned unchanged by a plain getter and
 * setter pair. Only the default constructor exists, and equals and hashCode are inherited from
 * Object, so instances compare by identity.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class RelCompRendSubPlanoSaudeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Setters do not trim, validate or reformat these strings; whatever text is set, null
     * included, is what the getters return.
     */
    private String cpfTitular;

    private String cpfDependente;

    private String nomeDependente;

    /**
     * BigDecimal is immutable, so the caller cannot alter the stored value through its reference;
     * an unset value stays null.
     */
    private BigDecimal valorAnual;

    /**
     * Held as a Long wrapper, so it stays null until set.
     */
    private Long pessoa;

    private String cnpjOperadora;

    private String operadora;

    private String titular;

    public String getCpfTitular() {
        return cpfTitular;
    }

    public void setCpfTitular(String cpfTitular) {
        this.cpfTitular = cpfTitular;
    }

    public String getCpfDependente() {
        return cpfDependente;
    }

    public void setCpfDependente(String cpfDependente) {
        this.cpfDependente = cpfDependente;
    }

    public String getNomeDependente() {
        return nomeDependente;
    }

    public void setNomeDependente(String nomeDependente) {
        this.nomeDependente = nomeDependente;
    }

    public BigDecimal getValorAnual() {
        return valorAnual;
    }

    public void setValorAnual(BigDecimal valorAnual) {
        this.valorAnual = valorAnual;
    }

    public Long getPessoa() {
        return pessoa;
    }

    public void setPessoa(Long pessoa) {
        this.pessoa = pessoa;
    }

    public String getCnpjOperadora() {
        return cnpjOperadora;
    }

    public void setCnpjOperadora(String cnpjOperadora) {
        this.cnpjOperadora = cnpjOperadora;
    }

    public String getOperadora() {
        return operadora;
    }

    public void setOperadora(String operadora) {
        this.operadora = operadora;
    }

    public String getTitular() {
        return titular;
    }

    public void setTitular(String titular) {
        this.titular = titular;
    }
}
