package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EmbeddedId;
import javax.persistence.Table;

/**
 * Receita de uma parcela de débito (tabela tribdebitoparcelareceita) e o seu valor.
 */
@Entity(name = "DebitoParcelaReceita")
@Table(name = "tribdebitoparcelareceita")
public class DebitoParcelaReceitaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private DebitoParcelaReceitaPK id;

	/**
	 * Número único da receita da parcela, pelo qual os pagamentos e cancelamentos a referem.
	 */
	@Column(name = "iddebitoparcelareceita", unique = true)
	private Long idDebitoParcelaReceita;

	@Column(name = "valor")
	private BigDecimal valor;

	public DebitoParcelaReceitaPK getId() {
		return id;
	}

	public void setId(DebitoParcelaReceitaPK id) {
		this.id = id;
	}

	public Long getIdDebitoParcelaReceita() {
		return idDebitoParcelaReceita;
	}

	public void setIdDebitoParcelaReceita(Long idDebitoParcelaReceita) {
		this.idDebitoParcelaReceita = idDebitoParcelaReceita;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}
}
