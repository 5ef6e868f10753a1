/*
 * Lists internship notice education levels, each with a short code of at most ten characters and a
 * display name, and turns a code into its name.
 */
package br.com.ralronex.folha.enumerator;

public enum NivelEditalEstagiarioEnum {

	MEDIO("MEDIO", "Médio"),
	MEDIO_PROFISSIONALIZANTE("MEDIOPROFI", "Médio Profissionalizante"),
	SUPERIOR("SUPERIOR", "Superior/Graduação"),
	SUPERIOR_POS_GRADUACAO("SUPERIORPO", "Superior/Pós-Graduação");
	
	private String sigla;
	private String descricao;
	
	private NivelEditalEstagiarioEnum(String sigla, String descricao) {
		this.sigla = sigla;
		this.descricao = descricao;
	}
	
	public String getSigla() {
		return sigla;
	}

	public String getDescricao() {
		return descricao;
	}
	
	/**
	 * The match ignores case, so "superior" gives "Superior/Graduação". A null or unknown code
	 * gives an empty string, since equalsIgnoreCase(null) is false.
	 */
	public static String fromSigla(String sigla) {
		for (NivelEditalEstagiarioEnum nivelEdital : NivelEditalEstagiarioEnum.values()) {
			if(nivelEdital.getSigla().equalsIgnoreCase(sigla)) {
				return nivelEdital.getDescricao();
			}
		}
		return "";
	}
}
