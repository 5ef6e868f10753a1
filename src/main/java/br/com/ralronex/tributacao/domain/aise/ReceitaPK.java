/*
 * Holds the two-part key of a receita row, a reference to an EntidadeTributacaoEntity plus a
 * five-character receita code, meant to be embedded in an owning entity. JPA fills it through the
 * no-argument constructor and setters. Code builds it with novaReceitaPk(): the Builder sets
 * entidade and exercicio as plain ids, and criar() copies both fields into a new key. equals and
 * hashCode combine both parts, so whether two keys match also depends on
 * EntidadeTributacaoEntity's own equals.
 */
package br.com.ralronex.tributacao.domain.aise;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Jackson skips the hibernateLazyInitializer and handler properties that Hibernate proxy classes
 * add, so serializing a proxied key does not output them.
 */
@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
@Embeddable
public class ReceitaPK implements Serializable {

    private static final long serialVersionUID = 1L;

    // Both join columns together reference the composite key of EntidadeTributacaoEntity. Setting
    // only one of entidade or exercicio leaves the relation incomplete.
    @ManyToOne
    @JoinColumns({@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
            @JoinColumn(name = "exercicio", referencedColumnName = "exercicio")})
    private EntidadeTributacaoEntity entidadeTributacao;
    @Column(name = "RECEITA", length = 5)
    private String receita;

    public ReceitaPK() {
    }

    public EntidadeTributacaoEntity getEntidadeTributacao() {
        return entidadeTributacao;
    }

    public void setEntidadeTributacao(EntidadeTributacaoEntity entidadeTributacao) {
        this.entidadeTributacao = entidadeTributacao;
    }

    public String getReceita() {
        return receita;
    }

    public void setReceita(String receita) {
        this.receita = receita;
    }

    public static final class Builder {
        private EntidadeTributacaoEntity entidadeTributacao;
        private String receita;

        /**
         * Links a new ExercicioTributacaoEntity and EntidadeAiseEntity into an
         * EntidadeTributacaoPK inside a new EntidadeTributacaoEntity. This lets entidade() and
         * exercicio() walk getId() down to the leaf objects; without it, those chains would throw
         * NullPointerException.
         */
        public Builder() {
            ExercicioTributacaoEntity exercicioTributacaoEntity = new ExercicioTributacaoEntity();
            EntidadeAiseEntity entidadeAiseEntity = new EntidadeAiseEntity();
            EntidadeTributacaoPK entidadeTributacaoPK = new EntidadeTributacaoPK();
            entidadeTributacaoPK.setExercicioTributacao(exercicioTributacaoEntity);
            entidadeTributacaoPK.setEntidade(entidadeAiseEntity);
            EntidadeTributacaoEntity entidadeTributacaoEntity = new EntidadeTributacaoEntity();
            entidadeTributacaoEntity.setId(entidadeTributacaoPK);
            this.entidadeTributacao = entidadeTributacaoEntity;
        }

        public Builder entidade(Long entidade) {
            this.entidadeTributacao.getId().getEntidade().setId(entidade);
            return this;
        }

        public Builder exercicio(Long exercicio) {
            this.entidadeTributacao.getId().getExercicioTributacao().setExercicio(exercicio);
            return this;
        }

        public Builder receita(String receita) {
            this.receita = receita;
            return this;
        }

        /**
         * The key keeps the builder's EntidadeTributacaoEntity by reference, so calling entidade()
         * or exercicio() on the same builder after criar() also changes keys that were already
         * created.
         */
        public ReceitaPK criar() {
            return new ReceitaPK(this);
        }
    }

    public static Builder novaReceitaPk() {
        return new Builder();
    }

    private ReceitaPK(Builder builder) {
        this.entidadeTributacao = builder.entidadeTributacao;
        this.receita = builder.receita;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((entidadeTributacao == null) ? 0 : entidadeTributacao.hashCode());
        result = prime * result + ((receita == null) ? 0 : receita.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Uses an exact class match, so an instance of a subclass is never equal to a ReceitaPK,
        // even when both fields match.
        if (getClass() != obj.getClass())
            return false;
        ReceitaPK other = (ReceitaPK) obj;
        if (entidadeTributacao == null) {
            if (other.entidadeTributacao != null)
                return false;
        } else if (!entidadeTributacao.equals(other.entidadeTributacao))
            return false;
        if (receita == null) {
            if (other.receita != null)
                return false;
        } else if (!receita.equals(other.receita))
            return false;
        return true;
    }
    
}
