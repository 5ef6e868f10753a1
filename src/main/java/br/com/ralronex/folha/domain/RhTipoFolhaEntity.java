/*
 * Maps rhtipofolha rows keyed by RhTipoFolhaPK, with descricao, referencia and especie.
 * isFolhaComplementar reads especie, and equality uses only the key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Tipo de folha de pagamento (tabela rhtipofolha).
 */
@Entity(name = "RhTipoFolha")
@Table(name = "rhtipofolha")
public class RhTipoFolhaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhTipoFolhaPK id;

	private String descricao;

	private Long referencia;

	/**
	 * Only a getter is declared; with field access, the value is filled from the row when the
	 * entity is loaded.
	 */
	private String especie;

	public RhTipoFolhaPK getId() {
		return id;
	}

	public void setId(RhTipoFolhaPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getReferencia() {
		return referencia;
	}

	public void setReferencia(Long referencia) {
		this.referencia = referencia;
	}

	public String getEspecie() {
		return especie;
	}

	/**
	 * A complementary sheet (espécie "C") is calculated in sequences after the normal one.
	 */
	public boolean isFolhaComplementar() {
		// An exact, case-sensitive match, so "c" or a null especie counts as not complementary.
		return "C".equals(especie);
	}

	/**
	 * Igualdade pela chave.
	 */
	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhTipoFolhaEntity)) {
			return false;
		}
		RhTipoFolhaEntity other = (RhTipoFolhaEntity) obj;
		// Distinct instances with no key are never equal; otherwise RhTipoFolhaPK.equals decides.
		return id != null && id.equals(other.id);
	}
}
