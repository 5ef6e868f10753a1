/*
 * Maps a collection guide keyed by GuiaRecolhimentoPK, with its description and two plain numeric
 * codes for the cadastro type and the guide type. Equality and hashing delegate to the key.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Guia de recolhimento de um exercício (tabela tribguiarecolhimento).
 */
@Entity(name = "GuiaRecolhimento")
@Table(name = "tribguiarecolhimento")
public class GuiaRecolhimentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private GuiaRecolhimentoPK id;

	private String descricao;

	/**
	 * Held as a raw number rather than as a mapped relation.
	 */
	private Long tipoCadastro;

	/**
	 * Also a raw number, and only a getter is declared for it.
	 */
	private Long tipoGuiaRecolhimento;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getTipoCadastro() {
		return tipoCadastro;
	}

	public void setTipoCadastro(Long tipoCadastro) {
		this.tipoCadastro = tipoCadastro;
	}

	public Long getTipoGuiaRecolhimento() {
		return tipoGuiaRecolhimento;
	}

	public GuiaRecolhimentoPK getId() {
		return id;
	}

	public void setId(GuiaRecolhimentoPK id) {
		this.id = id;
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Equal only when both guides have a non-null, equal key; a guide without a key hashes to
		// 0 and equals nothing through this method.
		return obj instanceof GuiaRecolhimentoEntity && id != null && id.equals(((GuiaRecolhimentoEntity) obj).id);
	}
}
