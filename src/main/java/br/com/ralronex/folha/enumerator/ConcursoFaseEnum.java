/*
 * Lists fifteen phases, each with a two-letter sigla, a description and a vigente flag. The flag
 * is TRUE only for AB, IN, HO, EN and DP. fromSigla turns a sigla into its description, and
 * getFasesVigentes returns the flagged phases. FaseConcursoEnum below repeats the same siglas
 * without the flag and with a different text for CN.
 */
package br.com.ralronex.folha.enumerator;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public enum ConcursoFaseEnum {
    ABERTURA("AB", "Abertura", Boolean.TRUE),
    INSCRICAO("IN", "Inscrição", Boolean.TRUE),
    HOMOLOGACAO("HO", "Homologação", Boolean.TRUE),
    ENSALAMENTO("EN", "Ensalamento", Boolean.TRUE),
    DATA_PROVA("DP", "Data da Prova", Boolean.TRUE),
    RESULTADO("RS", "Resultado", Boolean.FALSE),
    PRORROGACAO_HOMOLOGACAO("PH", "Prorrogação de Homologação", Boolean.FALSE),
    PRORROGACAO_INSCRICAO("PI", "Prorrogação de Inscrição", Boolean.FALSE),
    PRORROGACAO_DATA_PROVA("PD", "Prorrogação de Data da Prova", Boolean.FALSE),
    PRORROGACAO_RESULTADO("PR", "Prorrogação de Resultado", Boolean.FALSE),
    PRORROGACAO_VENCIMENTO("PV", "Prorrogação do Vencimento do Concurso", Boolean.FALSE),
    CANCELADO("CN", "Cancelado", Boolean.FALSE),
    RETIFICACAO_ABERTURA("RA", "Retificação de Abertura", Boolean.FALSE),
    RETIFICACAO_HOMOLOGACAO("RH", "Retificação de Homologação", Boolean.FALSE),
    PARALISACAO("PA", "Paralisação", Boolean.FALSE);

    private String sigla;
    private String descricao;
    private Boolean vigente;

    ConcursoFaseEnum(String sigla, String descricao, Boolean vigente) {
        this.sigla = sigla;
        this.descricao = descricao;
        this.vigente = vigente;
    }

    /**
     * The match is case-sensitive, so "ab" and null both return null while "AB" returns
     * "Abertura".
     */
    public static String fromSigla(String sigla) {
        return Arrays.stream(ConcursoFaseEnum.values()).
                filter(fase -> fase.getSigla().equals(sigla)).
                map(ConcursoFaseEnum::getDescricao).
                findFirst().
                orElse(null);
    }

    public static List<ConcursoFaseEnum> getFasesVigentes() {
        // Builds a new list on each call, in declaration order: ABERTURA, INSCRICAO, HOMOLOGACAO,
        // ENSALAMENTO, DATA_PROVA.
        return Arrays.asList(ConcursoFaseEnum.values()).stream().filter(fase -> Boolean.TRUE.equals(fase.getVigente())).collect(Collectors.toList());
    }

    public String getSigla() {
        return sigla;
    }

    public String getDescricao() {
        return descricao;
    }

    public Boolean getVigente() {
        return vigente;
    }
}
