/*
 * Flow-scoped controller that lets a manager browse the organizational units in their hierarchy
 * and view the schedules for one unit. iniciar sets a date window for the current month, reads the
 * logged-in employee and loads that employee's units. consultarAgendamentos then fills three
 * result lists for the chosen unit: vacation schedules within inicio–fim, plus absences and
 * overdue vacations looked up through the unit's responsible employee.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.AfastamentosFuncionarioVO;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoFeriasDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.ProgramacaoFeriasVO;
import br.com.ralronex.portalrh.facade.FacadeProgramacaoFeriasLicenca;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class ConsultaAgendamentosHierarquiaController extends EloLogger implements Serializable {
	
	private static final long serialVersionUID = -8791017617178388132L;
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;	
	private RhFuncionarioWebEntity funcionarioWeb;	
	private List<RhLotacaoEntity> lotacoes = Lists.newArrayList();
	private List<ProgramacaoFeriasVO> programacaoFerias;	
	private FiltroProgramacaoFeriasLicenca filtroFerias;	
	private List<AfastamentosFuncionarioVO> afastamentosFuncionarios; 
	private List<PeriodoAquisitivoFeriasDataSnapVO> feriasVencidas;	
	private RhLotacaoEntity lotacaoSelecionada;
	private Date inicio;
	private Date fim;
	
	/**
	 * Any failure, including a missing logged user, is only logged; lotacoes then keeps its
	 * previous value, the initial empty list on first entry.
	 */
	public void iniciar() {
		try {
			filtroFerias = null;
			iniciarDatasFiltro();
			funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();	
			carregarTodasLotacoesHierarquia();				
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}		
	}

	private void carregarTodasLotacoesHierarquia() throws BaseException {
		lotacoes = SpringContext.getBean(FacadeRhLotacao.class).carregarTodasLotacoesHierarquia(funcionarioWeb.getRhFuncionario());	
	}

	public List<RhLotacaoEntity> getLotacoes() {
		return lotacoes;
	}

	public void setLotacoes(List<RhLotacaoEntity> lotacoes) {
		this.lotacoes = lotacoes;
	}

	
	/**
	 * Errors propagate to the caller. The unit is stored first because each loader reads
	 * lotacaoSelecionada, and if a later loader fails, the lists already assigned stay updated.
	 */
	public void consultarAgendamentos(RhLotacaoEntity lotacao) throws BaseException {
		this.lotacaoSelecionada = lotacao;		
		this.programacaoFerias = carregarProgramacaoFerias();		
		this.afastamentosFuncionarios = carregarAfastamentos();
		this.feriasVencidas = carregarFeriasVencidasLotacao();
	}

	
	/**
	 * A new filter is built on every query with only the unit set; the date window travels as
	 * separate arguments, so changes to inicio and fim take effect on the next query.
	 */
	private List<ProgramacaoFeriasVO> carregarProgramacaoFerias() throws BaseException {
		this.programacaoFerias = null;
		this.filtroFerias = new FiltroProgramacaoFeriasLicenca();
		filtroFerias.setLotacao(lotacaoSelecionada);
		return SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).carregarProgramacaoFeriasLotacao(filtroFerias,
				inicio, fim);
	}

	public List<ProgramacaoFeriasVO> getProgramacaoFerias() {
		return programacaoFerias;
	}

	public void setProgramacaoFerias(List<ProgramacaoFeriasVO> programacaoFerias) {
		this.programacaoFerias = programacaoFerias;
	}

	/**
	 * The window covers the whole current month: in a 30-day month inicio is day 1 and fim is day
	 * 30, and in a leap-year February fim is day 29.
	 */
	private void iniciarDatasFiltro() {
		LocalDate initial = LocalDate.now();
		inicio = EloDateUtils.toDate(initial.withDayOfMonth(1));
		fim = EloDateUtils.toDate(initial.withDayOfMonth(initial.lengthOfMonth()));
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

	public List<AfastamentosFuncionarioVO> getAfastamentosFuncionarios() {
		return afastamentosFuncionarios;
	}

	public void setAfastamentosFuncionarios(List<AfastamentosFuncionarioVO> afastamentosFuncionarios) {
		this.afastamentosFuncionarios = afastamentosFuncionarios;
	}

	/**
	 * The query is keyed by the responsible employee of the unit, not by the unit itself; a unit
	 * with no responsible record would fail when getFuncionario is called.
	 */
	private List<AfastamentosFuncionarioVO> carregarAfastamentos() throws BaseException {	
		return SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).carregarAfastamentosLotacao(getResponsavelLotacao(lotacaoSelecionada).getFuncionario());
	}

	/**
	 * Called separately by both carregarAfastamentos and carregarFeriasVencidasLotacao, so each
	 * query runs twice per consultation.
	 */
	private RhLotacaoResponsavelEntity getResponsavelLotacao(RhLotacaoEntity lotacao) throws BaseException {	
		return SpringContext.getBean(FacadeRhLotacao.class).carregarResponsavelLotacaoPorLotacao(lotacao);
	}

	public RhLotacaoEntity getLotacaoSelecionada() {
		return lotacaoSelecionada;
	}

	public void setLotacaoSelecionada(RhLotacaoEntity lotacaoSelecionada) {
		this.lotacaoSelecionada = lotacaoSelecionada;
	}

	/**
	 * Like carregarAfastamentos, this looks up the unit's responsible employee again and queries
	 * overdue vacation periods for that employee.
	 */
	private List<PeriodoAquisitivoFeriasDataSnapVO> carregarFeriasVencidasLotacao() throws BaseException {	
		return SpringContext.getBean(FacadeProgramacaoFeriasLicenca.class).carregarFeriasVencidasLotacao(getResponsavelLotacao(lotacaoSelecionada).getFuncionario());
	}

	public List<PeriodoAquisitivoFeriasDataSnapVO> getFeriasVencidas() {
		return feriasVencidas;
	}

	public void setFeriasVencidas(List<PeriodoAquisitivoFeriasDataSnapVO> feriasVencidas) {
		this.feriasVencidas = feriasVencidas;
	}	
		
}
