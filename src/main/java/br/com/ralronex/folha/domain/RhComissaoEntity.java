package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.util.date.EloDateUtils;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Comissão da entidade (tabela rhcomissao), p.ex. a comissão de avaliação de desempenho (tipo \
 */
@Entity(name = "RhComissao")
@Table(name = "rhcomissao")
public class RhComissaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhComissaoPK id;

	private String descricao;

	private String tipo;

	@Column(name = "iniciovigencia")
	@Temporal(TemporalType.DATE)
	private Date inicioVigencia;

	@Column(name = "fimvigencia")
	@Temporal(TemporalType.DATE)
	private Date fimVigencia;

	public RhComissaoPK getId() {
		return id;
	}

	public void setId(RhComissaoPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Date getInicioVigencia() {
		return inicioVigencia;
	}

	public void setInicioVigencia(Date inicioVigencia) {
		this.inicioVigencia = inicioVigencia;
	}

	/**
	 * Comissão de avaliação (tipo "A").
	 */
	public boolean isTipoA() {
		return "A".equalsIgnoreCase(tipo);
	}
	
	/**
	 * A vigência terminou antes de hoje; sem fim de vigência a comissão segue vigente.
	 */
	public boolean isVigenciaEncerrada() {
		return fimVigencia != null && EloDateUtils.isBeforeOnlyDate(fimVigencia, new Date());
	}
}
