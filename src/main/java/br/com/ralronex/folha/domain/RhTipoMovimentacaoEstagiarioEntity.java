/*
 * Maps the rhtipomovimentacaoestagiario table of movement types as a JPA entity with a Long id and
 * a description, and no accessors declared in the class. Its predicates classify a row by
 * comparing the id with codes in TipoMovimentacaoEstagiarioEnum, while equals and hashCode, unlike
 * the id-only scheme of RhTipoMovimentacaoEntity, combine descricao and the id.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.TipoMovimentacaoEstagiarioEnum;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "RhTipoMovimentacaoEstagiario")
@Table(name = "rhtipomovimentacaoestagiario")
public class RhTipoMovimentacaoEstagiarioEntity implements EntityDef {
    private static final long serialVersionUID = 8083806621621435840L;
    @Id
    private Long tipoMovimentacaoEstagiario;
    private String descricao;

    /**
     * Matches when compareTo of the enum constant's code against this id returns 0; the predicates
     * that follow use the same pattern with other constants.
     */
    public boolean isLicencaTratamentoSaude() {
        return TipoMovimentacaoEstagiarioEnum.LICENCA_TRATAMENTO_SAUDE.getTipoMovimentacao().compareTo(tipoMovimentacaoEstagiario) == 0;
    }

    public boolean isLicencaServicoMilitar() {
        return TipoMovimentacaoEstagiarioEnum.LICENCA_SERVICO_MILITAR.getTipoMovimentacao().compareTo(tipoMovimentacaoEstagiario) == 0;
    }

    public boolean isAnotacaoFichaFuncional() {
        return TipoMovimentacaoEstagiarioEnum.ANOTACAO_FICHA_FUNCIONAL.getTipoMovimentacao().compareTo(tipoMovimentacaoEstagiario) == 0;
    }

    public boolean isRecesso() {
        return TipoMovimentacaoEstagiarioEnum.RECESSO.getTipoMovimentacao().compareTo(tipoMovimentacaoEstagiario) == 0;
    }

    /**
     * Tests the MUDANCA_LOCAL_POSTO constant, not MUDANCA_LOTACAO, which the next method checks.
     */
    public boolean isMudancaPostoTraballho() {
        return TipoMovimentacaoEstagiarioEnum.MUDANCA_LOCAL_POSTO.getTipoMovimentacao().compareTo(tipoMovimentacaoEstagiario) == 0;
    }

    public boolean isMudancaLotacao() {
        return TipoMovimentacaoEstagiarioEnum.MUDANCA_LOTACAO.getTipoMovimentacao().compareTo(tipoMovimentacaoEstagiario) == 0;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("RhTipoMovimentacaoEstagiario [tipoMovimentacaoEstagiario=");
        builder.append(tipoMovimentacaoEstagiario);
        builder.append(", descricao=");
        builder.append(descricao);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Folds descricao first, then the id, with 31 as multiplier and 0 for a null part; with both
     * null the result is 31*(31*1+0)+0 = 961.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
        result = prime * result + ((tipoMovimentacaoEstagiario == null) ? 0 : tipoMovimentacaoEstagiario.hashCode());
        return result;
    }

    /**
     * Requires the same concrete class and equal descricao and id, null matching only null, so
     * changing the description of a loaded instance changes both its equality and its hash.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RhTipoMovimentacaoEstagiarioEntity other = (RhTipoMovimentacaoEstagiarioEntity) obj;
        if (descricao == null) {
            if (other.descricao != null)
                return false;
        } else if (!descricao.equals(other.descricao))
            return false;
        if (tipoMovimentacaoEstagiario == null) {
            if (other.tipoMovimentacaoEstagiario != null)
                return false;
        } else if (!tipoMovimentacaoEstagiario.equals(other.tipoMovimentacaoEstagiario))
            return false;
        return true;
    }
}
