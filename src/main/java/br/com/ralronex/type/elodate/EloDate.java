package br.com.ralronex.type.elodate;

import java.io.Serializable;
import java.util.Date;

/**
 * Data imutável: guarda uma cópia do Date recebido, de modo que alterar o Date de origem (ou o
 * devolvido por {@link #toDate()}) não muda o EloDate. A hora não é alterada.
 */
public final class EloDate implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long tempo;

	private EloDate(long tempo) {
		this.tempo = tempo;
	}

	/**
	 * Nulo retorna nulo.
	 */
	public static EloDate parseDate(Date data) {
		if (data == null) {
			return null;
		}
		return new EloDate(data.getTime());
	}

	public Date toDate() {
		return new Date(tempo);
	}

}
