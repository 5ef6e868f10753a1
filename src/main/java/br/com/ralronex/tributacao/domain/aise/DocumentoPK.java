/*
 * Composite key of an issued document: entity, fiscal year, document number and the document type,
 * with the type held as a relation through the tipodocumento column. Equality and hashing use the
 * three numbers plus only the type's id, so a type instance built separately with the same id
 * gives an equal key.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave de um documento emitido: entidade, exercício, número e tipo do documento.
 */
@Embeddable
public class DocumentoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "entidade")
	private Long entidade;

	@Column(name = "exercicio")
	private Long exercicio;

	@Column(name = "documento")
	private Long documento;

	/**
	 * The type is part of the key, so giving a saved document another type changes its row
	 * identity.
	 */
	@ManyToOne
	@JoinColumn(name = "tipodocumento")
	private TipoDocumentoEntity tipoDocumento;

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public Long getExercicio() {
		return exercicio;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public Long getDocumento() {
		return documento;
	}

	public void setDocumento(Long documento) {
		this.documento = documento;
	}

	public TipoDocumentoEntity getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(TipoDocumentoEntity tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	@Override
	public int hashCode() {
		// A missing type counts as a null id rather than failing; two keys with equal numbers and
		// no type are therefore equal and hash alike.
		return Objects.hash(entidade, exercicio, documento, tipoDocumento == null ? null : tipoDocumento.getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DocumentoPK)) {
			return false;
		}
		DocumentoPK other = (DocumentoPK) obj;
		return Objects.equals(entidade, other.entidade) && Objects.equals(exercicio, other.exercicio)
				&& Objects.equals(documento, other.documento)
				&& Objects.equals(tipoDocumento == null ? null : tipoDocumento.getId(), other.tipoDocumento == null ? null : other.tipoDocumento.getId());
	}
}
