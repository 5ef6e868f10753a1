/*
 * Provides the portal's login and identity lookups as thin calls over command objects. Each public
 * method gets a command from an abstract getter, copies its arguments onto it, runs it through the
 * inherited command container, and returns what the command exposes afterwards. The facade keeps
 * no state of its own, so the request and the answer both live on the command object. Setters must
 * run before executeCommand and the result getter after it. Failures surface as BaseException.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.command.CommandBuscarCPFLoginUnico;
import br.com.ralronex.portalrh.command.CommandBuscarUsuarioFuncionarioWeb;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosNaoDemitidos;
import br.com.ralronex.portalrh.command.CommandConsultaContratoPorCpf;
import br.com.ralronex.portalrh.command.CommandConsultaEstagiarioPorCpf;
import br.com.ralronex.portalrh.command.CommandConsultaFuncionarioPorCpf;
import br.com.ralronex.portalrh.command.CommandConsultaFuncionarioWebPorCpf;
import br.com.ralronex.portalrh.command.CommandMontaUsuTecnico;
import br.com.ralronex.portalrh.command.CommandPossuiEmprestimo;
import br.com.ralronex.portalrh.command.CommandVerificaFuncionarioWeb;
import br.com.ralronex.portalrh.command.CommandVerificaFuncionarioWebMatricula;
import br.com.ralronex.portalrh.command.CommandVerificarUsuarioRepresentanteAtivo;
import br.com.ralronex.tributacao.command.CommandLoadAppWebConf;
import br.com.ralronex.tributacao.domain.AppWebConfEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.List;

public abstract class FacadeLogin extends Facade {

	private static final long serialVersionUID = 1L;

	/**
	 * The abstract getters are the only source of commands for the public methods. A subclass
	 * returning null would make the matching method throw NullPointerException at its first
	 * setter.
	 */
	protected abstract CommandVerificaFuncionarioWeb getCommandVerificaFuncionarioWeb();

	protected abstract CommandVerificaFuncionarioWebMatricula getCommandVerificaFuncionarioWebMatricula();

	protected abstract CommandConsultaFuncionarioWebPorCpf getCommandConsultaFuncionarioWebPorCpf();

	protected abstract CommandConsultaFuncionarioPorCpf getCommandConsultaFuncionarioPorCpf();

	protected abstract CommandConsultaEstagiarioPorCpf getCommandConsultaEstagiarioPorCpf();

	protected abstract CommandConsultaContratoPorCpf getCommandConsultaContratoPorCpf();

	protected abstract CommandMontaUsuTecnico getCommandMontaUsuTecnico();

	protected abstract CommandCarregarFuncionariosNaoDemitidos getCommandCarregarFuncionariosNaoDemitidos();

	protected abstract CommandPossuiEmprestimo getCommandPossuiEmprestimo();

	protected abstract CommandLoadAppWebConf getCommandLoadAppWebConf();

	protected abstract CommandBuscarUsuarioFuncionarioWeb getCommandBuscarUsuarioFuncionarioWeb();

	protected abstract CommandBuscarCPFLoginUnico getCommandBuscarCPFLoginUnico();

	protected abstract CommandVerificarUsuarioRepresentanteAtivo getCommandVerificarUsuarioRepresentanteAtivo();

	/**
	 * Verifica o login do funcionário: com 11 caracteres busca pelo CPF, caso contrário pela matrícula.
	 */
	public RhFuncionarioWebEntity verificarLogin(String entidade, TipoServidorEnum tipoAcesso, String cpfMatricula)
			throws BaseException {
		// The key is chosen by length alone. A value whose length equals LENGTH_CPF is treated as
		// a CPF, and any other length, including empty, as a matrícula. Nothing is trimmed or
		// stripped first, so a CPF typed with dots and a dash reaches this branch only if its full
		// length still matches. A null argument throws NullPointerException here.
		if (cpfMatricula.length() == EloStringUtils.LENGTH_CPF) {
			CommandVerificaFuncionarioWeb command = getCommandVerificaFuncionarioWeb();
			command.setCpf(cpfMatricula);
			command.setEntidade(entidade);
			command.setTipoAcesso(tipoAcesso);
			getCommandContainer().executeCommand(command);
			return command.getFuncionarioWeb();
		} else {
			// Both branches pass the same entidade and tipoAcesso, so only the key field and the
			// command type differ.
			CommandVerificaFuncionarioWebMatricula command = getCommandVerificaFuncionarioWebMatricula();
			command.setMatricula(cpfMatricula);
			command.setEntidade(entidade);
			command.setTipoAcesso(tipoAcesso);
			getCommandContainer().executeCommand(command);
			return command.getFuncionarioWeb();
		}
	}

	public RhFuncionarioWebEntity montarUsuTecnico(String entidade, String login) throws BaseException {

		// Unlike verificarLogin, there is no length check here; the login goes to the command
		// exactly as given.
		CommandMontaUsuTecnico command = getCommandMontaUsuTecnico();
		command.setEntidade(entidade);
		command.setLogin(login);
		getCommandContainer().executeCommand(command);
		return command.getRhFuncionarioWeb();

	}

	/**
	 * A list is returned, so one CPF can yield several funcionário-web records. Here entidade is a
	 * String, while the three lookups below take it as a Long.
	 */
	public List<RhFuncionarioWebEntity> consultarFuncionarioWebPorCpf(String entidade, String cpf)
			throws BaseException {
		CommandConsultaFuncionarioWebPorCpf command = getCommandConsultaFuncionarioWebPorCpf();
		command.setEntidade(entidade);
		command.setCpf(cpf);
		getCommandContainer().executeCommand(command);
		return command.getFuncionarioWeb();
	}

	public List<RhFuncionarioEntity> consultarRhFuncionarioPorCpf(Long entidade, String cpf) throws BaseException {
		CommandConsultaFuncionarioPorCpf command = getCommandConsultaFuncionarioPorCpf();
		command.setEntidade(entidade);
		command.setCpf(cpf);
		getCommandContainer().executeCommand(command);
		return command.getRhFuncionario();
	}

	public List<RhEstagiarioEntity> consultarRhEstagiarioPorCpf(Long entidade, String cpf) throws BaseException {
		CommandConsultaEstagiarioPorCpf command = getCommandConsultaEstagiarioPorCpf();
		command.setEntidade(entidade);
		command.setCpf(cpf);
		getCommandContainer().executeCommand(command);
		return command.getRhEstagiario();
	}

	public List<Contrato> consultarContratoPorCpf(Long entidade, String cpf) throws BaseException {
		CommandConsultaContratoPorCpf command = getCommandConsultaContratoPorCpf();
		command.setEntidade(entidade);
		command.setCpf(cpf);
		getCommandContainer().executeCommand(command);
		return command.getContratos();
	}

	/**
	 * Takes the same Long entidade and CPF inputs as consultarRhFuncionarioPorCpf but runs a
	 * different command.
	 */
	public List<RhFuncionarioEntity> listarFuncionariosNaoDemitidos(Long entidade, String cpf) throws BaseException {
		CommandCarregarFuncionariosNaoDemitidos command = getCommandCarregarFuncionariosNaoDemitidos();
		command.setEntidade(entidade);
		command.setCpf(cpf);
		getCommandContainer().executeCommand(command);
		return command.getFuncionarios();
	}

	public boolean possuiEmprestimo(RhFuncionarioEntity rhFuncionario) throws BaseException {
		// Only the funcionário entity is passed; the yes/no answer is read from
		// getPossuiEmprestimo after the command runs.
		CommandPossuiEmprestimo command = getCommandPossuiEmprestimo();
		command.setFuncionario(rhFuncionario);
		getCommandContainer().executeCommand(command);
		return command.getPossuiEmprestimo();
	}

	public AppWebConfEntity loadAppWebConf() throws BaseException {
		// Takes no input, so the configuration returned depends only on the command and its
		// container. It is read through the command's loadAppWebConf accessor after execution.
		CommandLoadAppWebConf command = getCommandLoadAppWebConf();
		getCommandContainer().executeCommand(command);
		return command.loadAppWebConf();
		
	}

	public UsuarioEntity buscarUsuarioFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) throws BaseException {
		CommandBuscarUsuarioFuncionarioWeb command = getCommandBuscarUsuarioFuncionarioWeb();
		command.setFuncionarioWeb(funcionarioWeb);
		getCommandContainer().executeCommand(command);
		return command.getUsuario();
	}

	public String buscarCPFLoginUnico(String usuario) throws BaseException {
		CommandBuscarCPFLoginUnico command = getCommandBuscarCPFLoginUnico();
		command.setLoginUnico(usuario);
		getCommandContainer().executeCommand(command);
		return command.getCPF();
	}

	/**
	 * Takes no arguments, so whatever login is checked comes from state inside the command or its
	 * container, not from this facade.
	 */
	public boolean isLoginRepresentanteAtivo() throws BaseException {
		CommandVerificarUsuarioRepresentanteAtivo command = getCommandVerificarUsuarioRepresentanteAtivo();
		getCommandContainer().executeCommand(command);
		return command.isLoginRepresentanteAtivo();
	}
}
