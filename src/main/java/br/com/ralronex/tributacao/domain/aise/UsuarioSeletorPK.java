/*
 * Composite key of a user permission made of three many-to-one references: a user, a selector and
 * an entity. Equals and hashCode use all three, so a grant is unique per user, selector and
 * entity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave da permissão do usuário: usuário, seletor e entidade.
 */
@Embeddable
public class UsuarioSeletorPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumn(name = "usuario", referencedColumnName = "usuario")
	private UsuarioEntity usuario;

	/**
	 * A selector is identified by two columns, so this join needs both. Here modulo and seletor
	 * map to SeletorEntity's modulo and seletor columns, matching the two parts of SeletorPK.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "modulo", referencedColumnName = "modulo"),
		@JoinColumn(name = "seletor", referencedColumnName = "seletor") })
	private SeletorEntity seletor;

	/**
	 * Joins entidade to EntidadeEntity's entidade column, so the same user and selector can appear
	 * once for each entity.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;

	public UsuarioEntity getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioEntity usuario) {
		this.usuario = usuario;
	}

	public SeletorEntity getSeletor() {
		return seletor;
	}

	public void setSeletor(SeletorEntity seletor) {
		this.seletor = seletor;
	}

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public int hashCode() {
		// Hashes the same three references that equals compares.
		return Objects.hash(usuario, seletor, entidade);
	}

	@Override
	public boolean equals(Object obj) {
		// Checks for the same instance first, then uses instanceof to reject null and other types
		// before the cast.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UsuarioSeletorPK)) {
			return false;
		}
		UsuarioSeletorPK other = (UsuarioSeletorPK) obj;
		return Objects.equals(usuario, other.usuario)
				&& Objects.equals(seletor, other.seletor)
				&& Objects.equals(entidade, other.entidade);
	}
}
