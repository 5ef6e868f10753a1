/*
 * Lists the license situations of a business registration, each with a numeric code and a
 * description read through getters. Nothing maps a code back to its constant.
 */
package br.com.ralronex.tributacao.enumerator;

public enum SituacaoMobiliarioAlvaraEnum {

	/**
	 * Codes run from 0 to 13 in declaration order, so each constant's ordinal() equals its codigo;
	 * for example, SITUACAO_VENCIDO is 7 both ways.
	 */
	SITUACAO_NORMAL(0L, "Normal"),
	SITUACAO_NAOEMITEISSEMITETAXAS(1L, "Não emite ISS e emite taxas"),
	SITUACAO_NAOEMITEISSNAOEMITETAXAS(2L, "Não emite ISS e não emite taxas"),
	SITUACAO_EMITEISSNAOEMITETAXAS(3L, "Emite ISS e não emite taxas (MEI)"),
	SITUACAO_NORMALISENTOLICENCASANITARIA(4L, "Normal isento de licença sanitária"),
	SITUACAO_CASSADO(5L, "Alvará cassado"),
	SITUACAO_DESATUALIZADO(6L, "Cadastro desatualizado"),
	SITUACAO_VENCIDO(7L, "Alvará vencido"),
	SITUACAO_EMPRESAFORADOMUNICIPIO(8L, "Empresa estabelecida fora do município"),
	SITUACAO_BAIXADO(9L, "Cadastro baixado"),
	SITUACAO_ANULADO(10L, "Alvará anulado"),
	SITUACAO_OBRA_CONCLUIDA(11L,"Alvará com Obra Concluída"),
	SITUACAO_EMBARGADO(12l,"Alvará embargado"),
	SITUACAO_INICIAL_MOBILIARIO(13L, "Situação Inicial do Cadastro Mobiliário");
	
	Long codigo;
	String descricao;
	
	private SituacaoMobiliarioAlvaraEnum(Long codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}
	
	public Long getCodigo() {
		return codigo;
	}
	
	public String getDescricao() {
		return descricao;
	}
}
