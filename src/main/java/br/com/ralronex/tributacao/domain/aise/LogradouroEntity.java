/*
 * Maps a street of a city, keyed by city plus street code, with a description, a postal code, a
 * status text, a separate unique number and a street type relation. toLogradouroVo flattens it
 * into a value object. Equality treats an instance without a street code as distinct from every
 * instance but itself.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.LogradouroVo;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Logradouro de uma cidade (tabela logradouro).
 */
@Entity(name = "Logradouro")
@Table(name = "logradouro")
public class LogradouroEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private LogradouroPK id;

	private String descricao;

	private String cep;

	private String inativo;

	private Long idUnico;

	@ManyToOne
	@JoinColumn(name = "tipologradouro", referencedColumnName = "tipologradouro")
	private TipoLogradouroEntity tipoLogradouro;

	public LogradouroPK getId() {
		return id;
	}

	public void setId(LogradouroPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getCep() {
		return cep;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public TipoLogradouroEntity getTipoLogradouro() {
		return tipoLogradouro;
	}

	public void setTipoLogradouro(TipoLogradouroEntity tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	/**
	 * Copies the street code (not the city) and, when a type is set, the type's code and
	 * description; with no key, the value object gets a null id.
	 */
	public LogradouroVo toLogradouroVo() {
		LogradouroVo vo = new LogradouroVo();
		vo.setId(id == null ? null : id.getLogradouro());
		vo.setDescricao(descricao);
		vo.setCep(cep);
		if (tipoLogradouro != null) {
			vo.setIdTipoLogradouro(tipoLogradouro.getTipoLogradouro());
			vo.setTipoLogradouro(tipoLogradouro.getDescricao());
		}
		return vo;
	}

	/** Not saved yet: the code within the city is drawn when it is saved. */
	public boolean isNovo() {
		return id == null || id.getLogradouro() == null;
	}

	/** Equal by key, so a loaded instance matches the same row in a list loaded apart. */
	@Override
	public int hashCode() {
		// A constant for the class, so the hash stays fixed while isNovo changes; equals alone
		// decides matches.
		return LogradouroEntity.class.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof LogradouroEntity)) {
			return false;
		}
		LogradouroEntity other = (LogradouroEntity) obj;
		// Both sides must have a street code, so two distinct unsaved instances are never equal;
		// saved ones compare through LogradouroPK.
		return !isNovo() && !other.isNovo() && id.equals(other.id);
	}

	public Long getIdUnico() {
		return idUnico;
	}

	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}
}
