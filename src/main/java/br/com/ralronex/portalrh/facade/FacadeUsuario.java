/*
 * Gathers the web-user operations behind plain method calls. Lookups take an RhFuncionarioVO or an
 * entity id, the save and the password reset take the web-user entity, and the two bulk operations
 * act on a whole entity. Eight abstract getters supply one command per operation. The no-argument
 * listarFuncionarios is the only method that delegates instead of using a getter.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionarioSemAdministrador;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionarioWeb;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosEstagiarios;
import br.com.ralronex.portalrh.command.CommandConsultaFuncionarioWeb;
import br.com.ralronex.portalrh.command.CommandGeraFuncionarioWeb;
import br.com.ralronex.portalrh.command.CommandListarFuncionarios;
import br.com.ralronex.portalrh.command.CommandResetarSenha;
import br.com.ralronex.portalrh.command.CommandSalvaFuncionarioWeb;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.List;

/**
 * Usuários web do portal (RhFuncionarioWeb): consulta, gravação, reinício de senha e listas de
 * funcionários e estagiários. Cada método informa as entradas ao comando, executa-o pelo
 * getCommandContainer() e lê o resultado do mesmo comando.
 */
public abstract class FacadeUsuario extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandConsultaFuncionarioWeb getCommandConsultaFuncionarioWeb();

	protected abstract CommandSalvaFuncionarioWeb getCommandSalvaFuncionarioWeb();

	protected abstract CommandResetarSenha getCommandResetarSenha();

	protected abstract CommandCarregarFuncionarioWeb getCommandCarregarFuncionarioWeb();

	protected abstract CommandListarFuncionarios getCommandListarFuncionarios();

	protected abstract CommandCarregarFuncionariosEstagiarios getCommandCarregarFuncionariosEstagiarios();

	protected abstract CommandCarregarFuncionarioSemAdministrador getCommandCarregarFuncionarioSemAdministrador();

	protected abstract CommandGeraFuncionarioWeb getCommandGeraFuncionarioWeb();

	/**
	 * Usuários web do contrato informado no VO (entidade, matrícula e se é funcionário ou
	 * estagiário).
	 */
	public List<RhFuncionarioWebEntity> consultaFuncionarioWeb(RhFuncionarioVO rhFuncionarioVO) throws BaseException {
		// Returns a list of users, unlike carregarFuncionarWeb, which takes the same VO type but
		// returns a single user.
		CommandConsultaFuncionarioWeb command = getCommandConsultaFuncionarioWeb();
		command.setRhFuncionarioVO(rhFuncionarioVO);
		getCommandContainer().executeCommand(command);
		return command.getFuncionarioWeb();
	}

	/**
	 * The saved user is read back from the command after it runs, so callers should use the
	 * returned entity.
	 */
	public RhFuncionarioWebEntity salvaFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		CommandSalvaFuncionarioWeb command = getCommandSalvaFuncionarioWeb();
		command.setFuncionario(funcionarioWeb);
		getCommandContainer().executeCommand(command);
		return command.getFuncionario();
	}

	/**
	 * Returns nothing, so no password or other result is given back to the caller.
	 */
	public void resetarSenha(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		CommandResetarSenha command = getCommandResetarSenha();
		command.setFuncionarioWeb(funcionarioWeb);
		getCommandContainer().executeCommand(command);
	}

	/**
	 * Takes the same VO type as consultaFuncionarioWeb, but a single user comes back, read through
	 * getRhFuncionarioWeb after the run.
	 */
	public RhFuncionarioWebEntity carregarFuncionarWeb(RhFuncionarioVO rhFuncionarioVO) throws BaseException {
		CommandCarregarFuncionarioWeb command = getCommandCarregarFuncionarioWeb();
		command.setRhFuncionarioVo(rhFuncionarioVO);
		getCommandContainer().executeCommand(command);
		return command.getRhFuncionarioWeb();
	}

	/**
	 * Todos os funcionários: o comando recebe filtro nulo.
	 */
	public List<RhFuncionarioVO> listarFuncionarios() throws BaseException {
		// The bare null needs no cast, because only one listarFuncionarios overload takes an
		// argument.
		return listarFuncionarios(null);
	}

	/**
	 * A null filter here makes the same call as listarFuncionarios().
	 */
	public List<RhFuncionarioVO> listarFuncionarios(RhFuncionarioVO filtro) throws BaseException {
		CommandListarFuncionarios command = getCommandListarFuncionarios();
		command.setRhFuncionarioVO(filtro);
		getCommandContainer().executeCommand(command);
		return command.getFuncionarios();
	}

	/**
	 * Funcionários seguidos dos estagiários que atendem ao filtro.
	 */
	public List<RhFuncionarioVO> listarFuncionariosEstagiarios(RhFuncionarioVO filtro) throws BaseException {
		// Takes the same VO type as listarFuncionarios but runs a separate command, so the two
		// lists can differ for one filter.
		CommandCarregarFuncionariosEstagiarios command = getCommandCarregarFuncionariosEstagiarios();
		command.setRhFuncionarioVO(filtro);
		getCommandContainer().executeCommand(command);
		return command.getFuncionariosEstagiarios();
	}

	/**
	 * Usuários web da entidade, exceto os administradores (ResetaSenhaController.resetarSenhas).
	 */
	public List<RhFuncionarioWebEntity> carregarFuncionarioSemAdministrador(Long entidade) throws BaseException {
		// Takes only the numeric entity id, and no VO filter applies.
		CommandCarregarFuncionarioSemAdministrador command = getCommandCarregarFuncionarioSemAdministrador();
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
		return command.getFuncionarios();
	}

	/**
	 * Cria os usuários web que faltam aos funcionários da entidade.
	 */
	public void geraFuncionarioWeb(Long entidade) throws BaseException {
		// Returns nothing, so a caller that wants the created users loads them again, for instance
		// with carregarFuncionarioSemAdministrador.
		CommandGeraFuncionarioWeb command = getCommandGeraFuncionarioWeb();
		command.setEntidade(entidade);
		getCommandContainer().executeCommand(command);
	}
}
