/*
 * Discount or cancellation reason keyed by the Long motivodesconto column and linked many-to-one
 * to a TipoDeducaoEntity through the tipodeducao column, so several reasons can share one
 * deduction type.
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
 * Motivo de desconto ou cancelamento de débito (tabela tribmotivodesconto), com o tipo de dedução que leva.
 */
@Entity(name = "MotivoDesconto")
@Table(name = "tribmotivodesconto")
public class MotivoDescontoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "motivodesconto")
	private Long id;

	/**
	 * The deduction type is the only data besides the key; setting it to null writes a null
	 * tipodeducao column, since the join column is nullable by default.
	 */
	@ManyToOne
	@JoinColumn(name = "tipodeducao")
	private TipoDeducaoEntity tipoDeducao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public TipoDeducaoEntity getTipoDeducao() {
		return tipoDeducao;
	}

	public void setTipoDeducao(TipoDeducaoEntity tipoDeducao) {
		this.tipoDeducao = tipoDeducao;
	}
}
