/*
 * Detail line of a movimentação, keyed by its own Long idmovimentacaodetalhe and linked
 * many-to-one to the MovimentacaoEntity it belongs to, so one movimentação can have many detail
 * rows.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Detalhe de uma movimentação (tabela tribmovimentacaodetalhe).
 */
@Entity(name = "MovimentacaoDetalhe")
@Table(name = "tribmovimentacaodetalhe")
public class MovimentacaoDetalheEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idmovimentacaodetalhe")
	private Long id;

	/**
	 * The parent is found by entidade and movimentacao together, the same column names that
	 * MovimentacaoPK maps, so a detail resolves only when both values match one parent key.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
			@JoinColumn(name = "movimentacao", referencedColumnName = "movimentacao") })
	private MovimentacaoEntity movimentacao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public MovimentacaoEntity getMovimentacao() {
		return movimentacao;
	}

	public void setMovimentacao(MovimentacaoEntity movimentacao) {
		this.movimentacao = movimentacao;
	}
}
