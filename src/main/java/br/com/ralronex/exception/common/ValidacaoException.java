package br.com.ralronex.exception.common;

import br.com.ralronex.exceptionLayer.BaseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Acumula mensagens de validação; lancarException lança a própria exceção quando há alguma.
 */
public class ValidacaoException extends BaseException {

	private static final long serialVersionUID = 1L;

	private final List<String> mensagens = new ArrayList<>();

	public ValidacaoException() {
		super();
	}

	/**
	 * A mensagem também entra na lista de mensagens.
	 */
	public ValidacaoException(final String mensagem) {
		super(mensagem);
		adicionarMensagem(mensagem);
	}

	public void adicionarMensagem(final String mensagem) {
		this.mensagens.add(mensagem);
	}

	public List<String> getMensagens() {
		return mensagens;
	}

	public void lancarException() throws ValidacaoException {
		if (!this.mensagens.isEmpty()) {
			throw this;
		}
	}

	/**
	 * Sem mensagem no construtor, devolve as mensagens acumuladas, uma por linha.
	 */
	@Override
	public String getMessage() {
		final String message = super.getMessage();
		if (message == null && !this.mensagens.isEmpty()) {
			return String.join("\n", this.mensagens);
		}
		return message;
	}

}
