/*
 * Walks entity 900's requisition flow from both the member's and the chief's side. novaDaMaria
 * logs the member in by LDAP and prepares a requisition whose type is chosen by description, and
 * pedir sets a start 60 days ahead plus the number of days. salvar may then split the request into
 * several requisitions, whose days, acquisition year and tramite text pedidas reads back.
 * autorizadaPeloPaulo logs the chief in, authorizes, and returns the tramite situations in
 * sequence. limpar runs before and after each test, so none inherits requisitions, tramites,
 * substitutes or fruições.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

/**
 * As requisições do membro do Ministério Público do exemplo (entidade 900): Maria Souza (1001) pede
 * férias e licença-prêmio repartidas pelos períodos que escolhe e a fruição de um plantão com o seu
 * substituto; o chefe Paulo (1091, responsável pela Procuradoria) autoriza, e o stand-in do DataSnap
 * processa a fruição.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class RequisicaoMinisterioPublicoTest {

	/**
	 * Milliseconds in one day, for date offsets.
	 */
	private static final long DIA = 86400000L;

	private ContextoLogin c;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
		limpar();
	}

	@After
	public void encerrar() {
		limpar();
		c.release();
	}

	private void limpar() {
		// Subquery for the member's requisitions; rows pointing at them are deleted before the
		// requisitions themselves.
		String daMaria = "(SELECT requisicaoportalrh FROM rhrequisicaoportalrh WHERE entidade = 900 AND matricula = 1001)";
		// Without this, the fruição recorded on authorization would leave the first scale used up
		// for the next run, as the fruição test's last assertion shows.
		c.jdbc.update("DELETE FROM rhescalamembrofruicao WHERE entidade = 900");
		c.jdbc.update("DELETE FROM rhrequportalrhmembrosubstituto WHERE entidade = 900 AND requisicaoportalrh IN " + daMaria);
		c.jdbc.update("DELETE FROM rhrequisicaoportalrhtramite WHERE entidade = 900 AND requisicaoportalrh IN " + daMaria);
		c.jdbc.update("DELETE FROM rhrequisicaoportalrh WHERE entidade = 900 AND matricula = 1001");
	}

	private RequisicaoController novaDaMaria(String tipo) throws Exception {
		// Logs in again on every call, so it also works right after a login as the chief.
		c.entrarPeloLdap("52998224725");
		RequisicaoController rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		assertEquals("toCadastroRequisicao", rc.novaRequisicao());
		// The type is chosen by description; atualizarInformacoes then loads the balances and
		// periods that the type uses.
		rc.getRequisicao().setTipoRequisicao(rc.getTiposRequisicao().stream().filter(t -> t.getDescricao().equals(tipo)).findFirst().get());
		rc.atualizarInformacoes();
		return rc;
	}

	private void pedir(RequisicaoController rc, long dias) throws Exception {
		// Start is 60 days after now, whatever the day the test runs.
		rc.getRequisicao().setDataInicio(new Date(System.currentTimeMillis() + DIA * 60));
		rc.setQuantidadeDias(dias);
		// processarQuantidadeDias derives the end date from start and days; pedidas then reads
		// back exactly these day counts.
		rc.processarQuantidadeDias();
	}

	/** Dias e aquisitivo de cada requisição do tipo, na ordem das datas. */
	private List<Map<String, Object>> pedidas(long tipo) {
		// Days count both ends, end minus start plus one. The subquery expects one tramite per
		// requisition, which holds right after salvar.
		return c.jdbc.queryForList("SELECT (r.datafim::date - r.datainicio::date + 1) dias, to_char(r.aquisitivoinicial, 'YYYY') aquisitivo,"
				+ " (SELECT t.descricao FROM rhrequisicaoportalrhtramite t WHERE t.entidade = 900 AND t.requisicaoportalrh = r.requisicaoportalrh) texto"
				+ " FROM rhrequisicaoportalrh r WHERE r.entidade = 900 AND r.matricula = 1001 AND r.tiporequisicaoportalrh = ? ORDER BY r.datainicio", tipo);
	}

	@Test
	public void feriasDoMembroRepartidasPelosPeriodosEscolhidos() throws Exception {
		// a primeira carga do exemplo, com a entidade 1 ainda sem o parâmetro que a 900 copia dela, já o dá à 900
		c.jdbc.update("DELETE FROM rhparametroportalrh WHERE parametro = 'ESCOLHER_RESPONSAVEL_REQUISICAO'");
		// Rebuilt after the deletion so the login that follows starts from the table without the
		// parameter.
		c = new ContextoLogin();
		RequisicaoController rc = novaDaMaria("Férias");
		assertTrue(rc.renderizarPeriodoFeriasMP());
		// 75 days against only the first period exceed its balance, so salvar returns an empty
		// outcome and saves nothing.
		pedir(rc, 75);
		rc.setPeriodosSelecionados(rc.getPeriodosAquisitivos().subList(0, 1));
		assertEquals("", rc.salvar());
		assertTrue(c.mensagens.toString(), c.mensagens.contains("Saldo de dias insuficiente!"));
		// dias que cabem no primeiro período marcado: uma só requisição, o segundo fica sem nenhuma
		pedir(rc, 10);
		// With two periods marked but only 10 days asked, all fit in the first, so a single
		// requisition is created.
		rc.setPeriodosSelecionados(rc.getPeriodosAquisitivos().subList(0, 2));
		assertEquals(c.mensagens.toString(), "toRequisicao", rc.salvar());
		assertEquals(1, pedidas(1090).size());
		assertEquals(10, ((Number) pedidas(1090).get(0).get("dias")).intValue());
		// Removes that requisition so the next save is counted alone.
		limpar();
		rc = novaDaMaria("Férias");
		// 75 days over two periods: the first gives 60, its whole balance, and the remaining 15 go
		// to the second, giving two requisitions ordered by start.
		pedir(rc, 75);
		rc.setPeriodosSelecionados(rc.getPeriodosAquisitivos().subList(0, 2));
		assertEquals(c.mensagens.toString(), "toRequisicao", rc.salvar());
		List<Map<String, Object>> pedidas = pedidas(1090);
		assertEquals(2, pedidas.size());
		assertEquals(Arrays.asList(60, 15), Arrays.asList(((Number) pedidas.get(0).get("dias")).intValue(), ((Number) pedidas.get(1).get("dias")).intValue()));
		assertEquals("2010", pedidas.get(0).get("aquisitivo"));
		assertEquals("Solicito férias do aquisitivo 01/03/2011 a 29/02/2012. Membro: Maria Souza.", pedidas.get(1).get("texto"));
		// The first entry in the history receives the member's own tramite, counted once.
		rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		assertEquals("toDetalhesRequisicao", rc.visualizarDetalhes(rc.getHistoricoRequisicoes().get(0)));
		assertEquals(1, tramiteDaMaria(rc));
		// A fresh controller reloads the details, now listing the creation tramite and the new one
		// as sequences 1 and 2.
		rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		rc.visualizarDetalhes(rc.getHistoricoRequisicoes().get(0));
		assertEquals(Arrays.asList(1L, 2L), rc.getTramites().stream().map(t -> t.getId().getSequencia()).collect(Collectors.toList()));
		// o tipo é autodeferido: a autorização de Paulo defere a outra parte, que não traz período aquisitivo
		assertEquals("E,A,D", autorizadaPeloPaulo(c.jdbc.queryForObject("SELECT requisicaoportalrh FROM rhrequisicaoportalrh WHERE entidade = 900"
				+ " AND matricula = 1001 AND requisicaoportalrh <> ?", Long.class, rc.getRequisicao().getId().getRequisicao())));
	}

	/** Paulo, o chefe, autoriza a requisição em Requisições Solicitadas; devolve as situações dos trâmites gravados. */
	private String autorizadaPeloPaulo(Long numero) throws Exception {
		// LDAP login of the chief, by CPF.
		c.entrarPeloLdap("10090100930");
		RequisicoesSolicitadasController rs = c.controladorDoFluxo(RequisicoesSolicitadasController.class);
		rs.iniciar();
		// The requisition is found by number among those listed to the chief.
		RhRequisicaoEntity pedida = rs.getRequisicoes().stream().filter(r -> r.getId().getRequisicao().equals(numero)).findFirst().get();
		assertEquals("toTramitarRequisicao", rs.visualizarTramites(pedida));
		rs.novoTramite();
		// Situation A is the authorization; a successful save returns to the list.
		rs.getTramite().setSituacao("A");
		assertEquals(c.mensagens.toString(), "toRequisicoesSolicitadas", rs.salvarTramite());
		// string_agg ordered by sequencia gives all situations as one comma-separated string.
		return c.jdbc.queryForObject("SELECT string_agg(situacao, ',' ORDER BY sequencia) FROM rhrequisicaoportalrhtramite"
				+ " WHERE entidade = 900 AND requisicaoportalrh = ?", String.class, numero);
	}

	/** O trâmite da própria Maria numa requisição repartida, que não traz período aquisitivo. */
	private int tramiteDaMaria(RequisicaoController rc) {
		// Adds a tramite with a fixed text and counts rows with that text on the current
		// requisition; 1 means it was stored once.
		assertEquals("toCadastroTramite", rc.novoTramite());
		rc.getTramite().setDescricao("Peço urgência.");
		assertEquals(c.mensagens.toString(), "toDetalhesRequisicao", rc.salvarTramite());
		return c.jdbc.queryForObject("SELECT count(*) FROM rhrequisicaoportalrhtramite WHERE entidade = 900 AND descricao = 'Peço urgência.'"
				+ " AND requisicaoportalrh = ?", Integer.class, rc.getRequisicao().getId().getRequisicao());
	}

	@Test
	public void licencaPremioDoMembroRepartidaPelosQuinquenios() throws Exception {
		RequisicaoController rc = novaDaMaria("Licença-prêmio");
		// Two quinquênios with balances 90 and 60; asking 100 with both selected takes 90 from the
		// first and 10 from the second.
		assertEquals(Arrays.asList(90L, 60L), Arrays.asList(rc.getListaLicencaPremio().get(0).getSaldo(), rc.getListaLicencaPremio().get(1).getSaldo()));
		pedir(rc, 100);
		rc.setLicencas(rc.getListaLicencaPremio());
		assertEquals(c.mensagens.toString(), "toRequisicao", rc.salvar());
		List<Map<String, Object>> pedidas = pedidas(1091);
		assertEquals(2, pedidas.size());
		assertEquals(90, ((Number) pedidas.get(0).get("dias")).intValue());
		assertEquals(10, ((Number) pedidas.get(1).get("dias")).intValue());
		// The second part's text names its own acquisition period.
		assertTrue(pedidas.get(1).get("texto").toString().endsWith("(aquisitivo 01/03/2015 a 29/02/2020)."));
		rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		// Both parts appear in the history.
		assertEquals(2, rc.getHistoricoRequisicoes().size());
		rc.visualizarDetalhes(rc.getHistoricoRequisicoes().get(0));
		assertEquals(1, tramiteDaMaria(rc));
	}

	@Test
	public void fruicaoDePlantaoComSubstitutoAutorizadaPeloChefe() throws Throwable {
		RequisicaoController rc = novaDaMaria("Fruição de plantão (escala de membros)");
		// Scale balances 3 and 2; asking 4 days on the first exceeds its 3 and is refused.
		assertEquals(Arrays.asList(3L, 2L), Arrays.asList(rc.getListEscalasMembro().get(0).getSaldoAtual(), rc.getListEscalasMembro().get(1).getSaldoAtual()));
		RhEscalaMembroEntity escala = rc.getListEscalasMembro().get(0);
		rc.setEscalaMembroSelecionada(escala);
		pedir(rc, 4);
		assertEquals("", rc.salvar());
		assertTrue(c.mensagens.toString(), c.mensagens.contains("Quantidade de dias informados maior que o saldo disponível."));
		// 3 days use the whole balance of the first scale.
		pedir(rc, 3);
		RhFuncionarioVO rui = rc.getListMembros().stream().filter(m -> m.getMatricula().equals(1092L)).findFirst().get();
		rc.setMembroSubstituto(rui);
		// selecionarMembro runs after choosing the substitute and before the substitution period
		// is set to the requisition's own dates.
		rc.selecionarMembro();
		rc.setInicioSubstituicao(rc.getRequisicao().getDataInicio());
		rc.setFimSubstituicao(rc.getRequisicao().getDataFim());
		rc.adicionarMembroSubstituto();
		assertEquals(1, rc.getListSubstitutos().size());
		assertEquals(c.mensagens.toString(), "toRequisicao", rc.salvar());
		// Only one requisition of the member exists at this point, so queryForObject finds a
		// single row.
		Long numero = c.jdbc.queryForObject("SELECT requisicaoportalrh FROM rhrequisicaoportalrh WHERE entidade = 900 AND matricula = 1001", Long.class);
		assertEquals(Long.valueOf(1092), c.jdbc.queryForObject("SELECT matricula FROM rhrequportalrhmembrosubstituto WHERE entidade = 900 AND requisicaoportalrh = ?", Long.class, numero));
		assertTrue(pedidas(1092).get(0).get("texto").toString().contains("Nome Substituto: Rui Substituto Exemplo"));

		// Authorization records a fruição linked to the chosen scale.
		assertEquals("E,A,D", autorizadaPeloPaulo(numero));
		assertEquals(Long.valueOf(escala.getEscalaMembro()), c.jdbc.queryForObject("SELECT escalamembro FROM rhescalamembrofruicao WHERE entidade = 900 AND requisicaoportalrh = ?",
				Long.class, numero));
		// With the first scale used up, a new fruição request lists only the other scale.
		assertEquals(1, novaDaMaria("Fruição de plantão (escala de membros)").getListEscalasMembro().size());
	}
}
