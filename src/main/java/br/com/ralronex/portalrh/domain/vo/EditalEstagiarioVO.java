/*
 * Carries one internship-selection notice between layers: identifiers, location and course text,
 * registration and publication dates, and the notice's detail entities. Values are stored and
 * returned as given. The only derived value is the registration period, which joins the two
 * registration dates into one display string.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhProcessoSeletivoEditalEstagEntity;
import br.com.ralronex.util.date.EloDateUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class EditalEstagiarioVO implements Serializable {

	private static final long serialVersionUID = -1438483578131015361L;

	private Long edital;
	private Long protocolo;
	private Long codigoProcesso;
	private String comarcaForo;
	private String unidade;
	private String nivel;
	private String descricaoCurso;
	private Date   inicioInscricao;
	private Date   fimInscricao;
	private Date   dataPublicacao;
	
	/**
	 * The setter keeps the caller's list reference and the getter hands back that same list, so
	 * edits made on either side are shared.
	 */
	private List<RhProcessoSeletivoEditalEstagEntity> editalDetalhes;

	
	
	public Long getEdital() {
		return edital;
	}

	public void setEdital(Long edital) {
		this.edital = edital;
	}

	public Long getProtocolo() {
		return protocolo;
	}

	public void setProtocolo(Long protocolo) {
		this.protocolo = protocolo;
	}

	public Long getCodigoProcesso() {
		return codigoProcesso;
	}

	public void setCodigoProcesso(Long codigoProcesso) {
		this.codigoProcesso = codigoProcesso;
	}

	public String getComarcaForo() {
		return comarcaForo;
	}

	public void setComarcaForo(String comarcaForo) {
		this.comarcaForo = comarcaForo;
	}

	public String getUnidade() {
		return unidade;
	}

	public void setUnidade(String unidade) {
		this.unidade = unidade;
	}

	public String getNivel() {
		return nivel;
	}

	public void setNivel(String nivel) {
		this.nivel = nivel;
	}

	public String getDescricaoCurso() {
		return descricaoCurso;
	}

	public void setDescricaoCurso(String descricaoCurso) {
		this.descricaoCurso = descricaoCurso;
	}

	public Date getInicioInscricao() {
		return inicioInscricao;
	}

	public void setInicioInscricao(Date inicioInscricao) {
		this.inicioInscricao = inicioInscricao;
	}

	public Date getFimInscricao() {
		return fimInscricao;
	}

	public void setFimInscricao(Date fimInscricao) {
		this.fimInscricao = fimInscricao;
	}

	public Date getDataPublicacao() {
		return dataPublicacao;
	}

	public void setDataPublicacao(Date dataPublicacao) {
		this.dataPublicacao = dataPublicacao;
	}

	public List<RhProcessoSeletivoEditalEstagEntity> getEditalDetalhes() {
		return editalDetalhes;
	}

	public void setEditalDetalhes(List<RhProcessoSeletivoEditalEstagEntity> editalDetalhes) {
		this.editalDetalhes = editalDetalhes;
	}
	
	/**
	 * Formats the start and end of registration with EloDateUtils.toDateString and joins them with
	 * a space, hyphen and space, start first. The string is rebuilt on each call and never stored,
	 * so setting either date later changes the result.
	 */
	public String getPeriodoInscricao() {
		return EloDateUtils.toDateString(this.inicioInscricao) + " - " + EloDateUtils.toDateString(this.fimInscricao);
	}
	
}
