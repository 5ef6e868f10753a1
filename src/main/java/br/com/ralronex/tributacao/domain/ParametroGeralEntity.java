/*
 * JPA entity for parametrogeral, holding one text value per module and parameter name. The
 * two-part key lives in ParametroGeralPK, so a row is found by building that key with both parts.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Parâmetro geral do sistema por módulo (tabela parametrogeral), p.ex. URLSERVICODATASNAP no módulo de configuração.
 */
@Entity(name = "ParametroGeral")
@Table(name = "parametrogeral")
public class ParametroGeralEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The composite key makes the pair (modulo, parametro) unique; the same parameter name may
	 * repeat across modules.
	 */
	@EmbeddedId
	private ParametroGeralPK id;

	/**
	 * The value is kept as raw text; callers convert it to whatever type they need.
	 */
	@Column(name = "valor")
	private String valor;

	public ParametroGeralPK getId() {
		return id;
	}

	public void setId(ParametroGeralPK id) {
		this.id = id;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
