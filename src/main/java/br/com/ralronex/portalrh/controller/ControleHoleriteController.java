/*
 * Lets the user choose an entity, an open fiscal year and an open month, then lists, edits and
 * saves the payslip control records for that choice and can fetch the matching payroll. iniciar
 * takes the logged user, resets the list and the filter, and loads entities, years and months in
 * that order. Each step sets a default in the filter that the next step needs. Changing the entity
 * reloads years and months. A search first creates any records not yet registered for the filter,
 * then reads all of them back. Errors are shown in the "msg" message target.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.MesEnum;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;
import br.com.ralronex.portalrh.domain.vo.FolhaPagamentoVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeCompetencia;
import br.com.ralronex.portalrh.facade.FacadeFolhaPagamento;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeRhControleHolerite;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class ControleHoleriteController implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static Log logger = LogFactory.getLog(ControleHoleriteController.class);

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	/**
	 * Set by iniciar and read by carregarEntidades, so iniciar must run before any other action.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;
	
	private RhControleHoleritePortalRhEntity rhControleHolerite;
	
	private List<RhControleHoleritePortalRhEntity> controleHolerites = new ArrayList<>();
	
	private List<EntidadeAiseEntity> entidades;
	
	private List<Long> exerciciosAbertos;
	
	private List<Long> mesesAbertos;
	
	/**
	 * Created in iniciar; every loader and search dereferences it, so none of them works before
	 * iniciar.
	 */
	private ControleHoleriteVO filtro;
	
	private FolhaPagamentoVO folhaPagamento;

	public List<RhControleHoleritePortalRhEntity> getControleHolerites() {
		return controleHolerites;
	}

	public void setControleHolerites(List<RhControleHoleritePortalRhEntity> controleHolerites) {
		this.controleHolerites = controleHolerites;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public List<Long> getExerciciosAbertos() {
		return exerciciosAbertos;
	}

	public void setExerciciosAbertos(List<Long> exerciciosAbertos) {
		this.exerciciosAbertos = exerciciosAbertos;
	}

	public List<EntidadeAiseEntity> getEntidades() {
		return entidades;
	}

	public void setEntidades(List<EntidadeAiseEntity> entidades) {
		this.entidades = entidades;
	}

	public List<Long> getMesesAbertos() {
		return mesesAbertos;
	}

	public void setMesesAbertos(List<Long> mesesAbertos) {
		this.mesesAbertos = mesesAbertos;
	}

	public ControleHoleriteVO getFiltro() {
		return filtro;
	}

	public void setFiltro(ControleHoleriteVO filtro) {
		this.filtro = filtro;
	}

	public RhControleHoleritePortalRhEntity getRhControleHolerite() {
		return rhControleHolerite;
	}

	public void setRhControleHolerite(RhControleHoleritePortalRhEntity rhControleHolerite) {
		this.rhControleHolerite = rhControleHolerite;
	}
	
	/**
	 * Turns a month number into its name for display in the view.
	 */
	public String getDescricaoMes(Long mes) {
		return MesEnum.getNomeMesPorNumero(mes);
	}
	
	public FolhaPagamentoVO getFolhaPagamento() {
		return folhaPagamento;
	}

	public void setFolhaPagamento(FolhaPagamentoVO folhaPagamento) {
		this.folhaPagamento = folhaPagamento;
	}

	public void iniciar() {
		try {
			// The steps run in this order because the year load needs the entity that
			// carregarEntidades puts in the filter, and the month load needs the year chosen
			// before it.
			funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
			controleHolerites = new ArrayList<>();
			filtro = new ControleHoleriteVO();
			carregarEntidades();
			carregarExerciciosAbertos();
			carregarMesesAbertosPorExercicioSelecionado();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", e.getMessage());
		}
	}
	
	public void carregarEntidades() throws BaseException {
		entidades = SpringContext.getBean(FacadeGeral.class).listaEntidades();
		
		// When the employee has no entity, the filter's entity is left as it was, and both later
		// loads skip their lookups while it is null.
		if (Objects.nonNull(funcionarioWeb.getRhFuncionario().getEntidade())) {
			filtro.setEntidade(funcionarioWeb.getRhFuncionario().getEntidade());
		}
	}
	
	/**
	 * Called when the user changes the entity. It picks the first open year of the new entity,
	 * then the first open month of that year.
	 */
	public void alterouEntidade() throws BaseException {
		carregarExerciciosAbertos();
		carregarMesesAbertosPorExercicioSelecionado();
	}
	
	private void carregarExerciciosAbertos() throws BaseException {
		try {
			if (filtro.getEntidade() != null) {
				// When the entity has no open years, the list becomes empty and the filter keeps
				// whatever year it had before.
				exerciciosAbertos = SpringContext.getBean(FacadeRhControleHolerite.class).carregarExerciciosControleHolerite(filtro.getEntidade());
				if (!EloListUtils.safeIsEmpty(exerciciosAbertos)) {
					// The first year in the list the facade returns becomes the selected one, so
					// the default depends on the facade's ordering.
					exerciciosAbertos.stream().findFirst().ifPresent(exercicio -> filtro.setExercicio(exercicio));
				}
			}
		}
		catch (ParametroException pe) {
			logger.error(pe.getMessage(), pe);
			ShowMessage.addErrorMessage("msg", pe.getMessage());
		}
	}
	
	public void carregarMesesAbertosPorExercicioSelecionado() throws BaseException {
		try {
			// Months are looked up only when both entity and year are chosen; otherwise
			// mesesAbertos and the filter's month stay unchanged.
			if (filtro.getEntidade() != null && filtro.getExercicio() != null) {
				mesesAbertos = SpringContext.getBean(FacadeCompetencia.class).carregarMesesAbertosPorEntidadeExercicio(filtro.getEntidade(), filtro.getExercicio());
				if (!EloListUtils.safeIsEmpty(mesesAbertos)) {
					mesesAbertos.stream().findFirst().ifPresent(mes -> filtro.setMes(mes));
				} 
			}
		}
		catch (ParametroException pe) {
			logger.error(pe.getMessage(), pe);
			ShowMessage.addErrorMessage("msg", pe.getMessage());
		}
	}
	
	public void buscarControlesHolerite() {
		try {
			// Creating the missing records first means the search right after it also returns
			// controls that had not been registered for this filter.
			SpringContext.getBean(FacadeRhControleHolerite.class).criarControlesHoleritesNaoRegistrados(filtro);
			controleHolerites = SpringContext.getBean(FacadeRhControleHolerite.class).buscarControlesHolerites(filtro);
		}
		catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		}
		catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", e.getMessage());
		}
	}
	
	public void dialogEditar(RhControleHoleritePortalRhEntity ch) {
		rhControleHolerite = ch;
		// Keeps the chosen record for the dialog's form, then opens the client-side widget named
		// dialogEditar.
		PrimeFaces.current().executeScript("PF('dialogEditar').show()");
	}
	
	public void salvar(RhControleHoleritePortalRhEntity rhControleHolerite) {
		try {
			// The entity returned by the facade replaces the field, so the dialog shows the saved
			// state. On failure the field keeps its earlier value.
			this.rhControleHolerite = SpringContext.getBean(FacadeRhControleHolerite.class).salvar(rhControleHolerite);
		}
		catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		}
		catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", e.getMessage());
		}
	}
	
	public boolean temVariasEntidades() {
		// True only with two or more entities; safeIsEmpty first covers a null list.
		return !EloListUtils.safeIsEmpty(entidades) && entidades.size() > 1;
	}
	
	public void buscarFolhaPagamento(RhControleHoleritePortalRhEntity ch) {
		try {
			// The payroll is found by the record's key: server type, the entity id taken from its
			// payroll type, year and month of competency, and payroll type. Unlike the other
			// handlers, generic errors here are only shown and not logged.
			folhaPagamento = SpringContext.getBean(FacadeFolhaPagamento.class).buscarFolhaPagamento(ch.getId().getTipoServidor(), ch.getId().getRhTipoFolha().getId().getEntidade().getId(), ch.getId().getAnoCompetencia(), ch.getId().getMesCompetencia(), ch.getId().getRhTipoFolha().getId().getTipoFolha());
		}
		catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		}
		catch (Exception e) {
			ShowMessage.addErrorMessage("msg", e.getMessage());
		}
	}
}
