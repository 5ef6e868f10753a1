/*
 * Maps a topic group to table rhgrupotopico, keyed by idgrupotopico, with a name, a creation date,
 * a creation user and the topics that point back to it. No generation strategy is declared, so the
 * id comes only from setId.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.IdEntity;
import br.com.ralronex.tributacao.domain.IsNew;

import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity(name = "RhGrupoTopico")
@Table(name = "rhgrupotopico")
public class RhGrupoTopicoEntity implements EntityDef, IdEntity {

	private static final long serialVersionUID = 1L;

	@Column(name = "idgrupotopico")
	@Id
	private Long id;

	/**
	 * Bean validation reports these messages when nome or dataCriacao is null; usuarioCriacao has
	 * no such constraint.
	 */
	@NotNull(message = "Nome é obrigatório")
	private String nome;

	@NotNull(message = "Data Criação é obrigatório")
	private Date dataCriacao;

	private String usuarioCriacao;
	
	/**
	 * mappedBy makes this the inverse side: the link is stored through RhTopicoEntity.grupoTopico,
	 * so adding a topic only to this list does not persist it.
	 */
	@OneToMany(mappedBy = "grupoTopico")
	private List<RhTopicoEntity> topicos;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;

	}

	/**
	 * Creates a new IsNew wrapper around this entity on each call and returns its answer.
	 */
	public Boolean isNew() {
		return new IsNew(this).isNew();
	}

	public String getUsuarioCriacao() {
		return usuarioCriacao;
	}

	public void setUsuarioCriacao(String usuarioCriacao) {
		this.usuarioCriacao = usuarioCriacao;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public List<RhTopicoEntity> getTopicos() {
		return topicos;
	}

	public void setTopicos(List<RhTopicoEntity> topicos) {
		this.topicos = topicos;
	}

}
