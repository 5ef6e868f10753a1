/*
 * Loads and saves a member's registration form for career movement notices. It loads the form by
 * registration number and loads the comarca rows for an employee and a maximum movement value.
 * Each method fills a subclass-supplied command and runs it through the inherited container, and
 * the two loads read their result from that same command.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroComarcaEntity;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFichaInscricaoComarca;
import br.com.ralronex.portalrh.command.CommandCarregarFichaInscricaoMembro;
import br.com.ralronex.portalrh.command.CommandSalvarFicha;

import java.util.List;

/**
 * Ficha de inscrição do membro para os editais de movimentação na carreira.
 */
public abstract class FacadeRhFichaInscricaoMembro extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCarregarFichaInscricaoMembro getCommandCarregarFichaInscricaoMembro();

	protected abstract CommandCarregarFichaInscricaoComarca getCommandCarregarFichaInscricaoComarca();

	protected abstract CommandSalvarFicha getCommandSalvarFicha();

	/**
	 * Finds the form by registration number alone, with no entity argument.
	 */
	public RhFichaInscricaoMembroEntity carregarFichaIncricaoMembro(Long matricula) throws BaseException {
		CommandCarregarFichaInscricaoMembro command = getCommandCarregarFichaInscricaoMembro();
		command.setMatricula(matricula);
		getCommandContainer().executeCommand(command);
		return command.getFichaInscricao();
	}

	/**
	 * maxMovimentacao is a Long passed through as given, so a null reaches the command unchanged.
	 */
	public List<RhFichaInscricaoMembroComarcaEntity> carregarFichaInscricaoComarcas(RhFuncionarioEntity funcionario, Long maxMovimentacao)
			throws BaseException {
		CommandCarregarFichaInscricaoComarca command = getCommandCarregarFichaInscricaoComarca();
		command.setFuncionario(funcionario);
		command.setMaxMovimentacao(maxMovimentacao);
		getCommandContainer().executeCommand(command);
		return command.getComarcas();
	}

	/**
	 * Returns nothing, so a caller that needs the stored form loads it again with
	 * carregarFichaIncricaoMembro.
	 */
	public void salvarFicha(RhFichaInscricaoMembroEntity ficha) throws BaseException {
		CommandSalvarFicha command = getCommandSalvarFicha();
		command.setFicha(ficha);
		getCommandContainer().executeCommand(command);
	}
}
