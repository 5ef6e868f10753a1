/*
 * Backs a flow-scoped page that lists internship notices filtered by situation, court district
 * code and level, shows the file rows of one notice and streams a chosen file for download.
 * iniciar and limparPesquisa reset the situation to open before searching. Every search clears the
 * list and replaces it with the facade's result. Facade failures are only logged, so the page sees
 * an empty list and receives no message.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhComarca;
import br.com.ralronex.folha.domain.RhProcessoSeletivoEditalEstagEntity;
import br.com.ralronex.folha.enumerator.NivelEditalEstagiarioEnum;
import br.com.ralronex.folha.enumerator.TipoEditalEstagiarioEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.EditalEstagiarioVO;
import br.com.ralronex.portalrh.facade.FacadeRhEditaisEstagiarios;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;

import com.beust.jcommander.internal.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class EditalEstagiarioController extends EloLogger implements Serializable {

	private static final long serialVersionUID = -1837565499320555506L;

	/**
	 * Default situation used by iniciar and limparPesquisa.
	 */
	private static final String SITUACAO_ABERTO = "A";
	
	private List<EditalEstagiarioVO> listaEditais = Lists.newArrayList();
	
	private List<RhProcessoSeletivoEditalEstagEntity> detalhesEdital = Lists.newArrayList();
	
	private RhComarca comarcaFiltro;
	
	private String nivelFiltro;
	
	private String situacaoFiltro;
	
	private Long codigoComarca;

	public void iniciar() {
		situacaoFiltro = SITUACAO_ABERTO;
		try {
			carregarEditais();
		} finally {
			FacesUtil.execute("PF('statusDialog').hide()");
		}
	}
	
	/**
	 * The clear runs before the query, so a BaseException leaves the list empty rather than
	 * showing the previous results.
	 */
	private void carregarEditais() {
		try {
			listaEditais.clear();                                    
			listaEditais = SpringContext.getBean(FacadeRhEditaisEstagiarios.class).carregarEditaisFiltrados(situacaoFiltro, codigoComarca, nivelFiltro);
		} catch (BaseException e) {
			logger.error("Erro ao carregar os editais", e);
		}
	}
	
	public String getDescricaoNivel(String sigla) {
		return NivelEditalEstagiarioEnum.fromSigla(sigla);
	}
	
	/**
	 * Hides the status dialog after the search returns.
	 */
	public void pesquisar() throws BaseException {
		listaEditais.clear();
		carregarEditais();
		FacesUtil.execute("PF('statusDialog').hide()");
	}
	
	/**
	 * Resets every search field to its starting state and searches again: situation open, district
	 * code and level unset.
	 */
	public void limparPesquisa() {
		situacaoFiltro = SITUACAO_ABERTO;
		codigoComarca = null;
		nivelFiltro = null;
		listaEditais.clear();
		carregarEditais();	
		FacesUtil.execute("PF('statusDialog').hide()");
	}
	
	/**
	 * Queries the facade on every call from the page; on failure it logs and returns an empty
	 * list.
	 */
	public List<RhComarca> montarComboFiltroComarca() {
		List<RhComarca> comboComarca = Lists.newArrayList();
		try {
			comboComarca = SpringContext.getBean(FacadeRhEditaisEstagiarios.class).carregarComarcas();
		} catch (BaseException e) {
			logger.error("Erro ao carregar comarcas", e);
		}
		return comboComarca;
	}
	
	public RhComarca getComarcaFiltro() {
		return comarcaFiltro;
	}

	public void setComarcaFiltro(RhComarca comarcaFiltro) {
		this.comarcaFiltro = comarcaFiltro;
	}

	public String getNivelFiltro() {
		return nivelFiltro;
	}

	public void setNivelFiltro(String nivelFiltro) {
		this.nivelFiltro = nivelFiltro;
	}

	public String getSituacaoFiltro() {
		return situacaoFiltro;
	}

	public void setSituacaoFiltro(String situacaoFiltro) {
		this.situacaoFiltro = situacaoFiltro;
	}
	
	/**
	 * Loads the file rows for the chosen notice's process code; on failure the rows are left
	 * empty.
	 */
	public void exibirEditais(EditalEstagiarioVO edital) {
		try {
			detalhesEdital.clear();
			detalhesEdital = SpringContext.getBean(FacadeRhEditaisEstagiarios.class).carregarDetalhes(edital.getCodigoProcesso());
		} catch (BaseException e) {
			logger.error("Erro ao carregar os detalhes do edital!.",e);
		}
	}

	public List<RhProcessoSeletivoEditalEstagEntity> getDetalhesEdital() {
		return detalhesEdital;
	}

	public void setDetalhesEdital(List<RhProcessoSeletivoEditalEstagEntity> detalhesEdital) {
		this.detalhesEdital = detalhesEdital;
	}
	
	/**
	 * Reads the stored binary fully into memory and offers it under the stored file name.
	 */
	public StreamedContent downloadFile(RhProcessoSeletivoEditalEstagEntity edital) {
		InputStream stream = new ByteArrayInputStream(edital.getEloArquivo().getContent().getBinary());

		return DefaultStreamedContent.builder()
				.stream(() -> stream)
				.name(edital.getEloArquivo().getNome())
				.build();
	}
	
	public String getDescricaoTipo(String tipo) {
		return TipoEditalEstagiarioEnum.fromSigla(tipo);
	}

	public Long getCodigoComarca() {
		return codigoComarca;
	}

	public void setCodigoComarca(Long codigoComarca) {
		this.codigoComarca = codigoComarca;
	}

	public List<EditalEstagiarioVO> getListaEditais() {
		return listaEditais;
	}

	public void setListaEditais(List<EditalEstagiarioVO> listaEditais) {
		this.listaEditais = listaEditais;
	}
	
}
