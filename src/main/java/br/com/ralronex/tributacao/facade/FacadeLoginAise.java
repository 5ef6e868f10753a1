/*
 * Abstract facade for login, user registration and general-parameter lookups. Every public method
 * fetches a command from one of the abstract getters a subclass supplies, copies its arguments
 * into the command's setters, runs it through getCommandContainer().executeCommand, and returns a
 * value read back from that same command. The class keeps no state beyond two parameter-name
 * constants. The only ordering rule is inside each method: inputs are set before execution, and
 * results are read only after executeCommand returns. No BaseException from the container is
 * caught here, so every one reaches the caller.
 */
package br.com.ralronex.tributacao.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.tributacao.command.CommandBuscaSeletor;
import br.com.ralronex.tributacao.command.CommandBuscaUsuarioSeletorByModuloUsuario;
import br.com.ralronex.tributacao.command.CommandBuscarSeletoresUsuarioPorModulo;
import br.com.ralronex.tributacao.command.CommandCarregaListaAcessoWebTipoPermissaoPorModulos;
import br.com.ralronex.tributacao.command.CommandCarregaParametroGeral;
import br.com.ralronex.tributacao.command.CommandCarregarListaUsuariosAcessoWebPorNomeCpfSituacao;
import br.com.ralronex.tributacao.command.CommandCriaUsuarioAlvara;
import br.com.ralronex.tributacao.command.CommandEfetuaLoginAise;
import br.com.ralronex.tributacao.command.CommandEfetuaLoginUnico;
import br.com.ralronex.tributacao.command.CommandGetValorParamGeral;
import br.com.ralronex.tributacao.command.CommandIncluiAcessoWeb;
import br.com.ralronex.tributacao.command.CommandIncluiUsuario;
import br.com.ralronex.tributacao.command.CommandLoadAppWebConf;
import br.com.ralronex.tributacao.command.CommandSalvaPessoa;
import br.com.ralronex.tributacao.command.CommandVerificaAcessoWeb;
import br.com.ralronex.tributacao.command.CommandVerificaUsuario;
import br.com.ralronex.tributacao.domain.AcessoWebEntity;
import br.com.ralronex.tributacao.domain.AcessoWebTipoPermissaoEntity;
import br.com.ralronex.tributacao.domain.AppWebConfEntity;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.aise.SeletorEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioEntity;
import br.com.ralronex.tributacao.domain.aise.UsuarioSeletorEntity;
import br.com.ralronex.tributacao.domain.vo.AcessoWebVo;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

import org.springframework.security.authentication.AuthenticationManager;

public abstract class FacadeLoginAise extends Facade {
	private static final long serialVersionUID = 1L;
	/**
	 * Parameter name read by validaCriacaoUsuario through CommandCarregaParametroGeral, which is
	 * given no module.
	 */
	private static final String VALIDACRIACAOUSUARIO = "VALIDACRIACAOUSUARIO";
	/**
	 * Parameter name read by integradoIssExterno, always under the configuration module's code.
	 */
	private static final String INTEGRADOISSEXTERNO = "INTEGRADOISSEXTERNO";

	/**
	 * Subclasses decide which command instance each getter returns; this class only fills in those
	 * commands, runs them and reads their results.
	 */
	protected abstract CommandVerificaUsuario getCommandVerificaUsuario();
	
	protected abstract CommandSalvaPessoa getCommandSalvaPessoa();
	
	protected abstract CommandIncluiUsuario getCommandIncluiUsuario();
	
	protected abstract CommandBuscaSeletor getCommandBuscaSeletor();
	
	protected abstract CommandGetValorParamGeral getCommandGetValorParametroGeral();
	
	protected abstract CommandBuscaUsuarioSeletorByModuloUsuario getCommandBuscaUsuarioSeletorByModuloUsuario();
	
	protected abstract CommandCriaUsuarioAlvara getCommandCriaUsuarioAlvara();
	
	protected abstract CommandVerificaAcessoWeb getCommandVerificaAcessoWeb();

	protected abstract CommandIncluiAcessoWeb getCommandIncluiAcessoWeb();

	protected abstract CommandCarregaParametroGeral getCommandCarregaParametroGeral();

	protected abstract CommandCarregaListaAcessoWebTipoPermissaoPorModulos getCommandCarregaListaAcessoWebTipoPermissaoPorModulos();
	
	protected abstract CommandEfetuaLoginAise getCommandEfetuaLoginAise();
	
	protected abstract CommandEfetuaLoginUnico getCommandEfetuaLoginUnico();
	
