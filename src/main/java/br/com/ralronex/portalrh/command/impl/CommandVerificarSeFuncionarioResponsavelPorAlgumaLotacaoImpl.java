/*
 * A prototype-scoped command that asks SrvRhLotacao whether a given employee entity is responsible
 * for any lotação, and keeps the answer for the caller. Callers set the employee, call execute,
 * then read the result. Reading before execute returns null, because the result field is a Boolean
 * object that starts unset.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandVerificarSeFuncionarioResponsavelPorAlgumaLotacao;
import br.com.ralronex.portalrh.service.SrvRhLotacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandVerificarSeFuncionarioResponsavelPorAlgumaLotacao")
@Scope("prototype")
public class CommandVerificarSeFuncionarioResponsavelPorAlgumaLotacaoImpl implements
	CommandVerificarSeFuncionarioResponsavelPorAlgumaLotacao {

    @Resource
    private SrvRhLotacao srvRhLotacao;

    private RhFuncionarioEntity funcionario;
    private Boolean isFuncionarioResponsavelPorAlgumaLotacao;

    public void execute() throws BaseException {
	// The employee is passed on as stored, so if setFuncionario was never called the service
	// receives null.
	isFuncionarioResponsavelPorAlgumaLotacao = 
		srvRhLotacao.verificarSeFuncionarioResponsavelPorAlgumaLotacao(funcionario);
    }

    @Override
    public void setFuncionario(RhFuncionarioEntity funcionario) {
	this.funcionario = funcionario;
    }

    @Override
    public Boolean isFuncionarioResponsavelPorAlgumaLotacao() {
	return isFuncionarioResponsavelPorAlgumaLotacao;
    }

}
