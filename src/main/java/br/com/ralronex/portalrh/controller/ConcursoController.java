/*
 * Backs the pages where a user browses competitions in the ABERTURA or INSCRICAO phase, opens one
 * to see its roles, starts an enrollment and downloads an edital file. All data access goes
 * through FacadeConcurso, looked up from SpringContext on each call. concursoSelecionado is the
 * shared state: visualizarDetalhesConcurso sets it, and then carregarCargos, getCargos and
 * criarInscricao read it. So a competition must be chosen before inscrever, or the new enrollment
 * is bound to null, and confirmarInscricao then submits that enrollment.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoEditalEntity;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.enumerator.FaseConcursoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.CargoConcursoVO;
import br.com.ralronex.portalrh.facade.FacadeConcurso;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.spring.SpringContext;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class ConcursoController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 4714526173896194876L;

	private static final String SITUACAO_INSCRITO = "I";

	private List<RhConcursoEntity> listaConcursos;

	private FiltroConcurso filtro;

	private RhConcursoEntity concursoSelecionado;
	
	private RhConcursoInscritosEntity concursoInscrito;
	
	private List<CargoConcursoVO> cargosConcurso;

	/**
	 * Rebuilds the filter on every call. If the facade throws BaseException, the error is only
	 * logged and listaConcursos keeps its previous value, which is null on the first call.
	 */
	public void iniciar() {
		instaciarFiltro();
		try {
			listaConcursos = SpringContext.getBean(FacadeConcurso.class).carregarConcursos(filtro);
		} catch (BaseException e) {
			logger.error(e);
		}
	}

	/**
	 * Limits the listing to the two phases in which a competition can still be viewed for
	 * enrollment.
	 */
	private void instaciarFiltro() {
		filtro = new FiltroConcurso();
		filtro.setSituacoesConcurso(new ArrayList<>());
		filtro.getSituacoesConcurso().add(FaseConcursoEnum.ABERTURA);
		filtro.getSituacoesConcurso().add(FaseConcursoEnum.INSCRICAO);
	}

	public List<RhConcursoEntity> getListaConcursos() {
		return listaConcursos;
	}

	/**
	 * Loads the roles for the chosen competition before returning the navigation outcome, so the
	 * details page sees a current cargosConcurso.
	 */
	public String visualizarDetalhesConcurso(final RhConcursoEntity concurso) {
		this.concursoSelecionado = concurso;
		carregarCargos();
		return "toConcursoDetalhes";
	}

	public RhConcursoEntity getConcursoSelecionado() {
		return concursoSelecionado;
	}


	public void setConcursoSelecionado(RhConcursoEntity concursoSelecionado) {
		this.concursoSelecionado = concursoSelecionado;
	}


	public void setListaConcursos(List<RhConcursoEntity> listaConcursos) {
		this.listaConcursos = listaConcursos;
	}
	
	/**
	 * Uses whatever concursoSelecionado holds at this moment, so call it after a competition has
	 * been chosen.
	 */
	public String inscrever() {
		criarInscricao();		
		return "toConcursoInscricao";
	}
	
	public RhConcursoInscritosEntity getConcursoInscrito() {
		return concursoInscrito;
	}
	
	
	public void setConcursoInscrito(RhConcursoInscritosEntity concursoInscrito) {
		this.concursoInscrito = concursoInscrito;
	}
	
	/**
	 * Queries the facade again on every call. The first item has a null value and an empty label,
	 * which gives an empty choice; for example, two roles produce three items. If loading fails,
	 * the previously loaded roles are listed.
	 */
	public List<SelectItem> getCargos() {
		List<SelectItem> cargos = Lists.newArrayList();
		carregarCargos();
		
		cargos.add(new SelectItem(null,""));
	
		if (this.cargosConcurso != null) {
			this.cargosConcurso.stream().forEach(cargo -> cargos.add(new SelectItem(cargo.getCargo(), cargo.getDescricaoCargo())));
		}
		
		return cargos;
	}
	
	
	/**
	 * Exceptions from the facade propagate to the caller, so the toMain outcome is returned only
	 * when enrollment succeeds.
	 */
	public String confirmarInscricao() throws Exception {
		
		SpringContext.getBean(FacadeConcurso.class).inscrever(this.concursoInscrito);
		
		return "toMain";
	}
	
	/**
	 * Starts each enrollment as a new entity whose situacao is the constant "I".
	 */
	private void criarInscricao() {
		concursoInscrito = new RhConcursoInscritosEntity();
		concursoInscrito.setConcurso(concursoSelecionado);
		concursoInscrito.setSituacao(SITUACAO_INSCRITO);
	}
	
	/**
	 * On BaseException the error is logged and cargosConcurso is left unchanged.
	 */
	private void carregarCargos() {
		try {
			this.cargosConcurso = SpringContext.getBean(FacadeConcurso.class).carregarCargos(concursoSelecionado);
		} catch (BaseException e) {
			logger.error(e.getMessage(),e);
		} 
	}

	/**
	 * Returns null when the facade has no bytes or throws BaseException, which is logged. The
	 * download name is always "Arquivo.pdf", whatever the edital holds. The single stream is
	 * created once and returned by the supplier.
	 */
	public StreamedContent downloadFile(RhConcursoEditalEntity edital) {

		StreamedContent file = null;
		try {
			
			final byte[] arquivo = SpringContext.getBean(FacadeConcurso.class).downloadEdital(edital);
			if (arquivo == null) {
				return null;
			}
			final InputStream stream = new ByteArrayInputStream(arquivo);

			file = DefaultStreamedContent.builder().stream(() -> stream).name("Arquivo.pdf").build();
		} catch (BaseException e) {
			logger.error(e.getMessage(),e);
		}

		return file;
	}
	

}
