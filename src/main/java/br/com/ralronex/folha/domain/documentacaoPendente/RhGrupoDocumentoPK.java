/*
 * Composite key for RhGrupoDocumentoEntity, made of the entidade relation and the grupoDocumento
 * number; equals and hashCode both use exactly these two fields, so keys that agree on them hash
 * alike.
 */
package br.com.ralronex.folha.domain.documentacaoPendente;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhGrupoDocumentoPK implements Serializable {

    @ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
    private EntidadeEntity entidade;

    private Long grupoDocumento;

    public EntidadeEntity getEntidade() {
        return entidade;
    }

    public void setEntidade(EntidadeEntity entidade) {
        this.entidade = entidade;
    }

    public Long getGrupoDocumento() {
        return grupoDocumento;
    }

    public void setGrupoDocumento(Long grupoDocumento) {
        this.grupoDocumento = grupoDocumento;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RhGrupoDocumentoPK)) {
            return false;
        }
        RhGrupoDocumentoPK other = (RhGrupoDocumentoPK) o;
        // entidade is compared through EntidadeEntity's own equals, so matching depends on that
        // class; a null field equals only a null field, and group 5 under two different entidades
        // gives two unequal keys.
        return Objects.equals(entidade, other.entidade) && Objects.equals(grupoDocumento, other.grupoDocumento);
    }

    @Override
    public int hashCode() {
        return Objects.hash(entidade, grupoDocumento);
    }
}
