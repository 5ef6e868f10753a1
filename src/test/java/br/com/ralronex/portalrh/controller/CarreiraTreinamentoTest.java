/*
 * Tests the career and training screens against seeded rows: course enrolment, certificates,
 * admission of referred candidates, job-opening requests and renewals, internship notices, the
 * member's registration form, internal transfer notices and intern pre-registration. Each test
 * gets a new ContextoLogin in preparar. It logs in through entrar when the screen needs a user,
 * binds a controller with controlador, and calls its actions in the order the screen would.
 * Results are checked through the collected messages and through direct SQL on the same jdbc.
 * limpar runs both before and after every test and resets the fixed ids the tests write, so no
 * test depends on the order or on the outcome of another.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.folha.domain.RhAgenciaEmpregoEntity;
import br.com.ralronex.folha.domain.RhProcessoSeletivoEditalEstagEntity;
import br.com.ralronex.folha.domain.RhAgenciaEmpregoVagaEntity;
import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;
import br.com.ralronex.portalrh.domain.vo.CursoFuncionarioDataSnapVO;
import br.com.ralronex.portalrh.domain.vo.EditalEstagiarioVO;

/**
 * Carreira e treinamento com os dados do exemplo. Os cursos vêm do DataSnap (o stand-in
 * tem de estar no ar, como o .ci/run o põe), que guarda as inscrições em rhturmainscrito.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class CarreiraTreinamentoTest {

	/**
	 * Replaced in every preparar call. Each test therefore starts with its own login state and
	 * message list.
	 */
	private ContextoLogin c;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
		// Cleaning before the test as well removes rows left behind by a run that stopped before
		// encerrar.
		limpar();
	}

	@After
	public void encerrar() {
		// The cleanup uses the context's jdbc, so it runs before release.
		limpar();
		c.release();
	}

	private void limpar() {
		// Removes only the enrolments the tests add to turmas 102 and 103. Rows in other turmas
		// and entities stay untouched.
		c.jdbc.update("DELETE FROM rhturmainscrito WHERE entidade = 1 AND turma IN (102, 103)");
		// The admission test fills dataadmissao and changes situacao on 1502, so both referrals go
		// back to no date and situacao 1.
		c.jdbc.update("UPDATE rhvagaencaminhamento SET dataadmissao = NULL, situacao = 1 WHERE vagaencaminhamento IN (1501, 1502)");
		// Deletes the openings created by the new-request test and keeps the seeded 1501 and 1502
		// of the same agencies.
		c.jdbc.update("DELETE FROM rhagenciaempregovaga WHERE agenciaemprego IN (1501, 1502) AND agenciaempregovaga NOT IN (1501, 1502)");
		// The renewal test moves this opening's end date and situacao, so both are put back to the
		// seeded values it expects to find as expired.
		c.jdbc.update("UPDATE rhagenciaempregovaga SET situacao = 5, fimvigencia = DATE '2026-06-30' WHERE agenciaempregovaga = 1501");
		// Attachments go before their inscriptions, because the subselect finds them through the
		// inscriptions of concurso 1501, which must still exist at this point.
		c.jdbc.update("DELETE FROM rhconcinternoinscanexo WHERE concinternoinscrito IN (SELECT concinternoinscrito FROM rhconcinternoinscrito WHERE concurso = 1501)");
		c.jdbc.update("DELETE FROM rhconcinternoinscrito WHERE concurso = 1501");
		// The same child-before-parent order applies here: the comarca history is found through
		// the member's form, and the attachments through the pre-registration with that CPF.
		c.jdbc.update("DELETE FROM rhfichainscricaomembrocomarca WHERE idfichainscricao IN (SELECT idfichainscricao FROM rhfichainscricaomembro WHERE matricula = 1501)");
		c.jdbc.update("DELETE FROM rhfichainscricaomembro WHERE matricula = 1501");
		c.jdbc.update("DELETE FROM rhprecadastroanexo WHERE idprecadastro IN (SELECT idprecadastro FROM rhprecadastro WHERE cpf = '15015015186')");
		c.jdbc.update("DELETE FROM rhprecadastro WHERE cpf = '15015015186'");
	}

	/**
	 * Keeps the order in which the controller lists the courses, so the assertions also check
	 * their order.
	 */
	private static List<Long> turmas(List<CursoEntidadeVO> cursos) {
		return cursos.stream().map(CursoEntidadeVO::getTurma).collect(Collectors.toList());
	}

	@Test
	public void inscricaoNumTreinamentoComVagasESegundaInscricaoRecusada() throws Throwable {
		c.entrar("101", "portal123");
		InscricaoCursoController inscricao = c.controlador(new InscricaoCursoController());
		inscricao.iniciar();
		// Before any enrolment, both turmas 102 and 103 are offered, in that order.
		assertEquals(Arrays.asList(102L, 103L), turmas(inscricao.getCursos()));
		inscricao.selecionarCurso(inscricao.getCursos().get(0));
		inscricao.inscreverCurso();
		// The second call with the same selection is refused. Both outcomes are appended in order,
		// success first.
		inscricao.inscreverCurso();
		assertEquals(Arrays.asList("Inscrição realizada na turma 102 do curso Gestão de processos (01/02/2027 a 26/02/2027).",
				"Matrícula 101 já inscrita na turma 102 (Gestão de processos)."), c.mensagens);
	}

	@Test
	public void turmaSemVagasSaiDaListaERecusaAInscricao() throws Throwable {
		// Enrols fifteen other matriculas, 1501 to 1515, in turma 102. The assertion below shows
		// this leaves it with no vacancy, so only 103 is listed.
		for (long matricula = 1501; matricula <= 1515; matricula++) {
			c.jdbc.update("INSERT INTO rhturmainscrito (entidade, matricula, turma) VALUES (1, ?, 102)", matricula);
		}
		c.entrar("101", "portal123");
		InscricaoCursoController inscricao = c.controlador(new InscricaoCursoController());
		inscricao.iniciar();
		assertEquals(Arrays.asList(103L), turmas(inscricao.getCursos()));
		// The full turma is no longer in the list, so a course object is built by hand with only
		// the turma id set. The refusal therefore comes from the turma itself, not from list
		// membership.
		CursoEntidadeVO lotada = new CursoEntidadeVO();
		lotada.setTurma(102L);
		inscricao.selecionarCurso(lotada);
		inscricao.inscreverCurso();
		assertEquals(Arrays.asList("Não há vagas na turma 102."), c.mensagens);
	}

	@Test
	public void certificadoSoDoCursoConcluido() throws Throwable {
		// Enrols matricula 101 in turma 102, so the certificate list holds one concluded course
		// and one only enrolled.
		c.jdbc.update("INSERT INTO rhturmainscrito (entidade, matricula, turma) VALUES (1, 101, 102)");
		c.entrar("101", "portal123");
		ConsultaCertificadosController certificados = c.controlador(new ConsultaCertificadosController());
		certificados.iniciar();
		List<CursoFuncionarioDataSnapVO> cursos = certificados.getListaCursos();
		assertEquals(Arrays.asList("Concluído", "Inscrito"), cursos.stream().map(CursoFuncionarioDataSnapVO::getDesc_Situacao).collect(Collectors.toList()));
		// Printing is allowed for the concluded course and blocked for the one that is only
		// enrolled.
		assertFalse(certificados.desabilitarImpressao(cursos.get(0)));
		assertTrue(certificados.desabilitarImpressao(cursos.get(1)));
		certificados.imprimeRelatorioDataSnap(cursos.get(0));
		assertEquals("application/pdf", c.resposta.getContentType());
		// A PDF document begins with the bytes %PDF, so this checks the body itself as well as the
		// content type.
		assertTrue(c.resposta.getContentAsString().startsWith("%PDF"));
	}

	@Test
	public void admissaoDoCandidatoEncaminhadoNaDataInformada() throws Throwable {
		c.entrar("101", "portal123");
		EncaminhamentoVagaController encaminhamentos = c.controlador(new EncaminhamentoVagaController());
		encaminhamentos.iniciar();
		// Selects referral 1502 by id rather than by its position in the list.
		RhVagaEncaminhamentoEntity paula = encaminhamentos.getListEncaminhamentos().stream()
				.filter(e -> e.getVagaEncaminhamento() == 1502L).findFirst().get();
		assertEquals("toEncaminhamentoDetalhes", encaminhamentos.detalhes(paula));
		assertEquals("Paula Candidata Lima", encaminhamentos.getEncaminhamentoSelecionado().getCandidato().getPessoa().getNome());
		encaminhamentos.setDataAdmissao(java.sql.Date.valueOf("2026-12-01"));
		// Saving with an admission date navigates back to the list. The row then holds that date
		// and situacao 7, read back as one concatenated string.
		assertEquals("toEncaminhamentoVaga", encaminhamentos.salvar());
		assertEquals("2026-12-01 7", c.jdbc.queryForObject(
				"SELECT to_char(dataadmissao, 'YYYY-MM-DD') || ' ' || situacao FROM rhvagaencaminhamento WHERE vagaencaminhamento = 1502", String.class));
	}

	@Test
	public void novaSolicitacaoDeVagaERenovacaoDeUmaAnterior() throws Throwable {
		c.entrar("101", "portal123");
		SolicitacaoVagaController solicitacao = c.controlador(new SolicitacaoVagaController());
		solicitacao.iniciar();
		// The new opening is attached to agency 1502. Its cargo is found by description among the
		// cargos the controller offers.
		RhAgenciaEmpregoEntity central = solicitacao.getListaAgenciasEmprego().stream().filter(a -> a.getAgenciaEmprego() == 1502L).findFirst().get();
		solicitacao.novaSolicitacao();
		RhAgenciaEmpregoVagaEntity vaga = solicitacao.getVagaSolicitacao();
		vaga.setAgenciaEmprego(central);
		vaga.setCargo(solicitacao.getListaCargos().stream().filter(cargo -> cargo.getDescricao().equals("Recepcionista")).findFirst().get());
		vaga.setQuantidadeVagas(4L);
		vaga.setInicioVigencia(java.sql.Date.valueOf("2027-01-01"));
		vaga.setFimVigencia(java.sql.Date.valueOf("2027-06-30"));
		solicitacao.salvar();
		// After salvar, the new opening is also present in the agency's in-memory vagas list, not
		// only in the table.
		assertTrue(central.getVagas().contains(vaga));
		// The concatenated row reads entidade 1, cargo 1502, 4 vacancies and situacao 2.
		assertEquals("1 1502 4 2", c.jdbc.queryForObject("SELECT entidade || ' ' || cargo || ' ' || quantidadevagas || ' ' || situacao"
				+ " FROM rhagenciaempregovaga WHERE agenciaempregovaga = ?", String.class, vaga.getAgenciaEmpregoVaga()));

		// The first opening of agency 1501 is the seeded 1501, whose end date limpar sets back.
		// Renewal is tried only after the entity reports it as expired.
		RhAgenciaEmpregoVagaEntity expirada = solicitacao.getListaAgenciasEmprego().stream().filter(a -> a.getAgenciaEmprego() == 1501L)
				.findFirst().get().getVagas().get(0);
		assertTrue(expirada.isExpirada());
		solicitacao.renovarSolicitacao(expirada);
		expirada.setFimVigencia(java.sql.Date.valueOf("2026-12-31"));
		solicitacao.salvar();
		// After the renewal the same row 1501 holds the new end date and situacao 2, and
		// localdetrabalho 1501 is kept.
		assertEquals("2026-12-31 2 1501", c.jdbc.queryForObject("SELECT fimvigencia || ' ' || situacao || ' ' || localdetrabalho"
				+ " FROM rhagenciaempregovaga WHERE agenciaempregovaga = 1501", String.class));
		// a nova solicitação seguinte começa vazia, sem o cargo da renovada
		solicitacao.novaSolicitacao();
		assertNull(solicitacao.getVagaSolicitacao().getCargo());
	}

	/**
	 * Only notices 15 and 16 are kept, so other seeded notices do not affect the comparisons.
	 */
	private static List<Long> editais(EditalEstagiarioController controlador) {
		return controlador.getListaEditais().stream().map(EditalEstagiarioVO::getEdital).filter(e -> e == 15L || e == 16L)
				.collect(Collectors.toList());
	}

	@Test
	public void editaisDeEstagioSemLoginPorSituacaoEComarcaComOsArquivos() throws Throwable {
		// No login happens in this test: the notices screen works for an anonymous visitor.
		EditalEstagiarioController edital = c.controlador(new EditalEstagiarioController());
		edital.iniciar();
		// The default search returns 15. Filter F returns 16. With the situacao filter empty and
		// comarca 1502, the search returns 16 as well.
		assertEquals(Arrays.asList(15L), editais(edital));
		edital.setSituacaoFiltro("F");
		edital.pesquisar();
		assertEquals(Arrays.asList(16L), editais(edital));
		edital.setSituacaoFiltro("");
		edital.setCodigoComarca(1502L);
		edital.pesquisar();
		assertEquals(Arrays.asList(16L), editais(edital));
		assertEquals("Médio", edital.getDescricaoNivel(edital.getListaEditais().get(0).getNivel()));

		edital.exibirEditais(edital.getListaEditais().get(0));
		List<RhProcessoSeletivoEditalEstagEntity> publicados = edital.getDetalhesEdital();
		// The published files come back newest type first: the final result before the opening
		// notice.
		assertEquals(Arrays.asList("Resultado final", "Abertura"),
				publicados.stream().map(d -> edital.getDescricaoTipo(d.getTipo())).collect(Collectors.toList()));
		assertEquals("edital-16-2026-resultado-final.txt", edital.downloadFile(publicados.get(0)).getName());
	}

	/**
	 * Formats each history entry as the promotoria's lotacao followed by the tipo, for example
	 * "1502 T".
	 */
	private static List<String> historico(FichaInscricaoController ficha) {
		return ficha.getComarcas().stream().map(m -> m.getPromotoria().getId().getLotacao() + " " + m.getTipo()).collect(Collectors.toList());
	}

	@Test
	public void fichaDeInscricaoDoMembroComOHistoricoDeComarcasSalva() throws Throwable {
		c.entrar("1501", "portal123");
		FichaInscricaoController ficha = c.controlador(new FichaInscricaoController());
		ficha.iniciar();
		// The seeded member 1501 has three history entries. Both posse dates equal the same day in
		// the seed.
		assertEquals(Arrays.asList("1502 T", "1503 D", "1501 T"), historico(ficha));
		assertEquals(java.sql.Date.valueOf("2015-07-01").getTime(), ficha.getFicha().getPosseAtualComarca().getTime());
		assertEquals(java.sql.Date.valueOf("2015-07-01").getTime(), ficha.getFicha().getPosseAtualEntrancia().getTime());
		// The address fields are filled from the form's CEP, as the concatenated check of CEP,
		// street, number and complement shows.
		ficha.atualizarEndereco();
		assertEquals("15015000 das Palmeiras 150 Sala 15", ficha.getFicha().getCep() + " " + ficha.getFicha().getLogradouro().getDescricao()
				+ " " + ficha.getFicha().getNumero() + " " + ficha.getFicha().getComplemento());

		ficha.setCodigoComarca(1502L);
		ficha.carregarPromotoriasComarca();
		ficha.setPromotoria("1503");
		ficha.setTipo("D");
		ficha.setDataInicio(java.sql.Date.valueOf("2020-03-01"));
		// The entry just added, promotoria 1503 type D, appears first in the history.
		ficha.adicionarComarca();
		assertEquals("1503 D", historico(ficha).get(0));
		ficha.getFicha().setNumero("120");
		ficha.salvar();
		assertEquals(Arrays.asList("Ficha salva com sucesso!"), c.mensagens);

		// A new controller reloads the form from the database, which confirms that both the number
		// and the added entry were saved.
		FichaInscricaoController reaberta = c.controlador(new FichaInscricaoController());
		reaberta.iniciar();
		assertEquals("120", reaberta.getFicha().getNumero());
		assertEquals(Arrays.asList("1503 D", "1502 T", "1503 D", "1501 T"), historico(reaberta));
		// After refreshing the comarcas, the four entries remain, with no duplicate added.
		reaberta.atualizarComarcas();
		assertEquals(4, reaberta.getComarcas().size());
	}

	@Test
	public void inscricaoNoEditalDeMovimentacaoComCriterioFichaImpressaEDesistencia() throws Throwable {
		c.entrar("1501", "portal123");
		EditaisMovimentacaoCarreiraController editais = c.controlador(new EditaisMovimentacaoCarreiraController());
		editais.iniciar();
		assertEquals(Arrays.asList(1501L, 1502L), editais.getConcursos().stream().map(ConcursoVO::getNumero).collect(Collectors.toList()));
		assertEquals("toDetalhesEditaisMovimentacaoCarreira", editais.visualizarDetalhes(editais.getConcursos().get(0)));
		assertEquals("edital-15-2026-remocao.txt", editais.gerarStreamContent(editais.getConcursoDetalhes().getEditais().get(1)).getName());
		editais.iniciarInscricao();
		// Without a registration form for the member, the inscription is refused before any
		// criterion is asked for.
		assertTrue(c.mensagens.get(0).startsWith("Não há Ficha de Inscrição cadastrada."));

		c.mensagens.clear();
		// Inserts form 1599 for member 1501 directly. A new search and details view are then made
		// so that the controller sees the form.
		c.jdbc.update("INSERT INTO rhfichainscricaomembro (idfichainscricao, entidade, matricula) VALUES (1599, 1, 1501)");
		editais.pesquisar();
		editais.visualizarDetalhes(editais.getConcursos().get(0));
		editais.iniciarInscricao();
		editais.efetuarInscricao();
		// An inscription with no criterion chosen is refused.
		assertEquals(Arrays.asList("Critério não informado"), c.mensagens);
		c.mensagens.clear();
		editais.setCriterioInscricaoSelecionado(editais.getConcurso().getCriteriosInscricao().get(1));
		editais.efetuarInscricao();
		assertEquals(Arrays.asList("Inscrição efetuada com sucesso!"), c.mensagens);
		// The inscription row holds codigosituacao 1 and criterion 1502, and has a joined
		// attachment named Ficha Inscrição.pdf.
		assertEquals("1 1502 Ficha Inscrição.pdf", c.jdbc.queryForObject("SELECT i.codigosituacao || ' ' || i.concursocriterioinscricao || ' ' || a.nome"
				+ " FROM rhconcinternoinscrito i JOIN rhconcinternoinscanexo x ON x.concinternoinscrito = i.concinternoinscrito"
				+ " JOIN eloarquivo.arquivo a ON a.id = x.idarquivo WHERE i.concurso = 1501", String.class));
		editais.imprimirFichaInscricao();
		assertTrue(c.resposta.getContentAsString().startsWith("%PDF"));

		c.mensagens.clear();
		assertTrue(editais.permitirEfetuarDesistencia());
		editais.efetuarDesistencia();
		assertEquals(Arrays.asList("Desistência efetuada com sucesso."), c.mensagens);
		// After withdrawal, the same inscription row holds codigosituacao 4.
		assertEquals(4, (int) c.jdbc.queryForObject("SELECT codigosituacao FROM rhconcinternoinscrito WHERE concurso = 1501", Integer.class));
	}

	@Test
	public void preCadastroDeEstagiarioComEnderecoPeloCepGravadoPendenteESemCamposObrigatoriosRecusado() throws Throwable {
		PreCadastroController pre = c.controlador(new PreCadastroController());
		// No login is used. The pre-registration is opened with type E, which is stored as
		// tipoprecadastro below.
		pre.iniciar("E");
		pre.getPreCadastro().setNome("Joana Estagiaria Teste");
		pre.salvarPreCadastro();
		// With only the name set, the save reports the missing CPF, CEP and city, and no row is
		// written. The query looks for the name in upper case.
		assertTrue(c.mensagens.containsAll(Arrays.asList("Informar o CPF!", "Informar o cep!", "Informar a cidade de residência!")));
		assertEquals(0, (int) c.jdbc.queryForObject("SELECT count(*) FROM rhprecadastro WHERE nome = 'JOANA ESTAGIARIA TESTE'", Integer.class));

		c.mensagens.clear();
		pre.getPreCadastro().setCpf("150.150.151-86");
		pre.getPreCadastro().setDataNascimento(java.sql.Date.valueOf("2001-03-10"));
		pre.getPreCadastro().setEmail("joana@exemplo.local");
		pre.getPreCadastro().setGrauInstrucao(1602L);
		pre.getPreCadastro().setCep("15015-000");
		// Filling from the CEP sets the city, and with it the state, neighbourhood and street
		// checked in the stored row below.
		pre.preencherLogradouroPorCep();
		assertEquals("Vale Verde", pre.getCidadeRes().getDescricao());
		pre.setCidadeRes(pre.getCidadeRes());
		pre.salvarPreCadastro();
		assertEquals(Arrays.asList(), c.mensagens);
		// A successful save adds no message and opens the PrimeFaces confirmation dialog through a
		// script.
		assertTrue(c.scripts().contains("PF('confirmacao').show()"));
		// The stored row is status P, type E, state SP, city 1502, neighbourhood 1501 and street
		// 1501. It is found by the CPF digits without punctuation.
		assertEquals("P E SP 1502 1501 1501", c.jdbc.queryForObject("SELECT status || ' ' || tipoprecadastro || ' ' || ufresidencia || ' ' ||"
				+ " cidaderesidencia || ' ' || bairroresidencia || ' ' || logradouro FROM rhprecadastro WHERE cpf = '15015015186'", String.class));
	}
}
