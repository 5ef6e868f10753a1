/*
 * Names performance review states by two-letter constants and maps such a letter pair to the
 * state's label.
 */
package br.com.ralronex.folha.enumerator;

public enum SituacaoAvaliacao {

	PR("Pendente de Resposta"), 
	SA("Salvo e não Enviado"), 
	RE("Respondido e Enviado"), 
	AF("Concordado pelo Funcionário"),
	RF("Discordado pelo Funcionário"), 
	AS("Validado pela Chefia Superior"), 
	RS("Discordado pelo Superior"), 
	AC("Análise da Comissão de Avaliação"), 
	VA("Validado e Assinado pelo Avaliador"), 
	AE("Avaliação Estágio Finalizada"),
	RC("Respondido pela Linha Hierárquica"),
	ES("Estornado"),
	CF("Conferido RH"),
	RJ("Rejeitado RH"),
	RL("Rejeitado Linha Hierárquica"),
	AR("Aguardando Recurso");

	private String descricao;

	private SituacaoAvaliacao(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * Changes the label of the shared constant for the whole JVM, so every later getDescricao and
	 * fromSigla call, from any caller, sees the new text.
	 */
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	/**
	 * Compares name() ignoring case, so "ae" gives "Avaliação Estágio Finalizada". Null or unknown
	 * input gives an empty string.
	 */
	public static String fromSigla(String sigla) {
		for(SituacaoAvaliacao situacao : SituacaoAvaliacao.values()) {
			if(situacao.name().equalsIgnoreCase(sigla)) {
				return situacao.getDescricao();
			}
		}
		return "";
	}
}
