/*
 * Integration tests that drive the duty-roster controllers the way their pages do, against the
 * Spring context and the database. Each test logs in by CPF and creates a controller with new. It
 * hands the controller the authentication provider bean, calls iniciar(), then uses the same
 * setters and actions a page would. Results are checked in three places: controller state, the
 * ordered list of user messages, and rows read back with SQL. limpar() runs before and after every
 * test, so each test starts from the seeded rows whatever ran or failed before it.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.folha.domain.RhPlantaoReqMembroSubstituicaoEntity;
import br.com.ralronex.folha.enumerator.TrimestreEnum;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;
import br.com.ralronex.portalrh.domain.vo.RhEscalaMembroVO;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;

/**
 * O plantão dos membros com os dados do exemplo: Carlos (1201, coordenador da Regional Norte) e Ana
 * (1202), a escala comprovada de Carlos (1201, saldos 2 de fruição e 1 de indenização) e a de Ana
 * por comprovar (1202). Os avisos por e-mail passam pelo DataSnap, que os testes não exigem: as
 * gravações são conferidas no banco.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class PlantaoMembrosTest {

	private static final String CPF_CARLOS = "12312012073";
	private static final String CPF_ANA = "12312012154";

	private ContextoLogin c;

	/**
	 * Cleaning on entry as well as on exit covers a run that stopped before encerrar(), whose
	 * leftover rows would change the counts asserted below.
	 */
	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
		limpar();
	}

	@After
	public void encerrar() {
		// limpar() goes first because it still issues SQL, which must happen before release().
		limpar();
		c.release();
	}

	/** Devolve as linhas dos membros do exemplo ao estado do exemplo. */
	private void limpar() {
		// The subquery picks every requerimento of matrículas 1201 and 1202 and is shared by the
		// next two deletes.
		String membros = " IN (SELECT requerimento FROM rhplantaorequerimento WHERE entidade = 1 AND matricula IN (1201, 1202))";
		// Substitutions are deleted before the requerimentos because this subquery reads
		// rhplantaorequerimento; in the other order it would find no rows and the substitutions
		// would stay behind.
		c.jdbc.update("DELETE FROM rhplantaoreqmembrosubs WHERE requerimento" + membros);
		c.jdbc.update("DELETE FROM rhplantaorequerimento WHERE requerimento" + membros);
		c.jdbc.update("DELETE FROM rhplantaoindenizarequerimento WHERE entidade = 1 AND matricula IN (1201, 1202)");
		// Rows tied to seeded roster 1201 are kept; IS DISTINCT FROM also removes rows whose
		// escalamembro is null, which a plain <> would skip.
		c.jdbc.update("DELETE FROM rhescalamembroextrato WHERE entidade = 1 AND matricula IN (1201, 1202) AND escalamembro IS DISTINCT FROM 1201");
		// Runs before the roster delete below, because its subquery reaches proofs through
		// rhescalamembro rows that are about to go; seeded proof 1201 stays.
		c.jdbc.update("DELETE FROM rhescalamembrocomprovacao WHERE escalamembrocomprovacao <> 1201 AND escalamembro IN"
				+ " (SELECT escalamembro FROM rhescalamembro WHERE entidade = 1 AND matricula IN (1201, 1202))");
		// Only rosters added by tests go, such as 1290; seeded rosters 1201 and 1202 stay.
		c.jdbc.update("DELETE FROM rhescalamembro WHERE entidade = 1 AND matricula IN (1201, 1202) AND escalamembro NOT IN (1201, 1202)");
		// membroComprovaPlantaoRealizado moves roster 1202 from situacao 1 to 2; this puts it back
		// so the proof can be made again.
		c.jdbc.update("UPDATE rhescalamembro SET situacao = 1 WHERE escalamembro = 1202");
	}

	/**
	 * Takes a 1-based month and passes month - 1 because GregorianCalendar counts months from 0:
	 * data(2030, 4, 6) is 6 April 2030 at local midnight.
	 */
	private static Date data(int ano, int mes, int dia) {
		return new GregorianCalendar(ano, mes - 1, dia).getTime();
	}

	/**
	 * Controllers are created with new, so each test sets the provider from the Spring context by
	 * hand before iniciar().
	 */
	private static AuthenticationProviderAise autenticacao() {
		return SpringContext.getBean(AuthenticationProviderAise.class);
	}

	/**
	 * Used both for counts and for reading a single situacao or year; the query must yield one
	 * value convertible to Long.
	 */
	private long contar(String sql) {
		return c.jdbc.queryForObject(sql, Long.class);
	}

	/**
	 * The coordinator tries four additions and only the third survives: an empty filter, 6–7 April
	 * under the first quarter, 5–6 January, and 4–7 January for the second member; the messages
	 * asserted at the end follow that order, ending with the save.
	 */
	@Test
	public void coordenadorCadastraEscalasDaRegional() throws Throwable {
		assertEquals("toPrincipal", c.entrar(CPF_CARLOS, "portal123"));
		EscalaMembroController escala = new EscalaMembroController();
		escala.setAuthenticationProviderAise(autenticacao());
		escala.iniciar();
		assertEquals("Regional Norte", escala.getListaAgrupamentoRegionalVO().get(0).getDescricao());
		assertEquals(2, escala.getListaMembros().size());

		// With nothing yet in the filter, this call only yields "Selecione o tipo do plantão".
		escala.adicionarListaEscalaMembro();
		escala.getFiltro().setTipoEscala(escala.getListaTiposEscala().stream().filter(t -> t.getTipoEscala() == 1201L).findFirst().get());
		escala.getFiltro().setTrimestre(TrimestreEnum.PRIMEIRO);
		escala.getFiltro().setExercicio(2030L);
		escala.getFiltro().setFuncionario(escala.getListaMembros().get(0));
		escala.getFiltro().setDataInicio(data(2030, 4, 6));
		escala.getFiltro().setDataFim(data(2030, 4, 7));
		// April lies outside the first quarter (January to March), so this addition is rejected
		// with the out-of-interval message.
		escala.adicionarListaEscalaMembro();
		escala.getFiltro().setDataInicio(data(2030, 1, 5));
		escala.getFiltro().setDataFim(data(2030, 1, 6));
		escala.adicionarListaEscalaMembro();
		escala.getFiltro().setFuncionario(escala.getListaMembros().get(1));
		escala.getFiltro().setDataInicio(data(2030, 1, 4));
		escala.getFiltro().setDataFim(data(2030, 1, 7));
		// 4–7 January overlaps the 5–6 January roster already in the list, even though it is for
		// another member, and is rejected.
		escala.adicionarListaEscalaMembro();
		assertEquals(1, escala.getListaEscalaMembro().size());

		escala.salvarEscala();
		// False here; in escalaQueCruzaUmaJaGravadaNaoESalva a clash with a stored roster makes it
		// true.
		assertFalse(escala.hasMembroEscalado());
		assertEquals(1, contar("SELECT count(*) FROM rhescalamembro WHERE regional = 1201 AND situacao = 1 AND datainicio = DATE '2030-01-05'"));
		assertEquals("Selecione o tipo do plantão", c.mensagens.get(0));
		assertEquals("Data de Início informada para a Escala fora do intervalo de Datas do Trimestre selecionado", c.mensagens.get(1));
		assertEquals("Período informado em conflito com escala adicionada", c.mensagens.get(2));
		assertEquals("Escala salva com sucesso", c.mensagens.get(3));
	}

	/** Quem não responde por nenhuma regional abre a tela sem regional e sem membros. */
	@Test
	public void membroSemRegionalAbreAEscalaVazia() throws Throwable {
		assertEquals("toPrincipal", c.entrar(CPF_ANA, "portal123"));
		EscalaMembroController escala = new EscalaMembroController();
		escala.setAuthenticationProviderAise(autenticacao());
		escala.iniciar();
		assertTrue(escala.getListaAgrupamentoRegionalVO().isEmpty());
		assertTrue(escala.getListaMembros().isEmpty());
	}

	@Test
	public void escalaQueCruzaUmaJaGravadaNaoESalva() throws Throwable {
		assertEquals("toPrincipal", c.entrar(CPF_CARLOS, "portal123"));
		EscalaMembroController escala = new EscalaMembroController();
		escala.setAuthenticationProviderAise(autenticacao());
		escala.iniciar();
		// Reads the dates of seeded roster 1202 through the facade instead of hard-coding them, so
		// the overlap below follows whatever the seed holds.
		RhEscalaMembroVO existente = SpringContext.getBean(br.com.ralronex.portalrh.facade.FacadeRhEscalaMembro.class)
				.carregarEscalaMembro(br.com.ralronex.portalrh.domain.vo.FiltroEscalaMembroVO.builder().entidade(1L).build()).stream()
				.filter(e -> e.getEscalaMembro() == 1202L).findFirst().get();
		Calendar inicio = Calendar.getInstance();
		inicio.setTime(existente.getDataInicio());
		escala.getFiltro().setTipoEscala(escala.getListaTiposEscala().stream().filter(t -> t.getTipoEscala() == 1201L).findFirst().get());
		// Calendar.MONTH is 0-based, so month / 3 gives the quarter index: May (4) gives 1, the
		// second constant of TrimestreEnum.
		escala.getFiltro().setTrimestre(TrimestreEnum.values()[inicio.get(Calendar.MONTH) / 3]);
		escala.getFiltro().setExercicio((long) inicio.get(Calendar.YEAR));
		escala.getFiltro().setFuncionario(escala.getListaMembros().stream().filter(m -> m.getMatricula() == 1201L).findFirst().get());
		// The new period runs from one day after the stored start to two days after the stored
		// end: a stored 10–12 becomes 11–14, overlapping on 11 and 12.
		escala.getFiltro().setDataInicio(EloDateUtils.addDay(existente.getDataInicio(), 1));
		escala.getFiltro().setDataFim(EloDateUtils.addDay(existente.getDataFim(), 2));
		escala.adicionarListaEscalaMembro();
		escala.salvarEscala();

		// The clash with the other member's stored roster is reported by name, and nothing is
		// written: only seeded roster 1201 remains for matrícula 1201.
		assertTrue(escala.hasMembroEscalado());
		assertTrue(c.mensagens.get(0), c.mensagens.get(0).startsWith("Carlos Promotor Exemplo - (")
				&& c.mensagens.get(0).contains("Em conflito com a escala existente para o membro Ana Procuradora Exemplo"));
		assertEquals(0, contar("SELECT count(*) FROM rhescalamembro WHERE matricula = 1201 AND escalamembro <> 1201"));
	}

	@Test
	public void consultaAlteraEExcluiEscalasDaRegional() throws Throwable {
		// Roster 1290 for matrícula 1201 on 1–2 February 2030; limpar() removes it because its id
		// is neither 1201 nor 1202.
		c.jdbc.update("INSERT INTO rhescalamembro (escalamembro, entidade, matricula, tipoescala, regional, situacao, datainicio, datafim)"
				+ " VALUES (1290, 1, 1201, 1202, 1201, 1, DATE '2030-02-01', DATE '2030-02-02')");
		assertEquals("toPrincipal", c.entrar(CPF_CARLOS, "portal123"));
		ConsultaEscalaMembroController consulta = new ConsultaEscalaMembroController();
		consulta.setAuthenticationProviderAise(autenticacao());
		consulta.iniciar();
		consulta.getFiltro().setExercicio(2030L);
		consulta.filtrar();
		assertEquals(1, consulta.getEscalas().size());
		RhEscalaMembroVO vo = consulta.getEscalas().get(0);
		// qtdDias counts both ends: 1 to 2 February gives 2, and after the edit 1 to 4 February
		// gives 4.
		assertEquals(2, consulta.qtdDias(vo.getDataInicio(), vo.getDataFim()));
		assertTrue(consulta.renderizarBotoesAcao());
		// Buttons stay enabled only for the pair (1, 1201); changing the first value to 2 or the
		// second to 9999 disables them.
		assertFalse(consulta.desabilitarBotoesEditarExcluir(1L, 1201L));
		assertTrue(consulta.desabilitarBotoesEditarExcluir(2L, 1201L));
		assertTrue(consulta.desabilitarBotoesEditarExcluir(1L, 9999L));

		// editar() fills getEscalaEdicao(), which is changed before salvarAlteracaoEscalaMembro();
		// the 4-day check then reads the reloaded list.
		consulta.editar(vo);
		consulta.getEscalaEdicao().setDataFim(data(2030, 2, 4));
		consulta.salvarAlteracaoEscalaMembro();
		assertEquals(4, consulta.qtdDias(consulta.getEscalas().get(0).getDataInicio(), consulta.getEscalas().get(0).getDataFim()));

		// excluir() acts on the roster chosen by escolherEscala(), so the choice must come first.
		consulta.escolherEscala(consulta.getEscalas().get(0));
		consulta.excluir();
		assertTrue(consulta.getEscalas().isEmpty());
		assertEquals(0, contar("SELECT count(*) FROM rhescalamembro WHERE escalamembro = 1290"));
		assertEquals("Alteração salva com sucesso", c.mensagens.get(0));
		assertEquals("Escala excluída com sucesso", c.mensagens.get(1));
	}

	@Test
	public void membroComprovaPlantaoRealizado() throws Throwable {
		assertEquals("toPrincipal", c.entrar(CPF_ANA, "portal123"));
		SolicitacaoEscalaMembrosController comprovacao = new SolicitacaoEscalaMembrosController();
		comprovacao.setAuthenticationProviderAise(autenticacao());
		comprovacao.iniciar();
		// With no tipo selected the filter returns no rosters.
		comprovacao.filtrarEscala();
		assertTrue(comprovacao.getEscalas().isEmpty());
		comprovacao.setTipoSelecionado(comprovacao.getTipos().stream().filter(t -> t.getTipoEscala() == 1201L).findFirst().get());
		comprovacao.filtrarEscala();
		comprovacao.setEscalaMembro(comprovacao.getEscalas().stream().filter(e -> e.getEscalaMembro() == 1202L).findFirst().get());
		comprovacao.preencherDatas();
		assertEquals(3, comprovacao.getQtdDiasEscala());
		assertEquals("Comarca de Serra Azul", comprovacao.getComarcaTitularidade());
		assertEquals("Regional Norte", comprovacao.getDescricaoRegional());

		// An end date of tomorrow gets the proof refused: situacao stays 1 and the message says
		// from when it can be made.
		comprovacao.setDataFim(EloDateUtils.addDay(new Date(), 1));
		comprovacao.salvarEscalas();
		assertEquals(1, contar("SELECT situacao FROM rhescalamembro WHERE escalamembro = 1202"));
		assertTrue(c.mensagens.get(0).startsWith("A comprovação pode ser realizada a partir de "));

		// Selection and dates are rebuilt from the stored roster before the second try.
		comprovacao.setTipoSelecionado(comprovacao.getTipos().stream().filter(t -> t.getTipoEscala() == 1201L).findFirst().get());
		comprovacao.filtrarEscala();
		comprovacao.setEscalaMembro(comprovacao.getEscalas().stream().filter(e -> e.getEscalaMembro() == 1202L).findFirst().get());
		comprovacao.preencherDatas();
		comprovacao.setObservacao("Plantão cumprido");
		comprovacao.salvarEscalas();
		// A proof that passes moves roster 1202 from situacao 1 to 2, writes a comprovação row
		// with the observação and clears the chosen roster.
		assertEquals(2, contar("SELECT situacao FROM rhescalamembro WHERE escalamembro = 1202"));
		assertEquals(1, contar("SELECT count(*) FROM rhescalamembrocomprovacao WHERE escalamembro = 1202 AND observacao = 'Plantão cumprido'"));
		assertEquals(null, comprovacao.getEscalaMembro());
	}

	@Test
	public void extratoESaldosDoMembro() throws Throwable {
		assertEquals("toPrincipal", c.entrar(CPF_CARLOS, "portal123"));
		SaldoDiasEscalaMembroController saldo = new SaldoDiasEscalaMembroController();
		saldo.setAuthenticationProviderAise(autenticacao());
		saldo.iniciar();
		assertEquals(Long.valueOf(2), saldo.getSaldoFruicao());
		assertEquals(Long.valueOf(1), saldo.getSaldoIndenizacao());
		// The exercise is the start year of seeded roster 1201, read from the database so the
		// extract query matches the seed.
		saldo.setExercicio(contar("SELECT extract(year FROM datainicio)::bigint FROM rhescalamembro WHERE escalamembro = 1201"));
		saldo.carregarExtrato();
		PlantaoExtratoVO extrato = saldo.getListaPlantaoExtrato().get(0);
		assertEquals("Plantão de fim de semana", extrato.getDescricaoTipoEscala());
		assertEquals(Long.valueOf(3), extrato.getGerados());
		assertEquals(Long.valueOf(2), extrato.getListaPlantaoExtratoRealizado().get(0).getFruicao());
		assertEquals("Comarca de Vila Exemplo", extrato.getListaPlantaoExtratoRealizado().get(0).getDescricaoComarcaTitularidade());
	}

	@Test
	public void membroRequerFruicaoComSubstitutoQueAceita() throws Throwable {
		// A credit ('C') of 3 days for matrícula 1202 on roster 1202 in 2030, which is the saldo
		// of 3 read below.
		c.jdbc.update("INSERT INTO rhescalamembroextrato (entidade, matricula, escalamembro, tipoescala, tiposaldo, tipooperacao, qtdedias, exercicio)"
				+ " VALUES (1, 1202, 1202, 1201, 3, 'C', 3, 2030)");
		assertEquals("toPrincipal", c.entrar(CPF_ANA, "portal123"));
		RequerimentoPlantaoController requerimento = new RequerimentoPlantaoController();
		requerimento.setAuthenticationProviderAise(autenticacao());
		requerimento.iniciar();
		assertEquals("toCadastroRequerimento", requerimento.novoRequerimento());
		assertEquals(Long.valueOf(3), requerimento.getSaldoDisponivel());
		// Start 12 days ahead with the time cleared, so date comparisons work on whole days.
		requerimento.getRequerimento().setDataInicio(EloDateUtils.clearTime(EloDateUtils.addDay(new Date(), 12)));
		requerimento.getRequerimento().setQtdeDias(5L);
		requerimento.atualizarDataFim();
		requerimento.setSubstituto(requerimento.getMembros().stream().filter(m -> m.getMatricula() == 1201L).findFirst().get());
		requerimento.setInicioSubstituicao(requerimento.getRequerimento().getDataInicio());
		// A substitution ending one day after the request is rejected as outside the fruição
		// interval; the one-day substitution at the start is then accepted.
		requerimento.setFimSubstituicao(EloDateUtils.addDay(requerimento.getRequerimento().getDataFim(), 1));
		requerimento.adicionarMembro();
		requerimento.setFimSubstituicao(requerimento.getRequerimento().getDataInicio());
		requerimento.adicionarMembro();
		// Each failed save returns "" and stays on the page: first the terms are not accepted,
		// then 5 days exceed the saldo of 3.
		assertEquals("", requerimento.salvar());
		requerimento.setTermo1(true);
		requerimento.setTermo2(true);
		requerimento.setTermo3(true);
		requerimento.setTermo4(true);
		assertEquals("", requerimento.salvar());
		// With 2 days the request fits; after these calls it is stored with situacao 6, which
		// detalhesDoRequerimento maps to "Aguardando Validação Substituto".
		requerimento.getRequerimento().setQtdeDias(2L);
		requerimento.atualizarDataFim();
		requerimento.verificarIndicacaoSubstituto();
		assertEquals(Arrays.asList("Período de informado, fora do intervalo de fruição", "Não foram aceitos os termos.",
				"Quantidade de dias solicitadas superior ao saldo disponível"), c.mensagens.subList(0, 3));
		assertEquals(6, contar("SELECT situacao FROM rhplantaorequerimento WHERE matricula = 1202 AND qtdedias = 2 AND tipodebito = 'F'"));

		// The substitute logs in on a fresh context to act on the pending request.
		c.release();
		c = new ContextoLogin();
		assertEquals("toPrincipal", c.entrar(CPF_CARLOS, "portal123"));
		TramiteRequerimentoController tramite = new TramiteRequerimentoController();
		tramite.setAuthenticationProviderAise(autenticacao());
		tramite.iniciar();
		RhPlantaoReqMembroSubstituicaoEntity substituicao = tramite.getRequerimentos().get(0);
		assertEquals("Promotoria de Justiça de Serra Azul",
				tramite.getPromotoria(substituicao.getRequerimento().getMatricula(), substituicao.getDataInicio(), substituicao.getDataFim()));
		tramite.setRequerimentoSelecionado(substituicao);
		tramite.deferirRequerimento();
		// Passes when the list emptied after deferring or when no message was added.
		assertTrue(tramite.getRequerimentos().isEmpty() || c.mensagens.isEmpty());
		// Deferring sets the request to situacao 7 and the substitution to 3.
		assertEquals(7, contar("SELECT situacao FROM rhplantaorequerimento WHERE matricula = 1202"));
		assertEquals(3, contar("SELECT situacao FROM rhplantaoreqmembrosubs WHERE matricula = 1201"));
	}

	@Test
	public void substitutoRecusaEORequerimentoEIndeferido() throws Throwable {
		// Request 1290 already stands at situacao 6, with matrícula 1201 as substitute for 1–2
		// March 2030; limpar() removes both rows.
		c.jdbc.update("INSERT INTO rhplantaorequerimento (requerimento, entidade, matricula, tipodebito, situacao, datainicio, datafim, qtdedias)"
				+ " VALUES (1290, 1, 1202, 'F', 6, DATE '2030-03-01', DATE '2030-03-02', 2)");
		c.jdbc.update("INSERT INTO rhplantaoreqmembrosubs (membrosubstituto, entidade, requerimento, matricula, datainicio, datafim, qtdedias)"
				+ " VALUES (1290, 1, 1290, 1201, DATE '2030-03-01', DATE '2030-03-02', 2)");
		assertEquals("toPrincipal", c.entrar(CPF_CARLOS, "portal123"));
		TramiteRequerimentoController tramite = new TramiteRequerimentoController();
		tramite.setAuthenticationProviderAise(autenticacao());
		tramite.iniciar();
		tramite.setRequerimentoSelecionado(tramite.getRequerimentos().get(0));
		tramite.indeferirRequerimento();
		// Refusing sets the request to situacao 8 and the substitution to 4.
		assertEquals(8, contar("SELECT situacao FROM rhplantaorequerimento WHERE requerimento = 1290"));
		assertEquals(4, contar("SELECT situacao FROM rhplantaoreqmembrosubs WHERE membrosubstituto = 1290"));
	}

	@Test
	public void indenizacaoAteOSaldoDentroDoPeriodo() throws Throwable {
		assertEquals("toPrincipal", c.entrar(CPF_CARLOS, "portal123"));
		RequerimentoPlantaoController requerimento = new RequerimentoPlantaoController();
		requerimento.setAuthenticationProviderAise(autenticacao());
		requerimento.iniciar();
		requerimento.novoRequerimento();
		requerimento.setTipoSolicitacao("I");
		requerimento.buscarSaldoDisponivel();
		assertEquals(Long.valueOf(1), requerimento.getSaldoDisponivel());
		requerimento.setQtdDiasSolicitados(2L);
		// 2 days exceed the saldo of 1, so nothing is saved and "" keeps the page; 1 day then
		// saves and navigates.
		assertEquals("", requerimento.salvarRequerimentoIndenizacao());
		requerimento.setQtdDiasSolicitados(1L);
		assertEquals("toRequerimentoPlantao", requerimento.salvarRequerimentoIndenizacao());
		assertEquals(1, contar("SELECT count(*) FROM rhplantaoindenizarequerimento WHERE matricula = 1201 AND plantaoindenizacao = 1201 AND saldosolicitado = 1"));

		// Ending period 1202 yesterday makes the "S" request fall outside the allowed period; the
		// finally block restores the end even when the assertion fails, so later tests still fall
		// inside it.
		c.jdbc.update("UPDATE rhplantaoindenizacao SET datafimsolicitacao = current_date - 1 WHERE plantaoindenizacao = 1202");
		try {
			requerimento.setTipoSolicitacao("S");
			requerimento.setSaldoDisponivel(1L);
			assertEquals("", requerimento.salvarRequerimentoIndenizacao());
		} finally {
			// date_trunc('year', current_date) plus one year minus one day is 31 December of the
			// current year.
			c.jdbc.update("UPDATE rhplantaoindenizacao SET datafimsolicitacao = date_trunc('year', current_date) + interval '1 year' - interval '1 day'"
					+ " WHERE plantaoindenizacao = 1202");
		}
		assertEquals(Arrays.asList("Quantidade de dias solicitados maior que o saldo", "Requerimento salvo com sucesso.",
				"Requerimento fora do período permitido"), c.mensagens);
	}

	@Test
	public void detalhesDoRequerimento() {
		DetalhesRequerimentoController detalhes = new DetalhesRequerimentoController();
		// A null situacao gives an empty description; this controller needs no login.
		assertEquals("", detalhes.getDescricaoSituacao(null));
		assertEquals("Aguardando Validação Substituto", detalhes.getDescricaoSituacao(6L));
	}
}
