package br.com.ralronex.tributacao.filter;

import java.io.Serializable;

/**
 * Filtro das guias de recolhimento e das suas receitas: entidade, exercício, tipo de cadastro, tipo e número ou descrição da guia, código ou descrição da receita.
 */
public class GuiaRecolhimentoReceitaFiltro implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long entidade;

	private Long exercicio;

	private Long tipoCadastro;

	private Long tipoGuiaRecolhimento;

	private Long guiaRecolhimento;

	private String descricaoGuiaRecolhimento;

	private String receita;

	private String descricaoReceita;

	public Long getEntidade() {
		return entidade;
	}

	public Long getExercicio() {
		return exercicio;
	}

	public Long getTipoCadastro() {
		return tipoCadastro;
	}

	public Long getTipoGuiaRecolhimento() {
		return tipoGuiaRecolhimento;
	}

	public Long getGuiaRecolhimento() {
		return guiaRecolhimento;
	}

	public String getDescricaoGuiaRecolhimento() {
		return descricaoGuiaRecolhimento;
	}

	public String getReceita() {
		return receita;
	}

	public String getDescricaoReceita() {
		return descricaoReceita;
	}
}
