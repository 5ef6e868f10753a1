/*
 * Holds a document group keyed by entidade plus grupoDocumento, with its description, a portal
 * sending flag, a sending window and a sending status, each exposed through plain accessors. The
 * pending-documents list rides along on the same object but lives only in memory.
 */
package br.com.ralronex.folha.domain.documentacaoPendente;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;

import java.util.Date;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "RhGrupoDocumento")
@Table(name = "rhgrupodocumento")
public class RhGrupoDocumentoEntity implements EntityDef {

	private static final long serialVersionUID = -7135873664492913842L;

	/**
	 * The key is the embedded RhGrupoDocumentoPK, so the same grupoDocumento under different
	 * entidades gives separate rows, and lookups must pass the whole key.
	 */
	@EmbeddedId
	private RhGrupoDocumentoPK id;
	
	private String descricao;
	
	private Character enviarPortalRh;

	private Date inicioEnvio;
	
	private Date terminoEnvio;

	private Long statusEnvioPortalRh;
	
	/**
	 * Transient, so it is never read from or written to rhgrupodocumento; it is null on every
	 * freshly loaded group until a caller sets it.
	 */
	@Transient
	private List<RhDocumentosPendentesVO> documentosPendentes;
	
	public RhGrupoDocumentoPK getId() {
		return id;
	}

	public void setId(RhGrupoDocumentoPK id) {
		this.id = id;
	}
	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Character getEnviarPortalRh() {
		return enviarPortalRh;
	}

	public void setEnviarPortalRh(Character enviarPortalRh) {
		this.enviarPortalRh = enviarPortalRh;
	}

	public Date getInicioEnvio() {
		return inicioEnvio;
	}

	public void setInicioEnvio(Date inicioEnvio) {
		this.inicioEnvio = inicioEnvio;
	}

	public Date getTerminoEnvio() {
		return terminoEnvio;
	}

	public void setTerminoEnvio(Date terminoEnvio) {
		this.terminoEnvio = terminoEnvio;
	}
	
	public Long getStatusEnvioPortalRh() {
		return statusEnvioPortalRh;
	}

	public void setStatusEnvioPortalRh(Long statusEnvioPortalRh) {
		this.statusEnvioPortalRh = statusEnvioPortalRh;
	}

	public List<RhDocumentosPendentesVO> getDocumentosPendentes() {
		return documentosPendentes;
	}

	public void setDocumentosPendentes(List<RhDocumentosPendentesVO> documentosPendentes) {
		this.documentosPendentes = documentosPendentes;
	}
}
