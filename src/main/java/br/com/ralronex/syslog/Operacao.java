package br.com.ralronex.syslog;

/**
 * Tipo de operação gravado no log (coluna tipoOperacao).
 */
public enum Operacao {

	INSERT(1),
	UPDATE(2),
	DELETE(3);

	private final int codigo;

	private Operacao(int codigo) {
		this.codigo = codigo;
	}

	public int intValue() {
		return codigo;
	}

}
