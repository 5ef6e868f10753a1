/*
 * Enumerates the settings of the RH portal, each pairing a constant name with a descriptive label.
 * Many constants carry an empty label, so getDescricao returns "" for them, and any screen that
 * lists labels has to fall back to name() to show something. The labels are fixed when the class
 * loads and have no setter, so every caller sees the same text. The enum keeps only names and
 * labels; it holds no value for any setting.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum ParametroPortalRHEnum implements Serializable {
	EXERCICIO_INICIO_HOLERITE("Exercício Inicial para Emissão do Holerite"),
	COMPETENCIA_INICIO_VALIDACAO_HOLERITE("Início do Controle de Holerites"),
	/**
	 * From here through PERMITE_FUNCIONARIO_DEMITIDO_LOGAR every label is an empty string. Of the
	 * constants before UTILIZA_CONTROLE_HOLERITES, only the first two carry text.
	 */
	MOSTRAR_BOTAO_SOMA_FOLHA_NORMAL_FERIAS(""),
	EMITE_COMPROVANTERENDIMENTO(""),
	PERMITE_ACESSO_ENTIDADE(""),
	EXERCICIO_INICIO_COMPROVANTEREND(""),
	HABILITAR_EXTRATO_CONSIGNADO(""),
	NOTIFICAR_AVALIACAO_DESEMPENHO(""),
	MOSTRAR_MENU_RECADASTRAMENTO(""),
	MOSTRAR_MENU_REQUISICOES(""),
	MOSTRAR_MENU_AVALIACAO(""),
	MOSTRAR_NOTIFICACOES_PAGINA_INICIAL(""),
	MOSTRA_BOTAO_FICHA_FINANCEIRA(""),
	EXERCICIO_FINAL_EMISSAO_COMPROV_RENDIMENTO(""),
	MOSTRA_FICHA_FUNCIONAL(""),
	MOSTRA_MARGEM_CONSIGNACAO_NO_HOLERITE(""),
	FORMA_PRIMEIRO_ACESSO(""),
	PERMITE_ENVIO_DE_DOCUMENTOS(""),
	MOSTRA_BOTAO_RECUPERAR_SENHA(""),
	PERIODO_EXPIRACAO_SENHA_EM_DIAS(""),
	QUANTIDADE_TENTATIVAS_ACESSO(""),
	TEMPO_SESSAO_USUARIO(""),
	MOSTRA_VIDA_FUNCIONAL(""),
	MOSTRAR_MENU_ACESSO_INFORMACAO(""),
	MOSTRAR_MENU_ADMINISTRAR_SERVIDORES(""),
	CARREGA_TIPOS_REQUISICAO_SEM_MOVIMENTACAO(""),
    PERMITE_FUNCIONARIO_DEMITIDO_LOGAR(""),
	/**
	 * From here most labels are phrased as the question or title shown for the setting.
	 * RELATORIO_HOLERITE_PERSONALIZADO through LINK_PAGINA_LOGIN are the exception and pass an
	 * empty string again.
	 */
	UTILIZA_CONTROLE_HOLERITES("Utiliza o controle de holerites?"),
	CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA("Exibe apenas as folhas com fechamento contábil na tela de Controle de Holerites?"),
	PERMISSOES_ADM_SERVIDORES("Permissões do administrador para administração dos servidores"),
	RELATORIO_HOLERITE_PERSONALIZADO(""),
	POSSUI_CONVERSAO_FERIAS_BANCO(""),
	TIPO_EMISSAO_FICHA_FUNCIONAL(""),
	COMPROVANTE_RENDIMENTOS_DIRF(""),
	GRUPO_TOPICO(""),
	LINK_PAGINA_LOGIN(""),
	QUANTIDADE_DIAS_ANTES_COMPLETAR_AQUISITIVO("Quantidade de dias para solicitar férias e licença prêmio antes de completar o aquisitivo"),
	COD_REQUISICAO_RECADASTRAMENTO("Código de requisição para recadastramento"),
	RESPONSAVEIS_GERENCIAMENTO_AVALIACOES("Responsáveis pelo gerenciamento de avaliações"),
	RESPONSAVEIS_HIERARQUICOS_CONTROLAM_LOTACOES("Responsáveis Hierárquicos controlam lotações abaixo?"),
	/**
	 * This label and the label of MODELO_EMISSAO_HOLERITE embed numbered options in the text
	 * itself. Any meaning given to those numbers lives outside this enum.
	 */
	MODELO_AVALIACAO_DESEMPENHO("Avaliação de desempenho (1)Cidade Alfa, (2)Cidade Beta"),
	OPCOES_RESPOSTA_LINHA("Quantidade de opções de resposta por linha"),
	EMITE_CERTIFICADO_PARTICIPACAO("Emite certificados de participação"),
	INSCRICAO_TREINAMENTO("Exibe menu para Inscrição em Treinamentos"),
	RELATORIO_MARGEM_CONSIGNACAO("Emite Declaração de Margem de Consignação?"),
	RELATORIO_PROJECAO_APOSENTADORIA("Emite Relatório de Projeção de Aposentadoria?"),
	RELATORIO_CONTRIBUICAO_PREVIDENCIARIA("Emite Relatório de Recolhimento de Previdência Anual?"),
	INSCRICAO_CONCURSO_PUBLICO("Possibilita Inscrição de Concurso Público para público Externo?"),
	PERMITE_ENVIO_DOCUMENTACAO_PENDENTE("Permite envio de documentação pendente?"),
	CODIGO_DECLARACAO_ATIVIDADE("Código da Declaração de Atividade"),
	CODIGO_DECLARACAO_INEXISTENCIA_IMPEDIMENTO("Código da Declaração de Inexistência de Impedimento"),
	EXERCICIO_INICIAL_DEC("Exercício Inicial da Emissão do Comprovante de Rendimentos DEC."),
	HABILITAR_NOVA_ROTINA_AVALIACAO("Habilitar Nova Rotina de Avaliação"),
	OBRIGA_ENVIO_DECLARACAO_DEPENDENTE_RECADASTRAMENTO("Obrigatório o envio da Declaração de Dependente no Recadastramento (somente por Requisição)"),
	HABILITAR_ROTINA_ANTIGA_AVALIACAO("Habilitar a rotina antiga de avaliação!"),
	CONSULTA_BENEFICIOS("Consulta de benefícios"),
	PERMITE_EMISSAO_RECIBO_FERIAS("Habilitar emissão do recibo de férias"),
	/**
	 * The label ends with a trailing space, which getDescricao returns as written, so comparisons
	 * or layouts that use the label exactly will include it.
	 */
	MODELO_EMISSAO_HOLERITE("Modelo para emissão do holerite no portal rh (1)Modelo padrão, (2)Cidade Gama "),
	EXIBIR_SETOR_FUNCIONARIO_RESPONSAVEL("Exibir setor que o funcionário é responsável?"),
	TITULO_RECADASTRAMENTO("Título do Recadastramento"),
	TITULO_RELATORIO_RECADASTRAMENTO("Título do relatório de recadastramento"),
	OBRIGATORIO_INFORMAR_CONJUGE("Obrigatório informar cônjuge quando casado?"),
	ESCOLHER_RESPONSAVEL_REQUISICAO("Permitido escolher o responsável do tramite?"),
	MOSTRAR_MENU_MINHA_CONTA("Mostrar menu, Minha Conta."),
	DESCRICAO_MENU_REQUISICOES("Descrição menu Requisições"),
	DESCRICAO_MENU_REQUISICOES_SOLICITADAS("Descrição menu Requisições Solicitadas"),
	DESCRICAO_CONTRACHEQUE("Descrição menu Holerite"),
	DESCRICAO_CONSULTA_PONTO("Descrição menu consulta ao cartão ponto"),
	DESCRICAO_SOLICITACAO_PONTO("Descrição menu solicitações do ponto"),
	HABILITAR_EDITAL_ESTAGIARIO("Habilita a consulta de editais de estagiário"),
	PERMITE_CONSULTA_AUTENTICIDADE_RELATORIOS("Permite consulta de autenticidade de relatórios emitidos pelo AISE?"),
	DESCRICAO_LINK_CONSULTA_AUTENTICIDADE("Descrição do link, para consultar autenticidade dos relatórios"),
	MOSTRAR_MENU_ELEICAO_ESPECIAL("Permite Acesso ao Menu de Eleições Especiais"),
	MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_EDITAL("Habilita consulta de editais da eleição especial"),
	MOSTRAR_SUBMENU_ELEICAO_ESPECIAL_VOTACAO("Habilita votação da eleição especial"),
	MOVIMENTACAO_CARREIRA("Habilita movimentação na carreira"),
	DESCRICAO_MENU_ESCALA_MEMBROS("Descrição menu escala de membros"),
	HABILITAR_CADASTRO_PENSIONISTA_AUXILIO_SAUDE("Habilita Cadastro de Pensionista para Auxílio Saúde?"),
	COMPETENCIA_INICIAL_PORTAL_TRANSPARENCIA("Competência / Exercício Inicial de informações da transparência no Portal RH"),
	/**
	 * The semicolon on its own line ends the constant list. A new constant goes before that
	 * semicolon, with a comma added after EXIBIR_ESCALA_FERIAS.
	 */
	EXIBIR_ESCALA_FERIAS("Exibir escala de férias")
	;

	/**
	 * Holds the label for the setting, possibly empty but never null for the constants listed,
	 * since each one passes a string literal.
	 */
	private String descricao;
	
	private ParametroPortalRHEnum(String descricao) {
		this.descricao = descricao;
	}
	
	/**
	 * Returns the label exactly as given, including empty ones and any trailing space, with no
	 * trimming or fallback to the constant name.
	 */
	public String getDescricao() {
		return descricao;
	} 
}
