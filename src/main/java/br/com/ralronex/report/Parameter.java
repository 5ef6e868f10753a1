package br.com.ralronex.report;

import java.io.InputStream;

/**
 * Valor de um parâmetro do relatório: um texto, ou o conteúdo de uma imagem (o parâmetro do modelo
 * deve ser do tipo java.io.InputStream). O valor é entregue ao relatório sem conversão.
 */
public class Parameter {

	private final Object valor;

	public Parameter(String valor) {
		this.valor = valor;
	}

	public Parameter(InputStream valor) {
		this.valor = valor;
	}

	Object getValor() {
		return valor;
	}

}
