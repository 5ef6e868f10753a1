/*
 * Prototype-scoped command that loads every AiseTipoDocumentoEntity with the repository's findAll.
 * It has no inputs: call execute, then getListaTipoDocumento.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarListaTipoDocumento;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryAiseTipoDocumento;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarListaTipoDocumento")
public class CommandCarregarListaTipoDocumentoImpl implements CommandCarregarListaTipoDocumento {

	/**
	 * Null until execute runs; afterwards it holds the whole, unfiltered result of findAll.
	 */
	private List<AiseTipoDocumentoEntity> listaTipoDocumento;

	@Resource
	private RepositoryAiseTipoDocumento repositoryAiseTipoDocumento;

	public void execute() throws BaseException {
		// Each call queries again and replaces the stored list.
		this.listaTipoDocumento = repositoryAiseTipoDocumento.findAll();
	}

	@Override
	public List<AiseTipoDocumentoEntity> getListaTipoDocumento() {
		return listaTipoDocumento;
	}

}
