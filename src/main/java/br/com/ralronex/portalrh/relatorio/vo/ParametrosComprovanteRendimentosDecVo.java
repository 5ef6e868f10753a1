/*
 * Parameter holder with the three ParametroRelatorioUnico strings plus PExercicioAtual and
 * PSimplesConferencia; the extra two can be reached only through this concrete type.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class ParametrosComprovanteRendimentosDecVo implements ParametroRelatorioUnico {

	private String PExercicio;
	private String PNomeEntidade;
	private String PDescUF;
	
	/**
	 * Kept apart from PExercicio: setting one never changes the other, so both must be filled when
	 * both are needed.
	 */
	private String PExercicioAtual;
	/**
	 * Stored as a String, with no boolean conversion.
	 */
	private String PSimplesConferencia;
	

	@Override
	public void setPExercicio(String exercicio) {
		this.PExercicio = exercicio;
	}

	@Override
	public String getPExercicio() {
		return PExercicio;
	}

	@Override
	public void setPNomeEntidade(String pNomeEntidade) {
		PNomeEntidade = pNomeEntidade;
	}
	
	@Override
	public void setPDescUF(String pDescUF) {
		PDescUF = pDescUF;
	}

	@Override
	public String getPNomeEntidade() {
		return PNomeEntidade;
	}

	@Override
	public String getPDescUF() {
		return PDescUF;
	}
	
	public String getPExercicioAtual() {
		return PExercicioAtual;
	}

	public void setPExercicioAtual(String pExercicioAtual) {
		PExercicioAtual = pExercicioAtual;
	}

	public String getPSimplesConferencia() {
		return PSimplesConferencia;
	}

	public void setPSimplesConferencia(String pSimplesConferencia) {
		PSimplesConferencia = pSimplesConferencia;
	}

}
