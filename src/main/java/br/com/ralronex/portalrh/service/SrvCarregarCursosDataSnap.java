/*
 * Serializable service contract returning the course list for a web user; callers must handle the
 * base-layer, I/O and JSON failures its single method declares.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.CursoFuncionarioDataSnapVO;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import org.primefaces.shaded.json.JSONException;

public interface SrvCarregarCursosDataSnap extends Serializable {

    public List<CursoFuncionarioDataSnapVO> carregarCursoFuncionario(RhFuncionarioWebEntity funcionarioWeb) throws BaseException, IOException, JSONException;

}
