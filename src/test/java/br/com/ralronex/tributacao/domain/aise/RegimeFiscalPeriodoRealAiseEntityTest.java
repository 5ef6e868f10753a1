/*
 * Builds regime periods directly as entities, with no Spring context or database, and checks which
 * pairs count as concurrent when one side has no end date.
 */
package br.com.ralronex.tributacao.domain.aise;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Date;
import java.util.Arrays;

import org.junit.Test;

/**
 * Períodos de regime fiscal concorrentes, com períodos em aberto (sem data final).
 */
public class RegimeFiscalPeriodoRealAiseEntityTest {

	private static RegimeFiscalPeriodoRealAiseEntity periodo(long id, String inicio, String fim) {
		RegimeFiscalPeriodoRealAiseEntity periodo = new RegimeFiscalPeriodoRealAiseEntity();
		periodo.setId(id);
		periodo.setDataInicio(Date.valueOf(inicio));
		// A null end leaves dataFinal null, which is how an open period is made.
		periodo.setDataFinal(fim == null ? null : Date.valueOf(fim));
		return periodo;
	}

	@Test
	public void periodoEmAbertoConcorreComOsQueComecamDepois() {
		RegimeFiscalPeriodoRealAiseEntity fechado = periodo(1, "2020-01-01", "2020-12-31");
		RegimeFiscalPeriodoRealAiseEntity aberto = periodo(2, "2020-06-01", null);
		assertTrue(fechado.existemRegimesFiscaisComPeriodosConcorrentes(Arrays.asList(aberto)));
		assertTrue(periodo(3, "2019-01-01", null).existeDataConcorrenteRegimeFiscal(fechado));
		// The 2019 period ends on 2019-12-31, before the open one starts on 2020-06-01, so the two
		// do not overlap.
		assertFalse(periodo(4, "2019-01-01", "2019-12-31").existeDataConcorrenteRegimeFiscal(aberto));
	}
}
