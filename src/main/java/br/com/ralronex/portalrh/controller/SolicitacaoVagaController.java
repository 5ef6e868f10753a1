/*
 * Backs a page where the logged-in employee asks an employment agency for job vacancies or renews
 * an earlier request. iniciar loads the agencies, the positions for the employee's contract
 * entity, the work places and the posts, then prepares a blank request on the first agency.
 * novaSolicitacao and renovarSolicitacao set vagaSolicitacao and the executandoRenovacao flag,
 * then open the client dialog dialogSolicitaVaga. salvar fills defaults only for new requests and
 * saves through the facade, so the flag left by the last dialog opener decides how the object is
 * treated.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;
import br.com.ralronex.folha.domain.RhCargoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLocalDeTrabalhoEntity;
import br.com.ralronex.folha.domain.RhPostoTrabalhoEntity;
import br.com.ralronex.folha.enumerator.SituacaoSolicitacaoVagaEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.facade.FacadeRhAgenciaEmprego;
import br.com.ralronex.portalrh.facade.FacadeRhAgenciaEmpregoVaga;
import br.com.ralronex.portalrh.facade.FacadeRhCargo;
import br.com.ralronex.portalrh.facade.FacadeRhLocalTrabalho;
import br.com.ralronex.portalrh.facade.FacadeRhPostoTrabalho;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

/**
 * Flow-scoped: vagaSolicitacao is the object behind the request dialog, a new one for each new
 * request or the renewed vaga itself.
 */
@EloController
@Scope("flow")
public class SolicitacaoVagaController extends EloLogger implements Serializable {

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private static final long serialVersionUID = -678188565968831379L;

	private List<RhAgenciaEmpregoEntity> listaAgenciasEmprego;
	private RhFuncionarioWebEntity funcionarioWeb;
	private List<RhCargoEntity> listaCargos;
	private List<RhLocalDeTrabalhoEntity> listaLocaisTrabalho;
	private List<RhPostoTrabalhoEntity> listaPostosTrabalho;

	public RhAgenciaEmpregoVagaEntity vagaSolicitacao;

	/**
	 * True after renovarSolicitacao and false after novaSolicitacao. It starts false, so a save
	 * right after iniciar treats the blank request as new.
	 */
	private boolean executandoRenovacao;

	public List<RhAgenciaEmpregoEntity> getListaAgenciasEmprego() {
		return listaAgenciasEmprego;
	}

	public void setListaAgenciasEmprego(List<RhAgenciaEmpregoEntity> listaAgenciasEmprego) {
		this.listaAgenciasEmprego = listaAgenciasEmprego;
	}

	/**
	 * Maps a situation code to its text through SituacaoSolicitacaoVagaEnum.
	 */
	public String getDescricaoSituacaoVaga(Long situacao) {
		return SituacaoSolicitacaoVagaEnum.descricaoFromCodigo(situacao);
	}

	public List<RhCargoEntity> getListaCargos() {
		return listaCargos;
	}

	public void setListaCargos(List<RhCargoEntity> listaCargos) {
		this.listaCargos = listaCargos;
	}

	public List<RhLocalDeTrabalhoEntity> getListaLocaisTrabalho() {
		return listaLocaisTrabalho;
	}

	public void setListaLocaisTrabalho(List<RhLocalDeTrabalhoEntity> listaLocaisTrabalho) {
		this.listaLocaisTrabalho = listaLocaisTrabalho;
	}

	public List<RhPostoTrabalhoEntity> getListaPostosTrabalho() {
		return listaPostosTrabalho;
	}

	public void setListaPostosTrabalho(
			List<RhPostoTrabalhoEntity> listaPostosTrabalho) {
		this.listaPostosTrabalho = listaPostosTrabalho;
	}

	public RhAgenciaEmpregoVagaEntity getVagaSolicitacao() {
		return vagaSolicitacao;
	}

	public void setVagaSolicitacao(RhAgenciaEmpregoVagaEntity vagaSolicitacao) {
		this.vagaSolicitacao = vagaSolicitacao;
	}

