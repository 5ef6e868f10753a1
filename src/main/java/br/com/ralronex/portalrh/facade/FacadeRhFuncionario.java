/*
 * Exposes lookups and checks on RhFuncionarioEntity records, their lotacoes and related
 * RhLotacaoResponsavelEntity links as public methods, each of which runs one command object
 * through the inherited command container. Every public method follows the same steps: fetch its
 * command from an abstract getter that a concrete subclass implements, copy the arguments into the
 * command's setters, call executeCommand, then read the outcome from a getter on the command. The
 * setters must run before execution and the result getter only after it, because the result is
 * whatever the command holds once the container has run it. Methods share no fields, and any
 * BaseException thrown during execution is not caught here and reaches the caller.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.portalrh.command.CommanCarregarFuncionariosLotacoes;
import br.com.ralronex.portalrh.command.CommandBuscarResponsavelLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosAtivos;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosAusentes;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosDaLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarFuncionariosDesigna;
import br.com.ralronex.portalrh.command.CommandCarregarLotacaoInciso;
import br.com.ralronex.portalrh.command.CommandCarregarMembros;
import br.com.ralronex.portalrh.command.CommandCarregarResponsaveisLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarResponsaveisLotacoesUmNivelAbaixo;
import br.com.ralronex.portalrh.command.CommandCarregarResponsavelLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarRhFuncionarioVO;
import br.com.ralronex.portalrh.command.CommandCarregarVDadosFuncionario;
import br.com.ralronex.portalrh.command.CommandFindFuncionariosByFiltroFuncionarioMembro;
import br.com.ralronex.portalrh.command.CommandIsCoordenadorAdministrativo;
import br.com.ralronex.portalrh.command.CommandPermiteFuncionarioDemitidoLogar;
import br.com.ralronex.portalrh.command.CommandVerificaFuncionarioMatricula;
import br.com.ralronex.portalrh.command.CommandVerificarSeFuncionarioResponsavelPorAlgumaLotacao;
import br.com.ralronex.portalrh.domain.vo.FiltroFuncionarioMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.HashMap;
import java.util.List;

public abstract class FacadeRhFuncionario extends Facade {

	/**
	 * Version stamp read by Java serialization; changing it makes instances serialized with the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each abstract getter supplies the command for exactly one public method below; the concrete
	 * subclass decides whether it hands out a new or a reused instance, which matters because the
	 * setters mutate the command before it runs.
	 */
	protected abstract CommandVerificaFuncionarioMatricula getCommandVerificaFuncionarioMatricula();
	protected abstract CommandCarregarResponsavelLotacao getCommandCarregarResponsavelLotacao();
	protected abstract CommandCarregarFuncionariosDaLotacao getCommandCarregarFuncionariosDaLotacao();
	protected abstract CommandVerificarSeFuncionarioResponsavelPorAlgumaLotacao getCommandVerificarSeFuncionarioResponsavelPorAlgumaLotacao();
	protected abstract CommandCarregarResponsaveisLotacao getCommandCarregarResponsaveisLotacao();
	protected abstract CommandPermiteFuncionarioDemitidoLogar getCommandPermiteFuncionarioDemitidoLogar();
	protected abstract CommandCarregarResponsaveisLotacoesUmNivelAbaixo getCommandCarregarResponsaveisLotacoesUmNivelAbaixo();
	protected abstract CommandCarregarLotacaoInciso getCommandCarregarLotacaoInciso();
	protected abstract CommandCarregarVDadosFuncionario getCommandCarregarVDadosFuncionario();
	protected abstract CommanCarregarFuncionariosLotacoes getCommanCarregarFuncionariosLotacoes();
	protected abstract CommandCarregarFuncionariosDesigna getCommandCarregarFuncionariosDesigna();
	protected abstract CommandCarregarFuncionariosAusentes getCommandCarregarFuncionariosAusentes();
	protected abstract CommandCarregarFuncionariosAtivos getCommandCarregarFuncionariosAtivos();
	protected abstract CommandBuscarResponsavelLotacao getCommandBuscarResponsavelLotacao();
	protected abstract CommandCarregarMembros getCommandCarregarMembros();
	protected abstract CommandIsCoordenadorAdministrativo getCommandIsCoordenadorAdministrativo();
	protected abstract CommandFindFuncionariosByFiltroFuncionarioMembro getCommandFindFuncionariosByFiltroFuncionarioMembro();
	protected abstract CommandCarregarRhFuncionarioVO getCommandCarregarRhFuncionarioVO();
	
	/**
	 * Looks up by entidade plus matricula; both are boxed, so null can reach the command, and the
	 * result is whatever getFuncionario holds after execution.
	 */
	public RhFuncionarioEntity consultarRhFuncionarioPorMatricula(Long entidade, String matricula) throws BaseException {
		CommandVerificaFuncionarioMatricula command = getCommandVerificaFuncionarioMatricula();
		command.setMatricula(matricula);
		command.setEntidade(entidade);
		this.getCommandContainer().executeCommand(command);
		return command.getFuncionario();
	}
	
	/**
	 * Uses CommandCarregarResponsaveisLotacao; the next method takes the same argument and returns
	 * the same list type but runs a different command, so the two are not interchangeable.
	 */
	public List<RhLotacaoResponsavelEntity> carregarResponsaveisLotacao(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarResponsaveisLotacao command = getCommandCarregarResponsaveisLotacao();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.getResponsaveis();
	}
	
	public List<RhLotacaoResponsavelEntity> carregarResponsavelLotacao(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarResponsavelLotacao command = getCommandCarregarResponsavelLotacao();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.getResponsaveis();
	}
	
	/**
	 * The boolean is forwarded to setIgnorarDefinicoesClasse, and funcionarioLogado is set
	 * alongside the lotacao; all three must be set before execution.
	 */
	public List<RhFuncionarioEntity> carregarFuncionariosDaLotacao(RhLotacaoEntity lotacao, RhFuncionarioEntity funcionarioLogado, boolean ignorarDefinicaoDeClasses) throws BaseException {
		CommandCarregarFuncionariosDaLotacao command = getCommandCarregarFuncionariosDaLotacao();
		command.setLotacao(lotacao);
		command.setFuncionarioLogado(funcionarioLogado);
		command.setIgnorarDefinicoesClasse(ignorarDefinicaoDeClasses);
		this.getCommandContainer().executeCommand(command);
		return command.getFuncionarios();
	}
	
	/**
	 * Input is a RhLotacaoEntity rather than a funcionario; the list comes from the command's
	 * getResponsaveis.
	 */
	public List<RhLotacaoResponsavelEntity> carregarResponsaveisLotacoesUmNivelAbaixo(RhLotacaoEntity lotacao) throws BaseException {
		CommandCarregarResponsaveisLotacoesUmNivelAbaixo command = getCommandCarregarResponsaveisLotacoesUmNivelAbaixo();
		command.setLotacao(lotacao);
		this.getCommandContainer().executeCommand(command);
		return command.getResponsaveis();
	}
	
	/**
	 * Returns a boxed Boolean straight from the command, so a caller that unboxes it into boolean
	 * relies on the command not yielding null; isFuncionarioResponsavelAlgumaLotacao in
	 * FacadeRhLotacao runs a separate command for a similarly named check.
	 */
	public Boolean verificarSeFuncionarioResponsavelPorAlgumaLotacao(RhFuncionarioEntity funcionario) throws BaseException {
		CommandVerificarSeFuncionarioResponsavelPorAlgumaLotacao command = getCommandVerificarSeFuncionarioResponsavelPorAlgumaLotacao();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.isFuncionarioResponsavelPorAlgumaLotacao();
	}
	
	/**
	 * Needs both the RhParametroPortalRhEntity and the RhFuncionarioWebEntity set before
	 * execution; the answer is read from isPermiteLogar.
	 */
	public boolean isPermitidoFuncionarioDemitidoLogar(RhParametroPortalRhEntity rhParametroPortalRhEntity,RhFuncionarioWebEntity rhFuncionarioWebEntity) throws BaseException {
		CommandPermiteFuncionarioDemitidoLogar command = getCommandPermiteFuncionarioDemitidoLogar();
		command.setRhParametroPortalRhEntity(rhParametroPortalRhEntity);
		command.setRhFuncionarioWebEntity(rhFuncionarioWebEntity);
		this.getCommandContainer().executeCommand(command);
		return command.isPermiteLogar();
	}
	
	/**
	 * Accepts a list of RhLotacaoResponsavelEntity, the same type returned by
	 * carregarResponsaveisLotacao and carregarResponsavelLotacao, so their output can be fed
	 * straight in.
	 */
	public boolean possuiInciso(List<RhLotacaoResponsavelEntity> lotacoes) throws BaseException {
		CommandCarregarLotacaoInciso command = this.getCommandCarregarLotacaoInciso();
		command.setLotacoes(lotacoes);
		this.getCommandContainer().executeCommand(command);
		return command.possuiInciso();
	}

	/**
	 * Takes primitive longs, unlike carregarRhFuncionarioVO, so callers cannot pass null here; the
	 * result is a String-to-String map from getVDadosFuncionario.
	 */
	public HashMap<String, String> carregarVDadosFuncionario(long entidade, long matricula) throws BaseException {
		CommandCarregarVDadosFuncionario command = this.getCommandCarregarVDadosFuncionario();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		this.getCommandContainer().executeCommand(command);
		return command.getVDadosFuncionario();
	}
	
	/**
	 * The filter is a RhFuncionarioVO but the result is a list of RhFuncionarioEntity, not VOs.
	 */
	public List<RhFuncionarioEntity> carregarFuncionariosLotacoes(RhFuncionarioVO filtro) throws BaseException {
		CommanCarregarFuncionariosLotacoes command = getCommanCarregarFuncionariosLotacoes();
		command.setFiltro(filtro);
		this.getCommandContainer().executeCommand(command);
		return command.getFuncionarios();
	}

	/**
	 * Same input type as carregarFuncionariosAusentes below but a different command; both return
	 * RhFuncionarioVO lists via getListaFuncionarios.
	 */
	public List<RhFuncionarioVO> carregarFuncionariosDesigna(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarFuncionariosDesigna command = getCommandCarregarFuncionariosDesigna();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.getListaFuncionarios();
	}

	public List<RhFuncionarioVO> carregarFuncionariosAusentes(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarFuncionariosAusentes command = getCommandCarregarFuncionariosAusentes();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.getListaFuncionarios();
	}

	/**
	 * Runs CommandCarregarFuncionariosAtivos with no setter called, so the result depends only on
	 * what the command and the container provide.
	 */
	public List<RhFuncionarioVO> carregarFuncionarios() throws BaseException {
		CommandCarregarFuncionariosAtivos command = getCommandCarregarFuncionariosAtivos();
		this.getCommandContainer().executeCommand(command);
		return command.getFuncionarios();
	}
	
	/**
	 * Returns a single RhFuncionarioVO for one matricula, whereas the other responsavel lookups in
	 * this class return lists of RhLotacaoResponsavelEntity.
	 */
	public RhFuncionarioVO buscarResponsavelLotacaoFuncionario(Long matricula) throws BaseException {
		CommandBuscarResponsavelLotacao command = getCommandBuscarResponsavelLotacao();
		command.setMatricula(matricula);
		this.getCommandContainer().executeCommand(command);		
		return command.getResponsavelLotacao();
	}

	/**
	 * The entidade here is an EntidadeAiseEntity, a different type from the Long entidade used by
	 * the matricula lookups; somenteAtivos is passed through unchanged.
	 */
	public List<RhFuncionarioVO> carregarMembros(EntidadeAiseEntity entidade, boolean somenteAtivos) throws BaseException {
		CommandCarregarMembros command = getCommandCarregarMembros();
		command.setEntidade(entidade);
		command.setSomenteAtivos(somenteAtivos);
		this.getCommandContainer().executeCommand(command);		
		return command.getMembros();
	}
	
	/**
	 * Boxed Boolean result, as in verificarSeFuncionarioResponsavelPorAlgumaLotacao.
	 */
	public Boolean isCoordenadorAdministrativo(RhFuncionarioEntity funcionario) throws BaseException {
		CommandIsCoordenadorAdministrativo command = getCommandIsCoordenadorAdministrativo();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);		
		return command.isCoordenadorAdministrativo();
	}

	/**
	 * The command is CommandFindFuncionariosByFiltroFuncionarioMembro and the list comes from its
	 * getMembros.
	 */
	public List<RhFuncionarioVO> carregarMembrosByFiltroFuncionarioMembro(FiltroFuncionarioMembroVO filtro) throws BaseException {
		CommandFindFuncionariosByFiltroFuncionarioMembro command = getCommandFindFuncionariosByFiltroFuncionarioMembro();
		command.setFiltro(filtro);
		this.getCommandContainer().executeCommand(command);		
		return command.getMembros();
	}
	
	/**
	 * Same entidade and matricula pair as carregarVDadosFuncionario but boxed, and the result is a
	 * single RhFuncionarioVO instead of a map.
	 */
	public RhFuncionarioVO carregarRhFuncionarioVO(Long entidade,Long matricula) throws BaseException {
		CommandCarregarRhFuncionarioVO command = getCommandCarregarRhFuncionarioVO();
		command.setEntidade(entidade);
		command.setMatricula(matricula);
		this.getCommandContainer().executeCommand(command);
		return command.getRhFuncionarioVO();
	}
}
