/*
 * Parameter holder with the three ParametroRelatorioUnico strings and eleven further options that
 * can be reached only through this concrete type. All of them except PValorSalario are strings, so
 * yes/no-style options get no boolean conversion and are stored exactly as passed.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class ParametrosRelFichaFuncionalVo implements ParametroRelatorioUnico {

	private String PNomeEntidade;
	private String PExercicio;
	private String PDescUF;
	private String ImprimeDependentes;
	private String PResponsavel;
	/**
	 * Ordering option kept as a string; no allowed values are enforced.
	 */
	private String POrdemMovimentacao;
	private String PEmitirCabecalho;
	/**
	 * Separate from PDescUF: neither setter touches the other field, so each must be filled on its
	 * own.
	 */
	private String PUF_Entidade;
	private String EmitirDemitidos;
	private String PImprimeAfastamento;
	private String PImprimeFerias;
	/**
	 * A mask string kept verbatim; nothing here applies it to any value.
	 */
	private String PMascaraLotacao;
	/**
	 * The only field that is not a String; as a boxed Double it stays null when unset, and
	 * unboxing that null into a double throws NullPointerException.
	 */
	private Double PValorSalario;
	private String ExibeAssinaturas;

	@Override
	public String getPNomeEntidade() {
		return PNomeEntidade;
	}

	@Override
	public void setPNomeEntidade(String pNomeEntidade) {
		PNomeEntidade = pNomeEntidade;
	}

	@Override
	public String getPExercicio() {
		return PExercicio;
	}

	@Override
	public void setPExercicio(String pExercicio) {
		PExercicio = pExercicio;
	}

	@Override
	public String getPDescUF() {
		return PDescUF;
	}

	@Override
	public void setPDescUF(String pDescUF) {
		PDescUF = pDescUF;
	}

	public String getImprimeDependentes() {
		return ImprimeDependentes;
	}

	/**
	 * Stores the argument as given; no check restricts it to a yes/no value.
	 */
	public void setImprimeDependentes(String imprimeDependentes) {
		ImprimeDependentes = imprimeDependentes;
	}

	public String getPResponsavel() {
		return PResponsavel;
	}

	public void setPResponsavel(String pResponsavel) {
		PResponsavel = pResponsavel;
	}

	public String getPOrdemMovimentacao() {
		return POrdemMovimentacao;
	}

	public void setPOrdemMovimentacao(String pOrdemMovimentacao) {
		POrdemMovimentacao = pOrdemMovimentacao;
	}

	public String getPEmitirCabecalho() {
		return PEmitirCabecalho;
	}

	public void setPEmitirCabecalho(String pEmitirCabecalho) {
		PEmitirCabecalho = pEmitirCabecalho;
	}

	public String getPUF_Entidade() {
		return PUF_Entidade;
	}

	public void setPUF_Entidade(String pUF_Entidade) {
		PUF_Entidade = pUF_Entidade;
	}

	public String getEmitirDemitidos() {
		return EmitirDemitidos;
	}

	public void setEmitirDemitidos(String emitirDemitidos) {
		EmitirDemitidos = emitirDemitidos;
	}

	public String getPImprimeAfastamento() {
		return PImprimeAfastamento;
	}

	public void setPImprimeAfastamento(String pImprimeAfastamento) {
		PImprimeAfastamento = pImprimeAfastamento;
	}

	public String getPImprimeFerias() {
		return PImprimeFerias;
	}

	public void setPImprimeFerias(String pImprimeFerias) {
		PImprimeFerias = pImprimeFerias;
	}

	public String getPMascaraLotacao() {
		return PMascaraLotacao;
	}

	public void setPMascaraLotacao(String pMascaraLotacao) {
		PMascaraLotacao = pMascaraLotacao;
	}

	public Double getPValorSalario() {
		return PValorSalario;
	}

	/**
	 * Accepts null, which clears any earlier value.
	 */
	public void setPValorSalario(Double pValorSalario) {
		PValorSalario = pValorSalario;
	}

	public String getExibeAssinaturas() {
		return ExibeAssinaturas;
	}

	/**
	 * Last option; like the others it has no default, so it reads as null until set.
	 */
	public void setExibeAssinaturas(String exibeAssinaturas) {
		ExibeAssinaturas = exibeAssinaturas;
	}

}
