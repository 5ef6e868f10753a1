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
	RELATORIO_DECLARACAO_MARGEM_CONSIGNADO("GetRelatorioDeclaracaoMargemConsignado");
	
	private String valor;
	
	SufixoUrlServicoDataSnapEnum(String valor){
		this.valor = valor;
	}
	
	public String getValor() {
		return valor;
	}
}
