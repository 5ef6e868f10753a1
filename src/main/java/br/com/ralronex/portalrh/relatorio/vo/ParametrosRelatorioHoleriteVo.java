/*
 * Holds the three ParametroRelatorioUnico strings plus a PAgrupaTipoFolha flag that only this
 * concrete type exposes.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class ParametrosRelatorioHoleriteVo implements ParametroRelatorioUnico {

	private String PNomeEntidade;
	private String PDescUF;
	private String PExercicio;
	/**
	 * Boxed Boolean with three states: true, false, and null when unset; unboxing the null in a
	 * condition throws NullPointerException.
	 */
	private Boolean PAgrupaTipoFolha;

	public Boolean getPAgrupaTipoFolha() {
		return PAgrupaTipoFolha;
	}

	/**
	 * Accepts null, which returns the flag to its unset state.
	 */
	public void setPAgrupaTipoFolha(Boolean pAgrupaTipoFolha) {
		PAgrupaTipoFolha = pAgrupaTipoFolha;
	}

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
