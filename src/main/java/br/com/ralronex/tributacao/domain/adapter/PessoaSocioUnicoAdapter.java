package br.com.ralronex.tributacao.domain.adapter;

import br.com.ralronex.unico.rest.domain.PessoaSocioUnico;
import br.com.ralronex.unico.rest.domain.PessoaUnico;

/**
 * Faz de uma pessoa do Único o sócio a acrescentar a outra.
 */
public class PessoaSocioUnicoAdapter {

	private PessoaSocioUnicoAdapter() {
	}

	public static PessoaSocioUnico apply(PessoaUnico socio) {
		PessoaSocioUnico pessoaSocioUnico = new PessoaSocioUnico();
		pessoaSocioUnico.setSocio(socio);
		return pessoaSocioUnico;
	}
}
