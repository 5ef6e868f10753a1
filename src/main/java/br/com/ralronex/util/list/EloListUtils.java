package br.com.ralronex.util.list;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class EloListUtils {

	private EloListUtils() {
	}

	/**
	 * True para coleção nula ou vazia.
	 */
	public static Boolean safeIsEmpty(final Collection<?> colecao) {
		return colecao == null || colecao.isEmpty();
	}

	/**
	 * Adiciona o objeto à lista (criada quando nula); se ela já o contém (equals), substitui.
	 */
	public static <T> List<T> addObjetInArrayList(final T objeto, final List<T> lista) {
		final List<T> resultado = lista == null ? new ArrayList<T>() : lista;
		final int indice = resultado.indexOf(objeto);
		if (indice >= 0) {
			resultado.set(indice, objeto);
		} else {
			resultado.add(objeto);
		}
		return resultado;
	}

	/**
	 * Valores separados por vírgula, para uma cláusula "in (...)" de SQL.
	 */
	public static String getInListToStr(final Collection<?> valores) {
		final StringBuilder sb = new StringBuilder();
		getInListToStr(sb, valores);
		return sb.toString();
	}

	public static void getInListToStr(final StringBuilder sb, final Collection<?> valores) {
		if (valores == null) {
			return;
		}
		boolean primeiro = true;
		for (Object valor : valores) {
			if (!primeiro) {
				sb.append(',');
			}
			sb.append(valor);
			primeiro = false;
		}
	}

}
