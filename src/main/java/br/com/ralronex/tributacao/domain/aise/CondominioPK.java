/*
 * Embeddable key of a condomínio made of three Long columns, setor, distrito and condominio,
 * compared field by field.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave de CondominioEntity: setor, distrito, condominio.
 */
@Embeddable
public class CondominioPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "setor")
	private Long setor;

	@Column(name = "distrito")
	private Long distrito;

	@Column(name = "condominio")
	private Long condominio;

	@Override
	public int hashCode() {
		// All three parts feed the hash, so keys that are equal below also hash alike. Null parts
		// are allowed and hash as null.
		return Objects.hash(setor, distrito, condominio);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CondominioPK)) {
			return false;
		}
		CondominioPK other = (CondominioPK) obj;
		return Objects.equals(setor, other.setor)
				&& Objects.equals(distrito, other.distrito)
				&& Objects.equals(condominio, other.condominio);
	}
}
