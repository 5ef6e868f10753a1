/*
 * Embeddable composite key for RhProgramacaoPremioEntity, made of an employee joined through the
 * entidade and matricula columns plus a movimentacao number. equals and hashCode combine both
 * parts, so two keys match only when the funcionario objects are equal by
 * RhFuncionarioEntity.equals and the movimentacao values are equal.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class RhProgramacaoPremioPK implements Serializable {

    private static final long serialVersionUID = 4656560746297928843L;

    /**
     * A many-to-one inside the key: its two join columns become part of the primary key, and their
     * values come from the referenced RhFuncionarioEntity's entidade and matricula.
     */
    @ManyToOne
    @JoinColumns(value =
            {@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
                    @JoinColumn(name = "matricula", referencedColumnName = "matricula")})
    private RhFuncionarioEntity funcionario;

    private Long movimentacao;


    public RhFuncionarioEntity getFuncionario() {
        return funcionario;
    }

    public void setFuncionario(RhFuncionarioEntity funcionario) {
        this.funcionario = funcionario;
    }


    public Long getMovimentacao() {
        return movimentacao;
    }

    public void setMovimentacao(Long movimentacao) {
        this.movimentacao = movimentacao;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Mixes the two parts with multiplier 31; with both parts null the result is 31 * (31 * 1
        // + 0) + 0 = 961.
        result = prime * result + ((funcionario == null) ? 0 : funcionario.hashCode());
        result = prime * result + ((movimentacao == null) ? 0 : movimentacao.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RhProgramacaoPremioPK other = (RhProgramacaoPremioPK) obj;
        // Each part is compared null-safely: null matches only null, and otherwise the part's own
        // equals decides.
        if (funcionario == null) {
            if (other.funcionario != null)
                return false;
        } else if (!funcionario.equals(other.funcionario))
            return false;
        if (movimentacao == null) {
            if (other.movimentacao != null)
                return false;
        } else if (!movimentacao.equals(other.movimentacao))
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RhProgramacaoFeriasPK [funcionario=");
        builder.append(funcionario);
        builder.append(", movimentacao=");
        builder.append(movimentacao);
        builder.append("]");
        return builder.toString();
    }

}
