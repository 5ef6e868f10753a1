/*
 * Backs a session-scoped screen where portal parameters are listed and edited for one entity.
 * iniciar loads the entities, picks the logged user's contract entity or falls back to a principal
 * entity, then lists that entity's parameters; any failure there is only logged. editarParamtro
 * keeps the chosen parameter and opens the PrimeFaces dialog that matches its field type,
 * pre-filling multi-select values, and salvar or salvarMultiSelect persist it through the facade
 * and queue a success message. Facades are fetched from SpringContext on each call.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.PermissaoAdministradorServidorEnum;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@EloController("parametroPortalRhController")
@Scope("session")
public class ParametroPortalRhController implements Serializable{
	/**
	 * serial
	 */
	private static final long serialVersionUID = 1L;
	private static Log logger = LogFactory.getLog(MensagemController.class);
	
	
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	
	private List<RhParametroPortalRhEntity> listaParametroPortalRh;
	private RhParametroPortalRhEntity paramHolerite;
	/**
	 * The parameter currently open in an edit dialog, replaced by the saved copy after salvar.
	 */
	private RhParametroPortalRhEntity parametro;
	private List<EntidadeAiseEntity> listaEntidades;
	private EntidadeAiseEntity entidade;
	private RhParametroPortalRhEntity paramExerInicioHolerite;
	private RhParametroPortalRhEntity paramExerInicioComprovanteRend;
	private Boolean booEmiteComprovanteRendimento;	
	private RhParametroPortalRhEntity paramEmiteComprovanteRendimento;
	/**
	 * Options chosen in the multi-select dialog; salvarMultiSelect stores them as one
	 * comma-separated value.
	 */
	private String[] valueMultiSelect;
	/**
	 * Raw list of the options shown in the multi-select dialog, filled by
	 * definirValoresMultiSelect.
	 */
	private List listMultiSelect;
	private String[] valueMultiValue; 

	
	/**
	 * Order matters: the fallback in inicializarEntidade scans listaEntidades, and
	 * listarParametrosPorEntidade queries by the chosen entidade.
	 */
	public void iniciar(){
		try {
			this.listaEntidades = carregaListaEntidades();
			inicializarEntidade();
			listarParametrosPorEntidade();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	private void inicializarEntidade() {
		// Requires the logged-in principal to be an RhFuncionarioWebEntity with a contract;
		// otherwise this line throws and iniciar only logs the error.
		this.entidade = ((RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado()).getContrato().getEntidade();
		if(!EloListUtils.safeIsEmpty(listaEntidades)){
			for(EntidadeAiseEntity entidadeAise: listaEntidades){
				// Only fills entidade while it is still null, so the first principal entity wins:
				// for the entities A (not principal), B and C (both principal), B is chosen.
				if(this.entidade == null && SimNaoEnum.equalSim(entidadeAise.getEntidadePrincipal())){
					this.entidade = entidadeAise;
				}
			}
		}
	}
	
	
	public String[] getValueMultiSelect() {
		return valueMultiSelect;
	}

	public void setValueMultiSelect(String[] valueMultiSelect) {
		this.valueMultiSelect = valueMultiSelect;
	}

	public List getListMultiSelect() {
		return listMultiSelect;
	}

	public void setListMultiSelect(List listMultiSelect) {
		this.listMultiSelect = listMultiSelect;
	}
	
	public RhParametroPortalRhEntity salvarParametroPortalRh(RhParametroPortalRhEntity parametro) throws BaseException{
		return SpringContext.getBean(FacadeRhParametroPortalRh.class).salvarParametroPortalRh(parametro);
	}

	/**
	 * Looks up one parameter by entity id and parameter key.
	 */
	public RhParametroPortalRhEntity carregarParametroPortalRh(Long entidade, String parametro) throws BaseException{
		return SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(entidade,parametro);
	}

	public void listarParametrosPorEntidade() throws BaseException {
		this.listaParametroPortalRh = SpringContext
				.getBean(FacadeRhParametroPortalRh.class).buscarParametroPortalRhPorEntidade(this.entidade);
	}

	/**
	 * Keeps the entity returned by the facade rather than the argument. The message goes to client
	 * id "msg", and paramHolerite is also set to whichever parameter was saved.
	 */
	public void salvar(RhParametroPortalRhEntity parametro) throws BaseException {
		this.parametro = salvarParametroPortalRh(parametro);
		FacesContext.getCurrentInstance().addMessage("msg",
			new FacesMessage(FacesMessage.SEVERITY_INFO, "", "O Parâmetro foi alterado com sucesso!"));
		paramHolerite = this.parametro;
	}
	
	public void salvarMultiSelect(RhParametroPortalRhEntity parametro) throws BaseException {
		// Joins the selected options with commas, so {"A","B"} becomes "A,B"; a null array yields
		// null from StringUtils.join.
		parametro.setValor(StringUtils.join(valueMultiSelect, ","));
		
		salvar(parametro);
	}
	
	public List<EntidadeAiseEntity> carregaListaEntidades() throws BaseException {

		return SpringContext.getBean(FacadeGeral.class).listaEntidades();
	}
	
	/**
	 * Checks run in order, and the first matching field type picks the dialog; a parameter with
	 * none of these types gets the generic dialog.
	 */
	public void editarParamtro(RhParametroPortalRhEntity parametro) {
		this.parametro = parametro;
		PrimeFaces current = PrimeFaces.current();
		if(parametro.isTipoCampoAno()) {
			current.executeScript("PF('dialogEditaParametroAno').show()");
		} else if(parametro.isTipoCampoMesAno()) {
			current.executeScript("PF('dialogEditaParametroCompetenciaAno').show()");
		} else if(parametro.isTipoCampoSimNao()) {
			current.executeScript("PF('dialogEditaParametroSimNao').show()");
		} else if(parametro.isTipoCampoPrimeiroAcesso()) {
			current.executeScript("PF('dialogEditaParametroFormaAcesso').show()");
		} else if(parametro.isTipoCampoNumero()) {
			current.executeScript("PF('dialogEditaParametroNumero').show()");
		} else if(parametro.isTipoCampoMultiSelect()) {
			// Fills the selected values and options before the dialog opens so it shows the
			// current choice.
			definirValoresMultiSelect(parametro);
			current.executeScript("PF('dialogEditaParametroMultiSelect').show()");
		} else {
			current.executeScript("PF('dialogEditaParametro').show()");
		}
	}

	private void definirValoresMultiSelect(RhParametroPortalRhEntity parametro) {
		// Only the administrator-permissions parameter is handled; for any other multi-select
		// parameter, the previous values remain.
		if(parametro.isParametroPermissoesAdmServidores()) {
			// Splitting on commas reverses the join in salvarMultiSelect: "A,B" becomes {"A","B"}.
			this.valueMultiSelect = parametro.getValor().split(",");
			this.listMultiSelect = Arrays.asList(PermissaoAdministradorServidorEnum.values());
		}
		
	}
	
	public List<RhParametroPortalRhEntity> getListaParametroPortalRh() {
		return listaParametroPortalRh;
	}

	public void setListaParametroPortalRh(List<RhParametroPortalRhEntity> listaParametroPortalRh) {
		this.listaParametroPortalRh = listaParametroPortalRh;
	}

	public RhParametroPortalRhEntity getParamHolerite() {
		return paramHolerite;
	}

	public void setParamHolerite(RhParametroPortalRhEntity paramHolerite) {
		this.paramHolerite = paramHolerite;
	}

	public List<EntidadeAiseEntity> getListaEntidades() {
		return listaEntidades;
	}

	public void setListaEntidades(List<EntidadeAiseEntity> listaEntidades) {
		this.listaEntidades = listaEntidades;
	}

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public RhParametroPortalRhEntity getParametro() {
		return parametro;
	}

	public void setParametro(RhParametroPortalRhEntity parametro) {
		this.parametro = parametro;
	}

	public RhParametroPortalRhEntity getParamEmiteComprovanteRendimento() {
		return paramEmiteComprovanteRendimento;
	}

	public void setParamEmiteComprovanteRendimento(
			RhParametroPortalRhEntity paramEmiteComprovanteRendimento) {
		this.paramEmiteComprovanteRendimento = paramEmiteComprovanteRendimento;
	}

	

	
	public Boolean getBooEmiteComprovanteRendimento() {
		return booEmiteComprovanteRendimento;
	}

	public void setBooEmiteComprovanteRendimento(
			Boolean booEmiteComprovanteRendimento) {
		this.booEmiteComprovanteRendimento = booEmiteComprovanteRendimento;
	}

	public RhParametroPortalRhEntity getParamExerInicioHolerite() {
		return paramExerInicioHolerite;
	}

	public void setParamExerInicioHolerite(
			RhParametroPortalRhEntity paramExerInicioHolerite) {
		this.paramExerInicioHolerite = paramExerInicioHolerite;
	}

	public RhParametroPortalRhEntity getParamExerInicioComprovanteRend() {
		return paramExerInicioComprovanteRend;
	}

	public void setParamExerInicioComprovanteRend(
			RhParametroPortalRhEntity paramExerInicioComprovanteRend) {
		this.paramExerInicioComprovanteRend = paramExerInicioComprovanteRend;
	}

	public String[] getValueMultiValue() {
		return valueMultiValue;
	}

	

	


	
}
