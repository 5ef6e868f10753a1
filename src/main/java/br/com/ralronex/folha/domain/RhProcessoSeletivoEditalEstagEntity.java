/*
 * Plain JPA entity for rhprocessoselestagedital keyed by idEdital. It carries the process code,
 * the tipo and status texts, the publication and enrolment dates and a link to the stored edital
 * file. It declares no equals or hashCode, so instances compare by identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Edital publicado num processo seletivo de estagiários (tabela rhprocessoselestagedital): tipo
 * (TipoEditalEstagiarioEnum), status (só os DEFERIDO aparecem), datas de publicação e de inscrição
 * e o arquivo do edital.
 */
@Entity(name = "RhProcessoSeletivoEditalEstagEntity")
@Table(name = "rhprocessoselestagedital")
public class RhProcessoSeletivoEditalEstagEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Without a generated value, idEdital has to be set by the caller before persisting.
	 */
	@Id
	private Long idEdital;

	/**
	 * codigoProcesso is a raw number, not a mapped relation, so no process row is loaded with the
	 * edital.
	 */
	private Long codigoProcesso;

	/**
	 * tipo and status are plain strings; nothing in this class checks their values.
	 */
	private String tipo;

	private String status;

	private String descricao;

	/**
	 * The three dates use TemporalType.DATE, so only the day is stored and any time of day is
	 * dropped.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataPublicacao;

	@Temporal(TemporalType.DATE)
	private Date inicioInscricao;

	@Temporal(TemporalType.DATE)
	private Date fimInscricao;

	/**
	 * ManyToOne fetches eagerly by JPA default, so loading an edital also loads its
	 * EloArquivoEntity, joined from idarquivo to id.
	 */
	@ManyToOne
	@JoinColumn(name = "idarquivo", referencedColumnName = "id")
	private EloArquivoEntity eloArquivo;

	public Long getIdEdital() {
		return idEdital;
	}

	public void setIdEdital(Long idEdital) {
		this.idEdital = idEdital;
	}

	public Long getCodigoProcesso() {
		return codigoProcesso;
	}

	public void setCodigoProcesso(Long codigoProcesso) {
		this.codigoProcesso = codigoProcesso;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Date getDataPublicacao() {
		return dataPublicacao;
	}

	public void setDataPublicacao(Date dataPublicacao) {
		this.dataPublicacao = dataPublicacao;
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

	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}
}
