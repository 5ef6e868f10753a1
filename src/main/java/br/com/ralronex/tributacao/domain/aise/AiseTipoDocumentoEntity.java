/*
 * Maps the aisetipodocumento table to an entity keyed by tipoDocumento, carrying a description and
 * a link to a document definition. Equality and hashing use the key alone.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Tipo de documento pessoal (RG, CPF, comprovante de endereço...) que a pessoa anexa pelo portal
 * (tabela aisetipodocumento).
 */
@Entity(name = "AiseTipoDocumento")
@Table(name = "aisetipodocumento")
public class AiseTipoDocumentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "tipodocumento")
	private Long tipoDocumento;

	private String descricao;

	/**
	 * Has a getter but no setter, so the definition is set only when JPA loads the row.
	 */
	@ManyToOne
	@JoinColumn(name = "definicaodocumento")
	private DefinicaoDocumentoEntity definicaoDocumento;

	public DefinicaoDocumentoEntity getDefinicaoDocumento() {
		return definicaoDocumento;
	}

	public Long getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(Long tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public int hashCode() {
		// Returns 0 with no key, so unsaved instances all share one bucket. Otherwise it uses the
		// key's hash.
		return tipoDocumento == null ? 0 : tipoDocumento.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// True only when both sides carry the same non-null tipoDocumento. Description and
		// definition are ignored. There is no same-reference shortcut, so with a null key an
		// instance does not equal itself.
		return obj instanceof AiseTipoDocumentoEntity && tipoDocumento != null
				&& tipoDocumento.equals(((AiseTipoDocumentoEntity) obj).tipoDocumento);
	}
}
