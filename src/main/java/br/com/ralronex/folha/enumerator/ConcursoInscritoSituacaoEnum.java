/*
 * Lists nine candidate situations keyed by one-letter siglas. The letters are not always initials:
 * ENTRADA_EXERCICIO is "X" and APROVADO_SEM_POSSE is "P".
 */
package br.com.ralronex.folha.enumerator;

import java.util.Arrays;

public enum ConcursoInscritoSituacaoEnum {
    INSCRITO("I", "Inscrito"),
    APROVADO("A", "Aprovado"),
    NOMEADO("N", "Nomeado"),
    EMPOSSADO("E", "Empossado"),
    ENTRADA_EXERCICIO("X", "Entrada em Exercício"),
    SUBSTITUIDO("S", "Substituído"),
    CLASSIFICADO("C", "Classificado"),
    DESCLASSIFICADO("D", "Desclassificado"),
    APROVADO_SEM_POSSE("P", "Aprovado sem Posse");

    private String sigla;
    private String descricao;

    ConcursoInscritoSituacaoEnum(String sigla, String descricao) {
        this.sigla = sigla;
        this.descricao = descricao;
    }

    /**
     * Exact, case-sensitive match: "N" gives "Nomeado", while "n", null or an unlisted letter give
     * null.
     */
    public static String fromSigla(String sigla) {
        return Arrays.stream(ConcursoInscritoSituacaoEnum.values()).
                filter(fase -> fase.getSigla().equals(sigla)).
                map(ConcursoInscritoSituacaoEnum::getDescricao).
                findFirst().
                orElse(null);
    }

    public String getSigla() {
        return sigla;
    }

    public String getDescricao() {
        return descricao;
    }
}
