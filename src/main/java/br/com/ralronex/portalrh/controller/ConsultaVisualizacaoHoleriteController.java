/*
 * Shows the payslip (holerite) consultation log for the logged-in employee's entity, filtered by
 * exercicio, month, matricula, payroll type and viewed flag. iniciar takes the entity from the
 * authenticated user's contract and picks defaults: the first exercicio and the first open month
 * of that exercicio. It then runs an initial query for entries not yet viewed. pesquisar copies
 * the screen fields into the shared filtro and reloads the list.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.LogConsultaHoleriteVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeCompetencia;
import br.com.ralronex.portalrh.facade.FacadeRelHolerite;
import br.com.ralronex.portalrh.filter.FiltroConsultaHolerite;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class ConsultaVisualizacaoHoleriteController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 7429241640963104028L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private RhFuncionarioWebEntity funcionarioWeb;
	private Long exercicio;
	private List<Long> exercicios = Lists.newArrayList();
	private Boolean visualizado;
	private Long matricula;
	private List<Long> mesesAbertos = Lists.newArrayList();
	private EntidadeAiseEntity entidade;
	private Long mesFiltro;
	private List<RhTipoFolhaEntity> listaRhTipoFolha = Lists.newArrayList();
	private RhTipoFolhaEntity tipoFolha;
	private List<LogConsultaHoleriteVO> consultasHolerite = Lists.newArrayList();
	private FiltroConsultaHolerite filtro;

	/**
	 * Exceptions here are only logged. A failure in carregarExercicios therefore skips the months,
	 * payroll types and initial list, which stay empty.
	 */
	public void iniciar() {
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

		entidade = funcionarioWeb.getContrato().getEntidade();

		filtro = new FiltroConsultaHolerite();

		try {
			carregarExercicios();
			carregarMesesAbertosPorExercicioSelecionado();
			listaRhTipoFolha = carregaListaRhTipoFolha(entidade.getId());

			filtro.setExercicio(exercicio);
			filtro.setMes(mesFiltro);
			// The first load asks for unviewed entries only, with no matricula or payroll type
			// set.
			filtro.setVisualizado(false);

			carregarListaConsultaHolerite();

		} catch (Exception e) {
			logger.error("Erro ao carregar exercícios.", e);
		}
	}

	public FiltroConsultaHolerite getFiltro() {
		return filtro;
	}

	public void setFiltro(FiltroConsultaHolerite filtro) {
		this.filtro = filtro;
	}

	/**
	 * Both facade exception types are rethrown as a plain Exception carrying the message, and
	 * iniciar catches that. The first exercicio returned becomes the default selection.
	 */
	private void carregarExercicios() throws Exception {
		try {
			exercicios = SpringContext.getBean(FacadeRelHolerite.class)
					.carregarExerciciosEmissaoHolerite(funcionarioWeb.getContrato().getEntidade());
			if (!EloListUtils.safeIsEmpty(exercicios)) {
				exercicios.stream().findFirst().ifPresent(e1 -> {
					exercicio = e1;
				});
			}
		} catch (ParametroException pe) {
			throw new Exception(pe.getMessage());
		} catch (BaseException e) {
			throw new Exception(e.getMessage());
		}
	}

	/**
	 * Public so the view can reload months when the exercicio changes. Nothing happens when
	 * entidade or exercicio is null. When the list is empty, mesFiltro keeps its previous value.
	 * ParametroException is shown to the user; other BaseExceptions propagate to the caller.
	 */
	public void carregarMesesAbertosPorExercicioSelecionado() throws BaseException {
		try {
			if (Objects.nonNull(entidade) && Objects.nonNull(exercicio)) {
				mesesAbertos = SpringContext.getBean(FacadeCompetencia.class)
						.carregarMesesAbertosPorEntidadeExercicio(entidade, exercicio);

				if (!EloListUtils.safeIsEmpty(mesesAbertos))
					mesesAbertos.stream().findFirst().ifPresent(mes -> setMesFiltro(mes));
			}
		} catch (ParametroException pe) {
			logger.error(pe.getMessage(), pe);
			ShowMessage.addErrorMessage("msg", pe.getMessage());
		}
	}

	/**
	 * A payroll type must be selected before calling, because its id is read directly to fill the
	 * filter.
	 */
	public void pesquisar() {
		// The list is cleared first, so a search whose load fails shows an empty table rather than
		// the previous results.
		consultasHolerite.clear();

		filtro.setExercicio(exercicio);
		filtro.setMatricula(matricula);
		filtro.setMes(mesFiltro);
		filtro.setTipoFolha(tipoFolha.getId().getTipoFolha());
		filtro.setVisualizado(visualizado);

		carregarListaConsultaHolerite();
	}

	/**
	 * On failure the error is only logged and consultasHolerite keeps its current contents.
	 */
	private void carregarListaConsultaHolerite() {
		try {
			consultasHolerite = SpringContext.getBean(FacadeRelHolerite.class)
					.listaLogConsultaHolerite(filtro);
		} catch (BaseException e) {
			logger.error("Erro ao listar as consultas de holerite.", e);
		}
	}

	public List<RhTipoFolhaEntity> carregaListaRhTipoFolha(Long entidade) throws BaseException {
		return SpringContext.getBean(FacadeRelHolerite.class).listarRhTipoFolha(entidade);
	}

	/**
	 * Gets e Sets
	 */
	public Long getMesFiltro() {
		return mesFiltro;
	}

	public void setMesFiltro(Long mesFiltro) {
		this.mesFiltro = mesFiltro;
	}

	public Long getExercicio() {
		return exercicio;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public List<Long> getExercicios() {
		return exercicios;
	}

	public void setExercicios(List<Long> exercicios) {
		this.exercicios = exercicios;
	}

	public Boolean getVisualizado() {
		return visualizado;
	}

	public void setVisualizado(Boolean visualizado) {
		this.visualizado = visualizado;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public List<Long> getMesesAbertos() {
		return mesesAbertos;
	}

	public List<RhTipoFolhaEntity> getListaRhTipoFolha() {
		return listaRhTipoFolha;
	}

	public void setListaRhTipoFolha(List<RhTipoFolhaEntity> listaRhTipoFolha) {
		this.listaRhTipoFolha = listaRhTipoFolha;
	}

	public RhTipoFolhaEntity getTipoFolha() {
		return tipoFolha;
	}

	public void setTipoFolha(RhTipoFolhaEntity tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

	public List<LogConsultaHoleriteVO> getConsultasHolerite() {
		return consultasHolerite;
	}

	public void setConsultasHolerite(List<LogConsultaHoleriteVO> consultasHolerite) {
		this.consultasHolerite = consultasHolerite;
	}

	/**
	 * Looks up the description of a payroll type id among the loaded types, using the first match.
	 * It expects the id to be present in listaRhTipoFolha.
	 */
	public String descricaoTipoFolha(Long tipoFolha) {
		return listaRhTipoFolha.stream().filter(t -> t.getId().getTipoFolha().equals(tipoFolha)).findFirst().get()
				.getDescricao();
	}

}
