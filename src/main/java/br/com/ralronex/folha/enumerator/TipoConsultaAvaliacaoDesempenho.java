/*
 * Names the viewpoints from which performance evaluations can be queried. Each constant carries a
 * label that is also returned by toString. A set of predicates lets callers test the current
 * constant without comparing against the constants directly.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

/**
 * Enum para tipos de consulta das avaliacoes de desempenho
 */
public enum TipoConsultaAvaliacaoDesempenho implements Serializable{

	SERVIDOR("Servidor"),
	SUPERIOR("Superior"),
	SUPERIOR_IMEDIATO("Superior Imediato"),
	CHEFIA_LINHA_HIERARQUICA("Linha hierárquica"),
	COMISSAO_AVALIACAO("Comissão de Avaliação"),
	RESPONSAVEIS_GERENCIAR_AVALIACOES("Responsáveis Pelo Gerenciamento das Avaliações"),
	AUTO_AVALIACAO("Auto Avaliação"),
	EQUIPE("Avaliação Equipe");

	private String descricao;

	TipoConsultaAvaliacaoDesempenho(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * Rendering the constant as text shows its label, such as "Linha hierárquica" for
	 * CHEFIA_LINHA_HIERARQUICA.
	 */
	@Override
	public String toString() {
		return descricao;
	}
	
	/**
	 * Each is* method compares this with one constant, so exactly one of them is true for any
	 * instance. isSuperior is false for SUPERIOR_IMEDIATO. SERVIDOR has a predicate here, but
	 * EQUIPE's is named isAvaliacaoEquipe.
	 */
	public boolean isServidor() {
		return SERVIDOR.equals(this);
	}
	
	public boolean isSuperior() {
		return SUPERIOR.equals(this);
	}

	public boolean isSuperiorImediato(){
		return SUPERIOR_IMEDIATO.equals(this);
	}
	
	public boolean isComissaoAvaliacao() {
		return COMISSAO_AVALIACAO.equals(this);
	}

	public boolean isChefiaLinhaHierarquica() {
		return CHEFIA_LINHA_HIERARQUICA.equals(this);
	}
	
	public boolean isResponsaveisGerenciarAvaliacoes() {
		return RESPONSAVEIS_GERENCIAR_AVALIACOES.equals(this);
	}
	
	public boolean isAutoAvaliacao() {
		return AUTO_AVALIACAO.equals(this);
	}

	public boolean isAvaliacaoEquipe() {
		return EQUIPE.equals(this);
	}

}
