/*
 * Maps the unidadefederacao table to an entity keyed by a composite UnidadeFederacaoPK (country
 * code plus sigla), with a read-only link to the country. Equality and hashing follow the key
 * alone, so instances loaded separately still match.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Unidade da federação (tabela unidadefederacao).
 */
@Entity(name = "UnidadeFederacao")
@Table(name = "unidadefederacao")
public class UnidadeFederacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private UnidadeFederacaoPK id;

	private String descricao;

	/**
	 * The pais column is also written by the key's codigoPais. Marking this join insertable=false
	 * and updatable=false leaves the key as the only writer, so setPais changes the object graph
	 * but not the stored country.
	 */
	@ManyToOne
	@JoinColumn(name = "pais", referencedColumnName = "pais", insertable = false, updatable = false)
	private PaisEntity pais;

	public UnidadeFederacaoPK getId() {
		return id;
	}

	public void setId(UnidadeFederacaoPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public PaisEntity getPais() {
		return pais;
	}

	public void setPais(PaisEntity pais) {
		this.pais = pais;
	}

	/** Equal by key, so a loaded instance matches the same row in a list loaded apart. */
	@Override
	public int hashCode() {
		// An unsaved instance with no key hashes to 0. Equal keys give equal hashes because
		// UnidadeFederacaoPK hashes its two fields.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UnidadeFederacaoEntity)) {
			return false;
		}
		UnidadeFederacaoEntity other = (UnidadeFederacaoEntity) obj;
		// A null key is never equal to anything except the same reference, so two unsaved
		// instances stay distinct.
		return id != null && id.equals(other.id);
	}
}
