package br.com.ralronex.tributacao.domain;

/**
 * Os tipos de cadastro geral (tipocadastro). Imobiliário e mobiliário são os de CadastroGeralPK;
 * avulso e cemitério seguem-nos.
 */
public interface CadastroGeral {

	Long TIPOCADASTRO_IMOBILIARIO = CadastroGeralPK.IMOBILIARIO;

	Long TIPOCADASTRO_MOBILIARIO = CadastroGeralPK.MOBILIARIO;

	Long TIPOCADASTRO_AVULSO = 3L;

	Long TIPOCADASTRO_CEMITERIO = 4L;
}
