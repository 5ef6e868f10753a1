package br.com.ralronex.portalrh.relatorio.vo;

/**
 * Filtro da ficha financeira no relatório único: a matrícula, em texto.
 */
public class FiltroRelatorioFichaFinanceiraVo implements FiltroRelatorio {

	private String matricula;

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public String getMatricula() {
		return matricula;
	}
}
