/*
 * Integration tests that run the performance-evaluation facades against the Spring context from
 * applicationContext.xml and a live database. They log in as the sample users and check each
 * outcome both through facade results and through direct SQL on the underlying tables. Every test
 * is bracketed by restaurarAvaliacoes, which deletes the rows tied to the sample evaluations and
 * reloads db/exemplo.sql, so tests can run in any order. Within a test, entrar switches the
 * logged-in user, and the facade calls after it act as that user. The old routine is checked
 * through rhavaliacaodesempenhomov situations, and the new questionnaire routine through
 * rhavaliacaodesempenhofluxo actions.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhAnexoAvaliacaoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhObservacaoResposta;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaPerguntaEntity;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.folha.enumerator.TipoQuestionarioEnum;
import br.com.ralronex.portalrh.domain.vo.AvaliacaoObservacaoVO;
import br.com.ralronex.portalrh.domain.vo.ObservacaoRespostaVO;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;
import br.com.ralronex.folha.enumerator.TipoConsultaAvaliacaoDesempenho;
import br.com.ralronex.portalrh.facade.FacadeAvaliacaoDesempenho;
import br.com.ralronex.portalrh.facade.FacadeMinhasAvaliacoes;
import br.com.ralronex.portalrh.facade.FacadeRhAvaliacaoAcao;
import br.com.ralronex.portalrh.facade.FacadeRhConferenciaRh;
import br.com.ralronex.portalrh.facade.FacadeRhLotacao;
import br.com.ralronex.portalrh.facade.FacadeRhQuestionario;
import br.com.ralronex.portalrh.filter.FiltroAvaliacaoDesempenho;
import br.com.ralronex.portalrh.filter.FiltroQuestionarios;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

/**
 * A avaliação de desempenho com os usuários do exemplo: a rotina antiga (consultas e o
 * fluxo gestor → superior imediato → servidora → chefia) e a nova (questionário do gestor, a servidora
 * concorda, o RH confere). Cada teste volta as avaliações do exemplo ao estado inicial.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class AvaliacaoDesempenhoTest {

	/**
	 * Well over 200 characters, so every transition that uses it passes the minimum-length check
	 * on the general observation that envioIncompletoERecusado expects.
	 */
	private static final String OBSERVACAO = "Reunião de avaliação feita com a servidora. As metas do período foram"
			+ " cumpridas nos prazos, com cuidado no atendimento ao público e boa cooperação com a equipe; segue com o"
			+ " plano de capacitação no próximo ciclo. Os relatórios mensais chegaram completos e a chefia registra que"
			+ " as pendências do ciclo anterior foram resolvidas.";

	private ContextoLogin c;

	private FacadeAvaliacaoDesempenho avaliacoes;

	@Before
	public void preparar() throws Exception {
		// Created before restaurarAvaliacoes, because the restore runs its SQL through c.jdbc.
		c = new ContextoLogin();
		// Restoring at the start as well as the end means rows left by an aborted earlier run
		// cannot change what this test sees.
		restaurarAvaliacoes();
		avaliacoes = SpringContext.getBean(FacadeAvaliacaoDesempenho.class);
	}

	@After
	public void encerrar() {
		// Runs before c.release() because the restore still needs c.jdbc.
		restaurarAvaliacoes();
		c.release();
	}

	/**
	 * Deletes child rows before the rows they point to, then reinserts the sample data. The
	 * statements that select tramite or fluxo ids in a subquery must run while those parent rows
	 * still exist.
	 */
	private void restaurarAvaliacoes() {
		// BETWEEN is inclusive, so the bound values 1301 and 1306 cover all six sample
		// evaluations, 1301 to 1306.
		c.jdbc.update("DELETE FROM rhobservacaoresposta WHERE tramite IN"
				+ " (SELECT id FROM rhavaliacaodesempenhotramite WHERE idavaliacaodesempenhomov BETWEEN ? AND ?)", 1301L, 1306L);
		c.jdbc.update("DELETE FROM rhavaliacaodesempenhotramite WHERE idavaliacaodesempenhomov BETWEEN 1301 AND 1306");
		c.jdbc.update("DELETE FROM cgqsquestionarioresposta WHERE avaliacao BETWEEN 1301 AND 1306");
		c.jdbc.update("DELETE FROM rhanexoavaliacao WHERE idavaliacao BETWEEN 1301 AND 1306");
		c.jdbc.update("DELETE FROM rhavaliacaodesempenhomov WHERE idavaliacao BETWEEN 1301 AND 1306");
		// The new questionnaire routine only has rows for evaluations 1301 and 1302, so only those
		// two ids are cleared here.
		c.jdbc.update("DELETE FROM rhavaliacaodesempenhoacoes WHERE idavaliacao IN (1301, 1302)");
		// Has to run before the fluxo rows are deleted on the next statement, since its subquery
		// reads idavaliacaofluxo from that table.
		c.jdbc.update("DELETE FROM cgqsrespostasavaliacao WHERE idavaliacaofluxo IN"
				+ " (SELECT idavaliacaofluxo FROM rhavaliacaodesempenhofluxo WHERE idavaliacao IN (1301, 1302))");
		c.jdbc.update("DELETE FROM rhavaliacaodesempenhofluxo WHERE idavaliacao IN (1301, 1302)");
		c.jdbc.update("DELETE FROM rhavaliacaoinformacoes WHERE idavaliacao IN (1301, 1302)");
		// Reruns the sample script on the same DataSource to put back the rows deleted above.
		new ResourceDatabasePopulator(new ClassPathResource("db/exemplo.sql")).execute(c.jdbc.getDataSource());
	}

	/**
	 * Every sample user shares the password "portal123". Asserting the "toPrincipal" outcome makes
	 * a failed login stop the test here rather than at a later, less clear assertion. The returned
	 * entity is whoever AuthenticationProviderAise now reports as logged in.
	 */
	private RhFuncionarioWebEntity entrar(String matricula) throws Throwable {
		assertEquals("toPrincipal", c.entrar(matricula, "portal123"));
		return (RhFuncionarioWebEntity) SpringContext.getBean(AuthenticationProviderAise.class).getUsuarioLogado();
	}

	/**
	 * Builds an old-routine filter from a point of view and the logged user's employee record. The
	 * same user can get different lists depending on the point of view given.
	 */
	private FiltroAvaliacaoDesempenho filtro(TipoConsultaAvaliacaoDesempenho tipo, RhFuncionarioWebEntity usuario) {
		FiltroAvaliacaoDesempenho filtro = new FiltroAvaliacaoDesempenho();
		filtro.setTipoConsultaAvaliacaoDesempenho(tipo);
		filtro.setFuncionarioLogado(usuario.getRhFuncionario());
		return filtro;
	}

	/**
	 * Sorts the ids so that assertions do not depend on query order; for example, a result of 1304
	 * then 1303 becomes [1303, 1304].
	 */
	private static List<Long> ids(List<RhAvaliacaoDesempenhoMovimentacaoEntity> lista) {
		return lista.stream().map(RhAvaliacaoDesempenhoMovimentacaoEntity::getId).sorted().collect(Collectors.toList());
	}

	/**
	 * Reads the situation straight from the table instead of through the facade, so it shows what
	 * was actually persisted. queryForObject fails if the evaluation has no row.
	 */
	private String situacao(long avaliacao) {
		return c.jdbc.queryForObject("SELECT situacao FROM rhavaliacaodesempenhomov WHERE idavaliacao = ?", String.class, avaliacao);
	}

	/**
	 * Every transition in these tests records that a meeting took place ("S") and carries the
	 * given general observation.
	 */
	private static TramiteAvaliacaoVO tramite(String observacao) {
		TramiteAvaliacaoVO tramite = new TramiteAvaliacaoVO();
		tramite.setHouveReuniao("S");
		tramite.setObservacaoGeral(observacao);
		return tramite;
	}

	/** Cada ponto de vista vê as avaliações do seu passo; o estágio probatório e a mudança de superior são listados. */
	@Test
	public void consultaPorPontoDeVista() throws Throwable {
		// The servant 101 is the person evaluated in 1303 and 1304, so only those two appear from
		// the SERVIDOR point of view.
		RhFuncionarioWebEntity servidora = entrar("101");
		assertEquals(Arrays.asList(1303L, 1304L), ids(avaliacoes.carregarAvaliacoesPorMudancaDeLotacao(
				filtro(TipoConsultaAvaliacaoDesempenho.SERVIDOR, servidora))));

		RhFuncionarioWebEntity gestor = entrar("1301");
		// The manager 1301 sees all four lotação-change evaluations, but only 1305 among the
		// probationary-stage ones.
		assertEquals(Arrays.asList(1301L, 1302L, 1303L, 1304L), ids(avaliacoes.carregarAvaliacoesPorMudancaDeLotacao(
				filtro(TipoConsultaAvaliacaoDesempenho.SUPERIOR, gestor))));
		assertEquals(Arrays.asList(1305L), ids(avaliacoes.carregarAvaliacoesPorEstagioProbatorio(
				filtro(TipoConsultaAvaliacaoDesempenho.SUPERIOR, gestor))));

		// The immediate superior 1302 and the hierarchical chief 1303 each see only the single
		// evaluation in which they hold that role.
		assertEquals(Arrays.asList(1302L), ids(avaliacoes.carregarAvaliacoesPorMudancaDeLotacao(
				filtro(TipoConsultaAvaliacaoDesempenho.SUPERIOR_IMEDIATO, entrar("1302")))));
		assertEquals(Arrays.asList(1304L), ids(avaliacoes.carregarAvaliacoesPorMudancaDeLotacao(
				filtro(TipoConsultaAvaliacaoDesempenho.CHEFIA_LINHA_HIERARQUICA, entrar("1303")))));

		FiltroAvaliacaoDesempenho comissao = filtro(TipoConsultaAvaliacaoDesempenho.RESPONSAVEIS_GERENCIAR_AVALIACOES, entrar("1304"));
		// With somenteVencidas set, the committee member 1304 gets only the overdue
		// superior-change evaluation 1306.
		comissao.setSomenteVencidas(true);
		assertEquals(Arrays.asList(1306L), ids(avaliacoes.carregarAvaliacoesPorMudancaDeSuperior(comissao)));
	}

	/** Com o modelo 1 a consulta periódica lista só as avaliações periódicas; as de mudança de lotação da 101 ficam fora. */
	@Test
	public void avaliacaoPeriodicaNaoListaOutrosTipos() throws Throwable {
		// Servant 101 only has lotação-change evaluations in the sample, so the periodic query
		// must come back empty.
		assertEquals(0, avaliacoes.carregarAvaliacoesPorAvaliacaoPeriodica(
				filtro(TipoConsultaAvaliacaoDesempenho.SERVIDOR, entrar("101"))).size());
	}

	/** A chefia da linha hierárquica vê a avaliação periódica de que é chefia, lida como AvaliacaoPeriodicaVO. */
	@Test
	public void chefiaHierarquicaListaAvaliacaoPeriodica() throws Throwable {
		// Changes the type of 1304 to periodic straight in the table; the restore in encerrar
		// undoes it.
		c.jdbc.update("UPDATE rhavaliacaodesempenhomov SET tipo = 'AP' WHERE idavaliacao = 1304");
		assertEquals(Long.valueOf(1304L), avaliacoes.carregarAvaliacoesPorAvaliacaoPeriodicaChefiaHierarquica(
				filtro(TipoConsultaAvaliacaoDesempenho.CHEFIA_LINHA_HIERARQUICA, entrar("1303"))).get(0).getIdAvaliacao());
	}

	/** O filtro de lotação (modelo do parâmetro MODELOLOTACAO) deixa as avaliações de quem nela trabalha. */
	@Test
	public void filtroDeLotacaoPeloAvaliado() throws Throwable {
		RhFuncionarioWebEntity gestor = entrar("1301");
		List<RhLotacaoEntity> lotacoes = SpringContext.getBean(FacadeRhLotacao.class).carregarLotacoes(gestor.getContrato().getEntidade());
		// Lotações come back in the order "08" then "0801"; the subList calls below rely on this
		// order.
		assertEquals(Arrays.asList("08", "0801"), lotacoes.stream().map(l -> l.getId().getLotacao()).collect(Collectors.toList()));
		FiltroAvaliacaoDesempenho antiga = filtro(TipoConsultaAvaliacaoDesempenho.SUPERIOR, gestor);
		// subList(1, 2) keeps only "0801": the old-routine query still returns the four
		// lotação-change evaluations and no probationary one.
		antiga.setLotacoes(lotacoes.subList(1, 2));
		assertEquals(Arrays.asList(1301L, 1302L, 1303L, 1304L), ids(avaliacoes.carregarAvaliacoesPorMudancaDeLotacao(antiga)));
		assertEquals(Arrays.asList(), ids(avaliacoes.carregarAvaliacoesPorEstagioProbatorio(antiga)));
		FiltroQuestionarios nova = filtroQuestionarios(gestor, false);
		// subList(0, 1) keeps only "08", under which the new-routine query finds evaluation 2801.
		nova.setLotacoes(lotacoes.subList(0, 1));
		assertEquals(Arrays.asList(2801L), SpringContext.getBean(FacadeRhQuestionario.class).carregarAvalicoesDesempenho(nova)
				.stream().map(RhAvaliacaoInformacoesEntity::getIdAvaliacao).collect(Collectors.toList()));
	}

	/** A comissão dá parecer numa avaliação vencida da lista e a reabre por PERIODOQUESTIONARIO dias. */
	@Test
	public void comissaoDaParecer() throws Throwable {
		RhFuncionarioWebEntity helena = entrar("1304");
		FiltroAvaliacaoDesempenho comissao = filtro(TipoConsultaAvaliacaoDesempenho.RESPONSAVEIS_GERENCIAR_AVALIACOES, helena);
		comissao.setSomenteVencidas(true);
		// From the committee list that consultaPorPontoDeVista shows to hold only 1306, so get(0)
		// is evaluation 1306.
		RhAvaliacaoDesempenhoMovimentacaoEntity vencida = avaliacoes.carregarAvaliacoesPorMudancaDeSuperior(comissao).get(0);
		// The chosen situation is set on the entity before saving, and salvarParecerRH persists
		// it, as the table read on the next check confirms.
		vencida.setSituacao(SituacaoAvaliacao.AC.name());
		avaliacoes.salvarParecerRH(vencida, helena.getRhFuncionario());
		assertEquals("AC", situacao(1306));
		avaliacoes.reabrirAvaliacao(vencida);
		// Computes the day gap in SQL by casting the closing date to date and subtracting today,
		// so the time of day cannot shift the expected 30.
		assertEquals(Integer.valueOf(30), c.jdbc.queryForObject("SELECT (dataencerramento::date - current_date)::int"
				+ " FROM rhavaliacaodesempenhomov WHERE idavaliacao = 1306", Integer.class));
	}

	/** O gestor responde e envia, o superior imediato valida, a servidora concorda, cada um com o seu trâmite. */
	@Test
	public void avaliacaoSegueDoGestorAteAConcordancia() throws Throwable {
		entrar("1301");
		RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao = avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1301L);
		// Gives every question in every group the second option (index 1) of the questionnaire's
		// answer options.
		avaliacao.getQuestionario().getGruposPergunta().forEach(grupo -> grupo.getPerguntas().forEach(pergunta -> pergunta
				.getRespostaFuncionario().setOpcao(avaliacao.getQuestionario().getOpcaoResposta().getOpcoesRespostaItem().get(1))));
		avaliacoes.superiorResponderEnviarAvaliacao(avaliacao, tramite(OBSERVACAO));
		assertEquals("RE", situacao(1301));
		// Expects three stored answers that carry the second option's code 'BO'.
		assertEquals(Integer.valueOf(3), c.jdbc.queryForObject(
				"SELECT count(*)::int FROM cgqsquestionarioresposta WHERE avaliacao = 1301 AND siglaopcao = 'BO'", Integer.class));

		entrar("1302");
		// Reloads after switching user so the immediate superior works on the state the manager
		// just saved, not on the stale entity.
		avaliacoes.superiorImediatoFinalizarAvaliacao(avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1301L), tramite(OBSERVACAO));
		assertEquals("AS", situacao(1301));

		entrar("101");
		avaliacoes.servidorAceitarAvaliacaoSuperior(avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1301L), tramite(OBSERVACAO));
		assertEquals("AF", situacao(1301));
		// Each step adds one tramite row; read in id order they show the situations RE, AS and AF,
		// one per actor.
		assertEquals(Arrays.asList("RE", "AS", "AF"), c.jdbc.queryForList(
				"SELECT situacao FROM rhavaliacaodesempenhotramite WHERE idavaliacaodesempenhomov = 1301 ORDER BY id", String.class));
	}

	/** Sem respostas ou com a observação geral curta, o envio é recusado com as mensagens do código e nada muda. */
	@Test
	public void envioIncompletoERecusado() throws Throwable {
		entrar("1301");
		RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao = avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1301L);
		try {
			// Both problems are present here, yet only the unanswered-question message is
			// returned.
			avaliacoes.superiorResponderEnviarAvaliacao(avaliacao, tramite("Curta."));
			fail("enviou sem respostas");
		} catch (ValidacaoException ve) {
			assertEquals(Arrays.asList("Existe(m) pergunta(s) obrigatória(s) não respondida(s)."), ve.getMensagens());
		}
		avaliacao.getQuestionario().getGruposPergunta().forEach(grupo -> grupo.getPerguntas().forEach(pergunta -> pergunta
				.getRespostaFuncionario().setOpcao(avaliacao.getQuestionario().getOpcaoResposta().getOpcoesRespostaItem().get(0))));
		try {
			avaliacoes.superiorResponderEnviarAvaliacao(avaliacao, tramite("Curta."));
			fail("enviou com a observação curta");
		} catch (ValidacaoException ve) {
			assertEquals(Arrays.asList("Observação geral com menos de 200 caracteres. Favor fundamentar a sua observação."), ve.getMensagens());
		}
		// Both refused sends leave the evaluation in its initial situation PR.
		assertEquals("PR", situacao(1301));
	}

	/**
	 * A servidora discorda da 1303 com uma observação na primeira pergunta; a chefia da linha hierárquica lê
	 * quem a escreveu (nome e matrícula), a observação geral e a da pergunta com o conceito respondido, e a encerra.
	 */
	@Test
	public void chefiaEncerraADiscordancia() throws Throwable {
		entrar("101");
		RhObservacaoResposta observacao = new RhObservacaoResposta();
		// Points the observation at questionnaire 1300, group 1, question 1, written under the
		// servant's registration number 101.
		observacao.setQuestionario(1300L);
		observacao.setGrupoPergunta(1L);
		observacao.setPergunta(1L);
		observacao.setObservacao("Cumpri todos os prazos.");
		observacao.setMatricula(101L);
		avaliacoes.servidorRecusarAvaliacaoSuperior(avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1303L), tramite(OBSERVACAO),
				Arrays.asList(observacao));
		assertEquals("RF", situacao(1303));

		entrar("1303");
		// The chief reads the first discordance returned for 1303, which must carry the servant's
		// name, registration number and general observation.
		AvaliacaoObservacaoVO discordancia = avaliacoes.listarObservacoes(avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1303L)).get(0);
		assertEquals(Arrays.asList("Maria Exemplo da Silva", 101L, OBSERVACAO),
				Arrays.asList(discordancia.getNome(), discordancia.getMatricula(), discordancia.getObservacaoGeral()));
		ObservacaoRespostaVO resposta = discordancia.getObservacaoResposta().get(0);
		// Pairs the question text with the servant's note and the concept "RG" that was answered
		// to it in the sample.
		assertEquals(Arrays.asList("Cumpre os prazos das tarefas.", "Cumpri todos os prazos.", "RG"),
				Arrays.asList(resposta.getDescricaoPergunta(), resposta.getObservacaoPergunta(), resposta.getConceitoRespondido()));
		TramiteAvaliacaoVO tramite = tramite(OBSERVACAO);
		// The situation set on the tramite, here RL, is the one the evaluation ends in; the list
		// of observations passed with it is empty.
		tramite.setSituacaoAvaliacao(SituacaoAvaliacao.RL);
		avaliacoes.chefiaHierarquicaFinalizarAvaliacao(avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1303L),
				new ArrayList<>(), tramite);
		assertEquals("RL", situacao(1303));
	}

	/** No estágio probatório, o documento assinado do avaliador é gravado com o seu conteúdo; o avaliado envia o seu com um anexo, que se lê pela chave do arquivo. */
	@Test
	public void estagioProbatorioGuardaODocumentoAssinado() throws Throwable {
		entrar("1301");
		RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao = avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1305L);
		// The manager's signed document holds the bytes of "assinado" under the name assinado.pdf.
		avaliacao.setEloArquivo(EloArquivoEntity.of("assinado".getBytes()));
		avaliacao.getEloArquivo().setNome("assinado.pdf");
		avaliacoes.finalizarAvaliacaoEstagioSuperior(avaliacao);
		assertEquals("CF", situacao(1305));
		// Joins the evaluation to eloarquivo.arquivo_content through idarquivo to show the
		// document's content was stored, not just a reference to it.
		assertEquals("assinado", new String(c.jdbc.queryForObject("SELECT c.arquivo FROM rhavaliacaodesempenhomov a"
				+ " JOIN eloarquivo.arquivo_content c ON c.id = a.idarquivo WHERE a.idavaliacao = 1305", byte[].class)));

		RhFuncionarioWebEntity paulo = entrar("1305");
		RhAvaliacaoDesempenhoMovimentacaoEntity propria = avaliacoes.carregarRhAvaliacaoDesempenhoMovimento(1305L);
		RhAnexoAvaliacaoEntity anexo = new RhAnexoAvaliacaoEntity();
		anexo.setAvaliacao(propria);
		anexo.setEloArquivo(EloArquivoEntity.of("anexo".getBytes()));
		// The attachment is tied both to the evaluation and to the evaluated person's own
		// registration number.
		anexo.setMatricula(paulo.getRhFuncionario().getId().getMatricula());
		propria.getAnexos().add(anexo);
		avaliacoes.finalizarAvaliacaoEstagioAvaliado(propria);
		assertEquals("AE", situacao(1305));
		// The attachment is read back by its idarquivo key, from the same content table as the
		// signed document.
		assertEquals("anexo", new String(c.jdbc.queryForObject("SELECT c.arquivo FROM rhanexoavaliacao a"
				+ " JOIN eloarquivo.arquivo_content c ON c.id = a.idarquivo WHERE a.idavaliacao = 1305", byte[].class)));
	}

	/**
	 * minhas chooses between the user's own evaluations and the ones the user has to handle; the
	 * list is limited to the AVALIACAO questionnaire type.
	 */
	private FiltroQuestionarios filtroQuestionarios(RhFuncionarioWebEntity usuario, boolean minhas) {
		FiltroQuestionarios filtro = new FiltroQuestionarios();
		filtro.setFuncionario(usuario);
		filtro.setMinhasAvaliacoes(minhas);
		filtro.setTiposQuestionario(Arrays.asList(TipoQuestionarioEnum.AVALIACAO.getCodigo()));
		return filtro;
	}

	/**
	 * Loads the whole list for the user and picks the evaluation by id, or returns null when that
	 * user cannot see it.
	 */
	private RhAvaliacaoInformacoesEntity questionario(RhFuncionarioWebEntity usuario, boolean minhas, long id) throws Throwable {
		return SpringContext.getBean(FacadeRhQuestionario.class).carregarAvalicoesDesempenho(filtroQuestionarios(usuario, minhas))
				.stream().filter(a -> a.getIdAvaliacao() == id).findFirst().orElse(null);
	}

	/**
	 * Reads the action recorded on one flow step, which is how the new-routine tests check each
	 * actor's outcome.
	 */
	private String acao(long fluxo) {
		return c.jdbc.queryForObject("SELECT acao FROM rhavaliacaodesempenhofluxo WHERE idavaliacaofluxo = ?", String.class, fluxo);
	}

	/** O gestor escolhe uma opção por grupo, com a sua subopção e observação, salva e envia; as respostas ficam no seu passo, que passa a SE e bloqueia, e as subopções e observações voltam ao reabrir. */
	@Test
	public void gestorRespondeOQuestionarioNovo() throws Throwable {
		RhFuncionarioWebEntity gestor = entrar("1301");
		RhAvaliacaoInformacoesEntity avaliacao = questionario(gestor, false, 1301);
		FacadeRhQuestionario questionarios = SpringContext.getBean(FacadeRhQuestionario.class);
		// Called on the loaded evaluation before any answers are filled in, and again on the
		// reloaded copy, whose return value is then used.
		questionarios.setFluxoAtual(avaliacao, gestor);
		for (QuestionarioGrupoPerguntaEntity grupo : avaliacao.getQuestionario().getGruposPergunta()) {
			// For each group, the first question becomes the chosen answer, with its second
			// sub-answer and an observation that names the group number.
			QuestionarioGrupoPerguntaPerguntaEntity primeira = grupo.getPerguntas().get(0);
			grupo.setRespostaSelecionada(primeira);
			primeira.setSubRespostaPergunta(primeira.getSubRespostas().get(1));
			primeira.setObservacaoResposta("Observação do grupo " + grupo.getId().getGrupoPergunta());
		}
		avaliacao.setHouveReuniao("S");
		questionarios.salvar(avaliacao, "SE", gestor);
		// Reloads from the database and then calls carregarRespostas, so the checks below read
		// what was saved rather than the objects still held in memory.
		RhAvaliacaoInformacoesEntity reaberta = questionarios.setFluxoAtual(questionario(gestor, false, 1301), gestor);
		questionarios.carregarRespostas(reaberta, gestor, null, false);
		// The two groups come back with sub-answers 1302 and 1304 and with their own observations.
		assertEquals(Arrays.asList(1302L, 1304L), reaberta.getQuestionario().getGruposPergunta().stream()
				.map(grupo -> grupo.getRespostaSelecionada().getSubRespostaPergunta().getQuestGrupoPerPerResposta()).collect(Collectors.toList()));
		assertEquals(Arrays.asList("Observação do grupo 1", "Observação do grupo 2"), reaberta.getQuestionario().getGruposPergunta().stream()
				.map(grupo -> grupo.getRespostaSelecionada().getObservacaoResposta()).collect(Collectors.toList()));
		FacadeRhAvaliacaoAcao acoes = SpringContext.getBean(FacadeRhAvaliacaoAcao.class);
		// Recording the SE action on flow 1301 is what the table checks below look at.
		acoes.inserirAcao(gestor, avaliacao, "SE");
		assertEquals("SE", acao(1301));
		// One row per group, in group order, each with option 1 and the chosen sub-option.
		assertEquals(Arrays.asList(1L, 1L), c.jdbc.queryForList("SELECT opcaoresposta FROM cgqsrespostasavaliacao"
				+ " WHERE idavaliacaofluxo = 1301 ORDER BY grupopergunta", Long.class));
		assertEquals(Arrays.asList(1302L, 1304L), c.jdbc.queryForList("SELECT subopcaoresposta FROM cgqsrespostasavaliacao"
				+ " WHERE idavaliacaofluxo = 1301 ORDER BY grupopergunta", Long.class));
		// Once the step is at SE, the manager's answers are blocked.
		assertTrue(acoes.bloquearRespostas(avaliacao, "SE", gestor));
		// Option 1 of this questionnaire's answer set is worth 4 points.
		assertEquals(Double.valueOf(4), questionarios.getPontos(avaliacao.getQuestionario().getOpcaoResposta(), 1L));
	}

	/** A servidora vê as avaliações já respondidas e concorda com a que está no seu passo. */
	@Test
	public void servidoraConcordaComASuaAvaliacao() throws Throwable {
		// Marks the manager's step as sent straight in the table, so the servant's step is the
		// next one.
		c.jdbc.update("UPDATE rhavaliacaodesempenhofluxo SET acao = 'SE' WHERE idavaliacaofluxo = 1301");
		RhFuncionarioWebEntity servidora = entrar("101");
		List<Long> minhas = SpringContext.getBean(FacadeRhQuestionario.class).carregarAvalicoesDesempenho(filtroQuestionarios(servidora, true))
				.stream().map(RhAvaliacaoInformacoesEntity::getIdAvaliacao).sorted().collect(Collectors.toList());
		// Both new-routine evaluations of the servant appear among her own.
		assertEquals(Arrays.asList(1301L, 1302L), minhas);
		RhAvaliacaoInformacoesEntity avaliacao = questionario(servidora, true, 1301);
		SpringContext.getBean(FacadeRhQuestionario.class).setFluxoAtual(avaliacao, servidora);
		SpringContext.getBean(FacadeMinhasAvaliacoes.class).concordarDiscordar(servidora, avaliacao, "CD");
		// The servant's concordance lands on flow 1302, her own step, not on the manager's flow
		// 1301.
		assertEquals("CD", acao(1302));
	}

	/** O aviso da página inicial leva o RH ao passo Responsável RH, onde concorda; a avaliação passa a Concordado RH. */
	@Test
	public void rhConfereOQuestionario() throws Throwable {
		RhFuncionarioWebEntity helena = entrar("1304");
		assertEquals("Existem Questionários Pendentes de Conferência no menu Questionários",
				SpringContext.getBean(FacadeRhQuestionario.class).mensagemNotificacao(helena, 10L));
		FiltroQuestionarios filtro = filtroQuestionarios(helena, false);
		RhAvaliacaoInformacoesEntity avaliacao = SpringContext.getBean(FacadeRhQuestionario.class).carregarAvalicoesDesempenho(filtro).get(0);
		// The first evaluation listed for conference is 1302.
		assertEquals(Long.valueOf(1302), avaliacao.getIdAvaliacao());
		SpringContext.getBean(FacadeRhConferenciaRh.class).concordarRejeitar(helena, avaliacao, "CR");
		assertEquals("CR", acao(1306));
		// Concordance by HR records CR on flow 1306 and sets the situation of evaluation 1302 to
		// 8.
		assertEquals(Long.valueOf(8), c.jdbc.queryForObject("SELECT situacao FROM rhavaliacaoinformacoes WHERE idavaliacao = 1302", Long.class));
	}
}
