/*
 * Gives, for each family relationship, the limit in days a request allows and looks the limit up
 * by the relationship's display name. The limit is 8 for spouse, partners, parents, children,
 * grandparents, grandchildren and siblings, and 2 for in-laws and stepchildren.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum ParentescoDiasRequisicaoEnum implements Serializable {

	CONJUGE("Cônjuge", 8), 
	COMPANHEIROS("Companheiros", 8), 
	PAI("Pai", 8),
	MAE("Mãe", 8), 
	FILHO("Filho", 8), 
	FILHA("Filha", 8), 
	AVÔ("Avô", 8), 
	AVÓ("Avó", 8), 
	NETO("Neto", 8), 
	NETA("Neta", 8), 
	IRMÃO("Irmão", 8), 
	IRMÃ("Irmã", 8), 
	SOGRO("Sogro", 2), 
	SOGRA("Sogra", 2), 
	ENTEADO("Enteado", 2), 
	ENTEADA("Enteada", 2), 
	CUNHADO("Cunhado", 2), 
	CUNHADA("Cunhada", 2);
	
	private String parentesco;
	private int diasLimite;
	
	private ParentescoDiasRequisicaoEnum(String parentesco, int diasLimite) {
		this.parentesco = parentesco;
		this.diasLimite = diasLimite;
	}

	public String getParentesco() {
		return parentesco;
	}
	
	public int getDiasLimite() {
		return diasLimite;
	}
	
	/**
	 * Matches parentesco, the display label, ignoring case, so "sogra" yields 2 and "IRMÃ" yields
	 * 8. A null or unknown label yields 999.
	 */
	public static int diasFromCodigo(String parentesco) {
		for (ParentescoDiasRequisicaoEnum tipo : values()) {
			if (tipo.getParentesco().equalsIgnoreCase(parentesco)) {
				return tipo.getDiasLimite();
			}
		}
		return 999;
	}
}
