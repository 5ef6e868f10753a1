/*
 * Static helpers that convert, shift, truncate, compare, parse and format java.util.Date values.
 * Calendar-based methods use the server's default time zone through toCalendar. Day comparisons
 * and month bounds go through toLocalDate and come back through toDate, both fixed to
 * ZoneId.systemDefault(), so a date round-trips in one zone. Parsing and formatting build a new
 * SimpleDateFormat on every call instead of sharing one, because that class keeps mutable state.
 * Most public methods return null or false for a null date; the get* accessors and daysBetween do
 * not check and fail on null.
 */
package br.com.ralronex.util.date;

import br.com.ralronex.type.elodate.EloDate;
import br.com.ralronex.util.exceptions.InvalidDateString;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

/**
 * Operações com datas. Salvo indicação, uma data nula devolve null (ou false nas comparações).
 */
public final class EloDateUtils {

	private static final String ANSI_DATE_PATTERN = "yyyy-MM-dd";
	private static final String DATE_PATTERN = "dd/MM/yyyy";
	private static final String DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm:ss";
	/**
	 * DateTimeFormatter is immutable, so this single instance can be shared across threads, unlike
	 * the per-call SimpleDateFormat objects.
	 */
	private static final DateTimeFormatter TIME_FORMATTER = DateTimeFormatter.ofPattern("HH:mm");

	private EloDateUtils() {
	}

	/**
	 * Uses the default zone and locale; setTime throws on null, so callers either check first or
	 * let the call fail.
	 */
	private static Calendar toCalendar(final Date data) {
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(data);
		return calendar;
	}

	private static LocalDate toLocalDate(final Date data) {
		// The copy into a plain java.util.Date matters because java.sql.Date.toInstant throws
		// UnsupportedOperationException. The day is then read in the server zone, so the result
		// depends on that zone.
		return new Date(data.getTime()).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
	}

	private static Date add(final Date data, final int campo, final int quantidade) {
		if (data == null) {
			return null;
		}
		final Calendar calendar = toCalendar(data);
		// Calendar.add carries into larger fields: one day added to a month's last day gives the
		// first day of the next month, and a negative amount moves back.
		calendar.add(campo, quantidade);
		return calendar.getTime();
	}

	public static Date addDay(final Date data, final int dias) {
		return add(data, Calendar.DAY_OF_MONTH, dias);
	}

	public static Date incDay(final Date data, final int dias) {
		return addDay(data, dias);
	}

	/**
	 * A day missing in the target year is clamped, so a leap day plus one year lands on the 28th
	 * of February.
	 */
	public static Date addYear(final Date data, final int anos) {
		return add(data, Calendar.YEAR, anos);
	}

	/**
	 * A mesma data à meia-noite.
	 */
	public static Date clearTime(final Date data) {
		if (data == null) {
			return null;
		}
		final Calendar calendar = toCalendar(data);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTime();
	}

	public static Date getFirstHourOfDay(final Date data) {
		return clearTime(data);
	}

	/**
	 * A mesma data às 23:59:59.999.
	 */
	public static Date getLastHourOfDay(final Date data) {
		if (data == null) {
			return null;
		}
		final Calendar calendar = toCalendar(data);
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		calendar.set(Calendar.MILLISECOND, 999);
		return calendar.getTime();
	}

	/**
	 * Data de hoje, sem hora.
	 */
	public static Date getSomenteDataAtual() {
		return clearTime(new Date());
	}

	public static java.sql.Date dateToSQLDate(final Date data) {
		if (data == null) {
			return null;
		}
		// The time is cleared before wrapping, so the java.sql.Date holds local midnight of the
		// same day.
		return new java.sql.Date(clearTime(data).getTime());
	}

	/**
	 * Dias de calendário de inicio até fim, sem contar as horas; negativo quando fim é anterior.
	 */
	public static int daysBetween(final Date inicio, final Date fim) {
		// Only calendar days count: 23:00 on one day to 01:00 on the next gives 1, though two
		// hours passed. Both arguments must be non-null, and the long from ChronoUnit is cast to
		// int.
		return (int) ChronoUnit.DAYS.between(toLocalDate(inicio), toLocalDate(fim));
	}

	/**
	 * Primeiro dia do mês (1 a 12) do ano.
	 */
	public static Date inicioCompetencia(final int ano, final long mes) {
		// The month is cast to int, and LocalDate.of throws DateTimeException for a month outside
		// 1 to 12.
		return toDate(LocalDate.of(ano, (int) mes, 1));
	}

	/**
	 * Último dia do mês (1 a 12) do ano, sem hora.
	 */
	public static Date fimCompetencia(final int ano, final long mes) {
		final LocalDate inicio = LocalDate.of(ano, (int) mes, 1);
		// lengthOfMonth accounts for leap years, so month 2 of a leap year ends on day 29.
		return toDate(inicio.withDayOfMonth(inicio.lengthOfMonth()));
	}

	public static Date inicioCompetencia(final Date data) {
		if (data == null) {
			return null;
		}
		// The first day of the date's own month, taken in the server zone and returned at
		// midnight.
		return toDate(toLocalDate(data).withDayOfMonth(1));
	}

	public static Date fimCompetencia(final Date data) {
		if (data == null) {
			return null;
		}
		final LocalDate dia = toLocalDate(data);
		return toDate(dia.withDayOfMonth(dia.lengthOfMonth()));
	}

	public static Competencia getCompetencia(final Date data) {
		if (data == null) {
			return null;
		}
		final LocalDate dia = toLocalDate(data);
		// Year and month (1 to 12) in the server zone, boxed as Long.
		return new Competencia(Long.valueOf(dia.getYear()), Long.valueOf(dia.getMonthValue()));
	}

