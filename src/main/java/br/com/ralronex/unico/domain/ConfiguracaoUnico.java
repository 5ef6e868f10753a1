package br.com.ralronex.unico.domain;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Integração com o Único: se está ligada, a URL do serviço e os tempos limite (ms), lidos das
 * configurações unico.integrado, unico.url, unico.socketTimeOut e unico.connectionTimeOut.
 * Desligada, nenhuma chamada ao Único é feita.
 */
@Component
public class ConfiguracaoUnico {

	@Value("${unico.integrado:false}")
	private boolean integrado;

	@Value("${unico.url:}")
	private String url;

	@Value("${unico.socketTimeOut:30000}")
	private int socketTimeOut;

	@Value("${unico.connectionTimeOut:10000}")
	private int connectionTimeOut;

	public boolean isIntegrado() {
		return integrado;
	}

	public String getUrl() {
		return url;
	}

	public int getSocketTimeOut() {
		return socketTimeOut;
	}

	public int getConnectionTimeOut() {
		return connectionTimeOut;
	}

}
