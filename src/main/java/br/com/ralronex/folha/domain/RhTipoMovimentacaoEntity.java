/*
 * Maps the rhtipomovimentacao table of payroll movement types as a JPA entity, identified by the
 * Long tipoMovimentacao and carrying a description, a codigoTc and a classe string. The inverse
 * side of the relation to RhTipoRequisicaoEntity is mapped by that entity's tipoMovimentacaoFolha
 * field and has no accessor here. Identity for equals and hashCode rests on the id alone, and the
 * is... predicates classify a row by comparing that id with codes held in
 * TipoMovimentacaoFolhaEnum.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.TipoMovimentacaoFolhaEnum;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity(name = "RhTipoMovimentacao")
@Table(name = "rhtipomovimentacao")
public class RhTipoMovimentacaoEntity implements EntityDef {
    private static final long serialVersionUID = -3884245597999643105L;
    @Id
    private Long tipoMovimentacao;
    /**
     * Declared column length of 150 for descricao; classe below is declared with 60.
     */
    @Column(length = 150)
    private String descricao;
    private Long codigoTc;
    @Column(length = 60)
    private String classe;

    /**
     * Inverse side only: the foreign key is owned by RhTipoRequisicaoEntity.tipoMovimentacaoFolha,
     * so adding to or removing from this list alone is not written by JPA.
     */
    @OneToMany(mappedBy = "tipoMovimentacaoFolha")
    private List<RhTipoRequisicaoEntity> tipoRequisicao;

    public Long getTipoMovimentacao() {
        return tipoMovimentacao;
    }

    public void setTipoMovimentacao(Long tipoMovimentacao) {
        this.tipoMovimentacao = tipoMovimentacao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Long getCodigoTc() {
        return codigoTc;
    }

    public void setCodigoTc(Long codigoTc) {
        this.codigoTc = codigoTc;
    }

    public String getClasse() {
        return classe;
    }

    public void setClasse(String classe) {
        this.classe = classe;
    }

    /**
     * Hashes only the id, consistent with equals, so two separately loaded instances of the same
     * row land in the same bucket; a null id gives 31*1+0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((tipoMovimentacao == null) ? 0 : tipoMovimentacao.hashCode());
        return result;
    }

    /**
     * Two entities are equal when both ids are null or both hold the same Long value; descricao,
     * codigoTc and classe play no part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RhTipoMovimentacaoEntity other = (RhTipoMovimentacaoEntity) obj;
        if (tipoMovimentacao == null) {
            if (other.tipoMovimentacao != null)
                return false;
        } else if (!tipoMovimentacao.equals(other.tipoMovimentacao))
            return false;
        return true;
    }

    /**
     * Lists the scalar fields only; the tipoRequisicao collection is left out, so printing does
     * not load the lazy one-to-many list.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("RhTipoMovimentacaoEntity [tipoMovimentacao=");
        builder.append(tipoMovimentacao);
        builder.append(", descricao=");
        builder.append(descricao);
        builder.append(", codigoTc=");
        builder.append(codigoTc);
        builder.append(", classe=");
        builder.append(classe);
        builder.append("]");
        return builder.toString();
    }

    /**
     * Each predicate below calls compareTo on the enum constant's code with this id and treats 0
     * as a match, so it compares values rather than Long identity.
     */
    public boolean isFerias() {
        return TipoMovimentacaoFolhaEnum.FERIAS.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isLicencaPremio() {
        return TipoMovimentacaoFolhaEnum.LICENCA_PREMIO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isDemissao() {
        return TipoMovimentacaoFolhaEnum.DEMISSAO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isExoneracao() {
        return TipoMovimentacaoFolhaEnum.EXONERACAO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isAposentadoriaPorIdade() {
        return TipoMovimentacaoFolhaEnum.APOSENTADORIA_POR_IDADE.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isAposentadoriaPorTempoContribuicao() {
        return TipoMovimentacaoFolhaEnum.APOSENTADORIA_POR_TEMPO_CONTRIBUICAO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isAposentadoriaPorInvalidez() {
        return TipoMovimentacaoFolhaEnum.APOSENTADORIA_POR_INVALIDEZ.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isPromocaoProgressao() {
        return TipoMovimentacaoFolhaEnum.PROMOCAO_PROGRESSAO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isLicencaSemVencimentos() {
        return TipoMovimentacaoFolhaEnum.LICENCA_SEM_VENCIMENTOS.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isLicencaMaternidade() {
        return TipoMovimentacaoFolhaEnum.LICENCA_MATERNIDADE.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isLicencaTratamentoSaude() {
        return TipoMovimentacaoFolhaEnum.LICENCA_TRATAMENTO_SAUDE.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isLicencaOutras() {
        return TipoMovimentacaoFolhaEnum.LICENCAS_OUTRAS.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    /**
     * True when the id matches any of LICENCA_SEM_VENCIMENTOS, LICENCA_MATERNIDADE,
     * LICENCAS_OUTRAS or LICENCA_TRATAMENTO_SAUDE, checked in that order with short-circuit;
     * FERIAS, LICENCA_PREMIO and LICENCA_ACIDENTE_TRABALHO are not among them.
     */
    public boolean isAlgumTipoAfastamento() {
        return this.isLicencaSemVencimentos()
            || this.isLicencaMaternidade()
            || this.isLicencaOutras()
            || this.isLicencaTratamentoSaude();
    }

    public boolean isCertidaoTempoServico() {
        return TipoMovimentacaoFolhaEnum.CERTIDAO_TEMPO_SERVICO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isLicencaAcidenteTrabalho() {
        return TipoMovimentacaoFolhaEnum.LICENCA_ACIDENTE_TRABALHO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isNomeacaoComissionado() {
        return TipoMovimentacaoFolhaEnum.NOMEACAO_COMISSIONADO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isMudancaLotacao() {
        return TipoMovimentacaoFolhaEnum.MUDANCA_LOTACAO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isNomeacaoFuncaoGratificada() {
        return TipoMovimentacaoFolhaEnum.NOMEACAO_FUNCAO_GRATIFICADA.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

    public boolean isAlteraMovimentacao() {
        return TipoMovimentacaoFolhaEnum.ALTERA_MOVIMENTACAO.getTipoMovimentacao().compareTo(tipoMovimentacao) == 0;
    }

}
