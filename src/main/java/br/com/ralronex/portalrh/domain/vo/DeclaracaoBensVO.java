/*
 * Holds five values for one record: exercicio, situacao, siglaSituacao, parametroDeclaracao and
 * declaracaoBens. The handwritten getters and setters take precedence, so Lombok's @Data and
 * @EqualsAndHashCode add only equals, hashCode and toString, built from all five fields. Two
 * instances with equal values in every field are therefore equal and hash alike.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode
@ToString
public class DeclaracaoBensVO implements Serializable {

	/**
	 * Version id 1 is fixed by hand for Java serialization, and a reader whose class has a
	 * different id rejects the stream.
	 */
	private static final long serialVersionUID = 1L;

	private Long exercicio;

	private String situacao;

	private Long parametroDeclaracao;

	private String siglaSituacao;

	private Long declaracaoBens;

	public Long getExercicio() {
		return exercicio;
	}

	public String getSituacao() {
		return situacao;
	}

	public Long getParametroDeclaracao() {
		return parametroDeclaracao;
	}

	public String getSiglaSituacao() {
		return siglaSituacao;
	}

	public Long getDeclaracaoBens() {
		return declaracaoBens;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	public void setParametroDeclaracao(Long parametroDeclaracao) {
		this.parametroDeclaracao = parametroDeclaracao;
	}

	public void setSiglaSituacao(String siglaSituacao) {
		this.siglaSituacao = siglaSituacao;
	}

	public void setDeclaracaoBens(Long declaracaoBens) {
		this.declaracaoBens = declaracaoBens;
	}

}
