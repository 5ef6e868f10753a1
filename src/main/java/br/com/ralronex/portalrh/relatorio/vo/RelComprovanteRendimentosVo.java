/*
 * Bundles filters, parameters, environment variables and a second DEC parameter object; references
 * are stored as passed and start as null.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class RelComprovanteRendimentosVo {

	private FiltroRelComprovanteRendimentosVo filtros;
	private ParametrosComprovanteRendimentosVo parametros;
	private VarAmbienteComprovanteRendimentosVo variaveisAmbiente;
	/**
	 * Independent of parametros: both carry their own PExercicio, PNomeEntidade and PDescUF, and
	 * nothing here copies values between them, so each must be filled separately.
	 */
	private ParametrosComprovanteRendimentosDecVo parametrosDEC;
		
	

	public FiltroRelComprovanteRendimentosVo getFiltros() {
		return filtros;
	}

	public void setFiltros(FiltroRelComprovanteRendimentosVo filtros) {
		this.filtros = filtros;
	}

	public ParametrosComprovanteRendimentosVo getParametros() {
		return parametros;
	}

	public void setParametros(ParametrosComprovanteRendimentosVo parametros) {
		this.parametros = parametros;
	}

	public VarAmbienteComprovanteRendimentosVo getVariaveisAmbiente() {
		return variaveisAmbiente;
	}

	public void setVariaveisAmbiente(VarAmbienteComprovanteRendimentosVo variaveisAmbiente) {
		this.variaveisAmbiente = variaveisAmbiente;
	}
		
	/**
	 * Returns null unless setParametrosDEC was called.
	 */
	public ParametrosComprovanteRendimentosDecVo getParametrosDEC() {
		return parametrosDEC;
	}

	public void setParametrosDEC(ParametrosComprovanteRendimentosDecVo parametrosDEC) {
		this.parametrosDEC = parametrosDEC;
	}


}
