package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Embeddable
@EqualsAndHashCode
@Getter
@Setter
public class RhFuncaoPK implements Serializable {

	private static final long serialVersionUID = -2935601075264849270L;

	private Long funcao;

	/**
	 * Though marked not insertable or updatable, Hibernate writes the entidade column of the key
	 * from this field on insert.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeAiseEntity entidade;
}