	/**
	 * Positions are loaded for the contract's entity with a null second argument. An empty agency
	 * list makes get(0) throw IndexOutOfBoundsException, which is not caught here; only a
	 * BaseException is logged and rethrown.
	 */
	public void iniciar() throws Exception {
		try {
			funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
			listaAgenciasEmprego = SpringContext.getBean(FacadeRhAgenciaEmprego.class).carregarAgencias();
			listaCargos = SpringContext.getBean(FacadeRhCargo.class).carregarCargos(
					funcionarioWeb.getContrato().getEntidade().getId(), null);
			listaLocaisTrabalho = SpringContext.getBean(FacadeRhLocalTrabalho.class)
					.carregarLocalTrabalho();
			listaPostosTrabalho = SpringContext.getBean(FacadeRhPostoTrabalho.class)
					.carregarPostoTrabalho();
			vagaSolicitacao = new RhAgenciaEmpregoVagaEntity();
			vagaSolicitacao.setAgenciaEmprego(listaAgenciasEmprego.get(0));

		} catch (BaseException e) {
			logger.error(e);
			throw e;
		}
	}

	/**
	 * The given row object itself becomes vagaSolicitacao, so edits in the dialog change it in
	 * place, and salvar keeps its existing entity, grade and date.
	 */
	public String renovarSolicitacao(RhAgenciaEmpregoVagaEntity vaga) {
		executandoRenovacao = true;
		vagaSolicitacao = vaga;
		PrimeFaces.current().executeScript("PF('dialogSolicitaVaga').show()");
		return "";
	}

	/**
	 * Starts a new object, so the request last shown, renewed or saved stays as it is. Only the
	 * agency is kept from it.
	 */
	public String novaSolicitacao() {
		executandoRenovacao = false;
		// Reads the agency from the previous object, so vagaSolicitacao must already exist, which
		// iniciar ensures. Both vacancy counts start at 0.
		RhAgenciaEmpregoEntity agencia = vagaSolicitacao.getAgenciaEmprego();
		vagaSolicitacao = new RhAgenciaEmpregoVagaEntity();
		vagaSolicitacao.setAgenciaEmprego(agencia);
		vagaSolicitacao.setQuantidadeVagas(0l);
		vagaSolicitacao.setQuantidadeVagasPcd(0l);
		PrimeFaces.current().executeScript("PF('dialogSolicitaVaga').show()");
		return "";
	}

	/**
	 * The situation is set to CRIADO_PORTALRH for renewals as well. For a new request it takes its
	 * entity and lotação from the logged-in employee, gets a GrauInstrucaoEntity carrying only id
	 * 1, and is added to the vagas of the first loaded agency with the same agency code. That way
	 * the list on screen shows it without reloading. The add happens before the save, so it stays
	 * in memory even if the save throws.
	 */
	public String salvar() throws BaseException {

		vagaSolicitacao.setSituacao(SituacaoSolicitacaoVagaEnum.CRIADO_PORTALRH.getCodigo());
		if (!executandoRenovacao) {
			GrauInstrucaoEntity grau = new GrauInstrucaoEntity();
			grau.setIdGrauInstrucao(1l);
			vagaSolicitacao.setEntidade(funcionarioWeb.getContrato().getEntidade());
			vagaSolicitacao.setGrauInstrucao(grau);
			vagaSolicitacao.setLotacao(funcionarioWeb.getRhFuncionario().getLotacao());
			vagaSolicitacao.setDataCadastro(new Date());
			for (RhAgenciaEmpregoEntity agencia : listaAgenciasEmprego) {
				if (agencia.getAgenciaEmprego().equals(vagaSolicitacao.getAgenciaEmprego().getAgenciaEmprego())) {
					agencia.getVagas().add(vagaSolicitacao);
					break;
				}
			}
		}
		SpringContext.getBean(FacadeRhAgenciaEmpregoVaga.class).salvar(vagaSolicitacao);

		return "";
	}

	public boolean isExecutandoRenovacao() {
		return executandoRenovacao;
	}

	/**
	 * Overrides the flag that salvar reads, which changes whether the new-request defaults are
	 * applied.
	 */
	public void setExecutandoRenovacao(boolean executandoRenovacao) {
		this.executandoRenovacao = executandoRenovacao;
	}
}
