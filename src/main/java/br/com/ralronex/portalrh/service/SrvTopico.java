/*
 * Declares a save, a full listing and a removal of RhTopicoEntity. Only salvar declares
 * BaseException, and remover returns nothing.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhTopicoEntity;

import java.util.List;

public interface SrvTopico {

	RhTopicoEntity salvar(RhTopicoEntity topico) throws BaseException;

	List<RhTopicoEntity> listarTodosTopicos();

	void remover(RhTopicoEntity topicoModificado);

}
