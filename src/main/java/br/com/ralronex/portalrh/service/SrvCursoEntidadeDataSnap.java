/*
 * Declares two operations keyed by an RhFuncionarioWebEntity. Both declare BaseException,
 * IOException and JSONException. One yields CursoEntidadeVO values and the other a raw JSONObject.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;

import java.io.IOException;
import java.util.List;

import org.primefaces.shaded.json.JSONException;
import org.primefaces.shaded.json.JSONObject;

public interface SrvCursoEntidadeDataSnap {

    List<CursoEntidadeVO> carregarCursosEntidade(RhFuncionarioWebEntity rhFuncionarioEntity) throws BaseException, IOException, JSONException;

    /**
     * The JSONObject comes from the PrimeFaces shaded JSON package, so callers read its fields
     * through that library's API.
     */
    JSONObject fazerInscricao(RhFuncionarioWebEntity rhFuncionarioEntity, CursoEntidadeVO cursoEntidadeVO) throws BaseException, IOException, JSONException;


}
