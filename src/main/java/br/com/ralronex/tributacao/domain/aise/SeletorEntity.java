package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Seletor (permissão) de um módulo; o nome do seletor vira a authority do usuário logado.
 */
@Entity(name = "Seletor")
@Table(name = "seletor")
public class SeletorEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private SeletorPK id;

	private String descricao;

	public SeletorPK getId() {
		return id;
	}

	public void setId(SeletorPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Nome do seletor, usado como authority.
	 */
	public String getSeletor() {
		return id == null ? null : id.getSeletor();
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
		if (!(obj instanceof SeletorEntity)) {
			return false;
		}
		SeletorEntity other = (SeletorEntity) obj;
		return id != null && id.equals(other.id);
	}
}
