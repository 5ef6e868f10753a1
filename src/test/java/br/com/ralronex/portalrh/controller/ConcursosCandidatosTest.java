/*
 * Tests the public competition area and the home page messages against seeded rows. Covered are
 * candidate login and password change, account creation, browsing and enrolling with a fee,
 * enrolment by a visitor, following one's own competitions, reading candidate messages, and
 * messages written by HR for the servers' home page. preparar wraps ContextoLogin's
 * ExternalContext so that getSessionMap returns the test's own atributosSessao map. Tests that log
 * a candidate in copy the usuario attribute from the mock request session into that map, and later
 * controllers read it from there. encerrar removes every row the tests write, matching on the
 * Teste 14 prefix, fixed ids and CPFs, and restores the reset password.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.primefaces.model.StreamedContent;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;
import br.com.ralronex.folha.domain.RhCargoEntity;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;
import br.com.ralronex.portalrh.domain.vo.CargoConcursoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;

/**
 * Concursos e candidatos com as linhas do exemplo do bloco "Concursos e candidatos": o candidato de CPF 14014014061 e as
 * suas duas mensagens, a RH de matrícula 1401 (papel ROLE_PORTALRH_MENSAGENS) e a servidora 101 do exemplo. Os
 * controladores de escopo flow são criados como o fluxo os cria, com as dependências do Spring.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class ConcursosCandidatosTest {

	/**
	 * Starts with Teste 14, so encerrar finds it through LIKE 'Teste 14%'.
	 */
	private static final String TEXTO = "Teste 14: vacinação na sexta-feira";

	private static final String TEXTO_CARGO = "Teste 14: reunião dos agentes administrativos";

	private ContextoLogin c;

	@Before
	public void preparar() throws Exception {
		// Anonymous subclass: only getExternalContext is overridden, and every other ContextoLogin
		// behaviour is kept.
		c = new ContextoLogin() {
			@Override
			public ExternalContext getExternalContext() {
				// The original context is captured once per call. The wrapper delegates everything
				// else to it through getWrapped.
				ExternalContext externo = super.getExternalContext();
				return new ExternalContextWrapper() {
					@Override
					public ExternalContext getWrapped() {
						return externo;
					}

					@Override
					public Map<String, Object> getSessionMap() {
						// Only the session map is replaced. Attributes the controllers put or read
						// go to the test's map, so the assertions can inspect it directly.
						return atributosSessao;
					}
				};
			}
		};
	}

	private final Map<String, Object> atributosSessao = new java.util.HashMap<>();

	@After
	public void encerrar() {
		// Cargo and class links are deleted before the messages they point to, because both
		// subselects find them through rhmensagem.
		c.jdbc.update("DELETE FROM rhmensagemclasse WHERE mensagem IN (SELECT id FROM rhmensagem WHERE mensagem LIKE 'Teste 14%')");
		c.jdbc.update("DELETE FROM rhmensagemcargo WHERE mensagem IN (SELECT id FROM rhmensagem WHERE mensagem LIKE 'Teste 14%')");
		c.jdbc.update("DELETE FROM rhmensagem WHERE mensagem LIKE 'Teste 14%'");
		// Marks the two seeded candidate messages unread again after the test that marks one as
		// read.
		c.jdbc.update("UPDATE rhcandidatomensagens SET mensagemlida = 'N' WHERE candidatomensagem IN (1401, 1402)");
		apagarInscricoes();
		// Restores account 1402 to a password of reset123, stored as upper-case MD5, with
		// senharesetada S, which is the state the reset-password test expects.
		c.jdbc.update("UPDATE rhprecadastroinscritoconcurso SET senha = upper(md5('reset123')), senharesetada = 'S' WHERE precadastroinscritoconcurso = 1402");
		c.jdbc.update("DELETE FROM rhprecadastroinscritoconcurso WHERE cpf = '14014014576'");
		c.jdbc.update("DELETE FROM rhconcursoinscritos WHERE cpf = '14014014657'");
		c.release();
	}

	private void apagarInscricoes() {
		// Keeps the seeded inscription 1401 of candidate 1401. Fee rows are deleted first because
		// they are found through the inscriptions.
		c.jdbc.update("DELETE FROM rhpagtaxaconcursoinscrito WHERE idinscrito IN (SELECT idinscrito FROM rhconcursoinscritos WHERE idprecadastroinscrito = 1401 AND idinscrito <> 1401)");
		c.jdbc.update("DELETE FROM rhconcursoinscritos WHERE idprecadastroinscrito = 1401 AND idinscrito <> 1401");
	}

	@Test
	public void candidatoEntraNaAreaDeConcursosVeOsConcursosEInscreveSeNumCargoComTaxa() throws Exception {
		// Also cleared at the start, so an inscription left by an interrupted run does not make
		// possuiInscricaoNoCargo true before enrolling.
		apagarInscricoes();
		LoginConcursoController loginConcurso = c.controlador(new LoginConcursoController());
		loginConcurso.setCpf("14014014061");
		loginConcurso.setSenha("errada");
		// A wrong password returns an empty outcome, leaves the candidate logged out and adds a
		// single message.
		assertEquals("", loginConcurso.acessarPortal());
		assertFalse(loginConcurso.getLogado());
		assertEquals(Collections.singletonList("Usuário ou senha inválidos!"), c.mensagens);
		entrarNaAreaDoCandidato(loginConcurso);

		ConsultaListaConcursosController concursos = c.controlador(new ConsultaListaConcursosController());
		concursos.iniciar();
		// Only competition 1401 is open for enrolment. 1402 appears among the other competitions.
		assertEquals(Collections.singletonList("1401"), concursos.getListaConcursoInscricaoAberta().stream()
				.map(RhConcursoEntity::getNumero).collect(Collectors.toList()));
		assertTrue(concursos.getListaDemaisConcursos().stream().anyMatch(x -> "1402".equals(x.getNumero())));
		assertEquals("toConsultaDetalhesConcurso", concursos.visualizarDetalhes(concursos.getListaConcursoInscricaoAberta().get(0), true));
		assertEquals(Arrays.asList("Agente Administrativo", "Técnico em Informática"), concursos.getListaCargosConcursoSelecionado()
				.stream().map(CargoConcursoVO::getDescricaoCargo).collect(Collectors.toList()));
		// The files are listed with the correction notice before the opening notice. The download
		// below takes the second, the opening notice.
		assertEquals(Arrays.asList("edital-1401-retificacao.txt", "edital-1401-abertura.txt"), concursos.getListaArquivosConcursoSelecionado()
				.stream().map(ConcursoEditalVO::getPathArquivo).collect(Collectors.toList()));
		StreamedContent arquivo = concursos.downloadEditalArquivo(concursos.getListaArquivosConcursoSelecionado().get(1));
		assertEquals("Edital 1/2026 de abertura do concurso 1401.", new String(IOUtils.toByteArray(arquivo.getStream()), StandardCharsets.UTF_8));

		CargoConcursoVO tecnico = concursos.getListaCargosConcursoSelecionado().get(1);
		assertFalse(concursos.possuiInscricaoNoCargo(tecnico));
		concursos.prepararInscricao(tecnico);
		concursos.salvarInscricao();
		// Index 1 is used because index 0 still holds the failed-login message from the start of
		// the test.
		assertEquals("Informe a opção de inscrição em vaga especial", c.mensagens.get(1));
		concursos.getConcursoInscrito().setVagaEspecial("N");
		concursos.salvarInscricao();
		// A second save after answering the special-vacancy option succeeds, and the candidate
		// then counts as enrolled in that cargo.
		assertEquals("Inscrição Realizada com Sucesso", c.mensagens.get(2));
		assertTrue(concursos.possuiInscricaoNoCargo(tecnico));
		// BigDecimal.equals compares scale too, so the fee read back must have two decimals to
		// match 120.00 exactly.
		assertEquals(Collections.singletonList(new BigDecimal("120.00")), c.jdbc.queryForList("SELECT t.valortaxa FROM rhpagtaxaconcursoinscrito t"
				+ " JOIN rhconcursoinscritos i ON i.idinscrito = t.idinscrito WHERE i.idprecadastroinscrito = 1401 AND i.concurso = 1401", BigDecimal.class));
	}

	@Test
	public void candidatoComSenhaResetadaEntraETrocaASenha() throws Exception {
		LoginConcursoController loginConcurso = c.controlador(new LoginConcursoController());
		loginConcurso.setCpf("14014014304");
		loginConcurso.setSenha("reset123");
		// The session is created before acessarPortal so that the usuario attribute read below can
		// be found in the request's session.
		c.requisicao().getSession(true);
		// A password still marked as reset sends the candidate to the password-change page instead
		// of logging in.
		assertEquals("toAlterarSenha", loginConcurso.acessarPortal());
		atributosSessao.put("usuario", c.requisicao().getSession().getAttribute("usuario"));

		AlterarSenhaController alterarSenha = c.controlador(new AlterarSenhaController());
		assertEquals("", alterarSenha.iniciar());
		alterarSenha.setSenhaAtual("errada");
		alterarSenha.setNovaSenha("nova456");
		alterarSenha.setConfirmacaoSenha("nova456");
		// Each refusal returns an empty outcome: first a wrong current password, then a
		// confirmation that differs from the new one. The two messages come in that order.
		assertEquals("", alterarSenha.alterarSenha());
		alterarSenha.setSenhaAtual("reset123");
		alterarSenha.setConfirmacaoSenha("nova457");
		assertEquals("", alterarSenha.alterarSenha());
		assertEquals(Arrays.asList("Senha atual incorreta.",
				"Senha Inválida: Os campos 'Nova Senha' e 'Confirme a Nova Senha' estão diferentes."), c.mensagens);
		alterarSenha.setConfirmacaoSenha("nova456");
		// Once the current password and a matching confirmation are given, the change succeeds and
		// leads to the candidate area.
		assertEquals("toAreaInscrito", alterarSenha.alterarSenha());

		LoginConcursoController novoLogin = c.controlador(new LoginConcursoController());
		novoLogin.setCpf("14014014304");
		novoLogin.setSenha("nova456");
		// Logging in again with the new password succeeds, which shows the change was stored.
		assertEquals("", novoLogin.acessarPortal());
		assertTrue(novoLogin.getLogado());
	}

	@Test
	public void candidatoCriaASuaContaEntraEAlteraOsSeusDados() throws Exception {
		PreCadastroInscritoConcursoController conta = c.controlador(new PreCadastroInscritoConcursoController());
		conta.iniciar();
		RhPreCadastroInscritoConcursoEntity nova = conta.getPreCadastro();
		nova.setCpf("140.140.140-61");
		nova.setNome("Joana Nova Candidata");
		nova.setDataNascimento(new java.util.Date());
		nova.setSexo("F");
		nova.setEmail("joana@vilaexemplo.local");
		nova.setSenha("nova123");
		conta.setRepeticaoEmail("joana@outro.local");
		conta.setRepeticaoSenha("nova123");
		// The first save fails because the e-mail repetition differs. The second fails because the
		// formatted CPF belongs to the existing candidate 14014014061.
		conta.salvarPreCadastro();
		conta.setRepeticaoEmail("joana@vilaexemplo.local");
		conta.salvarPreCadastro();
		assertEquals(Arrays.asList("E-mails não conferem", "O cpf informado, já está cadastrado."), c.mensagens);
		nova.setCpf("140.140.145-76");
		nova.setSenha("nova123");
		conta.salvarPreCadastro();
		// The save with a new CPF adds no message. The count stays at the two earlier refusals.
		assertEquals(2, c.mensagens.size());
		assertEquals("toAreaInscrito", conta.confirmarGravacaoPreCadastro());

		LoginConcursoController login = c.controlador(new LoginConcursoController());
		// Logging in with the digits alone finds the account saved with punctuation, and the
		// cleanup and the query below match on the same digits.
		login.setCpf("14014014576");
		login.setSenha("nova123");
		c.requisicao().getSession(true);
		assertEquals("", login.acessarPortal());
		atributosSessao.put("usuario", c.requisicao().getSession().getAttribute("usuario"));
		PreCadastroInscritoConcursoController meusDados = c.controlador(new PreCadastroInscritoConcursoController());
		meusDados.iniciar();
		// For an account that already exists, the password fields are not rendered, and the name
		// comes back in upper case.
		assertFalse(meusDados.renderizarSenha());
		assertEquals("JOANA NOVA CANDIDATA", meusDados.getPreCadastro().getNome());
		meusDados.getPreCadastro().setEmail("joana.nova@vilaexemplo.local");
		meusDados.setRepeticaoEmail("joana.nova@vilaexemplo.local");
		meusDados.salvarPreCadastro();
		assertEquals(2, c.mensagens.size());
		assertEquals("toPreCadastroInscritoConcurso", meusDados.confirmarGravacaoPreCadastro());
		// The Postgres cast of the boolean comparison to int gives 1 only when the stored hash
		// still equals the one for nova123. The check therefore proves the e-mail changed and the
		// password did not.
		assertEquals(Collections.singletonList("joana.nova@vilaexemplo.local 1"), c.jdbc.queryForList("SELECT email || ' '"
				+ " || (senha = upper(md5('nova123')))::int FROM rhprecadastroinscritoconcurso WHERE cpf = '14014014576'", String.class));
	}

	@Test
	public void visitanteVeOsConcursosAbertosOsDetalhesEInscreveSe() throws Exception {
		// No login happens in this test: the open competitions are visible to a visitor.
		ConcursoController concursos = c.controlador(new ConcursoController());
		concursos.iniciar();
		List<String> numeros = concursos.getListaConcursos().stream().map(RhConcursoEntity::getNumero).collect(Collectors.toList());
		assertTrue(numeros.containsAll(Arrays.asList("1401", "1403")));
		// 1402 is excluded from the open list here, although the candidate area lists it among the
		// other competitions.
		assertFalse(numeros.contains("1402"));
		RhConcursoEntity guarda = concursos.getListaConcursos().stream().filter(x -> "1403".equals(x.getNumero())).findFirst().get();
		assertEquals("toConcursoDetalhes", concursos.visualizarDetalhesConcurso(guarda));
		// The cargo choices start with an empty entry, followed by the one cargo of competition
		// 1403.
		assertEquals(Arrays.asList("", "Agente Administrativo"), concursos.getCargos().stream()
				.map(javax.faces.model.SelectItem::getLabel).collect(Collectors.toList()));
		StreamedContent arquivo = concursos.downloadFile(guarda.getEditais().get(0));
		assertEquals("Edital 3/2026 de abertura do concurso 1403.", new String(IOUtils.toByteArray(arquivo.getStream()), StandardCharsets.UTF_8));

		assertEquals("toConcursoInscricao", concursos.inscrever());
		concursos.getConcursoInscrito().setCargo(1401L);
		concursos.getConcursoInscrito().setCpf("14014014657");
		concursos.getConcursoInscrito().setNome("Carlos Sem Conta");
		concursos.getConcursoInscrito().setVagaEspecial("N");
		assertEquals("toMain", concursos.confirmarInscricao());
		assertEquals(Collections.singletonList("1403 1401 I Carlos Sem Conta"), c.jdbc.queryForList("SELECT concurso || ' ' || cargo"
				+ " || ' ' || situacao || ' ' || nome FROM rhconcursoinscritos WHERE cpf = '14014014657'", String.class));
	}

	/**
	 * Logs in with the seeded password, checks the outcome and copies the usuario attribute into
	 * the wrapped session map for the controllers that run next.
	 */
	private void entrarNaAreaDoCandidato(LoginConcursoController loginConcurso) {
		loginConcurso.setCpf("14014014061");
		loginConcurso.setSenha("concurso123");
		c.requisicao().getSession(true);
		assertEquals("", loginConcurso.acessarPortal());
		assertTrue(loginConcurso.getLogado());
		atributosSessao.put("usuario", c.requisicao().getSession().getAttribute("usuario"));
	}

	@Test
	public void candidatoAcompanhaOsSeusConcursosEBaixaOsEditais() throws Exception {
		entrarNaAreaDoCandidato(c.controlador(new LoginConcursoController()));
		editalAcompanhamentoController acompanhamento = c.controlador(new editalAcompanhamentoController());
		acompanhamento.iniciar();
		List<ConcursoInscritoVO> inscricoes = acompanhamento.getListaConcurso();
		// The candidate has a single inscription, described by its internal name and the situacao
		// Aprovado.
		assertEquals(Collections.singletonList("Informática 2026 Aprovado"), inscricoes.stream()
				.map(x -> x.getDescricaoInterna() + " " + x.getDescSituacao()).collect(Collectors.toList()));
		assertEquals("toDetalheConcursoInscrito", acompanhamento.detalheConcursoInscrito(inscricoes.get(0)));
		assertEquals("Aprovado", acompanhamento.getDescricaoSituacaoConcursoInscrito(acompanhamento.getInscritoconcurso()));
		assertEquals(Collections.singletonList("edital-1402-abertura.txt"), acompanhamento.getListaArquivosConcursoInscrito()
				.stream().map(ConcursoEditalVO::getPathArquivo).collect(Collectors.toList()));
		StreamedContent arquivo = acompanhamento.downloadEditalArquivo(acompanhamento.getListaArquivosConcursoInscrito().get(0));
		assertEquals("Edital 1/2026 de abertura do concurso 1402.", new String(IOUtils.toByteArray(arquivo.getStream()), StandardCharsets.UTF_8));
	}

	@Test
	public void candidatoLeAsSuasMensagensEMarcaUmaComoLida() throws Exception {
		// Sets the login screen to candidate mode with a CPF. The private adicionarCpfSessao is
		// then called by reflection, and its effect is seen as cpfCandidato in the wrapped session
		// map.
		c.login.setModoAutenticacao("C");
		c.login.setCpfMatriculaUsuario("14014014061");
		c.login.tratarFuncionarioPorCpfOuMatricula();
		java.lang.reflect.Method m = LoginController.class.getDeclaredMethod("adicionarCpfSessao", String.class);
		m.setAccessible(true);
		m.invoke(c.login, c.login.getLoginAcesso());
		assertEquals("14014014061", atributosSessao.get("cpfCandidato"));

		ConsultasCandidatoController consultas = c.controlador(new ConsultasCandidatoController());
		consultas.iniciar();
		List<RhCandidatoMensagensEntity> mensagens = consultas.getMensagens();
		assertEquals(Arrays.asList("Convocação", "Exame médico"),
				mensagens.stream().map(RhCandidatoMensagensEntity::getAssunto).sorted().collect(Collectors.toList()));
		RhCandidatoMensagensEntity convocacao = mensagens.stream().filter(x -> x.getCandidatoMensagem() == 1401L).findFirst().get();
		assertFalse(consultas.desabilitarMarcarLida(convocacao));
		// Only message 1401 is marked. The button then becomes disabled for it, while 1402 stays N
		// in the table.
		consultas.marcarComoLida(convocacao);
		assertTrue(consultas.desabilitarMarcarLida(convocacao));
		assertEquals(Collections.singletonList("S"),
				c.jdbc.queryForList("SELECT mensagemlida FROM rhcandidatomensagens WHERE candidatomensagem = 1401", String.class));
		assertEquals(Collections.singletonList("N"),
				c.jdbc.queryForList("SELECT mensagemlida FROM rhcandidatomensagens WHERE candidatomensagem = 1402", String.class));
	}

	@Test
	public void rhCadastraMensagensDaPaginaInicialQueOsServidoresVeemNoProximoLogin() throws Throwable {
		// Matricula 1401 holds the messages role, and the MENSAGENS menu item is rendered for it.
		assertEquals("toPrincipal", c.entrar("1401", "portal123"));
		assertTrue(c.login.getMenuRenderizacao().renderizarItemMenu("MENSAGENS"));
		MensagemController mensagens = c.controlador(new MensagemController());
		mensagens.iniciar();
		// The first message starts with no text, so its save is refused. The same object is then
		// given the text and saved again.
		novaMensagem(mensagens, null);
		mensagens.salvar(mensagens.getRhMensagem());
		assertEquals(Collections.singletonList("Informe a Mensagem."), c.mensagens);
		mensagens.getRhMensagem().setMensagem(TEXTO);
		mensagens.salvar(mensagens.getRhMensagem());

		// uma segunda, só para o cargo Agente Administrativo (o da matrícula 1401; a 101 não tem cargo) e a classe Comissionados
		novaMensagem(mensagens, TEXTO_CARGO);
		mensagens.adicionarCargos();
		assertTrue(mensagens.getCargos().stream().map(RhCargoEntity::getDescricao).collect(Collectors.toList())
				.containsAll(Arrays.asList("Agente Administrativo", "Técnico em Informática")));
		mensagens.setCargosSelecionados(mensagens.getCargos().stream()
				.filter(x -> "Agente Administrativo".equals(x.getDescricao())).collect(Collectors.toList()));
		// Only Agente Administrativo is kept from the offered cargos, and classe Comissionados is
		// picked after the selection is cleared.
		mensagens.selecionarCargos();
		mensagens.clearRhClasse();
		mensagens.setListaRhClasseSelecionado(mensagens.getListaRhClasse().stream()
				.filter(x -> "Comissionados".equals(x.getDescricao())).collect(Collectors.toList()));
		mensagens.selectClasses();
		mensagens.salvar(mensagens.getRhMensagem());
		// All messages accumulate in order: the refusal and then one confirmation for each saved
		// message.
		assertEquals(Arrays.asList("Informe a Mensagem.", "Mensagem cadastrada", "Mensagem cadastrada"), c.mensagens);
		assertEquals(Collections.singletonList(1401L), c.jdbc.queryForList("SELECT c.cargo FROM rhmensagemcargo c JOIN rhmensagem m"
				+ " ON m.id = c.mensagem WHERE m.mensagem = ?", Long.class, TEXTO_CARGO));
		// The second message is linked to cargo 1401 and classe 1402.
		assertEquals(Collections.singletonList(1402L), c.jdbc.queryForList("SELECT c.classe FROM rhmensagemclasse c JOIN rhmensagem m"
				+ " ON m.id = c.mensagem WHERE m.mensagem = ?", Long.class, TEXTO_CARGO));

		// alterada, a segunda passa da classe Comissionados à Efetivos do Quadro Geral
		mensagens.editarMensagem(mensagens.getListaRhMensagem().stream().filter(x -> TEXTO_CARGO.equals(x.getMensagem())).findFirst().get());
		mensagens.clearRhClasse();
		mensagens.setListaRhClasseSelecionado(mensagens.getListaRhClasse().stream()
				.filter(x -> "Efetivos do Quadro Geral".equals(x.getDescricao())).collect(Collectors.toList()));
		mensagens.selectClasses();
		mensagens.salvar(mensagens.getRhMensagem());
		// Index 3 follows the three messages checked above. After the edit, the link holds classe
		// 1401 instead of 1402.
		assertEquals("Mensagem alterada", c.mensagens.get(3));
		assertEquals(Collections.singletonList(1401L), c.jdbc.queryForList("SELECT c.classe FROM rhmensagemclasse c JOIN rhmensagem m"
				+ " ON m.id = c.mensagem WHERE m.mensagem = ?", Long.class, TEXTO_CARGO));

		// The HR login sees both messages. Matricula 101 then sees the general one but not the
		// cargo-limited one.
		String paginaInicialRh = notificacoes();
		assertTrue(paginaInicialRh.contains(TEXTO) && paginaInicialRh.contains(TEXTO_CARGO));
		assertEquals("toPrincipal", c.entrar("101", "portal123"));
		String paginaInicial = notificacoes();
		assertTrue(paginaInicial.contains(TEXTO));
		assertFalse(paginaInicial.contains(TEXTO_CARGO));
	}

	/**
	 * Fills a new home-page message for entidade 1, marked permanente S, for competência 12 of
	 * 2026. texto may be null, which leaves it to fail validation.
	 */
	private void novaMensagem(MensagemController mensagens, String texto) {
		mensagens.dialogRhMensagemNovo();
		mensagens.getRhMensagem().setEntidade(1L);
		mensagens.getRhMensagem().setTipo(TipoMensagemEnum.PAGINA_INICIAL.getCodigo());
		mensagens.getRhMensagem().setPermanente("S");
		mensagens.getRhMensagem().setExercicio(2026L);
		mensagens.getRhMensagem().setCompetencia(12L);
		mensagens.getRhMensagem().setMensagem(texto);
	}

	/**
	 * A new controller is built on each call, so the messages shown belong to whoever is logged in
	 * at that moment.
	 */
	private String notificacoes() throws Exception {
		NotificacaoController notificacao = c.controlador(new NotificacaoController());
		notificacao.iniciar();
		return notificacao.getMensagensFormatadas();
	}
}
