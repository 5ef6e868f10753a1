/*
 * Backs a flow-scoped search page for member duty schedules and drives its PrimeFaces dialogs
 * through the PF(...) JavaScript calls. iniciar reads the logged-in user, builds a default filter,
 * loads the option lists, and then calls filtrar to fill the results table. Editing takes two
 * requests: editar loads the entity into escalaEdicao and opens the dialog, then
 * salvarAlteracaoEscalaMembro saves it and searches again. Deleting works the same way:
 * escolherEscala records the row and excluir removes it. Facades are fetched from SpringContext on
 * each call rather than kept in fields.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAgrupamentoRegionalEntity;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;
import br.com.ralronex.folha.enumerator.SituacaoEscalaMembroEnum;
import br.com.ralronex.folha.enumerator.TrimestreEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.FiltroEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.FiltroFuncionarioMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Lists and edits member duty schedules. Only administrative coordinators see the action buttons,
 * and edit/delete works only for rows in regions they are responsible for.
 */
@EloController
@Scope("flow")
public class ConsultaEscalaMembroController extends EloLogger implements Serializable {

	/**
	 * Fixed so that a serialized instance keeps matching this class while its fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -2544447594156675114L;

	/**
	 * Supplies the logged-in user, which iniciar casts to the web employee entity.
	 */
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	/**
	 * Set only by iniciar or its setter, and read by most methods here without a null check.
	 * Calling them before iniciar throws NullPointerException.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;

	/**
	 * Stays empty for anyone who is not a coordinator, so every row's edit and delete buttons are
	 * disabled for them.
	 */
	private List<Long> listaIDRegionaisSobResponsabilidade = new ArrayList<>();

	/**
	 * Replaced as a whole by filtrar and excluir. A failed search leaves the previous rows in
	 * place.
	 */
	private List<RhEscalaMembroVO> escalas = Lists.newArrayList();

	private List<RhFuncionarioVO> listaMembros = Lists.newArrayList();

	/**
	 * The page edits this object in place, and filtrar and excluir pass it to the facade as it is.
	 */
	private FiltroEscalaMembroVO filtro;

	private List<RhComarca> comarcas;

	private List<RhTipoEscalaEntity> tiposEscalas;

	/**
	 * Holds every TrimestreEnum constant in declaration order. Arrays.asList gives a fixed-size
	 * list, so adding to it throws UnsupportedOperationException.
	 */
	private List<TrimestreEnum> listaTrimestre = Arrays.asList(TrimestreEnum.values());

	private List<RhComarca> listaComarcasFiltro;

	private List<RhAgrupamentoRegionalEntity> listaAgrupamentoRegional;

	/**
	 * The row last passed to escolherEscala or editar. excluir deletes whatever is stored here.
	 */
	private RhEscalaMembroVO escalaSelecionada;

	/**
	 * Loaded by editar, bound to the edit dialog, and written back by salvarAlteracaoEscalaMembro.
	 */
	private RhEscalaMembroEntity escalaEdicao;

	/**
	 * Only BaseException is caught. A runtime exception from a loader propagates, and the user
	 * lookup runs before the try block.
	 */
	public void iniciar() {
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

		try {
			// Order matters: the filter must exist before carregarTiposEscala reads its entity and
			// before filtrar uses it. A BaseException at any step skips all later loads.
			inicializarFiltros();
			carregarTiposEscala();
			carregarListaMembros();
			carregarListaComarcasFiltro();
			carregarListaAgrupamentoRegional();
			carregarListaIDRegionaisSobResponsabilidade();
			filtrar();
		} catch (BaseException e) {
			logger.error("Erro ao carregar as informações!", e);
		}
	}
	
	/**
	 * Non-coordinators keep the empty list from the field initializer, so
	 * desabilitarBotoesEditarExcluir returns true for every row.
	 */
	private void carregarListaIDRegionaisSobResponsabilidade() throws BaseException {
		if(funcionarioWeb.isCoordenadorAdministrativo()) {
			listaIDRegionaisSobResponsabilidade = SpringContext.getBean(FacadeRhEscalaMembro.class).
					getListaIDAgrupamentoRegionalByfuncionarioResponsavel(funcionarioWeb.getRhFuncionario());
		}
	}

	/**
	 * Scoped to the logged-in user's entity id, the same id that the filter carries.
	 */
	private void carregarListaMembros() throws BaseException {
		listaMembros = SpringContext.getBean(FacadeRhFuncionario.class).
				carregarMembrosByFiltroFuncionarioMembro(FiltroFuncionarioMembroVO.builder().
						entidade(funcionarioWeb.getRhFuncionario().getEntidade().getId()).todosMembros(true).build());
	}
	
