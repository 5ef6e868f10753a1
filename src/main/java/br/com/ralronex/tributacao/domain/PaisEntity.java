/*
 * JPA entity for a country row in pais, with its name, abbreviation and two external codes. It is
 * data only, with getters and setters and no equals or hashCode, so instances compare by identity.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * País (tabela pais).
 */
@Entity(name = "Pais")
@Table(name = "pais")
public class PaisEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "pais")
	private Long id;

	private String descricao;

	private String sigla;

	/**
	 * The BACEN code is mapped as String while the eSocial code below is Long, so the two codes
	 * are read with different Java types.
	 */
	@Column(name = "codigobacen")
	private String codigoBacen;

	@Column(name = "codigoesocial")
	private Long codigoEsocial;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getCodigoBacen() {
		return codigoBacen;
	}

	public void setCodigoBacen(String codigoBacen) {
		this.codigoBacen = codigoBacen;
	}

	public Long getCodigoEsocial() {
		return codigoEsocial;
	}

	public void setCodigoEsocial(Long codigoEsocial) {
		this.codigoEsocial = codigoEsocial;
	}
}
