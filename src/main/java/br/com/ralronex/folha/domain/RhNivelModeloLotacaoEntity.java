/*
 * Level of a lotação model, stored in the rhnivellotacao table under an RhNivelLotacaoPK key.
 * Equality and hashing use only that key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Nível de um modelo de lotação (tabela rhnivellotacao).
 */
@Entity(name = "RhNivelModeloLotacao")
@Table(name = "rhnivellotacao")
public class RhNivelModeloLotacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The key type is RhNivelLotacaoPK, even though the class name says NivelModelo.
	 */
	@EmbeddedId
	private RhNivelLotacaoPK id;

	private String descricao;

	public RhNivelLotacaoPK getId() {
		return id;
	}

	public void setId(RhNivelLotacaoPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Igualdade pela chave, como RhLotacaoPK.equals espera do seu nível.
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
		if (!(obj instanceof RhNivelModeloLotacaoEntity)) {
			return false;
		}
		RhNivelModeloLotacaoEntity other = (RhNivelModeloLotacaoEntity) obj;
		// Both keys must be non-null and equal. Two unsaved instances are equal only when they are
		// the same object.
		return id != null && id.equals(other.id);
	}
}
