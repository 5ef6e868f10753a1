/*
 * Read-only mapping of the vw_folha_pagamento_mensal view: each row carries one person's name,
 * cargo, lotacao, class and situation plus a monthly breakdown of earnings, deductions and net
 * pay. Immutable tells Hibernate not to flush changes, so the setters alter only the in-memory
 * copy of a loaded row. Row identity comes from the embedded FolhaPagamentoMensalViewPK. Every
 * amount is a boxed Double, so a null column stays null rather than becoming zero.
 */
package br.com.ralronex.folha.domain.portalTransparencia;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Immutable;

@Entity(name = "FolhaPagamentoMensalView")
@Table(name = "vw_folha_pagamento_mensal")
@Immutable
public class FolhaPagamentoMensalView implements EntityDef {
	
	private static final long serialVersionUID = 6202149966676085542L;
	
	/**
	 * Two view rows that share the same key values load as one instance within a persistence
	 * context.
	 */
	@EmbeddedId
	FolhaPagamentoMensalViewPK id;
	
	/**
	 * These fields carry no Column annotation, so their column names come from the field names
	 * through the naming strategy in use.
	 */
	private Long classe;
	private String nome;
	private String cargo;
	private String lotacao;
	private Long situacao;
	
	/**
	 * The field names here differ from the view's def_NN column names: JPQL and criteria queries
	 * use the field names, native SQL uses the def_NN names.
	 */
	@Column(name = "def_01")
	private Double remuneracaoCargoEfetivo;
	
	@Column(name = "def_02")
	private Double outrasVerbasRemuneratoriasLegaisJudiciais;
	
	@Column(name = "def_03")
	private Double funcaoConfiancaOuCargoComissao;
	
	@Column(name = "def_04")
	private Double decimoTerceiroSalario;
	
	@Column(name = "def_05")
	private Double adicionalFerias;
	
	@Column(name = "def_06")
	private Double abonoPermanencia;
	
	@Column(name = "def_07")
	private Double outrasRemuneracoesTemporarias;
	
	@Column(name = "def_08")
	private Double verbasIndenizatorias;
	
	/**
	 * The gross total is read from the totalrendimentos column rather than a def_NN column, and
	 * the entity does not add it up from the parts above.
	 */
	@Column(name = "totalrendimentos")
	private Double totalRendimentosBrutos;
	
	/**
	 * Deductions, like the earnings, come straight from the view; nothing here checks them against
	 * totalDescontos.
	 */
	@Column(name = "def_10")
	private Double contribuicaoPrevidenciaria;
	
	@Column(name = "def_11")
	private Double impostoRenda;
	
	@Column(name = "def_12")
	private Double retencaoTeto;
	
	/**
	 * Both totals are plain view columns mapped by field name; changing the earnings or deductions
	 * fields does not update them.
	 */
	private Double totalDescontos;
	
	private Double rendimentoLiquidoTotal;
	
	/**
	 * Accessors only return or assign the fields, with no conversion, rounding or null defaulting.
	 */
	public FolhaPagamentoMensalViewPK getId() {
		return id;
	}

	public Long getClasse() {
		return classe;
	}

	public String getNome() {
		return nome;
	}

	public String getCargo() {
		return cargo;
	}

	public String getLotacao() {
		return lotacao;
	}

	public Long getSituacao() {
		return situacao;
	}

	public Double getRemuneracaoCargoEfetivo() {
		return remuneracaoCargoEfetivo;
	}

	public Double getOutrasVerbasRemuneratoriasLegaisJudiciais() {
		return outrasVerbasRemuneratoriasLegaisJudiciais;
	}

	public Double getFuncaoConfiancaOuCargoComissao() {
		return funcaoConfiancaOuCargoComissao;
	}

	public Double getDecimoTerceiroSalario() {
		return decimoTerceiroSalario;
	}

	public Double getAdicionalFerias() {
		return adicionalFerias;
	}

	public Double getAbonoPermanencia() {
		return abonoPermanencia;
	}

	public Double getOutrasRemuneracoesTemporarias() {
		return outrasRemuneracoesTemporarias;
	}

	public Double getVerbasIndenizatorias() {
		return verbasIndenizatorias;
	}
	
	/**
	 * Returns the totalrendimentos value as loaded, which may be null.
	 */
	public Double getTotalRendimentosBrutos() {
		return totalRendimentosBrutos;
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

	public Double getRendimentoLiquidoTotal() {
		return rendimentoLiquidoTotal;
	}

	public void setId(FolhaPagamentoMensalViewPK id) {
		this.id = id;
	}

	public void setClasse(Long classe) {
		this.classe = classe;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setCargo(String cargo) {
		this.cargo = cargo;
	}

	public void setLotacao(String lotacao) {
		this.lotacao = lotacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}

	public void setRemuneracaoCargoEfetivo(Double remuneracaoCargoEfetivo) {
		this.remuneracaoCargoEfetivo = remuneracaoCargoEfetivo;
	}

	public void setOutrasVerbasRemuneratoriasLegaisJudiciais(Double outrasVerbasRemuneratoriasLegaisJudiciais) {
		this.outrasVerbasRemuneratoriasLegaisJudiciais = outrasVerbasRemuneratoriasLegaisJudiciais;
	}

	public void setFuncaoConfiancaOuCargoComissao(Double funcaoConfiancaOuCargoComissao) {
		this.funcaoConfiancaOuCargoComissao = funcaoConfiancaOuCargoComissao;
	}

	public void setDecimoTerceiroSalario(Double decimoTerceiroSalario) {
		this.decimoTerceiroSalario = decimoTerceiroSalario;
	}

	public void setAdicionalFerias(Double adicionalFerias) {
		this.adicionalFerias = adicionalFerias;
	}

	public void setAbonoPermanencia(Double abonoPermanencia) {
		this.abonoPermanencia = abonoPermanencia;
	}

	public void setOutrasRemuneracoesTemporarias(Double outrasRemuneracoesTemporarias) {
		this.outrasRemuneracoesTemporarias = outrasRemuneracoesTemporarias;
	}

	public void setVerbasIndenizatorias(Double verbasIndenizatorias) {
		this.verbasIndenizatorias = verbasIndenizatorias;
	}

	public void setTotalRendimentosBrutos(Double totalRendimentosBrutos) {
		this.totalRendimentosBrutos = totalRendimentosBrutos;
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

	public void setRendimentoLiquidoTotal(Double rendimentoLiquidoTotal) {
		this.rendimentoLiquidoTotal = rendimentoLiquidoTotal;
	}
}
