/*
 * Maps CGQSGRUPORESPOSTA rows, which describe an answer group: a description, a type, a number of
 * levels and a weight. Equality, hashing and toString are written by hand and cover all five
 * fields, so two instances are equal only when every column matches, not just the key.
 */
package br.com.ralronex.folha.domain.questionario;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity(name = "QuestionarioGrupoResposta")
@Table(name = "CGQSGRUPORESPOSTA")
public class QuestionarioGrupoRespostaEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private Integer grupoResposta;

	private String descricao;

	private Integer tipoGrupo;

	private Integer quantidadeNiveis;

	private Float peso;

	/**
	 * Requires the exact same runtime class, so an instance of a subclass never equals an instance
	 * of this class.
	 */
	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}
		
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		
		QuestionarioGrupoRespostaEntity that = (QuestionarioGrupoRespostaEntity) o;
		
		return Objects.equals(this.grupoResposta, that.grupoResposta)
				&& Objects.equals(this.descricao, that.descricao)
				&& Objects.equals(this.tipoGrupo, that.tipoGrupo)
				&& Objects.equals(this.quantidadeNiveis, that.quantidadeNiveis)
				&& Objects.equals(this.peso, that.peso);
	}

	@Override
	public int hashCode() {
		// Uses the same five fields as equals, which keeps equal objects on equal hash codes.
		return Objects.hash(this.grupoResposta, this.descricao, this.tipoGrupo, this.quantidadeNiveis, this.peso);
	}

	@Override
	public String toString() {
		// Builds one line such as QuestionarioGrupoRespostaEntity{grupoResposta=1, descricao='A',
		// tipoGrupo=2, quantidadeNiveis=3, ...}, with the weight written last between single
		// quotes.
		return new StringBuilder()
				.append("QuestionarioGrupoRespostaEntity{grupoResposta=").append(this.grupoResposta).append(", descricao='")
				.append(this.descricao).append('\'').append(", tipoGrupo=").append(this.tipoGrupo).append(", quantidadeNiveis=")
				.append(this.quantidadeNiveis).append(", gestor='")
				.append(this.peso).append('\'').append('}').toString();
	}
	
}
