package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoEscalaFeriasEnum;
import br.com.ralronex.portalrh.command.CommandCarregarDetalhesEscalaPorResponsavel;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasByMatricula;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasFerias;
import br.com.ralronex.portalrh.command.CommandCarregarEscalasVigentes;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosEscalaFerias;
import br.com.ralronex.portalrh.command.CommandDeferirIndefirEscalaSolicitada;
import br.com.ralronex.portalrh.command.CommandProcessarEscalaFerias;
import br.com.ralronex.portalrh.command.CommandSalvarEscalaSolicitada;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;

import java.util.List;

import org.primefaces.shaded.json.JSONObject;

/**
 * Facade for vacation schedules. Every method follows the same order: set the inputs, execute
 * through the container, then read the command's result.
 */
public abstract class FacadeEscalaFerias extends Facade {
	
	private static final long serialVersionUID = 4553623024509524536L;
	
	protected abstract CommandCarregarFuncionariosEscalaFerias getCommandCarregarFuncionariosEscalaFerias();
	protected abstract CommandCarregarEscalasVigentes getCommandCarregarEscalasVigentes();
	protected abstract CommandProcessarEscalaFerias getCommandProcessarEscalaFerias();
	protected abstract CommandCarregarEscalasByMatricula getCommandCarregarEscalasByMatricula();
	protected abstract CommandSalvarEscalaSolicitada getCommandSalvarEscalaSolicitada();
	protected abstract CommandCarregarEscalasFerias getCommandCarregarEscalasFerias();
	protected abstract CommandCarregarDetalhesEscalaPorResponsavel getCommandCarregarDetalhesEscalaPorResponsavel();
	protected abstract CommandDeferirIndefirEscalaSolicitada getCommandDeferirIndefirEscalaSolicitada();
	
	/**
	 * Método responsável por carregar uma lista de funcionarios da escala de férias
	 * @param funcionario
	 * @return lista de funcionários da escala
	 * @throws BaseException
	 */
	public List<RhFuncionarioEntity> carregarFuncionariosEscala(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarFuncionariosEscalaFerias command = this.getCommandCarregarFuncionariosEscalaFerias();
		command.setFuncionario(funcionario);

		this.getCommandContainer().executeCommand(command);

		// The result is read through carregarEscalaFuncionarios rather than a getter, and only
		// after the command has run.
		return command.carregarEscalaFuncionarios();
	}
	
	/**
	 * Método responsável por carregar as escalas vigentes
	 * 
	 * @return
	 * @throws BaseException
	 */
	public List<RhEscalaFeriasEntity> carregarEscalasVigentes() throws BaseException {
		CommandCarregarEscalasVigentes command = this.getCommandCarregarEscalasVigentes();

		this.getCommandContainer().executeCommand(command);

		return command.getEscalas();
	}
	
	/**
	 * Método responsável por processar a requisição de escala de férias
	 * 
	 * @param entidade
	 * @param codigoRequisicao
	 * @return
	 * @throws BaseException
	 */
	public JSONObject processarRequisicaoEscalaFerias(Long entidade, Long codigoRequisicao) throws BaseException {
		// Both the entity and the request code are set before execution. The response is returned
		// as the JSONObject the command built, with no further handling here.
		CommandProcessarEscalaFerias command = this.getCommandProcessarEscalaFerias();
		command.setEntidade(entidade);
		command.setCodigoRequisicao(codigoRequisicao);
		
		this.getCommandContainer().executeCommand(command);
		
		return command.getResposta();
	}

	/**
	 * Método responsável por carregar as escalas por matricula
	 * @param matricula
	 * @return
	 * @throws BaseException
	 */
	public List<RhEscalaFeriasSolicitadaEntity> carregarEscalasByMatricula(Long matricula) throws BaseException {
		// The items returned are requested schedules (RhEscalaFeriasSolicitadaEntity), not
		// schedule definitions.
		CommandCarregarEscalasByMatricula command = this.getCommandCarregarEscalasByMatricula();
		command.setMatricula(matricula);

		this.getCommandContainer().executeCommand(command);

		return command.getEscalas();
	}
	
	/**
	 * Método responsável por salvar escala solicitada
	 * @param escalaSolicitada
	 * @throws BaseException
	 */
	public void salvarEscalaSolicitada(RhEscalaFeriasSolicitadaEntity escalaSolicitada) throws BaseException {
		CommandSalvarEscalaSolicitada command = this.getCommandSalvarEscalaSolicitada();
		command.setEscalaSolicitada(escalaSolicitada);

		this.getCommandContainer().executeCommand(command);

	}
	
	/**
	 * Método responsável por carregar a lista de escalas
	 * @return
	 * @throws BaseException
	 */
	public List<RhEscalaFeriasEntity> carregarEscalas() throws BaseException {
		// This runs a different command from carregarEscalasVigentes, even though both return
		// their list through getEscalas.
		CommandCarregarEscalasFerias command = this.getCommandCarregarEscalasFerias();

		this.getCommandContainer().executeCommand(command);

		List<RhEscalaFeriasEntity> escalas = command.getEscalas();

		return escalas;
	}
	
	/**
	 * Método responsável por trazer os detalhes de uma escala
	 * @param matriculaResponsavel
	 * @param escala - id da escala
	 * @return
	 * @throws BaseException
	 */
	public List<RhEscalaFeriasSolicitadasVO> carregarDetalhesEscalaPorResponsavel(RhFuncionarioEntity matriculaResponsavel, Long escala) throws BaseException {

		// The responsible employee goes into the command's superior field. The escala argument is
		// the schedule id, not an entity.
		CommandCarregarDetalhesEscalaPorResponsavel command = this.getCommandCarregarDetalhesEscalaPorResponsavel();
		command.setMatriculaSuperior(matriculaResponsavel);
		command.setEscala(escala);

		this.getCommandContainer().executeCommand(command);

		List<RhEscalaFeriasSolicitadasVO> detalhesEscala = command.getDetalhesEscala();

		return detalhesEscala;
	}
	
	/**
	 * Método responsável por deferir ou indeferir uma escala
	 * @param escalaSolicitada - escalaSolicitada que vai ser deferida ou indeferida
	 * @param situacao - situaçao da escala: se ela vai ser aprovada ou não
	 * @throws BaseException
	 */
	public void deferirIndeferirEscalaSolicitada(RhEscalaFeriasSolicitadasVO escalaSolicitada, SituacaoEscalaFeriasEnum situacao) throws BaseException {
		// One command handles both outcomes, and situacao decides whether the requested schedule
		// is granted or denied.
		CommandDeferirIndefirEscalaSolicitada command = this.getCommandDeferirIndefirEscalaSolicitada();
		command.setEscalaSolicitada(escalaSolicitada);
		command.setSituacao(situacao);

		this.getCommandContainer().executeCommand(command);
	}
	
}
