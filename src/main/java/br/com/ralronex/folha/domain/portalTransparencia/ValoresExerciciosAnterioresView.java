/*
 * Read-only mapping of the vw_valores_exerc_anteriores view, one row per person and process,
 * carrying name, class, situation, cargo and lotacao descriptions and the gross, deduction and net
 * amounts. Immutable stops Hibernate from flushing changes, so setters only affect the loaded
 * copy. Identity comes from the seven-field ValoresExerciciosAnterioresViewPK, and every amount is
 * a boxed Double that stays null when its column is null.
 */
package br.com.ralronex.folha.domain.portalTransparencia;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity(name = "ValoresExerciciosAnterioresView")
@Table(name = "vw_valores_exerc_anteriores")
@Immutable
public class ValoresExerciciosAnterioresView implements EntityDef {
	
	private static final long serialVersionUID = 6202149966676085542L;
	
	@EmbeddedId
	ValoresExerciciosAnterioresViewPK id;
	
	/**
	 * classe, nome, situacao and valorBruto have no Column annotation and take their column names
	 * from the field names through the naming strategy in use.
	 */
	private Long classe;
	private String nome;
	
	/**
	 * Cargo and lotacao here are descriptions read from the desc_ columns, mapped under different
	 * field names than in FolhaPagamentoMensalView.
	 */
	@Column(name = "desc_cargo")
	private String descricaoCargo;
	
	@Column(name = "desc_lotacao")
	private String descricaoLotacao;
	private Long situacao;
	
	private Double valorBruto;
	
	@Column(name = "contribuicao_previdenciaria")
	private Double contribuicaoPrevidenciaria;
	
	@Column(name = "imposto_renda")
	private Double impostoRenda;
	
	@Column(name = "retencao_teto")
	private Double retencaoTeto;
	
	/**
	 * totalDescontos and valorLiquido are read as stored in the view; the entity does not derive
	 * them from valorBruto and the deductions.
	 */
	@Column(name = "total_descontos")
	private Double totalDescontos;
	
	@Column(name = "valor_liquido")
	private Double valorLiquido;
	
	/**
	 * Getters return the loaded values unchanged, with no rounding or null defaulting.
	 */
	public ValoresExerciciosAnterioresViewPK getId() {
		return id;
	}

	public Long getClasse() {
		return classe;
	}

	public String getNome() {
		return nome;
	}

	public String getDescricaoCargo() {
		return descricaoCargo;
	}

	public String getDescricaoLotacao() {
		return descricaoLotacao;
	}

	public Long getSituacao() {
		return situacao;
	}

	public Double getValorBruto() {
		return valorBruto;
	}

	public Double getContribuicaoPrevidenciaria() {
		return contribuicaoPrevidenciaria;
	}

	public Double getImpostoRenda() {
		return impostoRenda;
	}
	
	public Double getRetencaoTeto() {
		return retencaoTeto;
	}

	public Double getTotalDescontos() {
		return totalDescontos;
	}

	public Double getValorLiquido() {
		return valorLiquido;
	}
	
	public void setId(ValoresExerciciosAnterioresViewPK id) {
		this.id = id;
	}

	public void setClasse(Long classe) {
		this.classe = classe;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setDescricaoCargo(String descricaoCargo) {
		this.descricaoCargo = descricaoCargo;
	}

	public void setDescricaoLotacao(String descricaoLotacao) {
		this.descricaoLotacao = descricaoLotacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}
	
	public void setValorBruto(Double valorBruto) {
		this.valorBruto = valorBruto;
	}

	public void setContribuicaoPrevidenciaria(Double contribuicaoPrevidenciaria) {
		this.contribuicaoPrevidenciaria = contribuicaoPrevidenciaria;
	}

	public void setImpostoRenda(Double impostoRenda) {
		this.impostoRenda = impostoRenda;
	}

	public void setRetencaoTeto(Double retencaoTeto) {
		this.retencaoTeto = retencaoTeto;
	}

	public void setTotalDescontos(Double totalDescontos) {
		this.totalDescontos = totalDescontos;
	}

	public void setValorLiquido(Double valorLiquido) {
		this.valorLiquido = valorLiquido;
	}
}
