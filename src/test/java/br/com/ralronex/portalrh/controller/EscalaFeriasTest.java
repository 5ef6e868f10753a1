/*
 * Integration tests for vacation scales and schedules: an employee requests a period, the chief
 * approves or rejects requests, enters her subordinates' scale as a requisition, and views their
 * schedules. preparar saves the URLSERVICODATASNAP parameter and points it at a closed local port,
 * so calls to that service fail with a connection error. encerrar writes the saved value back.
 * Each test logs in as a different registration through ContextoLogin. reabrirEscalas runs before
 * and after each test, so requests, scale end dates and requisitions start open and empty.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEscalaFeriasEntity;
import br.com.ralronex.folha.domain.RhEscalaFeriasSolicitadaEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.portalrh.domain.vo.RhEscalaFeriasSolicitadasVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;

/**
 * Escalas de férias e agendamentos com o bloco das escalas de férias do exemplo: Ana (1102) chefia o Departamento de
 * Pessoal (1101), onde estão Bruno (1103) e Paula (1104); Carlos (1101) chefia a Secretaria (11) acima dele.
 * O DataSnap não responde aqui (URLSERVICODATASNAP aponta para uma porta fechada).
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class EscalaFeriasTest {

	/**
	 * EscalaFeriasController is created with new and given this provider by setter, instead of
	 * being autowired through c.controlador.
	 */
	@Autowired
	private AuthenticationProviderAise autenticacao;
	private ContextoLogin c;
	/**
	 * The original parameter value, or null when the parameter did not exist, so encerrar knows
	 * whether to insert it back.
	 */
	private String urlDataSnap;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
		reabrirEscalas();
		List<String> url = c.jdbc.queryForList("SELECT valor FROM parametrogeral WHERE modulo = '90' AND parametro = 'URLSERVICODATASNAP'", String.class);
		// Only the first value is kept; an empty result means there is nothing to restore.
		urlDataSnap = url.isEmpty() ? null : url.get(0);
		// Deleting first avoids a second row for the same module and parameter when the test value
		// is inserted.
		c.jdbc.update("DELETE FROM parametrogeral WHERE modulo = '90' AND parametro = 'URLSERVICODATASNAP'");
		// Port 9 on the loopback address: the connection fails at once instead of waiting on a
		// remote host.
		c.jdbc.update("INSERT INTO parametrogeral (modulo, parametro, valor) VALUES ('90', 'URLSERVICODATASNAP', 'http://127.0.0.1:9/datasnap/')");
	}

	@After
	public void encerrar() {
		reabrirEscalas();
		// The test value is always removed. The original comes back only if one was saved.
		c.jdbc.update("DELETE FROM parametrogeral WHERE modulo = '90' AND parametro = 'URLSERVICODATASNAP'");
		if (urlDataSnap != null) {
			c.jdbc.update("INSERT INTO parametrogeral (modulo, parametro, valor) VALUES ('90', 'URLSERVICODATASNAP', ?)", urlDataSnap);
		}
		c.release();
	}

	/** As escalas do exemplo em aberto, sem solicitações nem requisições da chefia. */
	private void reabrirEscalas() {
		// Clears dates, date of request, chosen chief and status for requests 1101–1199, which is
		// how an open request looks to the screens.
		c.jdbc.update("UPDATE rhescalaferiassolicitada SET datainicio = NULL, datafim = NULL, datasolicitacao = NULL,"
				+ " matriculasuperior = NULL, status = NULL WHERE escalaferiassolicitada BETWEEN 1101 AND 1199");
		// Scale 1102 closes 90 days from today again, undoing escalaEncerradaNaoAceitaSolicitacao.
		c.jdbc.update("UPDATE rhescalaferias SET datafim = current_date + 90 WHERE escalaferias = 1102");
		c.jdbc.update("DELETE FROM rhrequisicaoescalaferias WHERE entidade = 1 AND matricula IN (1103, 1104)");
		// Tramites go first: the subquery finds them through the requisitions that the next
		// statement deletes.
		c.jdbc.update("DELETE FROM rhrequisicaoportalrhtramite WHERE entidade = 1 AND requisicaoportalrh IN"
				+ " (SELECT requisicaoportalrh FROM rhrequisicaoportalrh WHERE entidade = 1 AND matricula = 1102 AND tiporequisicaoportalrh = 1101)");
		c.jdbc.update("DELETE FROM rhrequisicaoportalrh WHERE entidade = 1 AND matricula = 1102 AND tiporequisicaoportalrh = 1101");
	}

	private Map<String, Object> solicitacao(long id) {
		// Returns the raw row keyed by column name, so the tests can check the stored status,
		// chief and dates.
		return c.jdbc.queryForMap("SELECT * FROM rhescalaferiassolicitada WHERE escalaferiassolicitada = ?", id);
	}

	private static Date daquiA(int dias) {
		// Today plus the given days as a Date, built the same way for expected and actual values,
		// so the equality checks line up.
		return EloDateUtils.toDate(LocalDate.now().plusDays(dias));
	}

	/** Entra como o servidor e abre a solicitação na escala de período único (1101). */
	private EscalaFeriasServidorController abrirSolicitacao(String matricula) throws Throwable {
		// Logs in as the given registration. It finds the open request of scale 1101 and opens its
		// form; get throws if that request is missing.
		c.entrar(matricula, "portal123");
		EscalaFeriasServidorController escala = c.controlador(new EscalaFeriasServidorController());
		escala.iniciar();
		RhEscalaFeriasSolicitadaEntity aberta = escala.getEscalasSolicitadas().stream()
				.filter(e -> e.getEscalaFerias().getEscalaFerias() == 1101L).findFirst().get();
		assertEquals("toEscalaFeriasServidorCadastro", escala.solicitarEscala(aberta));
		return escala;
	}

	@Test
	public void servidorSolicitaPeriodoNaEscalaAberta() throws Throwable {
		EscalaFeriasServidorController escala = abrirSolicitacao("1103");
		// Both example scales, 1101 and 1102, are listed for this employee.
		assertEquals(Arrays.asList(1101L, 1102L), escala.getEscalasSolicitadas().stream()
				.map(e -> e.getEscalaFerias().getEscalaFerias()).sorted().collect(Collectors.toList()));
		// um período de 30 dias: a quantidade vem da escala e não se altera; a chefia é a da lotação
		assertEquals(Long.valueOf(30), escala.getQuantidadeDias());
		assertTrue(escala.desabilitarCampos());
		assertEquals(Long.valueOf(1102), escala.getChefia().getMatricula());
		escala.getEscalaSolicitada().setDataInicio(daquiA(5));
		escala.calcularDataFinal();
		// Start today+5 with 30 days counts the start day: 5 + 30 − 1 = 34, so the end is
		// today+34.
		assertEquals(daquiA(34), escala.getEscalaSolicitada().getDataFim());

		// The saved request of row 1102 gets status 'A' and chief 1102. After that, its action
		// button is hidden.
		assertEquals("toEscalaFeriasServidor", escala.salvarSolicitacao());
		Map<String, Object> linha = solicitacao(1102);
		assertEquals("A", linha.get("status"));
		assertEquals(1102L, ((Number) linha.get("matriculasuperior")).longValue());
		assertFalse(escala.renderizarBotaoAcao(escala.getEscalasSolicitadas().stream()
				.filter(e -> e.getEscalaFeriasSolicitada() == 1102L).findFirst().get()));
	}

	@Test
	public void solicitacaoSemDataOuComAPropriaChefiaFicaNaTela() throws Throwable {
		EscalaFeriasServidorController escala = abrirSolicitacao("1103");
		// No start date: the save stays on the form ("") and adds the first message.
		assertEquals("", escala.salvarSolicitacao());
		RhFuncionarioVO propria = new RhFuncionarioVO();
		propria.setMatricula(1103L);
		// Choosing the employee himself as chief is refused with the second message. The row keeps
		// a null status.
		escala.setChefia(propria);
		escala.getEscalaSolicitada().setDataInicio(daquiA(5));
		assertEquals("", escala.salvarSolicitacao());
		assertEquals(Arrays.asList("Informe a data de início", "A chefia não pode ser igual ao solicitante."), c.mensagens);
		assertNull(solicitacao(1102).get("status"));
	}

	@Test
	public void escalaEncerradaNaoAceitaSolicitacao() throws Throwable {
		// Scale 1102 ending yesterday makes its request Expirado and hides its action button. The
		// request of the open scale keeps its button.
		c.jdbc.update("UPDATE rhescalaferias SET datafim = current_date - 1 WHERE escalaferias = 1102");
		EscalaFeriasServidorController escala = abrirSolicitacao("1103");
		RhEscalaFeriasSolicitadaEntity encerrada = escala.getEscalasSolicitadas().stream()
				.filter(e -> e.getEscalaFerias().getEscalaFerias() == 1102L).findFirst().get();
		assertEquals("Expirado", encerrada.getSituacao());
		assertFalse(escala.renderizarBotaoAcao(encerrada));
		assertTrue(escala.renderizarBotaoAcao(escala.getEscalaSolicitada()));
	}

	@Test
	public void chefiaDefereUmaSolicitacaoEIndefereOutra() throws Throwable {
		// Bruno escolheu Ana como chefia; Paula não escolheu chefia e chega a Ana pela lotação
		c.jdbc.update("UPDATE rhescalaferiassolicitada SET datainicio = current_date + 5, datafim = current_date + 34,"
				+ " status = 'A', matriculasuperior = 1102 WHERE escalaferiassolicitada = 1102");
		// This request has status 'A' but no chosen chief; the test expects it among the chief's
		// requests anyway.
		c.jdbc.update("UPDATE rhescalaferiassolicitada SET datainicio = current_date + 40, datafim = current_date + 69,"
				+ " status = 'A' WHERE escalaferiassolicitada = 1103");
		c.entrar("1102", "portal123");
		ConferenciaEscalasController conferencia = c.controlador(new ConferenciaEscalasController());
		conferencia.iniciar();
		// Scale 1101 is chosen for the details. Scale 1102 must also be listed for this chief.
		RhEscalaFeriasEntity escala = conferencia.getEscalas().stream().filter(e -> e.getEscalaFerias() == 1101L).findFirst().get();
		assertTrue(conferencia.getEscalas().stream().anyMatch(e -> e.getEscalaFerias() == 1102L));
		conferencia.setEscalaSelecionada(escala);
		assertEquals("toDetalhesConferenciaEscalas", conferencia.abrirDetalhes());
		List<RhEscalaFeriasSolicitadasVO> detalhes = conferencia.getDetalhesEscala();
		assertEquals(Arrays.asList("Bruno Exemplo Costa", "Paula Exemplo Rocha"),
				detalhes.stream().map(RhEscalaFeriasSolicitadasVO::getNome).collect(Collectors.toList()));
		// Pending requests show the approve and reject buttons.
		assertTrue(conferencia.renderizarBotoes(detalhes.get(0)));

		conferencia.setEscalaSolicitadaSelecionada(detalhes.get(0));
		conferencia.deferir();
		conferencia.setEscalaSolicitadaSelecionada(detalhes.get(1));
		conferencia.indeferir();
		// Approval sets 'D' and keeps the dates. Rejection sets 'I' and clears both dates.
		assertEquals("D", solicitacao(1102).get("status"));
		assertTrue(solicitacao(1102).get("datainicio") != null);
		assertEquals("I", solicitacao(1103).get("status"));
		assertNull(solicitacao(1103).get("datainicio"));
		assertNull(solicitacao(1103).get("datafim"));
	}

	@Test
	public void chefiaLancaAEscalaDosSubordinadosESalva() throws Throwable {
		c.entrar("1102", "portal123");
		EscalaFeriasController escala = new EscalaFeriasController();
		escala.setAuthenticationProviderAise(autenticacao);
		escala.iniciar();
		assertEquals(Arrays.asList("Bruno Exemplo Costa", "Paula Exemplo Rocha"), escala.getFuncionarios().stream()
				.map(f -> f.getRhPessoa().getId().getPessoa().getNome()).sorted().collect(Collectors.toList()));
		RhFuncionarioEntity bruno = escala.getFuncionarios().stream().filter(f -> f.getId().getMatricula() == 1103L).findFirst().get();
		escala.novaRequisicao(bruno);
		escala.adicionarRequisicaoEscala();
		escala.setDataInicio(daquiA(30));
		escala.setDataFim(daquiA(20));
		escala.adicionarRequisicaoEscala();
		// The first add without dates gives two messages. The second, with the end 20 days before
		// the start, gives the third.
		assertEquals(Arrays.asList("Informar data início.", "Informar data fim.", "Data fim não pode ser menor que a data início."), c.mensagens);
		escala.setQtdDias(15L);
		escala.atualizarDataFimQtdDias();
		// 15 days from today+30, counting the start day: 30 + 15 − 1 = 44.
		assertEquals(daquiA(44), escala.getDataFim());
		escala.adicionarRequisicaoEscala();
		// After the three attempts, only the valid period was added.
		assertEquals(1, escala.getListRequisicoesEscalaFuncionario().size());
		escala.salvar();
		Long numero = escala.getRequisicao().getId().getRequisicao();
		// A saved requisition is not yet released for processing: podeprocessar 'N'.
		assertEquals("N", c.jdbc.queryForObject("SELECT podeprocessar FROM rhrequisicaoportalrh WHERE entidade = 1 AND requisicaoportalrh = ?", String.class, numero));
		assertEquals(Long.valueOf(15), c.jdbc.queryForObject("SELECT qtddias FROM rhrequisicaoescalaferias WHERE entidade = 1 AND requisicaoportalrh = ?", Long.class, numero));
		// salvar de novo mantém os períodos na requisição
		escala.salvar();
		assertEquals(Long.valueOf(15), c.jdbc.queryForObject("SELECT qtddias FROM rhrequisicaoescalaferias WHERE entidade = 1 AND requisicaoportalrh = ?", Long.class, numero));
		// com dois períodos, a visita seguinte traz o rascunho; um período sai da tabela e o envio é o desse rascunho
		escala.setDataInicio(daquiA(60));
		escala.setDataFim(daquiA(69));
		escala.setQtdDias(10L);
		escala.adicionarRequisicaoEscala();
		escala.salvar();
		// A new controller stands for the next visit. novaRequisicao loads the saved draft, with
		// the same number and both periods.
		escala = new EscalaFeriasController();
		escala.setAuthenticationProviderAise(autenticacao);
		escala.iniciar();
		escala.novaRequisicao(bruno);
		assertEquals(numero, escala.getRequisicao().getId().getRequisicao());
		assertEquals(2, escala.getListRequisicoesEscalaFuncionario().size());
		// Removing one period leaves one, which is what the final send carries.
		escala.removerEscala(escala.getListRequisicoesEscalaFuncionario().get(0));
		assertEquals(1, escala.getListRequisicoesEscalaFuncionario().size());
		// o envio passa pelo DataSnap (o stand-in)
		c.jdbc.update("UPDATE parametrogeral SET valor = ? WHERE modulo = '90' AND parametro = 'URLSERVICODATASNAP'", urlDataSnap);
		escala.salvarEnviar();
		// string_agg over every requisition of this chief and type equals "S" only if there is
		// exactly one, released for processing. Two released rows would give "S,S".
		assertEquals("S", c.jdbc.queryForObject("SELECT string_agg(podeprocessar, ',') FROM rhrequisicaoportalrh"
				+ " WHERE entidade = 1 AND matricula = 1102 AND tiporequisicaoportalrh = 1101", String.class));
	}

	@Test
	public void chefiaVeAgendamentosDasSuasLotacoes() throws Throwable {
		c.entrar("1102", "portal123");
		ConsultaAgendamentosFuncionariosController agendamentos = c.controlador(new ConsultaAgendamentosFuncionariosController());
		try {
			// iniciar ends with the connection error, yet the lists asserted below are already
			// filled.
			agendamentos.iniciar();
			fail("o DataSnap não responde");
		} catch (BaseException e) {
			assertEquals("Não foi possível conectar com o serviço DataSnap.", e.getMessage());
		}
		// Vacation programming lists only 1103, and leaves list only 1104.
		assertEquals(Arrays.asList("Bruno Exemplo Costa"), agendamentos.getProgramacaoFerias().stream().map(p -> p.getNome()).collect(Collectors.toList()));
		assertEquals(Arrays.asList("Paula Exemplo Rocha"), agendamentos.getAfastamentosFuncionarios().stream().map(a -> a.getNome()).collect(Collectors.toList()));
		// filtrar de novo troca a lista; no mês seguinte não há férias
		agendamentos.carregarFerias();
		assertEquals(1, agendamentos.getProgramacaoFerias().size());
		// The next calendar month, from its first to its last day, has no vacation for these
		// employees.
		agendamentos.setInicio(EloDateUtils.toDate(LocalDate.now().withDayOfMonth(1).plusMonths(1)));
		agendamentos.setFim(EloDateUtils.toDate(LocalDate.now().withDayOfMonth(1).plusMonths(2).minusDays(1)));
		agendamentos.carregarFerias();
		assertTrue(agendamentos.getProgramacaoFerias().isEmpty());
	}

	@Test
	public void superiorVeAgendamentosDeUmaLotacaoAbaixo() throws Throwable {
		c.entrar("1101", "portal123");
		ConsultaAgendamentosHierarquiaController hierarquia = c.controlador(new ConsultaAgendamentosHierarquiaController());
		hierarquia.iniciar();
		// The chief of the secretariat sees his own unit "11" and the department "1101" below it,
		// in that order. Index 1 is the department.
		assertEquals(Arrays.asList("11", "1101"), hierarquia.getLotacoes().stream().map(l -> l.getId().getLotacao()).collect(Collectors.toList()));
		RhLotacaoEntity departamento = hierarquia.getLotacoes().get(1);
		try {
			// The service call fails with the connection error after the selection is recorded.
			hierarquia.consultarAgendamentos(departamento);
			fail("o DataSnap não responde");
		} catch (BaseException e) {
			assertEquals("Não foi possível conectar com o serviço DataSnap.", e.getMessage());
		}
		assertEquals(departamento, hierarquia.getLotacaoSelecionada());
		// The department's vacation and leave lists are filled even though the call ended with the
		// connection error.
		assertEquals(Arrays.asList("Bruno Exemplo Costa"), hierarquia.getProgramacaoFerias().stream().map(p -> p.getNome()).collect(Collectors.toList()));
		assertEquals(Arrays.asList("Paula Exemplo Rocha"), hierarquia.getAfastamentosFuncionarios().stream().map(a -> a.getNome()).collect(Collectors.toList()));
	}
}
