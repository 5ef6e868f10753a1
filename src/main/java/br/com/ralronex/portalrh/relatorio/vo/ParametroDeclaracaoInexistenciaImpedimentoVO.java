/*
 * Minimal ParametroRelatorioUnico implementation holding only entity name, UF description and
 * exercise as strings; each accessor is a direct read or write of its field, and each value is
 * null until set.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class ParametroDeclaracaoInexistenciaImpedimentoVO implements ParametroRelatorioUnico {

	private String PNomeEntidade;

	private String PDescUF;

	private String PExercicio;

	@Override
	public String getPNomeEntidade() {
		return PNomeEntidade;
	}

	@Override
	public void setPNomeEntidade(String pNomeEntidade) {
		PNomeEntidade = pNomeEntidade;
	}

	@Override
	public String getPDescUF() {
		return PDescUF;
	}

	@Override
	public void setPDescUF(String pDescUF) {
		PDescUF = pDescUF;
	}

	@Override
	public String getPExercicio() {
		return PExercicio;
	}

	@Override
	public void setPExercicio(String pExercicio) {
		PExercicio = pExercicio;
	}
}
