/*
 * JPA entity for a city row in cidade, linked many-to-one to its federative unit through the two
 * columns pais and unidadefederacao. toCidadeVo copies the id, name and linked unit into a value
 * object for display. Equality and hashing rest only on the id, so two loaded instances of the
 * same row compare equal.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.CidadeVo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Cidade (tabela cidade), ligada à unidade da federação.
 */
@Entity(name = "Cidade")
@Table(name = "cidade")
public class CidadeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "cidade")
	private Long id;

	private String descricao;

	@Column(name = "codigoibge")
	private Long codigoIBGE;

	@Column(name = "codigonacional")
	private Long codigoNacional;

	private String ativa;

	/**
	 * The unit's key has two parts, so both the country and unit columns must match a
	 * UnidadeFederacaoEntity row for the join to resolve.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "pais", referencedColumnName = "pais"),
		@JoinColumn(name = "unidadefederacao", referencedColumnName = "unidadefederacao") })
	private UnidadeFederacaoEntity unidadeFederacao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getCodigoNacional() {
		return codigoNacional;
	}

	public void setCodigoNacional(Long codigoNacional) {
		this.codigoNacional = codigoNacional;
	}

	public String getAtiva() {
		return ativa;
	}

	public void setAtiva(String ativa) {
		this.ativa = ativa;
	}

	public UnidadeFederacaoEntity getUnidadeFederacao() {
		return unidadeFederacao;
	}

	public void setUnidadeFederacao(UnidadeFederacaoEntity unidadeFederacao) {
		this.unidadeFederacao = unidadeFederacao;
	}

	/**
	 * Dados da cidade para exibição; a unidade da federação segue como entidade.
	 */
	public CidadeVo toCidadeVo() {
		// Only id, descricao and unidadeFederacao are copied; codigoNacional and ativa do not
		// reach the value object.
		CidadeVo cidadeVo = new CidadeVo();
		cidadeVo.setId(id);
		cidadeVo.setDescricao(descricao);
		cidadeVo.setUnidadeFederacao(unidadeFederacao);
		return cidadeVo;
	}

	/**
	 * Igualdade pela chave.
	 */
	@Override
	public int hashCode() {
		// An unsaved city hashes to 0. A city with id 12 hashes as Long 12 does, which keeps
		// hashing consistent with equals.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CidadeEntity)) {
			return false;
		}
		CidadeEntity other = (CidadeEntity) obj;
		// A null id never equals another object, so two unsaved cities are equal only when they
		// are the same instance.
		return id != null && id.equals(other.id);
	}

	/**
	 * idUnico has no mapping annotation, so JPA treats it as a persistent field with a default
	 * column name.
	 */
	private Long idUnico;

	public Long getIdUnico() {
		return idUnico;
	}

	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}
}
