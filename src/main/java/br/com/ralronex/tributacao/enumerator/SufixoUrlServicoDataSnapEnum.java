/*
 * Maps each listed service to its fixed suffix string, which the constructor stores and getValor
 * returns. Callers pick a constant and read its suffix; nothing in the enum changes that string
 * afterward.
 */
package br.com.ralronex.tributacao.enumerator;

/**
 * Each valor is the URL suffix for its service. Spelling and letter case, including the Get and
 * update prefixes, must be kept as they are, while constant names can differ.
 */
public enum SufixoUrlServicoDataSnapEnum {
	
	EMISSAO_RELATORIO("EmiteRelatorio"),
	NOTIFICACAO_FUNCIONARIO("updateNotificacoesFuncionario"),
	PASSWORD_EMAIL("updatePassMailAise"),
	CONSULTAR_SALDO_FERIAS("GetSaldoFerias"),
	CARREGAR_ADICIONAIS_E_ASSEGURA("GetDadosVidaFuncional"),
	GERAR_QRCODE_HOLERITE("updateGerarQrCode"),
	EMITIR_HOLERITE_QRCODE("updateEmiteHoleriteQrCode"),
	EXISTE_REQUISICOES_PENDENTES("GetPossuiRequisicoesSolicitadas"),
	CONSULTAR_SALDO_LICENCA_PREMIO("GetSaldoLicencaPremio"),
	NOTIFICAR_ENVOLVIDOS_REQUISICAO("GetEmitirNotificacaoEnvolvidosRequisicao"),
	FERIAS_VENCIDAS_NAS_LOTACOES_RESPONSAVEL("GetFeriasVencidasLotacaoResponsavel"),
	CONSULTAR_SALDO_RECESSO_ESTAGIARIO("GetDiasDireitoRecessoEstagiario"),
	CONSULTAR_CURSOS_FUNCIONARIO("GetCursosServidor"),
	IMPRIMIR_CERTIFICADO_DATASNAP("GetCertificadoCurso"),
	CURSOS_ENTIDADE("GetCursosEntidade"),
	INSCREVER_CURSO("updateInscreverseCurso"),
	RELATORIO_CONTRIBUICAO_PREVIDENCIARIA("GetRelatorioContribuicaoPrevidenciaria"),
	RELATORIO_PROJECAO_APOSENTADORIA ("GetRelatorioProjecaoAposentadoria"),
	RELATORIO_DECLARACAO_MARGEM_CONSIGNADO("GetRelatorioDeclaracaoMargemConsignado"),
	ENVIAR_EMAIL("updateEnviarEmail"),
	PROCESSAR_SALDO_DIAS_ESCALA_MEMBRO("updateProcessarSaldoDiasEscalaMembro"),
	PROCESSAR_REQUISICAO_ESCALA_MEMBRO("updateProcessarRequisicaoEscalaMembro"),
	PROCESSAR_REQUISICAO_ESCALA("updateProcessarRequisicaoEscala"),
	CONSULTAR_SALDO_FERIAS_MP("GetSaldoFeriasMP"),
	CONSULTAR_MOVIMENTACOES_FERIAS_MP("GetMovimentacoesFeriasMP"),
	CONSULTAR_SALDO_PREMIO_MP("GetSaldoLicencaPremioMP"),
	CONSULTAR_MOVIMENTACOES_PREMIO_MP("GetMovimentacoesLicencaPremioMP"),
	CONSULTAR_BENEFICIOS("GetBeneficiosServidor"),
	NOTIFICAR_ENVOLVIDOS_AVALIACAO_EMAIL("GetEmitirNotificacaoEnvolvidosAvaliacao"),
	RELATORIO_DECLARACAO_DEPENDENTES_RECADASTRO("GetRelatorioDeclaracaoDependentesRecadastro"),
	RELATORIO_RECIBO_FERIAS("GetRelatorioReciboFerias"),
	RELATORIO_FICHA_INSCRICAO("GetRelatorioFichaInscricao"),
	/**
	 * The semicolon ends the constant list, so any new constant goes before it with its own suffix
	 * string.
	 */
	RELATORIO_AVALIACAO_DESEMPENHO("GetRelatorioAvaliacaoDesempenho");
	
	/**
	 * Set only by the constructor and never reassigned, so each constant keeps the one suffix it
	 * was declared with.
	 */
	private String valor;
	
	/**
	 * Enum constructors are implicitly private, so only the constants above can supply a suffix.
	 */
	SufixoUrlServicoDataSnapEnum(String valor){
		this.valor = valor;
	}
	
	/**
	 * Returns the stored suffix unchanged, so CONSULTAR_SALDO_FERIAS gives GetSaldoFerias.
	 */
	public String getValor() {
		return valor;
	}
}