	/**
	 * Takes no user or filter input, so every user gets the same regional groupings.
	 */
	private void carregarListaAgrupamentoRegional() throws BaseException {
		listaAgrupamentoRegional = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarRegionaisAgrupamentoPlantoes();
	}

	/**
	 * The year comes from Calendar in the default time zone and is widened to long for the filter.
	 */
	private void inicializarFiltros() {
		// By default the search shows schedules of the current calendar year that are in the
		// ESCALADO state.
		filtro = FiltroEscalaMembroVO.builder().entidade(funcionarioWeb.getRhFuncionario().getEntidade().getId())
				.exercicio((long) Calendar.getInstance().get(Calendar.YEAR))
				.situacao(SituacaoEscalaMembroEnum.ESCALADO.getCodigo()).build();
	}

	/**
	 * The list is reloaded only after salvarEscala succeeds. On a ValidacaoException each message
	 * is shown under the "msg" component.
	 */
	public void salvarAlteracaoEscalaMembro() {
		try {
			SpringContext.getBean(FacadeRhEscalaMembro.class).salvarEscala(escalaEdicao);
			filtrar();
			ShowMessage.addInfoMessage("msg", "Alteração salva com sucesso");
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		} catch (BaseException e) {
			logger.error(e);
			ShowMessage.addErrorMessage("msg", "Erro ao salvar a alteração");
		} finally {
			// Runs on success and on every caught error, so the edit dialog closes even after a
			// validation failure and must be reopened to correct the data.
			FacesUtil.execute("PF('statusDialog').hide()");
			FacesUtil.execute("PF('editarEscalaMembroDialog').hide()");
		}
	}

	public int qtdDias(final Date inicio, final Date fim) {
		// The +1 counts both ends: when daysBetween gives 0 for the same start and end, this
		// returns 1.
		return EloDateUtils.daysBetween(inicio, fim) + 1;
	}

	public void editar(RhEscalaMembroVO escala) {
		// The status dialog is hidden on both the success and the error paths below.
		FacesUtil.execute("PF('statusDialog').show()");
		try {
			// Assigned before the load, so the row stays selected even if loading the entity
			// fails.
			escalaSelecionada = escala;
			escalaEdicao = SpringContext.getBean(FacadeRhEscalaMembro.class)
					.getEscalaMembroEntityByID(escala.getEscalaMembro());
			// The entity is loaded by id, so the member's display name is copied over from the
			// selected row.
			escalaEdicao.setNomeMembro(escalaSelecionada.getMembro());

			FacesUtil.execute("PF('statusDialog').hide()");
			FacesUtil.execute("PF('editarEscalaMembroDialog').show()");

		} catch (BaseException e) {
			FacesUtil.execute("PF('statusDialog').hide()");
			logger.error(e);
			ShowMessage.addErrorMessage("msg", "Erro ao carregar a escala para alteração");
		}
	}

	/**
	 * Only records the row. Nothing is loaded or checked until excluir runs.
	 */
	public void escolherEscala(RhEscalaMembroVO escala) {
		escalaSelecionada = escala;
	}

	/**
	 * Deletes escalaSelecionada, whichever row was stored last. The status dialog is hidden in
	 * every outcome.
	 */
	public void excluir() {
		try {
			SpringContext.getBean(FacadeRhEscalaMembro.class).excluirEscala(escalaSelecionada);
			// The list is reloaded here without filtrar. A failure in the reload is reported as a
			// deletion error even though the deletion already ran.
			escalas = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarEscalaMembro(filtro);
			ShowMessage.addInfoMessage("msg", "Escala excluída com sucesso");
		} catch (BaseException e) {
			ShowMessage.mostrarErro("msg", "Erro ao excluir a escala.");
			logger.error("Erro exclusão escala", e);
		} finally {
			FacesUtil.execute("PF('statusDialog').hide()");
		}
	}

	/**
	 * Maps a numeric situation code to its text through the enum, for display in the table.
	 */
	public String getDescricaoSituacao(Long situacao) {
		return SituacaoEscalaMembroEnum.descricaoFromCodigo(situacao);
	}

	/**
	 * Disabled unless the schedule is ESCALADO and its region is in the user's responsibility
	 * list. A null region is looked up as 0.
	 */
	public boolean desabilitarBotoesEditarExcluir(final Long situacao, final Long regional) {
		// For example, with situation ESCALADO, regional 5 and a list of [3, 5], the result is
		// false and the buttons are enabled. With regional 7, or with the empty list of a
		// non-coordinator, the result is true.
		return !SituacaoEscalaMembroEnum.ESCALADO.getCodigo().equals(situacao) || !listaIDRegionaisSobResponsabilidade
				.contains(Optional.ofNullable(regional).orElse(0L));
	}

