/*
 * Serializable service contract that loads additional data for one employee into a single value
 * object; callers must handle I/O, JSON and base-layer failures.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.DadosAdicionaisAsseguraFuncionarioDataSnapVO;

import java.io.IOException;
import java.io.Serializable;

import org.primefaces.shaded.json.JSONException;

public interface SrvCarregarAdicionaisAssegura extends Serializable {

	public DadosAdicionaisAsseguraFuncionarioDataSnapVO carregarAdicionaisAssegura(RhFuncionarioEntity funcionario) throws IOException, JSONException, BaseException;

}
