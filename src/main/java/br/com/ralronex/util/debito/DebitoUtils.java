package br.com.ralronex.util.debito;

import java.util.ArrayList;
import java.util.List;

public final class DebitoUtils {

	private DebitoUtils() {
	}

	/**
	 * Códigos separados por vírgula (ou outro separador não numérico), como "3,15,27".
	 */
	public static List<Long> listCodigosAsLong(final String codigos) {
		final List<Long> lista = new ArrayList<>();
		if (codigos == null) {
			return lista;
		}
		for (String codigo : codigos.split("[^0-9]+")) {
			if (!codigo.isEmpty()) {
				lista.add(Long.valueOf(codigo));
			}
		}
		return lista;
	}

}
