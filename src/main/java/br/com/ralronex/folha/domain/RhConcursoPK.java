/*
 * Embeddable composite key made of an entidade reference plus concurso and exercicio numbers.
 * Lombok's equals and hashCode over all three fields give it value equality for identity lookups.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@Embeddable
public class RhConcursoPK implements Serializable {
	
	private static final long serialVersionUID = -1216725843308231630L;
	
	/**
	 * Held in the entidade column as a reference to EntidadeEntity.
	 */
	@ManyToOne
    @JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;
	
	private Long concurso;
	
	private Long exercicio;

}
