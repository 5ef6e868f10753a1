package br.com.ralronex.folha.enumerator;

/**
 * Situação de um contrato de consignado do funcionário (rhconsignadofuncionario.situacao).
 */
public enum SituacaoConsignadoEnum {

	ATIVO("A"),
	INATIVO("I");

	private String sigla;

	SituacaoConsignadoEnum(String sigla) {
		this.sigla = sigla;
	}

	public String getSigla() {
		return sigla;
	}
}
