/*
 * Loads, for the logged-in employee, the vacation schedules of every workplace they are
 * responsible for within a date range, plus their subordinates' leaves and overdue vacation
 * periods. iniciar reads the user, fetches their workplaces, sets the current-month range and then
 * runs the three loads. The workplace list and the vacation filter stay in fields, so
 * carregarFerias can run again after setInicio or setFim to requery the same workplaces for a new
 * range. Leaves and overdue vacations are fetched once, by the employee.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.AfastamentosFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.facade.FacadeProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.io.Serializable;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONException;
import org.springframework.context.annotation.Scope;

/**
 * Flow-scoped, so the loaded lists live only for the duration of the flow.
 */
@Scope("flow")
@EloController
public class ConsultaAgendamentosFuncionariosController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 2029530604405709452L;
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	/**
	 * Created once and filled in place by carregarFerias. If setProgramacaoFerias installs another
	 * list, later loads clear and refill that list instead.
	 */
	private List<ProgramacaoFeriasVO> programacaoFerias = Lists.newArrayList();
	private List<RhFuncionarioVO> listaFuncionarios;
	private RhFuncionarioWebEntity usuarioLogado;
	/**
	 * With an empty list, carregarFerias makes no facade call and the schedule list stays empty.
	 */
	private List<RhLotacaoResponsavelEntity> lotacaoResponsavel = new ArrayList<>();
	/**
	 * One filter is shared by every workplace query. After carregarFerias it still holds the last
	 * workplace that was queried.
	 */
	private FiltroProgramacaoFeriasLicenca filtroFerias;
	private RhFuncionarioVO filtro;
	private List<RhLotacaoResponsavelEntity> responsaveisLotacao;
	private List<AfastamentosFuncionarioVO> afastamentosFuncionarios;
	private List<PeriodoAquisitivoFeriasDataSnapVO> feriasVencidas;
	/**
	 * inicio and fim bound each per-workplace vacation query. They start as the current month and
	 * can be changed through the setters before reloading.
	 */
	private Date inicio;
	private Date fim;

	public List<PeriodoAquisitivoFeriasDataSnapVO> getFeriasVencidas() {
		return feriasVencidas;
	}

	public void setFeriasVencidas(List<PeriodoAquisitivoFeriasDataSnapVO> feriasVencidas) {
		this.feriasVencidas = feriasVencidas;
	}

	/**
	 * Order matters: the user is needed to find the workplaces they are responsible for, and the
	 * workplaces and the date range must be set before vacations are loaded.
	 */
	public void iniciar() throws BaseException, IOException, JSONException {
		filtro = new RhFuncionarioVO();
		filtroFerias = new FiltroProgramacaoFeriasLicenca();
		// The cast needs the authentication provider to return an RhFuncionarioWebEntity. Any
		// other type throws ClassCastException before anything is loaded.
		usuarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		lotacaoResponsavel = carregaResponsavel();
		filtro.setRhLotacaoResponsaveis(lotacaoResponsavel);
		// Any BaseException from one of these loads propagates and skips the loads after it.
		setInicioFimPadrao();
		carregarFerias();
		carregarAfastasmentos();
		carregarFeriasVencidasSubordinados();

	}

	public void carregarFerias() throws BaseException {
		programacaoFerias.clear();
		List<ProgramacaoFeriasVO> lista = Lists.newArrayList();
		// Makes one facade call per workplace, reusing the same filter with only its workplace
		// replaced. The list is cleared first, so calling this again replaces what is listed.
		for (RhLotacaoResponsavelEntity lotacao : lotacaoResponsavel) {
			filtroFerias.setLotacao(lotacao.getRhLotacao());
			// If the facade throws for one workplace, the schedules already added for earlier
			// workplaces stay in the list and later workplaces are not queried.
			lista = SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class)
					.carregarProgramacaoFeriasLotacao(filtroFerias, inicio, fim);
			programacaoFerias.addAll(lista);
		}

	}

	public Date getInicio() {
		return inicio;
	}

	public void setInicio(Date inicio) {
		this.inicio = inicio;
	}

	public Date getFim() {
		return fim;
	}

	public void setFim(Date fim) {
		this.fim = fim;
	}

	public List<ProgramacaoFeriasVO> getProgramacaoFerias() {
		return programacaoFerias;
	}

	public void setProgramacaoFerias(List<ProgramacaoFeriasVO> programacaoFerias) {
		this.programacaoFerias = programacaoFerias;
	}

	public List<RhFuncionarioVO> getListaFuncionarios() {
		return listaFuncionarios;
	}

	public void setListaFuncionarios(List<RhFuncionarioVO> listaFuncionarios) {
		this.listaFuncionarios = listaFuncionarios;
	}

	/**
	 * Returns an empty list when the facade throws.
	 */
	private List<RhLotacaoResponsavelEntity> carregaResponsavel() {
		// The facade error is only logged, so iniciar goes on with no workplaces instead of
		// failing.
		List<RhLotacaoResponsavelEntity> responsaveisLotacao = new ArrayList<>();
		try {
			responsaveisLotacao = SpringContext.getBean(FacadeRhFuncionario.class)
					.carregarResponsaveisLotacao(usuarioLogado.getRhFuncionario());
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
		}
		return responsaveisLotacao;
	}

	/**
	 * Queried by the logged-in employee, not per workplace.
	 */
	public void carregarAfastasmentos() throws BaseException {

		setAfastamentosFuncionarios(
				SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class)
						.carregarAfastamentosLotacao(usuarioLogado.getRhFuncionario()));
	}

	public List<AfastamentosFuncionarioVO> getAfastamentosFuncionarios() {
		return afastamentosFuncionarios;
	}

	public void setAfastamentosFuncionarios(List<AfastamentosFuncionarioVO> afastamentosFuncionarios) {
		this.afastamentosFuncionarios = afastamentosFuncionarios;
	}

	/**
	 * Queried by the logged-in employee, not per workplace.
	 */
	private void carregarFeriasVencidasSubordinados() throws BaseException {
		// If this throws, feriasVencidas keeps its previous value.
		feriasVencidas =  SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).carregarFeriasVencidasLotacao(usuarioLogado.getRhFuncionario());
	
	}

	/**
	 * Default range is the current month. In a 30-day month, inicio is day 1 and fim is day 30.
	 */
	public void setInicioFimPadrao() {
		// LocalDate.now() uses the system default time zone, so the month can differ from the
		// user's near a month boundary.
		LocalDate initial = LocalDate.now();
		Date primeiroDiaMes = EloDateUtils.toDate(initial.withDayOfMonth(1));
		// lengthOfMonth handles short and leap months. In a leap-year February, fim is day 29.
		Date ultimoDiaMes = EloDateUtils.toDate(initial.withDayOfMonth(initial.lengthOfMonth()));
		this.inicio = primeiroDiaMes;
		this.fim = ultimoDiaMes;
	}

	public List<RhLotacaoResponsavelEntity> getResponsaveisLotacao() {
		return responsaveisLotacao;
	}

	public void setResponsaveisLotacao(List<RhLotacaoResponsavelEntity> responsaveisLotacao) {
		this.responsaveisLotacao = responsaveisLotacao;
	}
}
