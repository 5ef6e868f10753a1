/*
 * Maps the bairro table to an entity keyed by BairroPK (city plus neighborhood code), with name,
 * flags and idUnico. toBairroVo copies it into a view object. isNovo tells an unsaved neighborhood
 * from a saved one, and equals uses it.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.BairroVo;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Bairro de uma cidade (tabela bairro).
 */
@Entity(name = "bairro")
@Table(name = "bairro")
public class BairroEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private BairroPK id;

	private String descricao;

	private String inativo;

	private Long idUnico;

	@Column(name = "exclusaologica")
	private String exclusaoLogica;

	public BairroPK getId() {
		return id;
	}

	public void setId(BairroPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getInativo() {
		return inativo;
	}

	public void setInativo(String inativo) {
		this.inativo = inativo;
	}

	public String getExclusaoLogica() {
		return exclusaoLogica;
	}

	public void setExclusaoLogica(String exclusaoLogica) {
		this.exclusaoLogica = exclusaoLogica;
	}

	/**
	 * The description is always copied. The id and the city are copied only when a key, and for
	 * the city a non-null city, exist, so a new bairro gives a VO with null id and city.
	 */
	public BairroVo toBairroVo() {
		BairroVo vo = new BairroVo();
		vo.setDescricao(descricao);
		if (id != null) {
			vo.setId(id.getBairro());
			if (id.getCidade() != null) {
				// The city is converted by CidadeEntity.toCidadeVo and is not shared as the
				// entity.
				vo.setCidade(id.getCidade().toCidadeVo());
			}
		}
		return vo;
	}

	/** Not saved yet: the code within the city is drawn when it is saved. */
	public boolean isNovo() {
		// True when there is no key at all, or the key has a city but no bairro code yet.
		return id == null || id.getBairro() == null;
	}

	/** Equal by key, so a loaded instance matches the same row in a list loaded apart. */
	@Override
	public int hashCode() {
		// Every instance gets the same hash. It stays fixed when the bairro code is filled in on
		// save, so an instance already in a HashSet is still found, at the cost of one shared
		// bucket.
		return BairroEntity.class.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BairroEntity)) {
			return false;
		}
		BairroEntity other = (BairroEntity) obj;
		// Unsaved bairros are equal only to themselves, caught by the reference check above. Saved
		// ones compare their full keys.
		return !isNovo() && !other.isNovo() && id.equals(other.id);
	}

	public Long getIdUnico() {
		return idUnico;
	}

	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}
}
