/*
 * Holds only the three ParametroRelatorioUnico strings, entity name, exercise and UF description;
 * each accessor is a direct field read or write, and each value is null until set.
 */
package br.com.ralronex.portalrh.relatorio.vo;

/**
 * Held by RelAvaliacaoVo as its listParam field.
 */
public class ParametrosRelAvaliacaoVo implements ParametroRelatorioUnico {

	private String PNomeEntidade;
	private String PExercicio;
	private String PDescUF;

	@Override
	public String getPNomeEntidade() {
		return PNomeEntidade;
	}

	@Override
	public void setPNomeEntidade(String pNomeEntidade) {
		PNomeEntidade = pNomeEntidade;
	}

	@Override
	public String getPExercicio() {
		return PExercicio;
	}

	@Override
	public void setPExercicio(String pExercicio) {
		PExercicio = pExercicio;
	}

	@Override
	public String getPDescUF() {
		return PDescUF;
	}

	@Override
	public void setPDescUF(String pDescUF) {
		PDescUF = pDescUF;
	}

}
