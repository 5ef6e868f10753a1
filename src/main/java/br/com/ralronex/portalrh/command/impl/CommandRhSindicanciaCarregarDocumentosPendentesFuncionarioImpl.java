/*
 * Loads the documents still pending for an employee by taking the RH employee from the
 * web-employee entity and passing it to the sindicância service. The result replaces the list
 * field, and callers read it through getListaDocumentosPendentesFuncionario after execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;
import br.com.ralronex.portalrh.command.CommandRhSindicanciaCarregarDocumentosPendentesFuncionario;
import br.com.ralronex.portalrh.service.SrvRhSindicancia;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandRhSindicanciaCarregarDocumentosPendentesFuncionario")
public class CommandRhSindicanciaCarregarDocumentosPendentesFuncionarioImpl implements CommandRhSindicanciaCarregarDocumentosPendentesFuncionario {
	
	@Resource private SrvRhSindicancia srvRhSindicancia;
	
	private RhFuncionarioWebEntity funcionario;
	/**
	 * Starts as an empty list, so the getter returns an empty list rather than null if it is
	 * called before execute. Execute replaces it with the list the service returns.
	 */
	private List<RhSindicanciaDocumentoEntity> listaDocumentosPendentesProcessoAdministrativo = Lists.newArrayList();;

	@Override
	public void setFuncionario(RhFuncionarioWebEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<RhSindicanciaDocumentoEntity> getListaDocumentosPendentesFuncionario() {
		return this.listaDocumentosPendentesProcessoAdministrativo;
	}

	@Override
	public void execute() throws BaseException {
		// The web-employee entity must be set first, because execute calls getRhFuncionario on it
		// and passes that result to the service.
		this.listaDocumentosPendentesProcessoAdministrativo = srvRhSindicancia.carregarDocumentosPendentesFuncionario(this.funcionario.getRhFuncionario());		
	}

}
