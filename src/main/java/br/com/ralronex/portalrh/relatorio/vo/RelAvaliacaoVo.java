/*
 * Bundles an evaluation report's filter, its ParametrosRelAvaliacaoVo parameters and a
 * VarAmbienteTelaRelAvaliacaoVo object; it only stores references and creates none, so each one is
 * null until set.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class RelAvaliacaoVo {

	private FiltroRelAvaliacaoVo filtro;
	/**
	 * Holds a single ParametrosRelAvaliacaoVo, not a collection.
	 */
	private ParametrosRelAvaliacaoVo listParam;
	private VarAmbienteTelaRelAvaliacaoVo listVarAmb;

	public FiltroRelAvaliacaoVo getFiltro() {
		return filtro;
	}

	public void setFiltro(FiltroRelAvaliacaoVo filtro) {
		this.filtro = filtro;
	}

	public ParametrosRelAvaliacaoVo getListParam() {
		return listParam;
	}

	public void setListParam(ParametrosRelAvaliacaoVo listParam) {
		this.listParam = listParam;
	}

	public VarAmbienteTelaRelAvaliacaoVo getListVarAmb() {
		return listVarAmb;
	}

	public void setListVarAmb(VarAmbienteTelaRelAvaliacaoVo listVarAmb) {
		this.listVarAmb = listVarAmb;
	}

}
