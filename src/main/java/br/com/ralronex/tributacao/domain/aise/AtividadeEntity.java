/*
 * Maps only the key column atividade of tribatividade. Without an equals override, instances
 * compare by reference.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Atividade econômica de um cadastro mobiliário (tabela tribatividade).
 */
@Entity(name = "Atividade")
@Table(name = "tribatividade")
public class AtividadeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "atividade")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
