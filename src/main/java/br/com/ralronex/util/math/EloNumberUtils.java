package br.com.ralronex.util.math;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;
import java.util.Objects;

/**
 * Operações com números tolerantes a nulos.
 */
public final class EloNumberUtils {

	private static final Locale LOCALE_BR = new Locale("pt", "BR");

	private EloNumberUtils() {
	}

	public static boolean isBiggerThanZero(final Number numero) {
		return numero != null && numero.doubleValue() > 0;
	}

	/**
	 * Converte texto como "12" ou "12.5"; nulo, vazio ou inválido dá 0.
	 */
	public static Number safeStringToNumber(final String texto) {
		if (texto == null || texto.trim().isEmpty()) {
			return 0L;
		}
		final String valor = texto.trim();
		try {
			return Long.valueOf(valor);
		} catch (NumberFormatException e) {
			try {
				return new BigDecimal(valor);
			} catch (NumberFormatException e2) {
				return 0L;
			}
		}
	}

	/**
	 * Converte texto no formato brasileiro ("1.234,56"); nulo, vazio ou inválido dá 0.
	 */
	public static Number safeStringToNumberLocale(final String texto) {
		if (texto == null || texto.trim().isEmpty()) {
			return 0L;
		}
		try {
			return NumberFormat.getNumberInstance(LOCALE_BR).parse(texto.trim());
		} catch (ParseException e) {
			return 0L;
		}
	}

	/**
	 * False quando valor é nulo.
	 */
	public static boolean compareLongGreaterEquals(final Long valor, final long referencia) {
		return valor != null && valor.longValue() >= referencia;
	}

	/**
	 * True quando valor é maior que referencia; false se algum for nulo.
	 */
	public static boolean compareLongIsBigger(final Long valor, final Long referencia) {
		return valor != null && referencia != null && valor.longValue() > referencia.longValue();
	}

	public static boolean compareLongIsDifferent(final Long valor, final Long referencia) {
		return !Objects.equals(valor, referencia);
	}

	/**
	 * Compara tratando nulo como zero.
	 */
	public static boolean equalsZeroDefault(final Long valor, final Long outro) {
		return longDefault(valor) == longDefault(outro);
	}

	private static long longDefault(final Long valor) {
		return valor == null ? 0L : valor.longValue();
	}

	/**
	 * Nulo vale 0.
	 */
	public static Integer longToInteger(final Long valor) {
		return valor == null ? 0 : Integer.valueOf(valor.intValue());
	}

	/**
	 * Texto do número; vazio para nulo.
	 */
	public static String integerToStringDefault(final Integer valor) {
		return valor == null ? "" : valor.toString();
	}

	public static String longToStringDefault(final Long valor) {
		return valor == null ? "" : valor.toString();
	}

}
