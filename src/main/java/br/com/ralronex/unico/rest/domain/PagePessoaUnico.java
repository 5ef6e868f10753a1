package br.com.ralronex.unico.rest.domain;

import java.util.List;
import java.io.Serializable;

/**
 * Uma página de pessoas de uma pesquisa no Único.
 */
public class PagePessoaUnico implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<PessoaUnico> content;

	public List<PessoaUnico> getContent() {
		return content;
	}

	public void setContent(List<PessoaUnico> content) {
		this.content = content;
	}
}
