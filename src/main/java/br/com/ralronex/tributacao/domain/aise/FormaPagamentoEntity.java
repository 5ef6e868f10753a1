/*
 * JPA entity for TRIBFORMAPAGAMENTO, keyed by the formaPagamento number, with descriptive and
 * ordering columns plus the inverse list of FormaGuiaRecolhimentoEntity rows that point to it.
 * Accessors only read and write fields. equals and hashCode are value-based over all six fields,
 * including the key and the related list, so two instances with the same key still differ when any
 * column or the loaded list differs.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * The entity name FormaPagamento is what JPQL queries refer to, while the table annotation fixes
 * the physical table.
 */
@Entity(name = "FormaPagamento")
@Table(name = "TRIBFORMAPAGAMENTO")
public class FormaPagamentoEntity implements EntityDef {
	private static final long serialVersionUID = 1L;

	public static final String TIPO_UNICA = "U";

	/**
	 * Single-column primary key; as a Long it stays null until assigned, and nothing in this class
	 * generates it.
	 */
	@Id
	private Long formaPagamento;
	private BigDecimal codigoDebitoAutomatico;
	private String descricao;
	private BigDecimal ordemEmissao;
	private String tipoFormaPagamento;
	/**
	 * Inverse side: the path id.formaPagamento names an attribute inside the embedded id of
	 * FormaGuiaRecolhimentoEntity, which owns the foreign key, so adding or removing items in this
	 * list alone does not change the database.
	 */
	@OneToMany(mappedBy = "id.formaPagamento")
	private List<FormaGuiaRecolhimentoEntity> formaGuiaRecolhimentoPagamentos;

	/**
	 * @return the formaPagamento
	 */
	public Long getFormaPagamento() {
		return formaPagamento;
	}

	/**
	 * @param formaPagamento
	 *            the formaPagamento to set
	 */
	public void setFormaPagamento(Long formaPagamento) {
		this.formaPagamento = formaPagamento;
	}

	/**
	 * @return the codigoDebitoAutomatico
	 */
	public BigDecimal getCodigoDebitoAutomatico() {
		return codigoDebitoAutomatico;
	}

	/**
	 * @param codigoDebitoAutomatico
	 *            the codigoDebitoAutomatico to set
	 */
	public void setCodigoDebitoAutomatico(BigDecimal codigoDebitoAutomatico) {
		this.codigoDebitoAutomatico = codigoDebitoAutomatico;
	}

	/**
	 * @return the descricao
	 */
	public String getDescricao() {
		return descricao;
	}

	/**
	 * @param descricao
	 *            the descricao to set
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * @return the ordemEmissao
	 */
	public BigDecimal getOrdemEmissao() {
		return ordemEmissao;
	}

	/**
	 * @param ordemEmissao
	 *            the ordemEmissao to set
	 */
	public void setOrdemEmissao(BigDecimal ordemEmissao) {
		this.ordemEmissao = ordemEmissao;
	}

	/**
	 * @return the tipoFormaPagamento
	 */
	public String getTipoFormaPagamento() {
		return tipoFormaPagamento;
	}

	/**
	 * @param tipoFormaPagamento
	 *            the tipoFormaPagamento to set
	 */
	public void setTipoFormaPagamento(String tipoFormaPagamento) {
		this.tipoFormaPagamento = tipoFormaPagamento;
	}

	/**
	 * @return the formaGuiaRecolhimentoPagamentos
	 */
	public List<FormaGuiaRecolhimentoEntity> getFormaGuiaRecolhimentoPagamentos() {
		return formaGuiaRecolhimentoPagamentos;
	}

	/**
	 * @param formaGuiaRecolhimentoPagamentos
	 *            the formaGuiaRecolhimentoPagamentos to set
	 */
	public void setFormaGuiaRecolhimentoPagamentos(
			List<FormaGuiaRecolhimentoEntity> formaGuiaRecolhimentoPagamentos) {
		this.formaGuiaRecolhimentoPagamentos = formaGuiaRecolhimentoPagamentos;
	}

	
	/**
	 * @return the serialversionuid
	 */
	public static long getSerialversionuid() {
		// Static accessor for the class's serialization version, which is 1.
		return serialVersionUID;
	}

	/**
	 * Mixes each field in fixed order with the usual 31 multiplier, a null field adding 0; the
	 * list contributes List.hashCode, which hashes every element, so hashing an instance walks the
	 * whole related collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((codigoDebitoAutomatico == null) ? 0
						: codigoDebitoAutomatico.hashCode());
		result = prime * result
				+ ((descricao == null) ? 0 : descricao.hashCode());
		result = prime
				* result
				+ ((formaGuiaRecolhimentoPagamentos == null) ? 0
						: formaGuiaRecolhimentoPagamentos.hashCode());
		result = prime * result
				+ ((formaPagamento == null) ? 0 : formaPagamento.hashCode());
		result = prime * result
				+ ((ordemEmissao == null) ? 0 : ordemEmissao.hashCode());
		result = prime
				* result
				+ ((tipoFormaPagamento == null) ? 0 : tipoFormaPagamento
						.hashCode());
		return result;
	}

	/**
	 * An exact class match is required, then each field is compared in turn with null equal only
	 * to null; the first mismatch returns false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FormaPagamentoEntity other = (FormaPagamentoEntity) obj;
		if (codigoDebitoAutomatico == null) {
			if (other.codigoDebitoAutomatico != null)
				return false;
		} else if (!codigoDebitoAutomatico.equals(other.codigoDebitoAutomatico))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		// List equality compares size and then each element pairwise by position, so the same rows
		// in a different order make the entities unequal.
		if (formaGuiaRecolhimentoPagamentos == null) {
			if (other.formaGuiaRecolhimentoPagamentos != null)
				return false;
		} else if (!formaGuiaRecolhimentoPagamentos
				.equals(other.formaGuiaRecolhimentoPagamentos))
			return false;
		if (formaPagamento == null) {
			if (other.formaPagamento != null)
				return false;
		} else if (!formaPagamento.equals(other.formaPagamento))
			return false;
		// BigDecimal.equals also compares scale, so 1.0 and 1.00 count as different here.
		if (ordemEmissao == null) {
			if (other.ordemEmissao != null)
				return false;
		} else if (!ordemEmissao.equals(other.ordemEmissao))
			return false;
		if (tipoFormaPagamento == null) {
			if (other.tipoFormaPagamento != null)
				return false;
		} else if (!tipoFormaPagamento.equals(other.tipoFormaPagamento))
			return false;
		return true;
	}

}
