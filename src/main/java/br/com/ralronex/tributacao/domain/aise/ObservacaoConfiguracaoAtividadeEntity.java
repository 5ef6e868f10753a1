/*
 * Maps one row of tribobservacaoconfigatividade to a JPA entity that carries only its key, column
 * idobservacao, which is read and written through a plain getter and setter.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Observação que uma configuração de atividade mostra (tabela tribobservacaoconfigatividade).
 */
@Entity(name = "ObservacaoConfiguracaoAtividade")
@Table(name = "tribobservacaoconfigatividade")
public class ObservacaoConfiguracaoAtividadeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The caller assigns the key, since no generation strategy is declared.
	 */
	@Id
	@Column(name = "idobservacao")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
