/*
 * Converts between month numbers (competências) and Portuguese month names for lists and labels,
 * and checks whether a date falls in the present month of the present year. All methods are
 * static. Those that need the present date read the system clock, and isCompetenciaAtual combines
 * getCompetenciaAtual with ExercicioUtil's current year.
 */
package br.com.ralronex.portalrh.util;

import br.com.ralronex.util.date.EloDateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompetenciaUtil {

	private static final Logger LOGGER = LoggerFactory.getLogger(CompetenciaUtil.class);

	public static String strCompetencia(Long competencia) {
		// intValue throws on a null argument, and any number outside 1 to 12, such as 0 or 13,
		// yields an empty string.
		switch (competencia.intValue()) {
		case 1:
			return "Janeiro";
		case 2:
			return "Fevereiro";
		case 3:
			return "Março";
		case 4:
			return "Abril";
		case 5:
			return "Maio";
		case 6:
			return "Junho";
		case 7:
			return "Julho";
		case 8:
			return "Agosto";
		case 9:
			return "Setembro";
		case 10:
			return "Outubro";
		case 11:
			return "Novembro";
		case 12:
			return "Dezembro";
		default:
			return "";
		}

	}

	public static Map<String, String> listarCompetencia() {

		try {
			// LinkedHashMap keeps January first; the keys are the names and the values are the
			// month numbers as strings.
			Map<String, String> listaCompetencia = new LinkedHashMap<String, String>();

			listaCompetencia.put("Janeiro", "1");
			listaCompetencia.put("Fevereiro", "2");
			listaCompetencia.put("Março", "3");
			listaCompetencia.put("Abril", "4");
			listaCompetencia.put("Maio", "5");
			listaCompetencia.put("Junho", "6");
			listaCompetencia.put("Julho", "7");
			listaCompetencia.put("Agosto", "8");
			listaCompetencia.put("Setembro", "9");
			listaCompetencia.put("Outubro", "10");
			listaCompetencia.put("Novembro", "11");
			listaCompetencia.put("Dezembro", "12");

			return listaCompetencia;
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
		return null;
	}

	public static String getCompetenciaAtual() {
		try {
			Date data = new Date();
			// The MM pattern gives a zero-padded month, so March is "03"; Long.valueOf in
			// isCompetenciaAtual still reads it as 3.
			SimpleDateFormat format = new SimpleDateFormat("MM");
			return format.format(data);
		} catch (Exception e) {
			LOGGER.error(e.getMessage(), e);
		}
		return null;

	}

	public static Map<String, String> listarCompetenciaAPartirDe(int inicio) {
		Map<String, String> listaMap = new LinkedHashMap<String, String>();

		// Starting at 13 and decrementing before each put lists months from December down to
		// inicio inclusive. With inicio 9 the map holds Dezembro, Novembro, Outubro, Setembro in
		// that order. An inicio of 13 or more gives an empty map, and an inicio below 1 also
		// reaches 0, which strCompetencia turns into an empty name.
		int i = 13;
		while (i > inicio) {
			listaMap.put(strCompetencia((long) --i), Long.valueOf(i).toString());
		}

		return listaMap;
	}

	public static boolean isCompetenciaAtual(Date data) {
		// The date's year and month are compared with the present ones, so any day of the current
		// month matches.
		return EloDateUtils.getYearAsInt(data) == ExercicioUtil.getExercicioAtualAsLong().intValue()
			   && EloDateUtils.getMonth(data) == Long.valueOf(getCompetenciaAtual()).intValue();
	}
}
