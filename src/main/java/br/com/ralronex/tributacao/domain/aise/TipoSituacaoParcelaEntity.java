package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de situação de uma parcela de débito (tabela tribtiposituacaoparcela): 1 aberto devedor, 7 cancelada,
 * 27 dívida ativa, 32 estornada (os que DebitoParcelaEntity conhece).
 */
@Entity(name = "TipoSituacaoParcela")
@Table(name = "tribtiposituacaoparcela")
public class TipoSituacaoParcelaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "tiposituacaoparcela")
	private Long tipoSituacaoParcela;

	public Long getTipoSituacaoParcela() {
		return tipoSituacaoParcela;
	}

	/**
	 * O código em letra do tipo (A aberto, B baixado, ...).
	 */
	private String tipo;

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
}
