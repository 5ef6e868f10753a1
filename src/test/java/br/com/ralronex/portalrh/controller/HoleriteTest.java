/*
 * Exercises the payslip screens end to end against the sample database. Each test logs in through
 * c.entrar, wraps a controller with c.controlador, drives its buttons, and then reads the mock
 * response, the faces messages or the tables directly through c.jdbc. Printing writes into the
 * shared response, so pdf() inflates the compressed streams to search the page text, and the
 * response must be un-committed and reset between prints. Reports from the external report service
 * are checked through comDataSnap, which points the stored service URL at a local HTTP server that
 * records every request. preparar and encerrar clear the view log and re-hold the June 2026 sheet,
 * so each test starts from the same rows.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.InflaterInputStream;


import com.sun.net.httpserver.HttpServer;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.util.StreamUtils;

import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.domain.RhFechamentoContabilEntity;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.command.CommandCarregarRhControleHolerite;
import br.com.ralronex.portalrh.domain.vo.RelMasterHoleriteVO;
import br.com.ralronex.spring.SpringContext;

/**
 * Holerites com os dados do exemplo (bloco dos holerites de exemplo.sql): a grade e a impressão do
 * Comprovante de Pagamento, o controle de liberação e as visualizações. A impressão
 * pela página para na verificação do registro; a do conteúdo segue pela entrada de tentativas.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class HoleriteTest {

	/**
	 * Rebuilt before every test and released after it; all database access, login, messages and
	 * the captured response in these tests go through it.
	 */
	private ContextoLogin c;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
		// Views logged by botaoImprimirII land in rhlogconsultaholerite, and two tests expect a
		// count of exactly one. Earlier rows for both registrations, and rows with no
		// registration, are removed first.
		c.jdbc.update("DELETE FROM rhlogconsultaholerite WHERE matricula IN (101, 801) OR matricula IS NULL");
	}

	@After
	public void encerrar() {
		// Repeats the cleanup and sets the June 2026 employee sheet back to held, undoing the
		// salvar in controleLiberaEReteAFolha. Otherwise a later listing for 101 would also show
		// "6 Folha Normal 4005.00" and the exact list equalities in other tests would fail.
		c.jdbc.update("DELETE FROM rhlogconsultaholerite WHERE matricula IN (101, 801) OR matricula IS NULL");
		c.jdbc.update("UPDATE rhcontroleholeriteportalrh SET liberado = 'NAO' WHERE anocompetencia = 2026 AND mescompetencia = 6"
				+ " AND tiposervidor = 'FUNCIONARIO'");
		c.release();
	}

	/**
	 * Asserts that the login leads to the main page, then wraps a new controller and calls
	 * iniciar, which fills the year list and the payslip list read by folhas and folha.
	 */
	private RelHoleriteController holerites(String usuario) throws Throwable {
		assertEquals("toPrincipal", c.entrar(usuario, "portal123"));
		RelHoleriteController controle = c.controlador(new RelHoleriteController());
		controle.iniciar();
		return controle;
	}

	private static List<String> folhas(RelHoleriteController controle) {
		// Each payslip becomes "month description net". For example, month 8, "Folha Normal" and
		// 4228.75 give "8 Folha Normal 4228.75", so a whole listing, in the controller's order, is
		// compared with one list equality.
		return controle.getListaRel().stream().map(h -> h.getMes() + " " + h.getTipoFolhaDesc() + " " + h.getTotalLiquido())
				.collect(Collectors.toList());
	}

	private static RelMasterHoleriteVO folha(RelHoleriteController controle, long mes, long tipoFolha) {
		// Picks the payslip by month and sheet type. get() throws NoSuchElementException when the
		// listing lacks it, so the test fails at the lookup rather than inside the print call.
		return controle.getListaRel().stream().filter(h -> h.getMes() == mes && h.getTipoFolha() == tipoFolha).findFirst().get();
	}

	private String pdf() {
		// The print must be sent inline, not as a download.
		assertTrue(c.resposta.getHeader("Content-disposition").startsWith("inline"));
		// ISO-8859-1 maps each byte to exactly one char, so an index in this string is also a byte
		// offset in the response body, which the slicing below relies on.
		String pdf = new String(c.resposta.getContentAsByteArray(), StandardCharsets.ISO_8859_1);
		assertTrue(pdf.startsWith("%PDF"));
		// o texto das páginas, dos fluxos comprimidos (FlateDecode) do PDF
		StringBuilder texto = new StringBuilder();
		Matcher fluxo = Pattern.compile("stream\\r?\\n").matcher(pdf);
		while (fluxo.find()) {
			// Each slice runs from just after a "stream" line break to the next "endstream" and is
			// inflated; the text of all slices is concatenated, so a search can match any page.
			try (InputStream in = new InflaterInputStream(new ByteArrayInputStream(c.resposta.getContentAsByteArray(), fluxo.end(),
					pdf.indexOf("endstream", fluxo.end()) - fluxo.end()))) {
				texto.append(new String(StreamUtils.copyToByteArray(in), StandardCharsets.ISO_8859_1));
			} catch (IOException e) {
				// fluxo que não é texto comprimido
			}
		}
		return texto.toString();
	}

	@Test
	public void servidorVeAsFolhasLiberadasEImprime() throws Throwable {
		RelHoleriteController controle = holerites("101");
		assertEquals(Arrays.asList(2026L, 2025L), controle.getExercicios());
		assertEquals(Arrays.asList("8 Folha Normal 4228.75", "8 Férias 1387.50", "8 Folha Complementar - 2 311.50", "8 Adiantamento 0.00",
				"7 Folha Normal 4228.75"), folhas(controle));
		assertTrue(controle.getRenderizarBotaoFichaAnual());
		assertTrue(controle.isMultiploVinculo());

		// a página: a verificação do registro recusa e sai a mensagem; a visualização fica registrada
		controle.botaoImprimirII(folha(controle, 8, 801), false);
		// The PDF carries only the not-available notice, yet the view is still logged, once, for
		// registration 101, August 2026, sheet 801.
		assertTrue(pdf().contains("Holerite ainda não disponível"));
		assertEquals(Integer.valueOf(1), c.jdbc.queryForObject("SELECT count(*) FROM rhlogconsultaholerite WHERE matricula = 101"
				+ " AND exercicio = 2026 AND mes = 8 AND tipofolha = 801", Integer.class));

		// as tentativas: o holerite preenchido pelo portal
		c.resposta.setCommitted(false);
		c.resposta.reset();
		// Sheet 802 printed with "F" yields the combined normal and vacation slip. The checks
		// cover name, competence, heading, lines and totals, in Brazilian format with dot
		// thousands and comma decimals.
		c.controlador(new TentativaHoleriteController()).imprimir(controle, folha(controle, 8, 802), "F");
		String texto = pdf();
		for (String esperado : Arrays.asList("Maria Exemplo da Silva", "Agosto/2026", "FOLHA NORMAL/FERIAS", "Vencimento Base", "4.500,00",
				"Terço Constitucional de Férias", "1.500,00", "6.600,00", "5.616,25")) {
			assertTrue(esperado, texto.contains(esperado));
		}
		c.resposta.setCommitted(false);
		c.resposta.reset();
		// With "C", sheet 803 prints as normal plus the second complementary sheet, with its own
		// lines and totals.
		c.controlador(new TentativaHoleriteController()).imprimir(controle, folha(controle, 8, 803), "C");
		texto = pdf();
		for (String esperado : Arrays.asList("Normal + Complementar - 2", "Diferença Salarial", "350,00", "5.450,00", "4.540,25")) {
			assertTrue(esperado, texto.contains(esperado));
		}
		c.resposta.setCommitted(false);
		c.resposta.reset();
		// Sheet 804, listed above with net 0.00, prints only the no-content notice.
		c.controlador(new TentativaHoleriteController()).imprimir(controle, folha(controle, 8, 804), "");
		assertTrue(pdf().contains("não possui conteúdo"));
	}

	@Test
	public void filtrosEOutraMatricula() throws Throwable {
		RelHoleriteController controle = holerites("101");
		// Builds the month filter, newest first: 8, then 7.
		controle.atualizarFiltroCompetenciaTipoFolha();
		assertEquals(Arrays.asList(8L, 7L), controle.getListaCompetencia().stream().map(v -> v.getMes()).collect(Collectors.toList()));
		controle.setCompetenciaSelecionada(controle.getListaCompetencia().get(0));
		// Choosing month 8 loads its four sheet types in code order.
		controle.atualizarFiltroTipoFolha();
		assertEquals(Arrays.asList(801L, 802L, 803L, 804L),
				controle.getTiposFolhaImprimirHolerite().stream().map(t -> t.getId().getTipoFolha()).collect(Collectors.toList()));
		controle.setTipoFolhaSelecionada(null);
		// With no sheet type selected, the print is refused with exactly one message.
		controle.botaoImprimir();
		assertEquals(1, c.mensagens.size());

		// Switching to contract 801 reloads the listing with that contract's only payslip, July.
		controle.botaoEscolherFuncionario(controle.getListaContrato().stream().filter(m -> m.getCodigo() == 801).findFirst().get());
		assertEquals(Arrays.asList("7 Folha Normal 1602.00"), folhas(controle));
	}

	@Test
	public void estagiarioVeOsPagamentosImprimeEAbreAsVisualizacoes() throws Throwable {
		RelHoleriteController controle = holerites("98765432100");
		// The intern signs in by CPF and sees only normal sheets, one per month.
		assertEquals(Arrays.asList("8 Folha Normal 1140.00", "7 Folha Normal 1140.00"), folhas(controle));
		controle.atualizarFiltroCompetenciaTipoFolha();
		assertEquals(Arrays.asList("Agosto", "Julho"), controle.getListaCompetencia().stream().map(v -> v.getCompetencia()).collect(Collectors.toList()));

		// a página para na verificação do registro, como a do servidor; as tentativas imprimem os pagamentos
		controle.botaoImprimirII(folha(controle, 8, 801), false);
		assertTrue(pdf().contains("Holerite ainda não disponível"));
		c.resposta.setCommitted(false);
		c.resposta.reset();
		// An empty third argument prints the intern's August payment. A stipend of 1.200,00 minus
		// the 60,00 transport line gives the 1.140,00 net, matching the listing's 1140.00.
		c.controlador(new TentativaHoleriteController()).imprimir(controle, folha(controle, 8, 801), "");
		String texto = pdf();
		for (String esperado : Arrays.asList("João Exemplo Pereira", "Agosto/2026", "Bolsa Estágio", "1.200,00", "Auxílio Transporte", "60,00", "1.140,00")) {
			assertTrue(esperado, texto.contains(esperado));
		}

		ConsultaVisualizacaoHoleriteController consulta = c.controlador(new ConsultaVisualizacaoHoleriteController());
		consulta.iniciar();
		// The view-report controller offers the same two years, newest first.
		assertEquals(Arrays.asList(2026L, 2025L), consulta.getExercicios());
	}

	@Test
	public void controleLiberaEReteAFolha() throws Throwable {
		assertEquals("toPrincipal", c.entrar("101", "portal123"));
		ControleHoleriteController controle = c.controlador(new ControleHoleriteController());
		controle.iniciar();
		controle.getFiltro().setExercicio(2026L);
		controle.getFiltro().setMes(null);
		controle.buscarControlesHolerite();
		// A search with the year set but no month leaves only the required-month message.
		assertEquals(Arrays.asList("O mês é obrigatório."), c.mensagens);

		controle.getFiltro().setMes(6L);
		controle.buscarControlesHolerite();
		// Each control row becomes "server type, sheet type, flag". June 2026 has just one row:
		// employees on sheet 801, still held.
		List<String> controles = controle.getControleHolerites().stream()
				.map(ch -> ch.getId().getTipoServidor() + " " + ch.getId().getRhTipoFolha().getId().getTipoFolha() + " " + ch.getLiberado())
				.collect(Collectors.toList());
		assertEquals(Arrays.asList("FUNCIONARIO 801 NAO"), controles);
		RhControleHoleritePortalRhEntity retida = controle.getControleHolerites().get(0);
		controle.buscarFolhaPagamento(retida);
		// Loading that control's payroll lists one employee.
		assertEquals(1, controle.getFolhaPagamento().getFuncionarios().size());

		retida.setLiberado("SIM");
		// Saving with SIM releases the sheet, so a fresh listing for 101 then includes the June
		// payslip with net 4005.00.
		controle.salvar(retida);
		assertTrue(folhas(holerites("101")).contains("6 Folha Normal 4005.00"));
	}

	@Test
	public void consultaQuemVisualizou() throws Throwable {
		RelHoleriteController holerites = holerites("101");
		// Logs one view of sheet 801 for August, so the search below has something to find.
		holerites.botaoImprimirII(folha(holerites, 8, 801), false);
		ConsultaVisualizacaoHoleriteController consulta = c.controlador(new ConsultaVisualizacaoHoleriteController());
		consulta.iniciar();
		consulta.setExercicio(2026L);
		consulta.setMesFiltro(8L);
		consulta.setTipoFolha(tipo(consulta.getListaRhTipoFolha(), 801L));
		consulta.setVisualizado(true);
		consulta.pesquisar();
		// Exactly one viewer, since preparar cleared the log.
		assertEquals(1, consulta.getConsultasHolerite().size());
		assertEquals("Maria Exemplo da Silva Visualizado", consulta.getConsultasHolerite().get(0).getNome() + " " + consulta.getConsultasHolerite().get(0).getSituacao());
		consulta.setVisualizado(false);
		consulta.setTipoFolha(tipo(consulta.getListaRhTipoFolha(), 802L));
		// With visualizado false on sheet 802, which no one opened here, the result lists those
		// who have not viewed it and must not be empty.
		consulta.pesquisar();
		assertFalse(consulta.getConsultasHolerite().isEmpty());
	}

	/**
	 * As impressões pelo DataSnap (holerite unificado, ficha financeira anual, recibo de férias), com o
	 * endereço do DataSnap apontado para um servidor do teste que guarda cada pedido e responde um PDF.
	 */
	private List<String> comDataSnap(Execucao execucao) throws Throwable {
		List<String> pedidos = new ArrayList<>();
		// Port 0 lets the system pick a free port, which is read back from getAddress when the URL
		// is stored.
		HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		servidor.createContext("/", troca -> {
			// Each request is recorded as "METHOD path body" without the "/ds/" prefix. A GET with
			// no body therefore ends in a space, as in "GET GetRelatorioReciboFerias/1/101/2026/8
			// ".
			pedidos.add(troca.getRequestMethod() + " " + troca.getRequestURI().getPath().replace("/ds/", "") + " "
					+ new String(StreamUtils.copyToByteArray(troca.getRequestBody()), StandardCharsets.UTF_8));
			// The QR code call gets a JSON result holding one empty string; every other path gets
			// a short body starting with %PDF, which the tests compare with the response.
			byte[] corpo = (troca.getRequestURI().getPath().contains("updateGerarQrCode") ? "{\"result\":[\"\"]}" : "%PDF-1.4 DataSnap")
					.getBytes(StandardCharsets.UTF_8);
			troca.sendResponseHeaders(200, corpo.length);
			troca.getResponseBody().write(corpo);
			troca.close();
		});
		servidor.start();
		// The current URL is kept, or null when there is no row, so the finally block can put it
		// back.
		String anterior = c.jdbc.queryForList("SELECT valor FROM parametrogeral WHERE modulo = '90' AND parametro = 'URLSERVICODATASNAP'",
				String.class).stream().findFirst().orElse(null);
		// Deleting before inserting leaves exactly one row for the parameter, whatever was there
		// before.
		c.jdbc.update("DELETE FROM parametrogeral WHERE modulo = '90' AND parametro = 'URLSERVICODATASNAP'");
		c.jdbc.update("INSERT INTO parametrogeral (modulo, parametro, valor) VALUES ('90', 'URLSERVICODATASNAP', ?)",
				"http://127.0.0.1:" + servidor.getAddress().getPort() + "/ds/");
		try {
			execucao.executar();
			return pedidos;
		} finally {
			// Stopping the server and restoring the URL run even when the action or its assertions
			// throw.
			servidor.stop(0);
			c.jdbc.update("UPDATE parametrogeral SET valor = ? WHERE modulo = '90' AND parametro = 'URLSERVICODATASNAP'", anterior);
		}
	}

	/**
	 * Lets the action passed to comDataSnap throw checked exceptions, which Runnable would not
	 * allow; method references such as controle::imprimirFichaFinanceira fit it.
	 */
	private interface Execucao {
		void executar() throws Throwable;
	}

	@Test
	public void holeriteUnificadoPeloDataSnap() throws Throwable {
		// Setting the custom payslip report to 500 sends the unified print through the report
		// service; the finally block sets it back to 0.
		c.jdbc.update("UPDATE rhparametroportalrh SET valor = '500' WHERE entidade = 1 AND parametro = 'RELATORIO_HOLERITE_PERSONALIZADO'");
		try {
			RelHoleriteController controle = holerites("101");
			List<String> pedidos = comDataSnap(() -> controle.imprimirSomandoFolhaComplementar(folha(controle, 8, 803)));
			// The first request registers the QR code with entity, registration, year, month and
			// sheet. The second posts report 500 with the registration filter, grouping by sheet
			// type and month 8.
			assertEquals("GET updateGerarQrCode/1/101/2026/8/803 ", pedidos.get(0));
			assertTrue(pedidos.get(1), pedidos.get(1).startsWith("POST EmiteRelatorio {"));
			for (String esperado : Arrays.asList("\"relatorio\":500", "\"filtro\":\"ff.matricula=101\"", "PAgrupaTipoFolha=true", "var_Competencia=8")) {
				assertTrue(esperado, pedidos.get(1).contains(esperado));
			}
			// The service's body reaches the response unchanged.
			assertEquals("%PDF-1.4 DataSnap", c.resposta.getContentAsString());
		} finally {
			c.jdbc.update("UPDATE rhparametroportalrh SET valor = '0' WHERE entidade = 1 AND parametro = 'RELATORIO_HOLERITE_PERSONALIZADO'");
		}
	}

	@Test
	public void fichaFinanceiraDoExercicio() throws Throwable {
		RelHoleriteController controle = holerites("101");
		assertEquals(Arrays.asList("Ficha financeira anual", "Ficha financeira resumida"),
				controle.getModelosFichaRegistro().stream().map(m -> m.getDescricao()).collect(Collectors.toList()));
		// Selects the second model, the summary sheet.
		controle.setModeloFichaRegistroSelecionado(controle.getModelosFichaRegistro().get(1));
		List<String> pedidos = comDataSnap(controle::imprimirFichaFinanceira);
		// A single request: the summary is posted as report 111 with emission sequence 2, year
		// 2026, the mask 99.99 and the registration filter in both f. and mp. forms.
		assertEquals(1, pedidos.size());
		for (String esperado : Arrays.asList("POST EmiteRelatorio {", "\"relatorio\":111", "\"sequenciaTipoEmissao\":2", "\"filtro\":\"f.matricula=101\"",
				"PExercicioInicial=2026", "MascaraLotacao=99.99", "(mp.matricula=101)")) {
			assertTrue(esperado + " em " + pedidos.get(0), pedidos.get(0).contains(esperado));
		}
		assertEquals("%PDF-1.4 DataSnap", c.resposta.getContentAsString());
	}

	/** O fechamento contábil posto numa linha da ficha financeira é gravado com ela (a transação é desfeita). */
	@Test
	public void fichaFinanceiraGravaOFechamentoContabil() {
		new TransactionTemplate(SpringContext.getBean(PlatformTransactionManager.class)).execute(status -> {
			// Marked before any change, so the whole transaction, including the nulling and the
			// flush, is undone when execute returns.
			status.setRollbackOnly();
			Session sessao = SpringContext.getBean(SessionFactory.class).getCurrentSession();
			String competencia = " where entidade = 1 and anocompetencia = 2026 and mescompetencia = 7 and matricula = 101";
			// Clearing the column on all July 2026 rows of 101 first makes the count below measure
			// only the row set here.
			sessao.createSQLQuery("update rhfichafinanceira set fechamentocontabil = null" + competencia).executeUpdate();
			// setMaxResults(1) keeps uniqueResult from throwing when 101 has several July rows.
			RhFichaFinanceiraEntity ficha = (RhFichaFinanceiraEntity) sessao.createQuery("from RhFichaFinanceira f where f.id.entidade.id = 1"
					+ " and f.id.anoCompetencia = 2026 and f.id.mesCompetencia = 7 and f.id.matricula = 101").setMaxResults(1).uniqueResult();
			// Expects a single closure for July 2026; uniqueResult throws if there are several.
			ficha.setRhFechamentoContabil((RhFechamentoContabilEntity) sessao.createQuery("from RhFechamentoContabil f"
					+ " where f.id.anoCompetencia = 2026 and f.id.mesCompetencia = 7").uniqueResult());
			// Sends the update to the database inside the open transaction, so the native count
			// sees it before the rollback.
			sessao.flush();
			assertEquals(1, ((Number) sessao.createSQLQuery("select count(*) from rhfichafinanceira" + competencia
					+ " and fechamentocontabil = 800").uniqueResult()).intValue());
			return null;
		});
	}

	@Test
	public void controleDoHoleriteDoFuncionario() throws Throwable {
		CommandCarregarRhControleHolerite comando = SpringContext.getBean(CommandCarregarRhControleHolerite.class);
		RelMasterHoleriteVO holerite = new RelMasterHoleriteVO();
		holerite.setEntidade(1L);
		holerite.setAno(2026L);
		holerite.setMes(8L);
		holerite.setTipoFolha(801L);
		comando.setControleHoleriteVo(holerite);
		// The command reads entity, year, month and sheet type from the VO and loads the matching
		// release control; for August 2026, sheet 801, that control is the employee one.
		comando.execute();
		assertEquals(TipoServidorEnum.FUNCIONARIO, comando.getControleHolerite().getId().getTipoServidor());
	}

	@Test
	public void reciboDeFerias() throws Throwable {
		RelHoleriteController controle = holerites("101");
		assertTrue(controle.renderizarImpressaoReciboFerias());
		List<String> pedidos = comDataSnap(() -> controle.imprimirRecibo(folha(controle, 8, 802)));
		// The receipt is one GET with entity, registration, year and month, and no sheet type.
		assertEquals(Arrays.asList("GET GetRelatorioReciboFerias/1/101/2026/8 "), pedidos);
		assertEquals("%PDF-1.4 DataSnap", c.resposta.getContentAsString());
	}

	@Test
	public void reciboDeFeriasDoContratoEscolhido() throws Throwable {
		RelHoleriteController controle = holerites("101");
		controle.botaoEscolherFuncionario(controle.getListaContrato().stream().filter(m -> m.getCodigo() == 801).findFirst().get());
		// After choosing 801, the first payslip is July, so the path carries 801 and 7 instead of
		// 101 and 8.
		List<String> pedidos = comDataSnap(() -> controle.imprimirRecibo(controle.getListaRel().get(0)));
		assertEquals(Arrays.asList("GET GetRelatorioReciboFerias/1/801/2026/7 "), pedidos);
	}

	private static RhTipoFolhaEntity tipo(List<RhTipoFolhaEntity> tipos, Long codigo) {
		// The codes are compared with equals. 801 lies outside the Long cache of -128 to 127, so
		// == on two boxed values could compare different objects and miss the match.
		return tipos.stream().filter(t -> t.getId().getTipoFolha().equals(codigo)).findFirst().get();
	}
}
