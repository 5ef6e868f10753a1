/*
 * Maps a row of tribpagamentodebito to a JPA entity keyed by idpagamentodebito. It links many
 * payments to one debt-installment revenue row through column iddebitoparcelareceita.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Pagamento de uma receita de parcela de débito (tabela tribpagamentodebito).
 */
@Entity(name = "PagamentoDebito")
@Table(name = "tribpagamentodebito")
public class PagamentoDebitoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idpagamentodebito")
	private Long id;

	/**
	 * No getter or setter exposes this link, so code outside the class can reach it only through
	 * JPA, for example as a path in a query.
	 */
	@ManyToOne
	@JoinColumn(name = "iddebitoparcelareceita", referencedColumnName = "iddebitoparcelareceita")
	private DebitoParcelaReceitaEntity debitoParcelaReceita;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
