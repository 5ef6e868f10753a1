package br.com.ralronex.portalrh.relatorio.vo;

/**
 * Filtro do comprovante de rendimentos no relatório único: a pessoa, em texto.
 */
public class FiltroRelComprovanteRendimentosVo implements FiltroRelatorio {

	private String pessoa;

	public void setPessoa(String pessoa) {
		this.pessoa = pessoa;
	}

	public String getPessoa() {
		return pessoa;
	}

}
