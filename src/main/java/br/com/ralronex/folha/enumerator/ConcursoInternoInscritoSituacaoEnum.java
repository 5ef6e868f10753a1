/*
 * Lists five situations with Long codes 1 to 5 and display texts, read back through fromCodigo.
 */
package br.com.ralronex.folha.enumerator;

import java.util.Arrays;

public enum ConcursoInternoInscritoSituacaoEnum {
    INSCRITO(1L, "Inscrito"),
    APROVADO(2L, "Aprovado"),
    CLASSIFICADO(3L, "Classificado"),
    DESISTENTE(4L, "Desistente"),
    APROVADO_OUTRO_EDITAL(5L, "Aprovado em outro edital");

    private Long codigo;
    private String descricao;

    ConcursoInternoInscritoSituacaoEnum(Long codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    /**
     * Long.equals matches only another Long of the same value, so 2L gives "Aprovado". Null or a
     * code such as 6L gives null, not an empty string.
     */
    public static String fromCodigo(Long codigo) {
        return Arrays.stream(ConcursoInternoInscritoSituacaoEnum.values()).
                filter(s -> s.getCodigo().equals(codigo)).
                map(ConcursoInternoInscritoSituacaoEnum::getDescricao).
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
