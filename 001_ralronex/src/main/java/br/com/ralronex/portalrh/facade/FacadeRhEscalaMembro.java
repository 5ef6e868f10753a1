package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasMembro;
import br.com.ralronex.portalrh.command.CommandProcessarEscalaMembro;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Escalas de membros: as escalas de um membro e o processamento de uma requisição de escala.
 */
public abstract class FacadeRhEscalaMembro extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCarregarEscalasMembro getCommandCarregarEscalasMembro();

	protected abstract CommandProcessarEscalaMembro getCommandProcessarEscalaMembro();

	public List<RhEscalaMembroEntity> carregarEscalas(Long entidade, Long matricula, boolean somenteComSaldo)
			throws BaseException {
		CommandCarregarEscalasMembro command = getCommandCarregarEscalasMembro();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		command.setSomenteComSaldo(somenteComSaldo);
		getCommandContainer().executeCommand(command);
		return command.getEscalas();
	}

	public JsonObject processarRequisicaoEscalaMembro(Long entidade, Long requisicao) throws BaseException {
		CommandProcessarEscalaMembro command = getCommandProcessarEscalaMembro();
		command.setEntidade(entidade);
		command.setCodigoRequisicao(requisicao);
		getCommandContainer().executeCommand(command);
		return command.getResposta();
	}
}