	protected abstract CommandCarregarListaUsuariosAcessoWebPorNomeCpfSituacao getCommandCarregarListaUsuariosAcessoWebPorNomeCpfSituacao();
	
	protected abstract CommandLoadAppWebConf getCommandLoadAppWebConf();
	
	protected abstract CommandBuscarSeletoresUsuarioPorModulo getCommandBuscarSeletoresUsuarioPorModulo();
	
	/**
	 * The argument goes to setUsuarioOuCpfCnpj unchanged, and the returned user is whatever the
	 * command exposes after execution.
	 */
	public UsuarioEntity verificarLogin(String cpf) throws BaseException {
		CommandVerificaUsuario command = getCommandVerificaUsuario();
		command.setUsuarioOuCpfCnpj(cpf);
		// Execution must come before getUsuario, because the command produces its result only when
		// the container runs it.
		getCommandContainer().executeCommand(command);
		return command.getUsuario();
	}
	
	/**
	 * Both the user entity and the module enum are handed to the command as given, and the
	 * selector list comes back from the command.
	 */
	public List<SeletorEntity> buscarSeletoresUsuarioPorModulo(UsuarioEntity usuario, Modulo modulo) throws BaseException {
		CommandBuscarSeletoresUsuarioPorModulo command = getCommandBuscarSeletoresUsuarioPorModulo();
		command.setUsuario(usuario);
		command.setModulo(modulo);
		getCommandContainer().executeCommand(command);
		return command.getSeletores();
	}
	
	
	/**
	 * Inclui uma nova pessoa.
	 */
	public PessoaEntity incluirPessoa(PessoaEntity pessoa) throws BaseException {
		CommandSalvaPessoa command = getCommandSalvaPessoa();
		command.setPessoa(pessoa);
		getCommandContainer().executeCommand(command);
		return command.getPessoa();
	}
	
	/**
	 * Overloaded with the AcessoWebEntity version below; the argument's static type decides
	 * whether CommandIncluiUsuario or CommandIncluiAcessoWeb runs.
	 */
	public UsuarioEntity incluirUsuario(UsuarioEntity usuario) throws BaseException {
		CommandIncluiUsuario command = getCommandIncluiUsuario();
		command.setUsuario(usuario);
		getCommandContainer().executeCommand(command);
		return command.getUsuario();
	}
	
	/**
	 * Module and selector are plain strings passed through unchanged, unlike
	 * buscarSeletoresUsuarioPorModulo, which takes a Modulo enum.
	 */
	public SeletorEntity buscaSeletor(String modulo, String seletor) throws BaseException {
		CommandBuscaSeletor command = getCommandBuscaSeletor();
		command.setModulo(modulo);
		command.setSeletor(seletor);
		getCommandContainer().executeCommand(command);
		return command.getSeletor();
	}
	
	/**
	 * Returns the raw parameter string without interpreting it; validaCriacaoUsuario is the method
	 * that turns a parameter into a boolean.
	 */
	public String getValorParamGeral(String modulo, String parametro) throws BaseException {
		CommandGetValorParamGeral command = getCommandGetValorParametroGeral();
		command.setModulo(modulo);
		command.setParametro(parametro);
		getCommandContainer().executeCommand(command);
		return command.getValor();
	}
	
	/**
	 * The second argument goes to setUsuario, so the lookup is keyed by module and user.
	 */
	public List<UsuarioSeletorEntity> getUsuarioSeletorByModuloSeletor(String modulo, String usuario) throws BaseException{
		CommandBuscaUsuarioSeletorByModuloUsuario command = getCommandBuscaUsuarioSeletorByModuloUsuario();
		command.setModulo(modulo);
		command.setUsuario(usuario);
		getCommandContainer().executeCommand(command);
		return command.getUsuarioSeletor();
	}

	/**
	 * All four inputs are set on the command before it runs, and the created user is read back
	 * afterwards.
	 */
	public UsuarioEntity criarUsuarioAlvara(PessoaEntity pessoa, SeletorEntity seletorAcompanhamento, SeletorEntity seletorSolicitacao, EntidadeEntity entidade) throws BaseException{
		CommandCriaUsuarioAlvara command = getCommandCriaUsuarioAlvara();
		command.setEntidade(entidade);
		command.setPessoa(pessoa);
		command.setSeletorTelaAcompanhamento(seletorAcompanhamento);
		command.setSeletorTelaSolicitacaoAlvara(seletorSolicitacao);
		getCommandContainer().executeCommand(command);
		return command.getUsuario();
	}
	
