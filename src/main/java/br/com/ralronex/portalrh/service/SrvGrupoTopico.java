/*
 * Declares save, list-all and remove operations for RhGrupoTopicoEntity. Only salvar returns the
 * entity and declares BaseException.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;

import java.util.List;

public interface SrvGrupoTopico {
    RhGrupoTopicoEntity salvar(RhGrupoTopicoEntity grupoTopicoEntity) throws BaseException;

    List<RhGrupoTopicoEntity> listarTodosGrupos();

    void remove(RhGrupoTopicoEntity rhGrupoTopicoEntity);
}
