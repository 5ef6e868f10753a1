package br.com.ralronex.unico.rest;

/**
 * Parâmetros de uma chamada ao Único, tirados de ConfiguracaoUnico no momento da chamada.
 */
public class ParametrosUnico {

	private final int socketTimeout;

	private final int connectionTimeout;

	private final UnicoUriHandler unicoUriHandler;

	public ParametrosUnico(int socketTimeout, int connectionTimeout, String url) {
		this.socketTimeout = socketTimeout;
		this.connectionTimeout = connectionTimeout;
		this.unicoUriHandler = new UnicoUriHandler(url);
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public UnicoUriHandler getUnicoUriHandler() {
		return unicoUriHandler;
	}
}
