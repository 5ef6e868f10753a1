/*
 * Lists four date types with Long codes 1 to 4 and display texts, plus a lookup from code to text.
 */
package br.com.ralronex.folha.enumerator;

import java.util.Arrays;

public enum ConcursoDataTipoEnum {
    INSCRICAO(1L, "Inscrição"),
    INSCRICAO_ISENTO(2L, "Inscrição Isentos"),
    REALIZACAO_PROVA(3L, "Realização das Provas"),
    PERIODO_VOTACAO(4L, "Período de Votação");

    private Long codigo;
    private String descricao;

    ConcursoDataTipoEnum(Long codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Streams the constants in declaration order and returns the first matching description. A
     * null or unknown code yields null, unlike the empty-string fallback in AvaliacaoSituacoes.
     */
    public static String fromCodigo(Long codigo) {
        return Arrays.stream(ConcursoDataTipoEnum.values()).
                filter(tipo -> tipo.getCodigo().equals(codigo)).
                map(ConcursoDataTipoEnum::getDescricao).
                findFirst().
                orElse(null);
    }

    public Long getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }
}
