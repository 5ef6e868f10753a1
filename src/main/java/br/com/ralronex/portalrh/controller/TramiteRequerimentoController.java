/*
 * Backs a page where the logged-in employee reviews substitution requests and approves or rejects
 * them. iniciar reads the logged-in user and loads the request list through
 * FacadeRequerimentoPlantao, keyed by that employee's matricula. The approve and reject actions
 * set a status code on requerimentoSelecionado, save it through the same facade, post a message
 * and reload the list. getPromotoria fills the one shared filter, asks FacadeRhEscalaMembro for
 * the titular lotação and keeps the result in lotacaoTitular. iniciar has to run before the other
 * actions, because every load reads funcionarioLogado.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.folha.enumerator.SituacaoRequerimentoPlantaoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRequerimentoPlantao;
import br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro;
import br.com.ralronex.portalrh.filter.FiltroTitularizacaoDesignacao;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Flow-scoped controller that lets the logged-in employee approve or reject substitution requests.
 */
@Scope(value = "flow")
@EloController
public class TramiteRequerimentoController extends EloLogger implements Serializable {
	private static final long serialVersionUID = 1L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private RhFuncionarioWebEntity funcionarioLogado;

	/**
	 * Starts empty so the page can render before iniciar runs; each successful load replaces the
	 * list rather than adding to it.
	 */
	private List<RhPlantaoReqMembroSubstituicaoEntity> requerimentos = Lists.newArrayList();

	private RhPlantaoReqMembroSubstituicaoEntity requerimentoSelecionado;

	private RhLotacaoEntity lotacaoTitular;

	/**
	 * A single filter object reused by every getPromotoria call, so its fields hold the arguments
	 * of the most recent call made on it.
	 */
	private FiltroTitularizacaoDesignacao filtro = new FiltroTitularizacaoDesignacao();



	/**
	 * If getUsuarioLogado returns null, the cast still passes, but the load then dereferences it
	 * and throws a NullPointerException, which the BaseException catch does not handle.
	 */
	public void iniciar() {
		// The logged-in user must be a RhFuncionarioWebEntity; its employee's matricula selects
		// the requests.
		funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		carregarRequerimentosSubstituicao();
	}

	private void carregarRequerimentosSubstituicao() {
		try {
			// On failure the previous list is kept and the error is only logged.
			requerimentos = SpringContext.getBean(FacadeRequerimentoPlantao.class).carregarRequerimentosSubstituicao(funcionarioLogado.getRhFuncionario().getId().getMatricula());
		} catch (BaseException e) {
			logger.error("Erro ao carregar os requerimentos de substituição", e);
		}
	}

	/**
	 * Expects requerimentoSelecionado to be set through its setter. The status is changed before
	 * saving, and the list reloads after the save attempt.
	 */
	public void deferirRequerimento() {
		try {
			// The status is set on the selected object itself, so if the save fails that object
			// keeps DEFERIDO in memory; the reload in the catch replaces the list only when the
			// reload succeeds.
			requerimentoSelecionado.setSituacao(SituacaoRequerimentoPlantaoEnum.DEFERIDO.getCodigo());
			SpringContext.getBean(FacadeRequerimentoPlantao.class).salvarTramiteSubstituicao(requerimentoSelecionado);
			ShowMessage.addInfoMessage("msg", "Substituição deferida.");
			carregarRequerimentosSubstituicao();
		} catch (BaseException e) {
			// A failure is logged, the user is told and the list reloads; the dialogs still close.
			logger.error(e);
			ShowMessage.addErrorMessage("msg", "Erro ao deferir a substituição.");
			carregarRequerimentosSubstituicao();
		} finally {
			// Runs whether or not the save worked, including when an exception other than
			// BaseException escapes, and hides the PrimeFaces status and confirmation widgets by
			// their names.
			FacesUtil.execute("PF('statusDialog').hide()");
			FacesUtil.execute("PF('confirmDialogDeferir').hide()");
		}
	}

	public void indeferirRequerimento() {
		try {
			// Same flow as approval, with the INDEFERIDO code.
			requerimentoSelecionado.setSituacao(SituacaoRequerimentoPlantaoEnum.INDEFERIDO.getCodigo());
			SpringContext.getBean(FacadeRequerimentoPlantao.class).salvarTramiteSubstituicao(requerimentoSelecionado);
			ShowMessage.addInfoMessage("msg", "Substituição indeferida.");
			carregarRequerimentosSubstituicao();
		} catch (BaseException e) {
			logger.error(e);
			ShowMessage.addErrorMessage("msg", "Erro ao indeferir a substituição.");
			carregarRequerimentosSubstituicao();
		} finally {
			FacesUtil.execute("PF('statusDialog').hide()");
			// Closes the reject confirmation dialog, the counterpart of confirmDialogDeferir in
			// the approve action.
			FacesUtil.execute("PF('confirmDialogIndeferir').hide()");
		}
	}

	private void carregarPromotoriaTitular() {
		try {
			lotacaoTitular = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarPromotoriaTitularidade(filtro);
		} catch (BaseException e) {
			// Cleared on failure so that getPromotoria returns an empty string instead of the
			// lotação from an earlier call.
			lotacaoTitular = null;
			logger.error("Erro ao carregar a comarca de titularidade", e);
		}
	}

	/**
	 * Overwrites the shared filter and reloads the titular lotação on every call. If the load
	 * fails, an empty description is returned.
	 */
	public String getPromotoria(RhFuncionarioEntity funcionario, Date dataInicio, Date dataFim) {
		filtro.setFuncionario(funcionario);
		filtro.setDataInicio(dataInicio);
		filtro.setDataFim(dataFim);
		carregarPromotoriaTitular();
		// A lotação found for the dates gives its descricao; a null result from the facade also
		// yields an empty string, not only a failure.
		return lotacaoTitular != null ? lotacaoTitular.getDescricao() : "";
	}

	public AuthenticationProviderAise getAuthenticationProviderAise() {
		return authenticationProviderAise;
	}

	public RhFuncionarioWebEntity getFuncionarioLogado() {
		return funcionarioLogado;
	}

	public List<RhPlantaoReqMembroSubstituicaoEntity> getRequerimentos() {
		return requerimentos;
	}

	public RhPlantaoReqMembroSubstituicaoEntity getRequerimentoSelecionado() {
		return requerimentoSelecionado;
	}

	public RhLotacaoEntity getLotacaoTitular() {
		return lotacaoTitular;
	}

	public FiltroTitularizacaoDesignacao getFiltro() {
		return filtro;
	}

	public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
		this.authenticationProviderAise = authenticationProviderAise;
	}

	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;
	}

	/**
	 * A list set here lasts only until the next successful load, which any approve or reject
	 * action triggers.
	 */
	public void setRequerimentos(List<RhPlantaoReqMembroSubstituicaoEntity> requerimentos) {
		this.requerimentos = requerimentos;
	}

	public void setRequerimentoSelecionado(RhPlantaoReqMembroSubstituicaoEntity requerimentoSelecionado) {
		this.requerimentoSelecionado = requerimentoSelecionado;
	}

	public void setLotacaoTitular(RhLotacaoEntity lotacaoTitular) {
		this.lotacaoTitular = lotacaoTitular;
	}

	/**
	 * Replacing the filter drops the values set by earlier getPromotoria calls; the next call
	 * fills in the new object.
	 */
	public void setFiltro(FiltroTitularizacaoDesignacao filtro) {
		this.filtro = filtro;
	}
}
