/*
 * Builds lists of fiscal years (exercícios) relative to the current calendar year, mostly as
 * insertion-ordered maps whose key and value are the same year string. Every method reads the
 * system clock at call time, except listarExercicioAPartirDeAte, which takes both ends of its
 * range from the caller.
 */
package br.com.ralronex.portalrh.util;

import br.com.ralronex.util.math.EloNumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExercicioUtil {
	
	private static Logger logger = LoggerFactory.getLogger(ExercicioUtil.class);
	
	public static Map<String, String> listarUltimosCincoExercicios() {
		try {
			Map<String, String> exercicios = new LinkedHashMap<String, String>();

			Calendar cal = Calendar.getInstance();
			int anoAtual = cal.get(Calendar.YEAR);
			// Starts with the current year and then adds four earlier ones, newest first: for a
			// current year Y the keys run Y, Y-1 down to Y-4.
			exercicios.put(Integer.toString(anoAtual), Integer.toString(anoAtual));

			for (int i = 0; i < 4; i++) {
				exercicios.put(Integer.toString(--anoAtual),
						Integer.toString(anoAtual));
			}

			return exercicios;

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}
	
	public static Map<String, String> listarPenultimosCincoExercicios() {
		try {
			Map<String, String> exercicios = new LinkedHashMap<String, String>();

			Calendar cal = Calendar.getInstance();
			// Same as above but shifted one year back, running Y-1 down to Y-5.
			int anoAnterior = cal.get(Calendar.YEAR) - 1 ;
			exercicios.put(Integer.toString(anoAnterior), Integer.toString(anoAnterior));

			for (int i = 0; i < 4; i++) {
				exercicios.put(Integer.toString(--anoAnterior),
						Integer.toString(anoAnterior));
			}

			return exercicios;

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	public static Map<String, String> listarProximosCincoExercicios() {
		try {
			Map<String, String> exercicios = new LinkedHashMap<String, String>();

			Calendar cal = Calendar.getInstance();
			int anoAtual = cal.get(Calendar.YEAR);
			exercicios.put(Integer.toString(anoAtual), Integer.toString(anoAtual));

			for (int i = 0; i < 4; i++) {
				// Counts forward instead, from Y up to Y+4, oldest first.
				exercicios.put(Integer.toString(++anoAtual),
						Integer.toString(anoAtual));
			}

			return exercicios;

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	public static String getExercicioAtual() {
		try {
			Calendar cal = Calendar.getInstance();
			int anoAtual = cal.get(Calendar.YEAR);

			return Integer.toString(anoAtual);

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		return null;
	}

	public static Long getExercicioAtualAsLong() {
		// Unlike getExercicioAtual, this returns a Long and has no catch block.
		return Long.valueOf(Calendar.getInstance().get(Calendar.YEAR));
	}

	public static Map<String, String> listarExercicioAPartirDe(int inicio) {
		Calendar cal = Calendar.getInstance();
		int i = cal.get(Calendar.YEAR);

		// Raising the year by one first lets the decrement inside the loop put the current year as
		// the first entry. The map then runs down to inicio inclusive, and is empty when inicio is
		// after the current year.
		i++;

		Map<String, String> listaMap = new LinkedHashMap<String, String>();

		while (i > inicio) {
			listaMap.put(Long.valueOf(--i).toString(), Long.valueOf(i).toString());
		}

		return listaMap;
	}
	
	/**
	 * The only instance method in this class, so callers need an ExercicioUtil object.
	 */
	public List<Long> listarExercicioAsLongAPartirDe(Long inicio) {
		List<Long> exercicios = new ArrayList<>();

		// A start that EloNumberUtils does not count as greater than zero yields just the current
		// year. Otherwise years run upward from inicio to the current year, and a start after the
		// current year gives an empty list.
		if (!EloNumberUtils.isBiggerThanZero(inicio)) {
			exercicios.add(getExercicioAtualAsLong());
		} else {
			long anoAtual = Calendar.getInstance().get(Calendar.YEAR);
			while (inicio <= anoAtual) {
				// inicio++ on a Long unboxes, increments and reboxes, changing only the local
				// reference, not the caller's object.
				exercicios.add(inicio++);
			}
		}

		return exercicios;
	}

	public static Map<String, String> listarExercicioAPartirDeAte(int inicio, int fim) {
		Map<String, String> listaMap = new LinkedHashMap<String, String>();

		// Runs newest first from fim down to inicio inclusive; an inicio greater than fim gives an
		// empty map.
		for (int i = fim; i >= inicio; i--) {
			listaMap.put(Long.valueOf(i).toString(), Long.valueOf(i).toString());
		}

		return listaMap;
	}
}
