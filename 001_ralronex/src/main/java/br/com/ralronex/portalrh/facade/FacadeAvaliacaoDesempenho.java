package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandAvaliacaoEquipePendente;
import br.com.ralronex.portalrh.command.CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita;
import br.com.ralronex.portalrh.command.CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada;
import br.com.ralronex.portalrh.command.CommandServidorPossuiAvaliacaoAguardandoAceitacao;
import br.com.ralronex.portalrh.command.CommandServidorPossuiAvaliacaoAguardandoAssinatura;
import br.com.ralronex.portalrh.command.CommandSuperiorImediatoPossuiAvaliacaoParaAceitar;
import br.com.ralronex.portalrh.command.CommandSuperiorPossuiAvaliacaoParaResponder;

/**
 * Pendências de avaliação de desempenho do funcionário logado, mostradas como notificações na
 * página inicial e no login. Cada método informa o funcionário ao comando, executa-o pelo
 * getCommandContainer() e lê a resposta do mesmo comando.
 */
public abstract class FacadeAvaliacaoDesempenho extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandAvaliacaoEquipePendente getCommandAvaliacaoEquipePendente();

	protected abstract CommandSuperiorPossuiAvaliacaoParaResponder getCommandSuperiorPossuiAvaliacaoParaResponder();

	protected abstract CommandSuperiorImediatoPossuiAvaliacaoParaAceitar getCommandSuperiorImediatoPossuiAvaliacaoParaAceitar();

	protected abstract CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada getCommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada();

	protected abstract CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita getCommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita();

	protected abstract CommandServidorPossuiAvaliacaoAguardandoAceitacao getCommandServidorPossuiAvaliacaoAguardandoAceitacao();

	protected abstract CommandServidorPossuiAvaliacaoAguardandoAssinatura getCommandServidorPossuiAvaliacaoAguardandoAssinatura();

	/**
	 * O superior tem avaliações de subordinados a responder.
	 */
	public boolean superiorPossuiAvaliacoesParaResponder(RhFuncionarioEntity funcionario) throws BaseException {
		CommandSuperiorPossuiAvaliacaoParaResponder command = getCommandSuperiorPossuiAvaliacaoParaResponder();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * O superior imediato tem avaliações aguardando a sua validação.
	 */
	public boolean superiorImediatoPossuiAvaliacoesParaAceitar(RhFuncionarioEntity funcionario) throws BaseException {
		CommandSuperiorImediatoPossuiAvaliacaoParaAceitar command = getCommandSuperiorImediatoPossuiAvaliacaoParaAceitar();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * A comissão de avaliação do funcionário tem questionários vencidos não respondidos.
	 */
	public boolean comissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada(RhFuncionarioEntity funcionario) throws BaseException {
		CommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada command = getCommandComissaoAvaliacaoPossuiAvaliacaoVencidaNaoFinalizada();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * A comissão de avaliação do funcionário tem questionários não aceitos.
	 */
	public boolean comissaoAvaliacaoPossuiAvaliacaoNaoAceita(RhFuncionarioEntity funcionario) throws BaseException {
		CommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita command = getCommandComissaoAvaliacaoPossuiAvaliacaoNaoAceita();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * O servidor tem avaliações aguardando a sua aceitação.
	 */
	public boolean servidorPossuiAvaliacaoAguardandoAceitacao(RhFuncionarioEntity funcionario) throws BaseException {
		CommandServidorPossuiAvaliacaoAguardandoAceitacao command = getCommandServidorPossuiAvaliacaoAguardandoAceitacao();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * O servidor tem avaliações aguardando a sua assinatura.
	 */
	public boolean servidorPossuiAvaliacaoAguardandoAssinatura(RhFuncionarioEntity funcionario) throws BaseException {
		CommandServidorPossuiAvaliacaoAguardandoAssinatura command = getCommandServidorPossuiAvaliacaoAguardandoAssinatura();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.temAvaliacoes();
	}

	/**
	 * O funcionário tem avaliações da sua equipe aguardando resposta.
	 */
	public boolean possuiAvaliacaoEquipeAguardandoResposta(RhFuncionarioEntity funcionario) throws BaseException {
		CommandAvaliacaoEquipePendente command = getCommandAvaliacaoEquipePendente();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.possuiAvaliacaoEquipePendente();
	}
}
