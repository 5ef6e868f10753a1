/*
 * Lists the documents still pending for a web portal user. The caller sets the web user entity,
 * and execute unwraps the underlying employee from it. It then queries the document-submission
 * repository, and the result is read through getListaDocumentosPendentes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDocumentosPendentes;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;
import br.com.ralronex.portalrh.repository.RepositoryRhEnvioDocumento;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarDocumentosPendentes")
public class CommandCarregarDocumentosPendentesImpl implements CommandCarregarDocumentosPendentes {
	@Resource
	RepositoryRhEnvioDocumento repositoryRhEnvioDocumento;

	private RhFuncionarioWebEntity funcionario;
	/**
	 * Empty until execute runs, so an early read gives an empty list rather than null.
	 */
	private List<RhDocumentosPendentesVO> listaDocumentosPendentes = Lists.newArrayList();

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<RhDocumentosPendentesVO> getListaDocumentosPendentes() {
		return listaDocumentosPendentes;
	}

	@Override
	public void execute() throws BaseException {
		// funcionario must be set before execute, because the call dereferences it to reach the
		// employee record. A null web user throws NullPointerException here.
		listaDocumentosPendentes = repositoryRhEnvioDocumento.carregarDocumentosPendentes(funcionario.getRhFuncionario());
	}
}
