/*
 * JPA entity for a portal help topic, keyed by idtopico and optionally linked to a
 * RhGrupoTopicoEntity. It holds either a link or a file name with its bytes, plus the creation
 * date and user. isNew hands the new-or-saved decision to IsNew. No equals or hashCode is
 * declared, so instances compare by identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.IdEntity;
import br.com.ralronex.tributacao.domain.IsNew;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Tópico de ajuda do portal: um link (tipoVisualizacao "L") ou um arquivo enviado, opcionalmente
 * num grupo (RhGrupoTopicoEntity.topicos). O id vem da sequence de DaoRhTopicoHibernate.
 */
@Entity(name = "RhTopico")
@Table(name = "rhtopico")
public class RhTopicoEntity implements EntityDef, IdEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * No generated value is declared here, so the id must be set before persisting.
	 */
	@Column(name = "idtopico")
	@Id
	private Long id;

	private String nome;

	private String tipoVisualizacao;

	private String link;

	private String nomeArquivo;

	/**
	 * Mapped as a basic byte array, so with JPA's default eager basic fetch the full file content
	 * is read along with the row.
	 */
	private byte[] arquivo;

	/**
	 * This side owns idgrupotopico, so setting grupoTopico is what links the topic to a group in
	 * the table.
	 */
	@ManyToOne
	@JoinColumn(name = "idgrupotopico")
	private RhGrupoTopicoEntity grupoTopico;

	private Date dataCriacao;

	private String usuarioCriacao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The result comes from IsNew applied to this entity, returned as a Boolean object rather than
	 * a primitive.
	 */
	public Boolean isNew() {
		return new IsNew(this).isNew();
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getTipoVisualizacao() {
		return tipoVisualizacao;
	}

	public void setTipoVisualizacao(String tipoVisualizacao) {
		this.tipoVisualizacao = tipoVisualizacao;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public byte[] getArquivo() {
		return arquivo;
	}

	public void setArquivo(byte[] arquivo) {
		this.arquivo = arquivo;
	}

	public RhGrupoTopicoEntity getGrupoTopico() {
		return grupoTopico;
	}

	public void setGrupoTopico(RhGrupoTopicoEntity grupoTopico) {
		this.grupoTopico = grupoTopico;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public String getUsuarioCriacao() {
		return usuarioCriacao;
	}

	public void setUsuarioCriacao(String usuarioCriacao) {
		this.usuarioCriacao = usuarioCriacao;
	}
}
