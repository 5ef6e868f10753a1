package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de situação do cadastro mobiliário (tabela tribtiposituacaomobiliario).
 */
@Entity(name = "TipoSituacaoMobiliario")
@Table(name = "tribtiposituacaomobiliario")
public class TipoSituacaoMobiliarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "tiposituacaomobiliario")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
