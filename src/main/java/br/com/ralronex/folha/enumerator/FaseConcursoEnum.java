/*
 * Lists the same fifteen phase siglas as ConcursoFaseEnum, from AB to PA, each with a description.
 * It has no vigente flag and uses "Concurso Cancelado" rather than "Cancelado" for CN.
 * getDescricaoFromSigla turns a sigla into its text. Nothing in either enum links the two, so a
 * sigla added to one is not added to the other.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum FaseConcursoEnum implements Serializable {

    ABERTURA("AB", "Abertura"),
    INSCRICAO("IN", "Inscri\u00E7\u00E3o"),
    HOMOLOGACAO("HO", "Homologa\u00E7\u00E3o"),
    ENSALAMENTO("EN", "Ensalamento"),
    DATA_PROVA("DP", "Data da Prova"),
    RESULTADO("RS", "Resultado"),
    PRORROGACAO_HOMOLOGACAO("PH", "Prorroga\u00E7\u00E3o de Homologa\u00E7\u00E3o"),
    PRORROGACAO_INSCRICAO("PI", "Prorroga\u00E7\u00E3o de Inscri\u00E7\u00E3o"),
    PRORROGACAO_DATA_PROVA("PD", "Prorroga\u00E7\u00E3o de Data da Prova"),
    PRORROGACAO_RESULTADO("PR", "Prorroga\u00E7\u00E3o de Resultado"),
    PRORROGACAO_VENCIMENTO_CONCURSO("PV", "Prorroga\u00E7\u00E3o do Vencimento do Concurso"),
    CANCELADO("CN", "Concurso Cancelado"),
    RETIFICACAO_ABERTURA("RA", "Retifica\u00E7\u00E3o de Abertura"),
    RETIFICACAO_HOMOLOGACAO("RH", "Retifica\u00E7\u00E3o de Homologa\u00E7\u00E3o"),
    PARALISACAO("PA", "Paralisa\u00E7\u00E3o");

    // =================================================================================================================
    // Constantes
    // =================================================================================================================

    private static final long serialVersionUID = 1L;

    // =================================================================================================================
    // Atributos
    // =================================================================================================================

    final String sigla;
    /**
     * Final and package-private like sigla, so code in the same package may read both fields
     * directly. As with any enum, serialization writes only the constant name, not these fields.
     */
    final String descricao;

    // =================================================================================================================
    // Construtor padrao
    // =================================================================================================================

    private FaseConcursoEnum(String sigla, String descricao) {
        this.sigla = sigla;
        this.descricao = descricao;
    }

    // =================================================================================================================
    // Metodos
    // =================================================================================================================

    public String getSigla() {
        return sigla;
    }

    public String getDescricao() {
        return descricao;
    }

    // =================================================================================================================
    // Metodos Estaticos
    // =================================================================================================================

    public static String getDescricaoFromSigla(String sigla) {
        for (FaseConcursoEnum faseConcursoEnum : FaseConcursoEnum.values()) {
            // sigla is the receiver of equals, so a null sigla throws NullPointerException and
            // callers must pass a non-null value. The match is case-sensitive: "PR" gives the
            // PRORROGACAO_RESULTADO description, while "pr" falls through.
            if (sigla.equals(faseConcursoEnum.getSigla())) { // NOSONAR
                return faseConcursoEnum.getDescricao();
            }
        }
        // Any unmatched sigla, including an empty one, yields an empty string rather than the null
        // that ConcursoFaseEnum.fromSigla returns.
        return "";
    }

}
