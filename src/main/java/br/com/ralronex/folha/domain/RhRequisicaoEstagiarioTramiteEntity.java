/*
 * JPA entity for one step of an intern request, keyed by a manually assigned idTramite and joined
 * to the request, the entidade and the pessoa who acted. It owns the link behind
 * RhRequisicaoEstagiarioEntity.tramites, and its sequencia sets the order of that list.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Trâmite de uma requisição de estagiário (tabela rhrequisicaoestagiariotramite).
 */
@Entity(name = "RhRequisicaoEstagiarioTramite")
@Table(name = "rhrequisicaoestagiariotramite")
public class RhRequisicaoEstagiarioTramiteEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idtramite")
	private Long idTramite;

	/**
	 * Unlike in the request, entidade is writable here, so this row's entidade column comes from
	 * this field.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;

	/**
	 * Owning side of the request's tramites list: idreqestagiario is written from this field, so
	 * it must be set for a new tramite to be tied to its request.
	 */
	@ManyToOne
	@JoinColumn(name = "idreqestagiario", referencedColumnName = "idreqestagiario")
	private RhRequisicaoEstagiarioEntity requisicaoEstagiario;

	/**
	 * The request's tramites list is sorted ascending by this value.
	 */
	private Long sequencia;

	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	private String descricao;

	/**
	 * Column length 1, so situacao holds a single-character code.
	 */
	@Column(length = 1)
	private String situacao;

	public Long getIdTramite() {
		return idTramite;
	}

	public void setIdTramite(Long idTramite) {
		this.idTramite = idTramite;
	}

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public RhRequisicaoEstagiarioEntity getRequisicaoEstagiario() {
		return requisicaoEstagiario;
	}

	public void setRequisicaoEstagiario(RhRequisicaoEstagiarioEntity requisicaoEstagiario) {
		this.requisicaoEstagiario = requisicaoEstagiario;
	}

	public Long getSequencia() {
		return sequencia;
	}

	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getSituacao() {
		return situacao;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}
}