	private static Date parse(final String texto, final String pattern) throws InvalidDateString {
		if (texto == null) {
			return null;
		}
		final SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient parsing rejects impossible values such as day 32 or month 13 instead of
		// rolling them into the next month or year.
		format.setLenient(false);
		try {
			// Surrounding spaces are trimmed. DateFormat.parse(String) accepts text that starts
			// with a full date and ignores anything after it. Any ParseException comes back as
			// InvalidDateString, carrying the text and the pattern.
			return format.parse(texto.trim());
		} catch (ParseException e) {
			throw new InvalidDateString(String.format("Data \"%s\" inválida, formato esperado %s", texto, pattern), e);
		}
	}

	/**
	 * Converte "yyyy-MM-dd".
	 */
	public static Date fromAnsiDateString(final String texto) throws InvalidDateString {
		return parse(texto, ANSI_DATE_PATTERN);
	}

	/**
	 * Converte "dd/MM/yyyy".
	 */
	public static Date fromDateString(final String texto) throws InvalidDateString {
		return parse(texto, DATE_PATTERN);
	}

	public static short getDay(final Date data) {
		// There is no null check here: a null date makes Calendar.setTime throw.
		return (short) toCalendar(data).get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Mês de 1 a 12.
	 */
	public static short getMonth(final Date data) {
		// Calendar.MONTH counts January as 0, hence the +1.
		return (short) (toCalendar(data).get(Calendar.MONTH) + 1);
	}

	public static short getYear(final Date data) {
		return (short) toCalendar(data).get(Calendar.YEAR);
	}

	public static int getYearAsInt(final Date data) {
		return toCalendar(data).get(Calendar.YEAR);
	}

	/**
	 * Dia da semana de 1 (domingo) a 7 (sábado).
	 */
	public static int getDayWeek(final Date data) {
		// The Calendar.DAY_OF_WEEK constants run from SUNDAY = 1 to SATURDAY = 7.
		return toCalendar(data).get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * Compara só o dia: true quando o dia de data é anterior ao de referencia.
	 */
	public static boolean isBeforeDay(final Date data, final Date referencia) {
		if (data == null || referencia == null) {
			return false;
		}
		return toLocalDate(data).isBefore(toLocalDate(referencia));
	}

	public static boolean isBeforeOnlyDate(final Date data, final Date referencia) {
		return isBeforeDay(data, referencia);
	}

	public static boolean isSameDay(final Date data, final Date referencia) {
		if (data == null || referencia == null) {
			return false;
		}
		return toLocalDate(data).isEqual(toLocalDate(referencia));
	}

	/**
	 * Inclusivo nas duas pontas; um limite nulo fica em aberto.
	 */
	public static boolean isDateBetween(final Date data, final EloDate inicio, final EloDate fim) {
		if (data == null) {
			return false;
		}
		// Compares full instants, not days. Because the code uses !before and !after, each bound
		// is inclusive, and a null bound is skipped.
		return (inicio == null || !data.before(inicio.toDate())) && (fim == null || !data.after(fim.toDate()));
	}

	public static boolean isGreather(final Date data, final Date referencia) {
		return data != null && referencia != null && data.after(referencia);
	}

	public static boolean isGreatherOrEquals(final Date data, final Date referencia) {
		return data != null && referencia != null && !data.before(referencia);
	}

	public static boolean isLess(final Date data, final Date referencia) {
		return data != null && referencia != null && data.before(referencia);
	}

	public static boolean isLessOrEquals(final Date data, final Date referencia) {
		return data != null && referencia != null && !data.after(referencia);
	}

	public static boolean isLessOrEqualsNow(final Date data) {
		return isLessOrEquals(data, new Date());
	}

	public static EloDate parseDate(final Date data) {
		return EloDate.parseDate(data);
	}

	/**
	 * "yyyy-MM-dd", como usado em SQL.
	 */
	public static String toAnsiDateString(final Date data) {
		return toAnsiDateString(data, ANSI_DATE_PATTERN);
	}

	public static String toAnsiDateString(final Date data, final String pattern) {
		if (data == null) {
			return null;
		}
		// The caller supplies the pattern, so this overload formats with any SimpleDateFormat
		// pattern.
		return new SimpleDateFormat(pattern).format(data);
	}

	/**
	 * "dd/MM/yyyy"; vazio para data nula.
	 */
	public static String toDateString(final Date data) {
		if (data == null) {
			return "";
		}
		return new SimpleDateFormat(DATE_PATTERN).format(data);
	}

	/**
	 * "dd/MM/yyyy HH:mm:ss"; vazio para data nula.
	 */
	public static String toDateTimeStringDefault(final Date data) {
		if (data == null) {
			return "";
		}
		return new SimpleDateFormat(DATE_TIME_PATTERN).format(data);
	}

	/**
	 * Início do dia no fuso do servidor.
	 */
	public static Date toDate(final LocalDate data) {
		if (data == null) {
			return null;
		}
		// atStartOfDay with a zone takes the first valid time of the day, which is later than
		// midnight when a daylight-saving gap skips midnight.
		return Date.from(data.atStartOfDay(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * Minutos desde a meia-noite como hora do dia (510 dá 08:30).
	 */
	public static LocalTime toLocalTime(final Long minutos) {
		if (minutos == null) {
			return null;
		}
		// plusMinutes wraps around the day: 1440 gives 00:00 and 1500 gives 01:00, while -30 goes
		// back to 23:30.
		return LocalTime.MIDNIGHT.plusMinutes(minutos);
	}

	/**
	 * "HH:mm"; vazio para hora nula.
	 */
	public static String toTimeString(final LocalTime hora) {
		if (hora == null) {
			return "";
		}
		// Hours in 24-hour form and minutes with two digits, without seconds.
		return hora.format(TIME_FORMATTER);
	}

}
