/*
 * Builds the budget-control view for the lotações that the logged-in employee is responsible for.
 * iniciar clears the result, reads the logged user, adds one filter per lotação to
 * filtrosControle, and then loads listaControleOrcamentario from FacadeControleOrcamentario with
 * those filters. listarFuncionarios stores the employees of a chosen row so the view can list
 * them.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoIncisoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.domain.vo.ControleOrcamentarioVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.facade.FacadeControleOrcamentario;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.portalrh.filter.FiltroControleOrcamentario;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class ControleOrcamentarioController implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static Log logger = LogFactory.getLog(ControleOrcamentarioController.class);
	
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	private RhFuncionarioWebEntity funcionarioWeb;
	
	private List<ControleOrcamentarioVO> listaControleOrcamentario;
	
	/**
	 * Filled only by instanciarFiltrosControle and never cleared, so each call to iniciar in the
	 * same flow instance appends another set of filters.
	 */
	private List<FiltroControleOrcamentario> filtrosControle = Lists.newArrayList();
	
	private RhLotacaoIncisoEntity lotacaoInciso;
	
	private List<RhFuncionarioVO> funcionariosCargo;
	
	private List<RhLotacaoResponsavelEntity> lotacoes = Lists.newArrayList();
	
	public void iniciar() {
		// Cleared first so that, if loading fails, the view sees no list instead of the earlier
		// results.
		listaControleOrcamentario = null;
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		
		try {
			instanciarFiltrosControle();
			carregarListaControle();
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
			e.printStackTrace();
		} 
	}
	
	/**
	 * Public, so the view can reload with the filters already built without rebuilding them.
	 */
	public void carregarListaControle() throws BaseException {
		listaControleOrcamentario = SpringContext.getBean(FacadeControleOrcamentario.class).getControleOrcamentario(filtrosControle);
	}	

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public List<ControleOrcamentarioVO> getListaControleOrcamentario() {
		return listaControleOrcamentario;
	}

	public void setListaControleOrcamentario(List<ControleOrcamentarioVO> listaControleOrcamentario) {
		this.listaControleOrcamentario = listaControleOrcamentario;
	}

	public RhLotacaoIncisoEntity getLotacaoInciso() {
		return lotacaoInciso;
	}

	public void setLotacaoInciso(RhLotacaoIncisoEntity lotacaoInciso) {
		this.lotacaoInciso = lotacaoInciso;
	}

	/**
	 * Replaces the selection with the list passed from the chosen row; the same list object is
	 * kept, not a copy.
	 */
	public void listarFuncionarios(List<RhFuncionarioVO> funcionarios) {
		funcionariosCargo = null;
		funcionariosCargo = funcionarios;
	}

	public List<RhFuncionarioVO> getFuncionariosCargo() {
		return funcionariosCargo;
	}

	public void setFuncionariosCargo(List<RhFuncionarioVO> funcionariosCargo) {
		this.funcionariosCargo = funcionariosCargo;
	}
	
	// Um filtro por lotação sob responsabilidade do funcionário logado, a partir da competência atual
	private void instanciarFiltrosControle() throws BaseException {
		// An employee responsible for no lotação adds no filters, and the facade is still called,
		// with an empty list.
		List<RhLotacaoResponsavelEntity> lotacoes = SpringContext.getBean(FacadeRhLotacao.class).carregarLotacoesPorResponsavel(funcionarioWeb.getRhFuncionario());
		for (RhLotacaoResponsavelEntity lotacao : lotacoes) {
			FiltroControleOrcamentario filtro = new FiltroControleOrcamentario();
			// Each filter gets the start of the competency that contains the current date,
			// computed again on each pass.
			filtro.setInicioCompetencia(EloDateUtils.inicioCompetencia(new Date()));
			filtro.setResponsavel(funcionarioWeb.getRhFuncionario());
			filtro.setLotacao(lotacao.getRhLotacao());
			filtrosControle.add(filtro);
		}
	}	
}