	/**
	 * Catches every exception, not only BaseException, and shows a generic message without
	 * logging. escalas keeps its old contents.
	 */
	public void filtrar() {
		try {
			escalas = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarEscalaMembro(filtro);
		} catch (@SuppressWarnings("unused") Exception e) {
			ShowMessage.mostrarErro("msg", "Erro ao pesquisar as informações");
		}
	}

	/**
	 * The facade receives true and an empty string, and the result fills the comarca options used
	 * by the filter.
	 */
	public void carregarListaComarcasFiltro() throws BaseException {
		listaComarcasFiltro = SpringContext.getBean(FacadeRhEscalaMembro.class)
				.carregarComarcasAgrupamento(true, "");
	}

	/**
	 * Reads the entity id from filtro, so filtro must already be built by inicializarFiltros.
	 */
	private void carregarTiposEscala() throws BaseException {
		tiposEscalas = SpringContext.getBean(FacadeRhEscalaMembro.class).carregarTipoEscalas(filtro.getEntidade());
	}

	/**
	 * Applies the same coordinator check as carregarListaIDRegionaisSobResponsabilidade, so the
	 * buttons render only for users whose responsibility list was loaded.
	 */
	public boolean renderizarBotoesAcao() {
		return funcionarioWeb.isCoordenadorAdministrativo();
	}

	/**
	 * The accessors below read or replace the field references directly, with no copies or checks,
	 * and serve the page bindings.
	 */
	public AuthenticationProviderAise getAuthenticationProviderAise() {
		return authenticationProviderAise;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public List<Long> getListaIDRegionaisSobResponsabilidade() {
		return listaIDRegionaisSobResponsabilidade;
	}

	public List<RhEscalaMembroVO> getEscalas() {
		return escalas;
	}

	public List<RhFuncionarioVO> getListaMembros() {
		return listaMembros;
	}

	public FiltroEscalaMembroVO getFiltro() {
		return filtro;
	}

	public List<RhComarca> getComarcas() {
		return comarcas;
	}

	public List<RhTipoEscalaEntity> getTiposEscalas() {
		return tiposEscalas;
	}

	public List<TrimestreEnum> getListaTrimestre() {
		return listaTrimestre;
	}

	public List<RhComarca> getListaComarcasFiltro() {
		return listaComarcasFiltro;
	}

	public List<RhAgrupamentoRegionalEntity> getListaAgrupamentoRegional() {
		return listaAgrupamentoRegional;
	}

	public RhEscalaMembroVO getEscalaSelecionada() {
		return escalaSelecionada;
	}

	public RhEscalaMembroEntity getEscalaEdicao() {
		return escalaEdicao;
	}

	public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
		this.authenticationProviderAise = authenticationProviderAise;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	/**
	 * Replacing this list changes which rows desabilitarBotoesEditarExcluir enables. Passing null
	 * makes that method throw NullPointerException.
	 */
	public void setListaIDRegionaisSobResponsabilidade(List<Long> listaIDRegionaisSobResponsabilidade) {
		this.listaIDRegionaisSobResponsabilidade = listaIDRegionaisSobResponsabilidade;
	}

	public void setEscalas(List<RhEscalaMembroVO> escalas) {
		this.escalas = escalas;
	}

	public void setListaMembros(List<RhFuncionarioVO> listaMembros) {
		this.listaMembros = listaMembros;
	}

	public void setFiltro(FiltroEscalaMembroVO filtro) {
		this.filtro = filtro;
	}

	public void setComarcas(List<RhComarca> comarcas) {
		this.comarcas = comarcas;
	}

	public void setTiposEscalas(List<RhTipoEscalaEntity> tiposEscalas) {
		this.tiposEscalas = tiposEscalas;
	}

	public void setListaTrimestre(List<TrimestreEnum> listaTrimestre) {
		this.listaTrimestre = listaTrimestre;
	}

	public void setListaComarcasFiltro(List<RhComarca> listaComarcasFiltro) {
		this.listaComarcasFiltro = listaComarcasFiltro;
	}

	public void setListaAgrupamentoRegional(List<RhAgrupamentoRegionalEntity> listaAgrupamentoRegional) {
		this.listaAgrupamentoRegional = listaAgrupamentoRegional;
	}

	public void setEscalaSelecionada(RhEscalaMembroVO escalaSelecionada) {
		this.escalaSelecionada = escalaSelecionada;
	}

	public void setEscalaEdicao(RhEscalaMembroEntity escalaEdicao) {
		this.escalaEdicao = escalaEdicao;
	}	

}
