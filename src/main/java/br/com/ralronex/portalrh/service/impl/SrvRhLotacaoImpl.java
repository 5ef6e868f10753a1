/*
 * Answers whether an employee is responsible for any lotação and whether the employee is a
 * superior chief, by delegating to the lotação repository.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.portalrh.service.SrvRhLotacao;

import java.util.Objects;

import javax.annotation.Resource;

@EloService("srvRhLotacao")
public class SrvRhLotacaoImpl extends EloLogger implements SrvRhLotacao {

	@Resource
	private RepositoryRhLotacao repositoryLotacao;

	@Override
	public boolean verificarSeFuncionarioResponsavelPorAlgumaLotacao(RhFuncionarioEntity funcionario) {
		// A null employee is answered with false without querying the repository.
		if(Objects.isNull(funcionario)) {
			return Boolean.FALSE; 
		}
		return repositoryLotacao.isFuncionarioResponsavelAlgumaLotacao(funcionario);
	}
	
	@Override
	public boolean verficarChefiaSuperior(RhFuncionarioEntity funcionario) {
		// No null check here; the employee goes straight to the repository.
		return repositoryLotacao.verificarChefiaSuperior(funcionario);
	}

}
