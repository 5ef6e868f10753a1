package br.com.ralronex.folha.enumerator;

/**
 * Situação de um processo seletivo de estagiários no filtro dos editais: aberto ("A", inscrições
 * até hoje ou depois), em andamento ("E", inscrições encerradas e sem resultado final) e finalizado
 * ("F", com edital de resultado final).
 */
public enum SituacaoEditalEstagiarioEnum {

	ABERTO("A", "Aberto"),
	EM_ANDAMENTO("E", "Em andamento"),
	FINALIZADO("F", "Finalizado");

	private final String sigla;
	private final String descricao;

	SituacaoEditalEstagiarioEnum(String sigla, String descricao) {
		this.sigla = sigla;
		this.descricao = descricao;
	}

	public String getSigla() {
		return sigla;
	}

	public String getDescricao() {
		return descricao;
	}
}
