/*
 * Composite primary key embedded in an owning entity, made of a many-to-one link to EntidadeEntity
 * through the entidade column plus a Long tipoFolha. JPA identifies and caches rows by such a key
 * through equals and hashCode, so both use exactly these two fields.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhTipoFolhaPK implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
    private EntidadeEntity entidade;

    private Long tipoFolha;

    public EntidadeEntity getEntidade() {
        return entidade;
    }

    public void setEntidade(EntidadeEntity entidade) {
        this.entidade = entidade;
    }

    public Long getTipoFolha() {
        return tipoFolha;
    }

    public void setTipoFolha(Long tipoFolha) {
        this.tipoFolha = tipoFolha;
    }

    /**
     * Combines the two key parts with the usual 31 multiplier, a null part counting as 0; it
     * relies on EntidadeEntity.hashCode agreeing with EntidadeEntity.equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((this.entidade == null) ? 0 : this.entidade.hashCode());
        result = prime * result + ((this.tipoFolha == null) ? 0 : this.tipoFolha.hashCode());

        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so a subclass instance never equals a plain key.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RhTipoFolhaPK other = (RhTipoFolhaPK) obj;
        if (this.entidade == null) {
            if (other.entidade != null) {
                return false;
            }
        } else if (!this.entidade.equals(other.entidade)) {
            return false;
        }
        if (this.tipoFolha == null) {
            if (other.tipoFolha != null) {
                return false;
            }
        } else if (!this.tipoFolha.equals(other.tipoFolha)) {
            return false;
        }

        return true;
    }
}
