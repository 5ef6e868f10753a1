package br.com.ralronex.portalrh.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Datas em texto no formato dd/MM/yyyy, usadas para montar parâmetros de consultas SQL.
 */
public final class DataUtil {

	private static final String FORMATO = "dd/MM/yyyy";

	private DataUtil() {
	}

	/**
	 * Data de hoje em dd/MM/yyyy.
	 */
	public static String strGetDataAtual() {
		return new SimpleDateFormat(FORMATO).format(new Date());
	}

	/**
	 * Primeiro dia do mês (1 a 12) do ano, em dd/MM/yyyy.
	 */
	public static String strGetPrimeiroDiaDoMes(String ano, String mes) {
		Calendar calendar = inicioDoMes(ano, mes);
		return new SimpleDateFormat(FORMATO).format(calendar.getTime());
	}

	/**
	 * Último dia do mês (1 a 12) do ano, em dd/MM/yyyy.
	 */
	public static String strGetUltimoDiaDoMes(String ano, String mes) {
		Calendar calendar = inicioDoMes(ano, mes);
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return new SimpleDateFormat(FORMATO).format(calendar.getTime());
	}

	/**
	 * Converte um texto dd/MM/yyyy em java.sql.Date.
	 *
	 * @throws IllegalArgumentException quando o texto não está em dd/MM/yyyy
	 */
	public static java.sql.Date converteParaSqlDate(String data) {
		SimpleDateFormat formato = new SimpleDateFormat(FORMATO);
		try {
			return new java.sql.Date(formato.parse(data).getTime());
		} catch (ParseException e) {
			throw new IllegalArgumentException("Data inválida: " + data, e);
		}
	}

	private static Calendar inicioDoMes(String ano, String mes) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Integer.parseInt(ano.trim()), Integer.parseInt(mes.trim()) - 1, 1);
		return calendar;
	}
}
