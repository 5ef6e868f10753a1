/*
 * Three-part key of plain Long columns, tipoCadastro, cadastroGeral and horarioEspecial, held by
 * value with no entity links. Equality and hashing use all three, so two keys match only when
 * every part matches, nulls included.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave de MobiliarioHorarioEspecialEntity: tipoCadastro, cadastroGeral, horarioEspecial.
 */
@Embeddable
public class MobiliarioHorarioEspecialPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "tipoCadastro")
	private Long tipoCadastro;

	@Column(name = "cadastroGeral")
	private Long cadastroGeral;

	@Column(name = "horarioEspecial")
	private Long horarioEspecial;

	public Long getTipoCadastro() {
		return tipoCadastro;
	}

	public void setTipoCadastro(Long tipoCadastro) {
		this.tipoCadastro = tipoCadastro;
	}

	public Long getCadastroGeral() {
		return cadastroGeral;
	}

	public void setCadastroGeral(Long cadastroGeral) {
		this.cadastroGeral = cadastroGeral;
	}

	public void setHorarioEspecial(Long horarioEspecial) {
		this.horarioEspecial = horarioEspecial;
	}

	@Override
	public int hashCode() {
		// Objects.hash folds the parts as 31*(31*(31+h1)+h2)+h3; for (1, 2, 3) that gives
		// 31*(31*32+2)+3 = 30817.
		return Objects.hash(tipoCadastro, cadastroGeral, horarioEspecial);
	}

	@Override
	public boolean equals(Object obj) {
		// Objects of other types, and null, give false here before any cast.
		if (!(obj instanceof MobiliarioHorarioEspecialPK)) {
			return false;
		}
		MobiliarioHorarioEspecialPK other = (MobiliarioHorarioEspecialPK) obj;
		return Objects.equals(tipoCadastro, other.tipoCadastro)
				&& Objects.equals(cadastroGeral, other.cadastroGeral)
				&& Objects.equals(horarioEspecial, other.horarioEspecial);
	}
}
