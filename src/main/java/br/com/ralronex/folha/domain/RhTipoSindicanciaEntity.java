/*
 * Maps table rhtiposindicancia, which holds a numeric id and a description. It implements
 * Serializable directly, not EntityDef. Its equals, hashCode and toString all cover both fields,
 * so two instances with the same id but different descriptions are not equal.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "RhTipoSindicancia")
@Table(name = "rhtiposindicancia")

public class RhTipoSindicanciaEntity implements Serializable {


	private static final long serialVersionUID = 1L;

	@Id
	private Long tipoSindicancia;
	
	private String descricao;
	
	/**
	 * JPA needs a no-argument constructor to create instances when it loads rows.
	 */
	public RhTipoSindicanciaEntity() {}

	
	/**
	 * @return the tipoSindicancia
	 */
	public Long getTipoSindicancia() {
		return tipoSindicancia;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param tipoSindicancia the tipoSindicancia to set
	 */
	public void setTipoSindicancia(Long tipoSindicancia) {
		this.tipoSindicancia = tipoSindicancia;
	}

	/**
	 * @param descricao the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Changing either field after an instance has been put into a hash-based collection changes
	 * its hash and leaves it unreachable in that collection.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof RhTipoSindicanciaEntity)) return false;
		final RhTipoSindicanciaEntity other = (RhTipoSindicanciaEntity) o;
		// Lets a subclass that overrides canEqual refuse equality, so that a.equals(b) and
		// b.equals(a) agree.
		if (!other.canEqual((Object) this)) return false;
		final Object this$tipoSindicancia = this.getTipoSindicancia();
		final Object other$tipoSindicancia = other.getTipoSindicancia();
		if (this$tipoSindicancia == null ? other$tipoSindicancia != null : !this$tipoSindicancia.equals(other$tipoSindicancia)) return false;
		final Object this$descricao = this.getDescricao();
		final Object other$descricao = other.getDescricao();
		if (this$descricao == null ? other$descricao != null : !this$descricao.equals(other$descricao)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof RhTipoSindicanciaEntity;
	}

	public int hashCode() {
		// A null field adds 43 instead of its hash. With both fields null: (1 * 59 + 43) * 59 + 43
		// = 6061.
		final int PRIME = 59;
		int result = 1;
		final Object $tipoSindicancia = this.getTipoSindicancia();
		result = result * PRIME + ($tipoSindicancia == null ? 43 : $tipoSindicancia.hashCode());
		final Object $descricao = this.getDescricao();
		result = result * PRIME + ($descricao == null ? 43 : $descricao.hashCode());
		return result;
	}

	public String toString() {
		return "RhTipoSindicanciaEntity(tipoSindicancia=" + this.getTipoSindicancia() + ", descricao=" + this.getDescricao() + ")";
	}
}
