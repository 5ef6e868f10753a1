/*
 * Holds shared fixed values: a questionnaire type code, a country code and the login pair used for
 * the Unico integration.
 */
package br.com.ralronex.portalrh.util;

public class Constants {

    public static final Long TIPO_QUESTIONARIO_AVALIACAO_DESEMPENHO = 2L;

    public static final String SIGLA_BRASIL = "BN";

    public static final String USUARIO_UNICO = "INTEGRA_PORTAL_RH";

    public static final String SENHA_USUARIO_UNICO = "<SENHA_USUARIO_UNICO>";
}
