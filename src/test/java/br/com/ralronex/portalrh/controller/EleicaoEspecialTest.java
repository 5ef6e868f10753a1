/*
 * Integration tests for internal elections: enrolling in an election with attachments, and voting
 * as a member of the committee. Unlike the other tests, preparar does not log in. Each test calls
 * entrar itself, so setup can change the data before login. limpar runs before and after each
 * test. It removes the votes, attachments and enrollments of registration 101 and undoes the
 * exclusion rule, so counts and button states start the same every time.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;

/**
 * Eleição especial com o bloco "Eleição especial" do exemplo: a servidora 101 vê os concursos
 * internos 2401–2403, inscreve-se no 2401 com um anexo e, como membro da comissão do 2402, vota nos seus dois inscritos.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class EleicaoEspecialTest {

	/**
	 * A new context for each test. release in encerrar restores the data and clears the
	 * thread-bound contexts.
	 */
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
		// Removes every vote cast by 101, so the count in the voting test starts from zero.
		c.jdbc.update("DELETE FROM rhconcursointernoinscvotacao WHERE entidadevotante = 1 AND matriculavotante = 101");
		// Attachments go first: the subquery finds them through the enrollments, which would no
		// longer exist if the next delete ran before it.
		c.jdbc.update("DELETE FROM rhconcinternoinscanexo WHERE concinternoinscrito IN (SELECT concinternoinscrito FROM rhconcinternoinscrito"
				+ " WHERE entidade = 1 AND matricula = 101 AND concurso IN (2401, 2402, 2403))");
		c.jdbc.update("DELETE FROM rhconcinternoinscrito WHERE entidade = 1 AND matricula = 101 AND concurso IN (2401, 2402, 2403)");
		// Undoes membroExcluidoPelaRegraDeExcecaoNaoVeAVotacao: its inserted exclusion row, and
		// the rule of election 2402 set back to 'R'.
		c.jdbc.update("DELETE FROM rhconcmembroregraexcecao WHERE concmembroregraexcecao = 2409");
		c.jdbc.update("UPDATE rhconcurso SET regraexcecao = 'R' WHERE entidade = 1 AND exercicio = 2026 AND concurso = 2402");
	}

	/**
	 * Picks an election by number. get throws NoSuchElementException if the number is not listed,
	 * which fails the test.
	 */
	private static ConcursoVO concurso(List<ConcursoVO> concursos, long numero) {
		return concursos.stream().filter(x -> x.getNumero() == numero).findFirst().get();
	}

	@Test
	public void servidoraVeOsConcursosInternosBaixaOEditalEInscreveSeComAnexo() throws Throwable {
		c.entrar("101", "portal123");
		ConcursoInternoController interno = c.controlador(new ConcursoInternoController());
		interno.iniciar();
		assertEquals(Arrays.asList(2401L, 2402L, 2403L), interno.getConcursos().stream().map(ConcursoVO::getNumero).collect(Collectors.toList()));

		// Election 2403 opens its details, but the enrollment fails with the message and stays on
		// the detail page.
		assertEquals("toConcursoInternoDetalhe", interno.visualizarTramites(concurso(interno.getConcursos(), 2403)));
		assertEquals("toConcursoInternoDetalhe", interno.efetuarInscricao());
		assertEquals(Collections.singletonList("Não foi possível localizar o cargo para o concurso 2403"), c.mensagens);

		interno.visualizarTramites(concurso(interno.getConcursos(), 2402));
		// Election 2402 is listed but offers no enroll button.
		assertFalse(interno.exibirBotaoInscrever());

		interno.visualizarTramites(concurso(interno.getConcursos(), 2401));
		assertTrue(interno.exibirBotaoInscrever());
		List<ConcursoEditalVO> editais = interno.getConcursoAtual().getEditais();
		// The rectification edital is listed before the opening one, so index 1 is the opening
		// edital whose text is read next.
		assertEquals(Arrays.asList("edital-2401-retificacao.txt", "edital-2401-abertura.txt"),
				editais.stream().map(ConcursoEditalVO::getPathArquivo).collect(Collectors.toList()));
		assertEquals("Edital 24/2026: abertura da eleição do Ouvidor.",
				new String(IOUtils.toByteArray(interno.downloadEditalArquivo(editais.get(1)).getStream()), StandardCharsets.UTF_8));

		assertEquals("toConcursoInternoInscricao", interno.efetuarInscricao());
		interno.handleFileUploadAnexo(DocumentosTest.arquivo("comprovante.pdf"));
		interno.handleFileUploadAnexo(DocumentosTest.arquivo("declaracao.pdf"));
		// The second attachment is removed before confirming, so only comprovante.pdf must be
		// stored.
		interno.removerAnexo(interno.getInscrito().getAnexos().get(1));
		assertEquals("toConcursoInternoEdital", interno.confirmarInscricao());
		// Exactly one message is added along the whole enrollment path that succeeds.
		assertEquals(1, c.mensagens.size());
		// The stored enrollment must carry the previous comarca 2401 and cargo 800, with the
		// remaining attachment linked through its file id.
		assertEquals(Collections.singletonList("comprovante.pdf"), c.jdbc.queryForList("SELECT a.nome FROM rhconcinternoinscrito i"
				+ " JOIN rhconcinternoinscanexo x ON x.concinternoinscrito = i.concinternoinscrito JOIN eloarquivo.arquivo a ON a.id = x.idarquivo"
				+ " WHERE i.entidade = 1 AND i.matricula = 101 AND i.concurso = 2401 AND i.codigocomarcaant = 2401 AND i.cargoant = 800", String.class));

		// Reloading the list reflects the new enrollment: the flag turns true and the enroll
		// button is hidden.
		interno.carregarEditais();
		assertTrue(concurso(interno.getConcursos(), 2401).getMembroJaInscrito());
		interno.visualizarTramites(concurso(interno.getConcursos(), 2401));
		assertFalse(interno.exibirBotaoInscrever());
	}

	@Test
	public void membroDaComissaoVotaNosDoisInscritosDaVotacaoAberta() throws Throwable {
		c.entrar("101", "portal123");
		ConcursoInternoVotacaoController votacao = c.controlador(new ConcursoInternoVotacaoController());
		votacao.iniciar();
		// Only election 2402 is open for voting to this member. She has 2 votes left.
		assertEquals(Collections.singletonList(2402L), votacao.getConcursos().stream().map(ConcursoVO::getNumero).collect(Collectors.toList()));
		ConcursoVO concurso = votacao.getConcursos().get(0);
		assertTrue(concurso.getFazParteDaComissao());
		assertEquals(Long.valueOf(2), concurso.getVotosRestantesMembro());

		assertEquals("toConcursoInternoVotacaoDetalhe", votacao.verDetalhe(concurso));
		assertEquals(2, votacao.getConcursoAtual().getEditais().size());
		assertTrue(votacao.exibirBotaoVotar());
		votacao.carregarInscritos();
		List<ConcursoInscritoVO> inscritos = votacao.getConcursoAtual().getInscritos();
		assertEquals(Arrays.asList("Otávio Candidato Exemplo", "Vera Candidata Exemplo"),
				inscritos.stream().map(ConcursoInscritoVO::getNomeFuncionario).sorted().collect(Collectors.toList()));

		votacao.prepararVoto(inscritos.get(0));
		// The first vote returns "" and stays on the page. One vote is left, and the chosen
		// candidate leaves the list, leaving 1.
		assertEquals("", votacao.confirmarVoto());
		assertEquals(Long.valueOf(1), votacao.getConcursoAtual().getVotosRestantesMembro());
		assertEquals(1, votacao.getConcursoAtual().getInscritos().size());
		votacao.prepararVoto(votacao.getConcursoAtual().getInscritos().get(0));
		// The last vote navigates back to the details, and the vote button disappears.
		assertEquals("toConcursoInternoVotacaoDetalhe", votacao.confirmarVoto());
		assertFalse(votacao.exibirBotaoVotar());
		assertEquals(Collections.emptyList(), c.mensagens);

		votacao.buscarConcursos();
		// Searching again reads the remaining votes as 0 from the database, and the two stored
		// rows confirm both votes.
		assertEquals(Long.valueOf(0), votacao.getConcursos().get(0).getVotosRestantesMembro());
		assertEquals(Integer.valueOf(2), c.jdbc.queryForObject("SELECT count(*)::int FROM rhconcursointernoinscvotacao"
				+ " WHERE entidadevotante = 1 AND matriculavotante = 101 AND concinternoinscrito IN (2401, 2402)", Integer.class));
	}

	@Test
	public void membroExcluidoPelaRegraDeExcecaoNaoVeAVotacao() throws Throwable {
		// a votação 2402 passa a excluir os membros listados: a servidora 101 e também a 1501
		c.jdbc.update("UPDATE rhconcurso SET regraexcecao = 'E' WHERE entidade = 1 AND exercicio = 2026 AND concurso = 2402");
		c.jdbc.update("INSERT INTO rhconcmembroregraexcecao (concmembroregraexcecao, entidade, exercicio, concurso, matricula)"
				+ " VALUES (2409, 1, 2026, 2402, 1501)");
		c.entrar("101", "portal123");
		ConcursoInternoVotacaoController votacao = c.controlador(new ConcursoInternoVotacaoController());
		votacao.iniciar();
		// With rule 'E' and the exclusion list in place, no election is offered for voting.
		assertEquals(Collections.emptyList(), votacao.getConcursos());
	}
}
