/*
 * Embeddable composite key that pairs an EntidadeEntity relation, joined on column entidade, with
 * the numeric column contabancaria. equals and hashCode combine both parts null-safely and
 * delegate the entity part to EntidadeEntity's own equals and hashCode.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class ContaBancariaPK implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Marked neither insertable nor updatable, so JPA reads the entidade column through this
     * relation but never writes it from here.
     */
    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
    private EntidadeEntity entidade;
    @Column(name = "contabancaria")
    private Long contaBancaria;

    public EntidadeEntity getEntidade() {
        return entidade;
    }

    public void setEntidade(EntidadeEntity entidade) {
        this.entidade = entidade;
    }

    public Long getContaBancaria() {
        return contaBancaria;
    }

    public void setContaBancaria(Long contaBancaria) {
        this.contaBancaria = contaBancaria;
    }

    /**
     * contaBancaria is folded first and entidade second. Example with both null: 31*1+0 = 31, then
     * 31*31+0 = 961. The entity part comes from EntidadeEntity.hashCode, so keys hash alike only
     * when that class hashes equal instances alike.
     */
    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        result = prime * result + ((contaBancaria == null) ? 0 : contaBancaria.hashCode());
        result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match is required, so a subclass instance never equals a plain
        // ContaBancariaPK.
        if (getClass() != obj.getClass())
            return false;
        ContaBancariaPK other = (ContaBancariaPK) obj;
        if (contaBancaria == null) {
            if (other.contaBancaria != null)
                return false;
        } else if (!contaBancaria.equals(other.contaBancaria))
            return false;
        if (entidade == null) {
            if (other.entidade != null)
                return false;
        } else if (!entidade.equals(other.entidade))
            return false;
        return true;
    }
}
