/*
 * Holds fourteen string values, each set and read independently through its accessors with no
 * parsing or defaults. Values that look like dates, years or yes/no flags are all plain Strings,
 * so their format is whatever the caller supplies. Unlike VarAmbienteTelaRelAvaliacaoVo,
 * getEntidade here returns the stored field.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class VarAmbienteTelaRelFichaFuncionalVo implements VarAmbienteRelatorio {
	/**
	 * Fields use several casing styles (Entidade, Nome_Entidade, VAR_EMITIRDEMITIDOS). The
	 * accessor names copy them, so the JavaBeans property names follow that spelling too.
	 */
	private String Entidade;
	private String Nome_Entidade;
	private String VAR_EMITIRDEMITIDOS;
	/**
	 * A date kept as text: nothing here checks or converts its format, and it is not checked
	 * against Str_DataAtual.
	 */
	private String STR_DATACOMPETENCIAFIM; 
	private String VAR_RESPONSAVEL;
	private String REGISTROPREFEITURA;
	private String Str_DataAtual;
	private String TIPOANOTACAOSINONIMO;
	/**
	 * Exercicio and Competencia are independent strings; setting one does not constrain or update
	 * the other.
	 */
	private String Exercicio;
	private String Competencia;
	/**
	 * The three VAR_IMPRIME fields and VAR_EXIBETIPORESCISAO are separate string flags. No value
	 * set is enforced, so any string, including null, is accepted.
	 */
	private String VAR_IMPRIMEDEPENDENTES;
	private String VAR_IMPRIMEAFASTAMENTOS;
	private String VAR_IMPRIMEFERIAS;
	private String VAR_EXIBETIPORESCISAO;
	
	public String getEntidade() {
		return Entidade;
	}

	public void setEntidade(String entidade) {
		Entidade = entidade;
	}

	public String getNome_Entidade() {
		return Nome_Entidade;
	}

	public void setNome_Entidade(String nome_Entidade) {
		Nome_Entidade = nome_Entidade;
	}

	public String getVAR_EMITIRDEMITIDOS() {
		return VAR_EMITIRDEMITIDOS;
	}

	/**
	 * The parameter differs from the field only by its leading lowercase letter, so the bare name
	 * on the left refers to the field.
	 */
	public void setVAR_EMITIRDEMITIDOS(String vAR_EMITIRDEMITIDOS) {
		VAR_EMITIRDEMITIDOS = vAR_EMITIRDEMITIDOS;
	}	
	
	public String getSTR_DATACOMPETENCIAFIM() {
		return STR_DATACOMPETENCIAFIM;
	}
	
	public void setSTR_DATACOMPETENCIAFIM(String STR_DATACOMPETENCIAFIM) {
		this.STR_DATACOMPETENCIAFIM = STR_DATACOMPETENCIAFIM;
	}
	
	public String getVAR_RESPONSAVEL() {
		return VAR_RESPONSAVEL;
	}
	
	public void setVAR_RESPONSAVEL(String VAR_RESPONSAVEL) {
		this.VAR_RESPONSAVEL = VAR_RESPONSAVEL;
	}
	
	public String getREGISTROPREFEITURA() {
		return REGISTROPREFEITURA;
	}
	
	public void setREGISTROPREFEITURA(String REGISTROPREFEITURA) {
		this.REGISTROPREFEITURA = REGISTROPREFEITURA;
	}
	
	public String getStr_DataAtual() {
		return Str_DataAtual;
	}
	
	public void setStr_DataAtual(String str_DataAtual) {
		Str_DataAtual = str_DataAtual;
	}

	public String getTIPOANOTACAOSINONIMO() {
		return TIPOANOTACAOSINONIMO;
	}
	
	public void setTIPOANOTACAOSINONIMO(String tIPOANOTACAOSINONIMO) {
		TIPOANOTACAOSINONIMO = tIPOANOTACAOSINONIMO;
	}
	
	public String getExercicio() {
		return Exercicio;
	}
	
	public void setExercicio(String exercicio) {
		Exercicio = exercicio;
	}
	
	public String getCompetencia() {
		return Competencia;
	}
	
	public void setCompetencia(String competencia) {
		Competencia = competencia;
	}

	public String getVAR_IMPRIMEDEPENDENTES() {
		return VAR_IMPRIMEDEPENDENTES;
	}

	public void setVAR_IMPRIMEDEPENDENTES(String vAR_IMPRIMEDEPENDENTES) {
		VAR_IMPRIMEDEPENDENTES = vAR_IMPRIMEDEPENDENTES;
	}

	public String getVAR_IMPRIMEAFASTAMENTOS() {
		return VAR_IMPRIMEAFASTAMENTOS;
	}

	public void setVAR_IMPRIMEAFASTAMENTOS(String vAR_IMPRIMEAFASTAMENTOS) {
		VAR_IMPRIMEAFASTAMENTOS = vAR_IMPRIMEAFASTAMENTOS;
	}

	public String getVAR_IMPRIMEFERIAS() {
		return VAR_IMPRIMEFERIAS;
	}

	public void setVAR_IMPRIMEFERIAS(String vAR_IMPRIMEFERIAS) {
		VAR_IMPRIMEFERIAS = vAR_IMPRIMEFERIAS;
	}

	public String getVAR_EXIBETIPORESCISAO() {
		return VAR_EXIBETIPORESCISAO;
	}

	public void setVAR_EXIBETIPORESCISAO(String vAR_EXIBETIPORESCISAO) {
		VAR_EXIBETIPORESCISAO = vAR_EXIBETIPORESCISAO;
	}	
}
