package br.com.ralronex.folha.enumerator;

/**
 * Kinds of plantão balance a member can request: days off (fruição), payment (indenização) and
 * payment of the sobreaviso balance. The sigla is the value the screens and the saldo lists use.
 */
public enum TipoSolicitacaoEnum {

	FRUICAO("F"),
	INDENIZACAO("I"),
	INDENIZACAO_SOBREAVISO("S");

	private final String sigla;

	TipoSolicitacaoEnum(String sigla) {
		this.sigla = sigla;
	}

	public String getSigla() {
		return sigla;
	}
}
