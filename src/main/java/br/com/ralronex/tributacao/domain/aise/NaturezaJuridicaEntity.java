/*
 * Maps one record of table TribNaturezaJuridica as a JPA entity with a caller-assigned Long key, a
 * description, a representanteEntidade text, an obrigaContratoSocial String and a many-to-one link
 * to PessoaMobiliarioEntity through column idPessoaMobiliario. toVo copies part of it into a
 * NaturezaJuridicaVo. With no equals or hashCode of its own, instances compare by identity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.NaturezaJuridicaVo;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "NaturezaJuridica")
@Table(name = "TribNaturezaJuridica")
public class NaturezaJuridicaEntity implements  EntityDef {

	private static final long serialVersionUID = 3211012552776692665L;

	/**
	 * naturezaJuridica
	 */
	@Id
	private Long idNaturezaJuridica;

	/**
	 * descricao
	 */
	private String descricao;

	/**
	 * representanteEntidade
	 */
	private String representanteEntidade;

	/**
	 * pessoamobiliario
	 */
	@ManyToOne
	@JoinColumn(name = "idPessoaMobiliario", referencedColumnName = "pessoaMobiliario")
	private PessoaMobiliarioEntity idPessoaMobiliario;

	/**
	 * obrigacontratosocial
	 */
	private String obrigaContratoSocial;

	/**
	 * @return the idNaturezaJuridica
	 */
	public Long getIdNaturezaJuridica() {
		return idNaturezaJuridica;
	}

	/**
	 * @param idNaturezaJuridica
	 *            the idNaturezaJuridica to set
	 */
	public void setIdNaturezaJuridica(Long idNaturezaJuridica) {
		// No generated-value mapping is present, so this key must be set before persisting.
		this.idNaturezaJuridica = idNaturezaJuridica;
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
	 * @return the representanteEntidade
	 */
	public String getRepresentanteEntidade() {
		return representanteEntidade;
	}

	/**
	 * @param representanteEntidade
	 *            the representanteEntidade to set
	 */
	public void setRepresentanteEntidade(String representanteEntidade) {
		this.representanteEntidade = representanteEntidade;
	}

	/**
	 * @return the idPessoaMobiliario
	 */
	public PessoaMobiliarioEntity getIdPessoaMobiliario() {
		// Despite the id prefix in its name, this returns the associated PessoaMobiliarioEntity,
		// joined from column idPessoaMobiliario to its pessoaMobiliario column.
		return idPessoaMobiliario;
	}

	/**
	 * @param idPessoaMobiliario
	 *            the idPessoaMobiliario to set
	 */
	public void setIdPessoaMobiliario(PessoaMobiliarioEntity idPessoaMobiliario) {
		this.idPessoaMobiliario = idPessoaMobiliario;
	}

	/**
	 * @return the obrigaContratoSocial
	 */
	public String getObrigaContratoSocial() {
		return obrigaContratoSocial;
	}

	/**
	 * @param obrigaContratoSocial
	 *            the obrigaContratoSocial to set
	 */
	public void setObrigaContratoSocial(String obrigaContratoSocial) {
		this.obrigaContratoSocial = obrigaContratoSocial;
	}

	/**
	 * Builds a fresh value object holding only descricao, idNaturezaJuridica and
	 * obrigaContratoSocial; representanteEntidade and the PessoaMobiliarioEntity link are not
	 * carried over, and null fields pass through as null.
	 */
	public NaturezaJuridicaVo toVo() {
		NaturezaJuridicaVo vo = new NaturezaJuridicaVo();
		vo.setDescricao(this.descricao);
		vo.setIdNaturezaJuridica(this.idNaturezaJuridica);
		vo.setObrigaContratoSocial(this.obrigaContratoSocial);
		return vo;
	}
}
