/*
 * Holds fourteen evaluation situations, each keyed both by its two-letter constant name and by a
 * Long code from 1 to 14, with a display text. The static lookups turn either key into a
 * description or a code, and return an empty string or 0 instead of null when nothing matches.
 */
package br.com.ralronex.folha.enumerator;

import java.util.Objects;

public enum AvaliacaoSituacoes {

    PR(1l, "Pendente Resposta"),
    PE(2l, "Pendente"),
    AB(3l, "Aberto"),
    SN(4l, "Salvo e Não Enviado"),
    SE(5l, "Salvo e Enviado"),
    AA(6l, "Arquivo Anexado"),
    RR(7l, "Rejeitado RH"),
    CR(8l, "Concordado RH"),
    BL(9l, "Bloqueado"),
    CD(10l, "Concordado"),
    DD(11l, "Discordado"),
    QA(12l, "Questionário Alterado"),
    CT(13l, "Concordado Tacitamente"),
    FN(14l, "Finalizado");

    private Long codigo;
    private String descricao;

    AvaliacaoSituacoes(Long codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Compares against the constant name ignoring case, so "ct" gives the CT description. An
     * unknown or null sigla gives "".
     */
    public static String fromSigla(String sigla) {
        for (AvaliacaoSituacoes situacao : AvaliacaoSituacoes.values()) {
            if (situacao.name().equalsIgnoreCase(sigla)) {
                return situacao.getDescricao();
            }
        }
        return "";
    }

    public static String fromCodigo(Long codigo) {
        for (AvaliacaoSituacoes situacao : AvaliacaoSituacoes.values()) {
            // The nonNull check sends a null code to the empty-string fallback, just as any code
            // outside 1 to 14 does.
            if (Objects.nonNull(codigo) && situacao.getCodigo().equals(codigo)) {
                return situacao.getDescricao();
            }
        }
        return "";
    }

    public static Long getCodigoFromSigla(String sigla) {
        for (AvaliacaoSituacoes situacao : AvaliacaoSituacoes.values()) {
            if (situacao.name().equalsIgnoreCase(sigla)) {
                return situacao.getCodigo();
            }
        }
        // No constant uses 0, so a caller can tell a miss from a hit: "se" gives 5 and "xx" gives
        // 0.
        return 0l;
    }

    public Long getCodigo() {
        return codigo;
    }

    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }
}
