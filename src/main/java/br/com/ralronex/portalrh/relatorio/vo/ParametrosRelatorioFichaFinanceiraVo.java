/*
 * Parameter holder for a range given as initial and final exercise and competence, plus a lotação
 * mask, an order and an EmitirInvisivel option, on top of the three ParametroRelatorioUnico
 * strings. All values are strings stored as passed, and the range fields can be reached only
 * through this concrete type.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class ParametrosRelatorioFichaFinanceiraVo implements ParametroRelatorioUnico {

	private String PNomeEntidade;
	/**
	 * PExercicio is separate from PExercicioInicial and PExercicioFinal, and setting one never
	 * fills the others.
	 */
	private String PExercicio;
	private String PDescUF;
	/**
	 * The range bounds are four independent strings; nothing checks that the initial pair comes
	 * before the final one or that both pairs are filled.
	 */
	private String PExercicioFinal;
	private String PCompetenciaFinal;
	private String PExercicioInicial;
	private String PCompetenciaInicial;
	private String MascaraLotacao;
	private String Ordem;
	private String EmitirInvisivel;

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

	public String getPExercicioFinal() {
		return PExercicioFinal;
	}

	public void setPExercicioFinal(String pExercicioFinal) {
		PExercicioFinal = pExercicioFinal;
	}

	public String getPCompetenciaFinal() {
		return PCompetenciaFinal;
	}

	public void setPCompetenciaFinal(String pCompetenciaFinal) {
		PCompetenciaFinal = pCompetenciaFinal;
	}

	public String getPExercicioInicial() {
		return PExercicioInicial;
	}

	public void setPExercicioInicial(String pExercicioInicial) {
		PExercicioInicial = pExercicioInicial;
	}

	public String getPCompetenciaInicial() {
		return PCompetenciaInicial;
	}

	public String getMascaraLotacao() {
		return MascaraLotacao;
	}

	public void setMascaraLotacao(String mascaraLotacao) {
		MascaraLotacao = mascaraLotacao;
	}

	public String getOrdem() {
		return Ordem;
	}

	public void setOrdem(String ordem) {
		Ordem = ordem;
	}

	public String getEmitirInvisivel() {
		return EmitirInvisivel;
	}

	public void setEmitirInvisivel(String emitirInvisivel) {
		EmitirInvisivel = emitirInvisivel;
	}

	/**
	 * Setter for PCompetenciaInicial, placed apart from its getter but working like the other
	 * setters.
	 */
	public void setPCompetenciaInicial(String pCompetenciaInicial) {
		PCompetenciaInicial = pCompetenciaInicial;
	}

	@Override
	public void setPExercicio(String exercicio) {
		this.PExercicio = exercicio;
	}

	@Override
	public String getPExercicio() {
		return PExercicio;
	}

}
