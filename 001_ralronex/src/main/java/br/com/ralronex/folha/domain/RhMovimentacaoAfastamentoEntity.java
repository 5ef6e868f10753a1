package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Afastamento ligado a uma movimentação pessoal (tabela rhmovimentacaoafastamento).
 */
@Entity(name = "RhMovimentacaoAfastamento")
@Table(name = "rhmovimentacaoafastamento")
public class RhMovimentacaoAfastamentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhMovimentacaoAfastamentoPK id;

	public RhMovimentacaoAfastamentoPK getId() {
		return id;
	}
}
