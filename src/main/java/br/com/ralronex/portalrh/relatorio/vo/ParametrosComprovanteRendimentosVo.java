/*
 * Parameter holder for the same three interface strings plus CNPJ, CompetenciaCaixa,
 * PExercicioAtual and PSimplesConferencia, all strings stored as passed. It overlaps
 * ParametrosComprovanteRendimentosDecVo but shares no code with it, so a field added to one is not
 * seen in the other.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class ParametrosComprovanteRendimentosVo implements ParametroRelatorioUnico {

	private String PExercicio;
	private String PNomeEntidade;
	private String PDescUF;
	/**
	 * A plain String, so no formatting or check-digit validation of the CNPJ is done here.
	 */
	private String PCNPJEntidade;
	/**
	 * Reachable only through getCompetenciaCaixa and setCompetenciaCaixa on this class, not
	 * through the interface.
	 */
	private String CompetenciaCaixa;
	private String PExercicioAtual;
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

	public String getPCNPJEntidade() {
		return PCNPJEntidade;
	}

	public void setPCNPJEntidade(String pCNPJEntidade) {
		PCNPJEntidade = pCNPJEntidade;
	}

	public String getCompetenciaCaixa() {
		return CompetenciaCaixa;
	}

	public void setCompetenciaCaixa(String competenciaCaixa) {
		CompetenciaCaixa = competenciaCaixa;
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
