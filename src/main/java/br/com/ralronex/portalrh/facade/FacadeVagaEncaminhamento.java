/*
 * Exposes two operations on job-agency referrals, each run as a command. The facade gets the
 * command from a subclass-supplied factory method, sets its single input and hands it to the
 * inherited command container. For listing, it then reads the result back from that same command
 * object.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEncaminhamentos;
import br.com.ralronex.portalrh.command.CommandSalvarEncaminhamento;

import java.util.List;

/**
 * Candidatos encaminhados às vagas das agências de emprego.
 */
public abstract class FacadeVagaEncaminhamento extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCarregarEncaminhamentos getCommandCarregarEncaminhamentos();

	protected abstract CommandSalvarEncaminhamento getCommandSalvarEncaminhamento();

	/**
	 * The employee is the only filter. The returned list is whatever the command holds after
	 * execution, passed through without copying or checks.
	 */
	public List<RhVagaEncaminhamentoEntity> listarEncaminhamentos(RhFuncionarioWebEntity funcionario) throws BaseException {
		CommandCarregarEncaminhamentos command = getCommandCarregarEncaminhamentos();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getEncaminhamentos();
	}

	/**
	 * Nothing is returned, so failures reach the caller only as BaseException.
	 */
	public void salvarEncaminhamento(RhVagaEncaminhamentoEntity encaminhamento) throws BaseException {
		CommandSalvarEncaminhamento command = getCommandSalvarEncaminhamento();
		command.setEncaminhamento(encaminhamento);
		getCommandContainer().executeCommand(command);
	}
}
