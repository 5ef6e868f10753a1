/*
 * JPA entity for rows of table affluxoavaliacao, addressed in queries by the entity name
 * AfFluxoAvaliacao and identified by fluxoAvaliacao. It only carries four column values through
 * getters and setters and prints them in toString. It does not override equals or hashCode, so
 * instances compare by identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "AfFluxoAvaliacao")
@Table(name = "affluxoavaliacao")
public class AfFluxoAvaliacaoEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * No generation strategy is declared, so setFluxoAvaliacao must set the key before the entity
     * is persisted.
     */
    @Id
    private Long fluxoAvaliacao;
    private Long entidade;
    private String descricao;
   private String respostasSimultaneas;

    public Long getFluxoAvaliacao() {
        return fluxoAvaliacao;
    }

    public Long getEntidade() {
        return entidade;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getRespostasSimultaneas() {
        return respostasSimultaneas;
    }
    
    public void setFluxoAvaliacao(Long fluxoAvaliacao) {
        this.fluxoAvaliacao = fluxoAvaliacao;
    }

    public void setEntidade(Long entidade) {
        this.entidade = entidade;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setRespostasSimultaneas(String respostasSimultaneas) {
        this.respostasSimultaneas = respostasSimultaneas;
    }

    @Override
    public String toString() {
        // Reads through the getters, so a null field prints as the text null instead of failing.
        return "AfFluxoAvaliacaoEntity(fluxoAvaliacao=" + getFluxoAvaliacao() + ", entidade=" + getEntidade() + ", descricao=" + getDescricao() + ", respostasSimultaneas=" + getRespostasSimultaneas() + ")";
    }

}
