/*
 * Describes one configurable input field of a request type: its name, label, kind code, required
 * flag, order, note, mask and an optional option list. The isCampo and is predicates match the
 * tipoCampo code against TipoCampoRequisicaoGenericaEnum siglas so callers can pick a widget. A
 * checkbox counts as single or multiple choice depending on whether an option list is linked. No
 * equals or hashCode is declared, so instances compare by identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.TipoCampoRequisicaoGenericaEnum;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhTipoReqCamposGenericos")
@Table(name = "rhTipoReqCamposGenericos")
public class RhTipoRequisicaoCamposGenericoEntity implements EntityDef {

	private static final long serialVersionUID = -6575393179930118390L;

	@Id
	private Long Id;
	
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;
	
	/**
	 * The request type is keyed by entidade and tipoRequisicaoPortalRh together. entidade enters
	 * as a formula, which Hibernate reads but never writes, so the entidade column is written only
	 * through the entidade relation above.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({
	    @JoinColumnOrFormula(formula=@JoinFormula(value="entidade", referencedColumnName = "entidade")),
	    @JoinColumnOrFormula(column=@JoinColumn(name="tipoRequisicaoPortalRh", referencedColumnName = "tipoRequisicaoPortalRh"))
	})
	private RhTipoRequisicaoEntity tipoRequisicao;
	
	private String nomeCampo;
	private String descricao;
	private String tipoCampo;
	private String obrigatorio;
	private Long ordem;
	private String observacao;
	private String mascara;
	
	/**
	 * Joined by codigoLista; when this is null a checkbox code means a single box, otherwise a
	 * multi-select.
	 */
	@ManyToOne
	@JoinColumn(name = "codigoLista", referencedColumnName = "codigoLista")
	private RhListaOpcoesEntity opcoes;

	public Long getId() {
		return Id;
	}
	
	public void setId(Long id) {
		Id = id;
	}
	
	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public RhTipoRequisicaoEntity getTipoRequisicao() {
		return tipoRequisicao;
	}

	public void setTipoRequisicao(RhTipoRequisicaoEntity tipoRequisicao) {
		this.tipoRequisicao = tipoRequisicao;
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	public void setNomeCampo(String nomeCampo) {
		this.nomeCampo = nomeCampo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getTipoCampo() {
		return tipoCampo;
	}

	public void setTipoCampo(String tipoCampo) {
		this.tipoCampo = tipoCampo;
	}

	public String getObrigatorio() {
		return obrigatorio;
	}

	public void setObrigatorio(String obrigatorio) {
		this.obrigatorio = obrigatorio;
	}

	public Long getOrdem() {
		return ordem;
	}

	public void setOrdem(Long ordem) {
		this.ordem = ordem;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public String getMascara() {
		return mascara;
	}

	public void setMascara(String mascara) {
		this.mascara = mascara;
	}

	public RhListaOpcoesEntity getOpcoes() {
		return opcoes;
	}

	public void setOpcoes(RhListaOpcoesEntity opcoes) {
		this.opcoes = opcoes;
	}
	
	/**
	 * Yes/no reading of the obrigatorio string, as decided by SimNaoEnum.equalSim.
	 */
	public boolean isObrigatorio() {
		return SimNaoEnum.equalSim(obrigatorio);
	}
	
	/**
	 * True when EloStringUtils.isEmpty does not treat mascara as empty.
	 */
	public boolean isCampoComMascara() {
		return !EloStringUtils.isEmpty(mascara);
	}

	/**
	 * The enum's sigla is the receiver, so tipoCampo is only passed as an argument and a null code
	 * is never dereferenced by these type predicates.
	 */
	public boolean isCampoTexto() {
		return TipoCampoRequisicaoGenericaEnum.STRING.getSigla().equals(tipoCampo);
	}

	public boolean isCampoNumerico() {
		return TipoCampoRequisicaoGenericaEnum.NUMERICO.getSigla().equals(tipoCampo);
	}

	public boolean isCampoData() {
		return TipoCampoRequisicaoGenericaEnum.DATA.getSigla().equals(tipoCampo);
	}

	/**
	 * For example, with the CHECKBOX sigla and no opcoes this returns true and isCheckBoxMult
	 * returns false, and once opcoes is linked the two results swap. For a checkbox code exactly
	 * one of the two holds.
	 */
	public boolean isCheckBox() {
		return TipoCampoRequisicaoGenericaEnum.CHECKBOX.getSigla().equals(tipoCampo) && Objects.isNull(opcoes);
	}

	public boolean isComboBox() {
		return TipoCampoRequisicaoGenericaEnum.COMBO.getSigla().equals(tipoCampo);
	}

	public boolean isRadioButton() {
		return TipoCampoRequisicaoGenericaEnum.RADIO_BUTTON.getSigla().equals(tipoCampo);
	}

	public boolean isCheckBoxMult() {
		return TipoCampoRequisicaoGenericaEnum.CHECKBOX.getSigla().equals(tipoCampo) && Objects.nonNull(opcoes);
	}

}
