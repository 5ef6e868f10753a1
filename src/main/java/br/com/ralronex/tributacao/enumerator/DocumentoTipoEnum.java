/*
 * Maps four document types to fixed numeric codes read through getCodigo; there is no reverse
 * lookup.
 */
package br.com.ralronex.tributacao.enumerator;

public enum DocumentoTipoEnum {
	ALVARA_LOCALIZACAO(8L),
	HABITESE(15L),
	CERTIDAO_DEBITOS_CONTRIBUINTE(33L),
	LICENCA_SANITARIA(35L);

	private Long codigo;

	DocumentoTipoEnum(Long codigo) {
		this.codigo = codigo;
	}

	public Long getCodigo() {
	    return codigo;
	}
}
