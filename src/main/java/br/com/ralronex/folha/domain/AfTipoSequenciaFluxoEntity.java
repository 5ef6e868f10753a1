/*
 * JPA entity for table aftiposequenciafluxo that pairs a numeric key tipoSequenciaFluxo with a
 * descricao text. It keeps identity equality because equals and hashCode are not overridden.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "AfTipoSequenciaFluxo")
@Table(name = "aftiposequenciafluxo")
public class AfTipoSequenciaFluxoEntity implements EntityDef {

    private static final long serialVersionUID = 3496685368626586938L;

    /**
     * The key has no generation strategy, so callers assign it before persisting.
     */
    @Id
    private Long tipoSequenciaFluxo;
    private String descricao;

    public Long getTipoSequenciaFluxo() {
        return tipoSequenciaFluxo;
    }

    public void setTipoSequenciaFluxo(Long tipoSequenciaFluxo) {
        this.tipoSequenciaFluxo = tipoSequenciaFluxo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

}