	public AcessoWebEntity verificarLoginAcessoWeb(String cnpjCpf) throws BaseException {
		CommandVerificaAcessoWeb command = getCommandVerificaAcessoWeb();
		command.setCnpjCpf(cnpjCpf);
		getCommandContainer().executeCommand(command);
		return command.getAcessoWeb();
	}

	/**
	 * Same name as the UsuarioEntity overload, but this version stores a web-access record and
	 * returns the command's AcessoWebEntity.
	 */
	public AcessoWebEntity incluirUsuario(AcessoWebEntity acessoWeb) throws BaseException {
		CommandIncluiAcessoWeb command = getCommandIncluiAcessoWeb();
		command.setAcessoWeb(acessoWeb);
		getCommandContainer().executeCommand(command);
		return command.getAcessoWeb();
	}
	
	/**
	 * @return true somente quando o parâmetro vale "S".
	 */
	public boolean validaCriacaoUsuario() throws BaseException {
		CommandCarregaParametroGeral command = getCommandCarregaParametroGeral();
		command.setParametro(VALIDACRIACAOUSUARIO);
		getCommandContainer().executeCommand(command);
		// The null check comes first, so a missing value gives false. The comparison is
		// case-sensitive: "S" gives true, while "s" or "SIM" give false.
		return command.getValor() != null && command.getValor().equals("S");
	}
	
	/**
	 * Uses the same command type as getValorParamGeral, but fixes the module to
	 * Modulo.CONFIGURACAO.getCodigo() and returns the value unchecked, so it may be null.
	 */
	public String integradoIssExterno() throws BaseException {
		CommandGetValorParamGeral command = getCommandGetValorParametroGeral();
		command.setModulo(Modulo.CONFIGURACAO.getCodigo());
		command.setParametro(INTEGRADOISSEXTERNO);
		getCommandContainer().executeCommand(command);
		return command.getValor();
	}

	/**
	 * Varargs: a call with no modules passes an empty array, and a call with two modules passes a
	 * two-element array, both forwarded as is.
	 */
	public List<AcessoWebTipoPermissaoEntity> carregaListaAcessoWebTipoPermissaoPorModulo(String... modulos) throws BaseException {
		CommandCarregaListaAcessoWebTipoPermissaoPorModulos command = getCommandCarregaListaAcessoWebTipoPermissaoPorModulos();
		command.setModulos(modulos);
		getCommandContainer().executeCommand(command);
		return command.getAcessoWebTipoPermissao();
	}

	/**
	 * The caller supplies the Spring Security AuthenticationManager, and the result is the
	 * command's isAutenticado flag after it runs.
	 */
	public boolean efetuaLoginAise(String usuario, String senha, AuthenticationManager authenticationManager) throws BaseException{
		CommandEfetuaLoginAise command = getCommandEfetuaLoginAise();
		command.setSenha(senha);
		command.setUsuario(usuario);
		command.setAuthenticationManager(authenticationManager);
		getCommandContainer().executeCommand(command);
		return command.isAutenticado();
	}
	
	/**
	 * Identical in shape to efetuaLoginAise; only the command obtained differs.
	 */
	public boolean efetuaLoginUnico(String usuario, String senha, AuthenticationManager authenticationManager) throws BaseException{
		CommandEfetuaLoginUnico command = getCommandEfetuaLoginUnico();
		command.setSenha(senha);
		command.setUsuario(usuario);
		command.setAuthenticationManager(authenticationManager);
		getCommandContainer().executeCommand(command);
		return command.isAutenticado();
	}
	
	/**
	 * The whole filter object is forwarded, and the command decides which of its fields narrow the
	 * search.
	 */
	public List<AcessoWebEntity> carregarListaUsuariosAcessoWebPorNomeCpfSituacao(AcessoWebVo acessoWebVo) throws BaseException {
		CommandCarregarListaUsuariosAcessoWebPorNomeCpfSituacao command = getCommandCarregarListaUsuariosAcessoWebPorNomeCpfSituacao();
		command.setAcessoWebVo(acessoWebVo);
		getCommandContainer().executeCommand(command);
		return command.getUsuariosAcessoWeb();
	}
	
	/**
	 * The command takes no inputs, and its result is read through loadAppWebConf() rather than a
	 * getter, after execution.
	 */
	public AppWebConfEntity loadAppWebConf() throws BaseException {
		CommandLoadAppWebConf command = getCommandLoadAppWebConf();
		getCommandContainer().executeCommand(command);
		return command.loadAppWebConf();
	}
	
}
