/*
 * Exposes shift-request operations, each by taking a command from an abstract getter, setting its
 * inputs, running it through the inherited command container and, for the four non-void methods,
 * reading the result back from the command. The two save methods for indemnity and substitution
 * return nothing, so a caller sees success only as the absence of a BaseException. Inputs must be
 * set before executeCommand, since the command holds both the request data and its result.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhPlantaoIndenizaRequerimentoEntity;
import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.folha.domain.RhPlantaoRequerimentoEntity;
import br.com.ralronex.portalrh.command.CommandBuscarSaldoDisponivel;
import br.com.ralronex.portalrh.command.CommandCarregarRequerimentosMembro;
import br.com.ralronex.portalrh.command.CommandCarregarRequerimentosSubstituicao;
import br.com.ralronex.portalrh.command.CommandSalvarRequerimento;
import br.com.ralronex.portalrh.command.CommandSalvarRequerimentoIndenizacao;
import br.com.ralronex.portalrh.command.CommandSalvarTramiteSubstituicao;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;

import java.util.List;

public abstract class FacadeRequerimentoPlantao extends Facade {

	private static final long serialVersionUID = 1L;

	/**
	 * Unlike in FacadeRelatorio, these getters are public, so code outside subclasses can also
	 * obtain the commands.
	 */
	public abstract CommandSalvarRequerimento getCommandSalvarRequerimento();
	public abstract CommandBuscarSaldoDisponivel getCommandBuscarSaldoDisponivel();
	public abstract CommandCarregarRequerimentosMembro getCommandCarregarRequerimentosMembro();
	public abstract CommandSalvarRequerimentoIndenizacao getCommandSalvarRequerimentoIndenizacao();
	public abstract CommandCarregarRequerimentosSubstituicao getCommandCarregarRequerimentosSubstituicao();
	public abstract CommandSalvarTramiteSubstituicao getCommandSalvarTramiteSubstituicao();

	/**
	 * The returned entity is read from the command after the save, not the argument that was
	 * passed in.
	 */
	public RhPlantaoRequerimentoEntity salvarRequerimento(RhPlantaoRequerimentoEntity requerimento) throws BaseException {
		CommandSalvarRequerimento command = getCommandSalvarRequerimento();
		command.setRequerimento(requerimento);

		getCommandContainer().executeCommand(command);
		return command.getRequerimento();
	}

	/**
	 * Entity and registration number are plain Long identifiers here; the command yields a list of
	 * available balance entries.
	 */
	public List<SaldoSolicitacaoVO> buscarSaldoDisponivel(Long entidade, Long matricula) throws BaseException {
		CommandBuscarSaldoDisponivel command = getCommandBuscarSaldoDisponivel();
		command.setEntidade(entidade);
		command.setMatricula(matricula);

		getCommandContainer().executeCommand(command);
		return command.getSaldo();
	}

	/**
	 * The matricula parameter is an RhFuncionarioEntity, not a number, and goes to the command
	 * unchanged.
	 */
	public List<RhPlantaoRequerimentoEntity> carregaRequerimentosMembro(RhFuncionarioEntity matricula) throws BaseException {
		CommandCarregarRequerimentosMembro command = getCommandCarregarRequerimentosMembro();
		command.setMatricula(matricula);

		getCommandContainer().executeCommand(command);
		return command.getRequerimentos();
	}

	/**
	 * Saves an indemnity request together with the registration number and the balance type it
	 * draws on; nothing is returned to the caller.
	 */
	public void salvarRequerimentoIndenizacao(RhPlantaoIndenizaRequerimentoEntity indenizacao, Long matricula, Long tipoSaldo) throws BaseException {
		CommandSalvarRequerimentoIndenizacao command = getCommandSalvarRequerimentoIndenizacao();
		command.setRequerimentoIndenizacao(indenizacao);
		command.setMatricula(matricula);
		command.setTipoSaldo(tipoSaldo);

		getCommandContainer().executeCommand(command);
	}

	/**
	 * Here matricula is a Long, whereas carregaRequerimentosMembro takes the employee entity.
	 */
	public List<RhPlantaoReqMembroSubstituicaoEntity> carregarRequerimentosSubstituicao(Long matricula) throws BaseException {
		CommandCarregarRequerimentosSubstituicao command = getCommandCarregarRequerimentosSubstituicao();
		command.setMatricula(matricula);

		getCommandContainer().executeCommand(command);
		return command.getRequerimentosSubstituicao();
	}

	/**
	 * Saves a substitution processing step; with no return value, a failure surfaces only as a
	 * BaseException.
	 */
	public void salvarTramiteSubstituicao(RhPlantaoReqMembroSubstituicaoEntity substituicao) throws BaseException {
		CommandSalvarTramiteSubstituicao command = getCommandSalvarTramiteSubstituicao();
		command.setSubstituicao(substituicao);

		getCommandContainer().executeCommand(command);
	}

}
