/*
 * Integration tests that run the portal controllers against a real database in a Spring web
 * context loaded from applicationContext.xml, each test using a new ContextoLogin for JDBC, the
 * request, collected messages, dialog scripts and logins. preparar deletes the web user of
 * matrícula 704, gives users 701 to 703 one known password and clean counters, sets the
 * permissions parameter and snapshots all web users. encerrar deletes rows absent from the
 * snapshot, restores its password columns, puts back the changed e-mail and parameters and removes
 * the 'Teste ' groups and topics. Messages are asserted in order.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.RhTopicoEntity;
import br.com.ralronex.folha.enumerator.PadraoSenhaEnum;
import br.com.ralronex.folha.enumerator.PermissaoAdministradorServidorEnum;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

/**
 * Conta, administração e páginas anônimas com os dados do exemplo: a RH Ana (701), o responsável
 * Carlos (702) e os seus servidores Beatriz (703) e Daniel (704, sem usuário web). Os usuários web são
 * devolvidos ao estado anterior a cada teste.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class AdministracaoTest {

	/**
	 * SQL expression spliced into the UPDATE, so the database itself computes the stored form: the
	 * upper-case MD5 of the upper-cased password.
	 */
	private static final String SENHA = "upper(md5(upper('portal123')))";

	private ContextoLogin c;

	/**
	 * Snapshot taken after the resets. encerrar uses its ids to find rows created by a test and
	 * its values to restore the passwords.
	 */
	private List<Map<String, Object>> usuariosWeb;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
		// With no web user for 704 at the start of each test, the reset and administration tests
		// can create one.
		c.jdbc.update("DELETE FROM rhfuncionarioweb WHERE matricula = 704");
		// Every test starts from the same login state. senharesetada stays NULL, so a normal login
		// goes straight to the main page.
		c.jdbc.update("UPDATE rhfuncionarioweb SET senha = " + SENHA + ", senharesetada = NULL, numerotentativa = 0, acesso = 0,"
				+ " datasenha = current_date, codigoalteracaosenha = NULL WHERE idfuncionarioweb IN (701, 702, 703)");
		// Sets the three permissions that the chefia test asserts.
		c.jdbc.update("UPDATE rhparametroportalrh SET valor = 'EDITAR,RESETAR_SENHA,EMITIR_FICHA_FUNCIONAL' WHERE entidade = 1 AND parametro = 'PERMISSOES_ADM_SERVIDORES'");
		usuariosWeb = c.jdbc.queryForList("SELECT idfuncionarioweb, senha, senharesetada, numerotentativa FROM rhfuncionarioweb");
	}

	@After
	public void encerrar() {
		// Rows whose id is not in the snapshot were added during the test, such as the user
		// created for 704, and are deleted.
		String ids = usuariosWeb.stream().map(u -> u.get("idfuncionarioweb").toString()).collect(Collectors.joining(","));
		c.jdbc.update("DELETE FROM rhfuncionarioweb WHERE idfuncionarioweb NOT IN (" + ids + ")");
		for (Map<String, Object> u : usuariosWeb) {
			// Only password, reset flag and attempt counter come from the snapshot; preparar sets
			// the other columns again before the next test.
			c.jdbc.update("UPDATE rhfuncionarioweb SET senha = ?, senharesetada = ?, numerotentativa = ? WHERE idfuncionarioweb = ?",
					u.get("senha"), u.get("senharesetada"), u.get("numerotentativa"), u.get("idfuncionarioweb"));
		}
		c.jdbc.update("UPDATE rhfuncionarioweb SET email = 'carlos.chefe@vilaexemplo.local' WHERE idfuncionarioweb = 702");
		c.jdbc.update("UPDATE rhparametroportalrh SET valor = 'Sim' WHERE entidade = 1 AND parametro = 'MOSTRAR_MENU_ACESSO_INFORMACAO'");
		// Restored because the parameter test narrows it to EDITAR.
		c.jdbc.update("UPDATE rhparametroportalrh SET valor = 'EDITAR,RESETAR_SENHA,EMITIR_FICHA_FUNCIONAL' WHERE entidade = 1 AND parametro = 'PERMISSOES_ADM_SERVIDORES'");
		// Topics are removed before groups, because a test topic is linked to a test group.
		c.jdbc.update("DELETE FROM rhtopico WHERE nome LIKE 'Teste %'");
		c.jdbc.update("DELETE FROM rhgrupotopico WHERE nome LIKE 'Teste %'");
		c.release();
	}

	/**
	 * True when the row with that id holds exactly this value. Callers pass md5(...) for hashed
	 * passwords and plain text where the bulk reset stores the value unhashed.
	 */
	private boolean senha(long idFuncionarioWeb, String senha) {
		return c.jdbc.queryForObject("SELECT count(*) FROM rhfuncionarioweb WHERE idfuncionarioweb = ? AND senha = ?", Long.class,
				idFuncionarioWeb, senha) == 1;
	}

	/**
	 * Builds the same form as SENHA in Java: hashMD5 returns lowercase hex, so the result is
	 * upper-cased after the input was upper-cased too.
	 */
	private static String md5(String senha) throws Exception {
		return br.com.ralronex.util.string.EloHashUtils.hashMD5(senha.toUpperCase()).toUpperCase();
	}

	@Test
	public void recuperaASenhaPeloCodigo() throws Throwable {
		c.requisicao().setParameter("entidade", "1");
		RecuperarSenhaController r = new RecuperarSenhaController();
		r.iniciar();
		r.setCpf("70707070538");
		r.solicitarCodigoAlteracaoSenha();
		r.setCpf("70707070376");
		r.solicitarCodigoAlteracaoSenha();
		// Only the first message is checked: the first CPF finds no user, and the messages from
		// the second request are cleared before the next assertions.
		assertEquals("Usuário não encontrado.", c.mensagens.get(0));
		String codigo = c.jdbc.queryForObject("SELECT codigoalteracaosenha FROM rhfuncionarioweb WHERE idfuncionarioweb = 703", String.class);
		// 32 characters is the length of a hex MD5, so the stored code is a hash.
		assertEquals(32, codigo.length());

		// A known code is stored as its lowercase MD5. The later success shows that the controller
		// hashes the typed code the same way before comparing.
		c.jdbc.update("UPDATE rhfuncionarioweb SET codigoalteracaosenha = ? WHERE idfuncionarioweb = 703",
				br.com.ralronex.util.string.EloHashUtils.hashMD5("AB123"));
		c.mensagens.clear();
		// Three saves follow, each leaving one message: a wrong code, the right code with a
		// password below the 6 to 15 limit, and the right code with a valid password.
		r.setCodigoParaAlterarSenha("XX999");
		r.setSenha("nova2026");
		r.setConfirmacaoSenha("nova2026");
		r.salvarNovaSenha();
		r.setCodigoParaAlterarSenha("AB123");
		r.setSenha("abc");
		r.salvarNovaSenha();
		r.setSenha("nova2026");
		r.salvarNovaSenha();
		assertEquals(Arrays.asList("O código de alteração não é válido.", "A senha deve possuir de 6 a 15 caracteres.",
				"Sua nova senha foi criada."), c.mensagens);
		assertEquals("toPrincipal", c.entrar("703", "nova2026"));
	}

	@Test
	public void oCodigoSaiPeloServidorSmtpDosParametrosAtuais() throws Throwable {
		c.requisicao().setParameter("entidade", "1");
		RecuperarSenhaController r = new RecuperarSenhaController();
		r.iniciar();
		r.setCpf("70707070376");
		r.solicitarCodigoAlteracaoSenha();
		String porta = "SELECT valor FROM parametrogeral WHERE modulo = '90' AND parametro = 'PORTASMTP'";
		String portaAtual = c.jdbc.queryForObject(porta, String.class);
		// a RH muda a porta do servidor SMTP: o envio seguinte vai para a nova, onde nada escuta
		c.jdbc.update("UPDATE parametrogeral SET valor = '1' WHERE modulo = '90' AND parametro = 'PORTASMTP'");
		try {
			// The finally block restores the port even if this call throws.
			r.solicitarCodigoAlteracaoSenha();
		} finally {
			c.jdbc.update("UPDATE parametrogeral SET valor = ? WHERE modulo = '90' AND parametro = 'PORTASMTP'", portaAtual);
		}
		// The first send succeeds and the second fails, so the SMTP port is read from the
		// parameters for each send.
		assertEquals(Arrays.asList("Foi enviado um e-mail com o Código de Alteração.", "Erro ao enviar e-mail com o código de alteração"),
				c.mensagens);
	}

	@Test
	public void trocaAPropriaSenhaEOEmail() throws Throwable {
		assertEquals("toPrincipal", c.entrar("702", "portal123"));
		UsuarioController u = c.controlador(new UsuarioController());
		u.iniciar();
		u.alteraSenha(u.getFuncionarioWeb());
		u.setSenhaAtual("errada");
		u.setNovaSenha("carlos2026");
		u.setConfirmaNovaSenha("carlos2026");
		// A wrong current password is refused, and the stored hash stays the old one.
		u.salvarSenha();
		assertTrue(senha(702, md5("portal123")));
		u.setSenhaAtual("portal123");
		u.salvarSenha();
		assertTrue(senha(702, md5("carlos2026")));

		c.login.getFuncionarioWeb().setEmail("carlos@");
		// An address without a domain is refused and not saved; the next address is written.
		c.login.salvarEmailFuncionarioWeb();
		c.login.getFuncionarioWeb().setEmail("carlos.novo@vilaexemplo.local");
		c.login.salvarEmailFuncionarioWeb();
		assertEquals(Arrays.asList("A Senha Atual está incorreta!", "A senha foi alterada com sucesso.", "E-mail inválido."), c.mensagens);
		// gravar o e-mail guarda o usuário da sessão, que já tem a nova senha
		assertTrue(senha(702, md5("carlos2026")));
		assertEquals("carlos.novo@vilaexemplo.local",
				c.jdbc.queryForObject("SELECT email FROM rhfuncionarioweb WHERE idfuncionarioweb = 702", String.class));
	}

	@Test
	public void resetaAsSenhasDaEntidadeNoPadraoEscolhido() throws Throwable {
		assertEquals("toPrincipal", c.entrar("701", "portal123"));
		ResetaSenhaController r = c.controlador(new ResetaSenhaController());
		r.iniciar();
		r.setPadraoSenha(PadraoSenhaEnum.DATANASCIMENTO);
		// 703 gets its birth date digits stored unhashed, and 704 receives a new web user marked
		// as reset.
		r.botao();
		// Daniel ganha o usuário web; a RH (ROLE_PORTALRH_PARAMETROS) fica de fora
		assertTrue(senha(703, "03071990"));
		assertEquals("04071995 S", c.jdbc.queryForObject("SELECT senha || ' ' || senharesetada FROM rhfuncionarioweb WHERE matricula = 704", String.class));
		// The RH user is left out and keeps the hashed fixture password.
		assertTrue(senha(701, md5("portal123")));
		r.setPadraoSenha(PadraoSenhaEnum.RG);
		r.resetarSenhas();
		assertTrue(senha(703, "703037033"));
		r.setPadraoSenha(PadraoSenhaEnum.ALEATORIA);
		r.resetarSenhas();
		// sem RG, sem data: o RG vazio do Daniel daria senha aleatória também
		assertEquals(6, c.jdbc.queryForObject("SELECT length(senha) FROM rhfuncionarioweb WHERE idfuncionarioweb = 703", Integer.class).intValue());

		// no acesso seguinte, a senha resetada abre o cadastro de uma nova senha
		c.jdbc.update("UPDATE rhfuncionarioweb SET senha = '03071990' WHERE idfuncionarioweb = 703");
		// An empty outcome means no navigation: the page opens the new-password dialog instead of
		// going to the main page.
		assertEquals("", c.entrar("703", "03071990"));
		assertTrue(c.scripts().contains("PF('dialogNovoFuncionarioWeb').show()"));
	}

	@Test
	public void rhAdministraOsUsuariosWebDosServidores() throws Throwable {
		assertEquals("toPrincipal", c.entrar("701", "portal123"));
		UsuarioController u = c.controlador(new UsuarioController());
		u.atribuirTipoAcessoServidores(br.com.ralronex.folha.enumerator.TipoAcessoServidores.SERVIDORES);
		u.iniciarCarregandoTodosServidores();
		// The name filter matches only 704, the servidor that preparar left without a web user.
		u.getFiltro().setNome("daniel exemplo l");
		u.consultarFuncionarios();
		assertEquals(1, u.getListaFuncionarios().size());
		RhFuncionarioVO daniel = u.getListaFuncionarios().get(0);
		assertEquals(Long.valueOf(704), daniel.getMatricula());

		u.editarFuncionario(daniel);
		// A null id shows that editing a servidor without a web user starts a new, unsaved one.
		assertNull(u.getFuncionarioWeb().getId());
		u.getFuncionarioWeb().setAtivo("S");
		u.setNovaSenha("daniel123");
		u.setConfirmaNovaSenha("daniel124");
		// The mismatched confirmation is refused; the second save creates the user with the hashed
		// password.
		u.salvarUsuario();
		u.setConfirmaNovaSenha("daniel123");
		u.salvarUsuario();
		assertEquals(Arrays.asList("As senhas informadas não conferem!", "O usuário foi alterado com sucesso!"), c.mensagens);
		assertEquals(md5("daniel123"), c.jdbc.queryForObject("SELECT senha FROM rhfuncionarioweb WHERE matricula = 704", String.class));

		u.getFiltro().setNome("beatriz exemplo s");
		u.consultarFuncionarios();
		u.mostrarDialogConfirmacaoResetarSenha(u.getListaFuncionarios().get(0));
		assertEquals("Deseja resetar a senha da matricula 703?", u.getMensagemConfirmacaoResetSenha());
		// Unlike the bulk reset, this single reset stores the birth date hashed.
		u.resetarSenha();
		// FORMA_PRIMEIRO_ACESSO = DATA_NASCIMENTO
		assertTrue(senha(703, md5("03071990")));
		assertEquals("", c.entrar("703", "03071990"));

		// a ficha funcional oferece os modelos do relatório 107
		u.abrirDialogFichaFuncional(daniel);
		assertTrue(u.getModelosFichaRegistro().stream().anyMatch(m -> "Ficha de Registro".equals(m.getDescricao())));
		assertTrue(c.scripts().contains("PF('dialogEmitirFichaFuncional').show()"));
	}

	@Test
	public void rhImprimeOComprovanteDeRendimentosDoServidorEscolhido() throws Throwable {
		assertEquals("toPrincipal", c.entrar("701", "portal123"));
		UsuarioController u = c.controlador(new UsuarioController());
		u.atribuirTipoAcessoServidores(br.com.ralronex.folha.enumerator.TipoAcessoServidores.SERVIDORES);
		u.iniciarCarregandoTodosServidores();
		u.getFiltro().setMatricula(101L);
		u.consultarFuncionarios();
		RelatorioController relatorio = c.controlador(new RelatorioController());
		relatorio.dialogRelCompRendimentos(u.getListaFuncionarios().get(0));
		// Exercises come as keys ordered from newest to oldest.
		assertEquals(Arrays.asList("2026", "2025", "2024"), Arrays.asList(relatorio.getListaExercicio().keySet().toArray()));
		assertTrue(c.scripts().contains("PF('dialogRelCompRendimentos').show()"));
		relatorio.setExercicio("2025");
		relatorio.imprimirRelatorio();
		// The response body is the printed report, which starts with the PDF header.
		assertTrue(c.resposta.getContentAsString().startsWith("%PDF"));
	}

	@Test
	public void responsavelVeOsServidoresDaLotacaoComAsPermissoesDoParametro() throws Throwable {
		assertEquals("toPrincipal", c.entrar("702", "portal123"));
		assertTrue(c.login.getMenuRenderizacao().renderizarItemMenu("SERVIDORES_SUPERIOR"));
		assertFalse(c.login.getMenuRenderizacao().renderizarItemMenu("SERVIDORES"));
		UsuarioController u = c.controlador(new UsuarioController());
		u.atribuirTipoAcessoServidores(br.com.ralronex.folha.enumerator.TipoAcessoServidores.SERVIDORES_SUPERIOR);
		u.iniciar();
		assertTrue(u.isChefia());
		// The list holds 704, 703 and the chefia 702 itself, in descending matrícula order.
		assertEquals(Arrays.asList(704L, 703L, 702L), u.getListaFuncionarios().stream().map(RhFuncionarioVO::getMatricula).collect(Collectors.toList()));
		// PERMISSOES_ADM_SERVIDORES = EDITAR,RESETAR_SENHA,EMITIR_FICHA_FUNCIONAL
		assertTrue(u.isPermissaoAdministradorServidorAtiva(PermissaoAdministradorServidorEnum.RESETAR_SENHA));
		assertFalse(u.isPermissaoAdministradorServidorAtiva(PermissaoAdministradorServidorEnum.CONSULTAR_VIDA_FUNCIONAL));
	}

	@Test
	public void parametroEditadoMudaOMenuNoLoginSeguinte() throws Throwable {
		assertEquals("toPrincipal", c.entrar("701", "portal123"));
		assertTrue(c.login.getMenuRenderizacao().renderizarItemMenu("ACESSO_INFORMACAO"));
		ParametroPortalRhController p = c.controlador(new ParametroPortalRhController());
		p.iniciar();
		Map<String, RhParametroPortalRhEntity> parametros = p.getListaParametroPortalRh().stream()
				.collect(Collectors.toMap(x -> x.getId().getParametro(), x -> x));
		for (String nome : Arrays.asList("EXERCICIO_INICIO_HOLERITE", "MOSTRAR_MENU_ACESSO_INFORMACAO", "FORMA_PRIMEIRO_ACESSO",
				"QUANTIDADE_TENTATIVAS_ACESSO", "PERMISSOES_ADM_SERVIDORES", "DESCRICAO_CONTRACHEQUE")) {
			// Each parameter opens the dialog for its kind: year, yes/no, access form, number,
			// multi-select or plain text.
			p.editarParamtro(parametros.get(nome));
		}
		assertEquals(Arrays.asList("PF('dialogEditaParametroAno').show()", "PF('dialogEditaParametroSimNao').show()",
				"PF('dialogEditaParametroFormaAcesso').show()", "PF('dialogEditaParametroNumero').show()",
				"PF('dialogEditaParametroMultiSelect').show()", "PF('dialogEditaParametro').show()"), c.scripts());
		// The multi-select dialog is preloaded with the current comma-separated value, split into
		// its parts.
		assertEquals(Arrays.asList("EDITAR", "RESETAR_SENHA", "EMITIR_FICHA_FUNCIONAL"), Arrays.asList(p.getValueMultiSelect()));
		p.setValueMultiSelect(new String[] { "EDITAR" });
		p.salvarMultiSelect(parametros.get("PERMISSOES_ADM_SERVIDORES"));
		assertEquals("EDITAR", c.jdbc.queryForObject("SELECT valor FROM rhparametroportalrh WHERE entidade = 1 AND parametro = 'PERMISSOES_ADM_SERVIDORES'", String.class));

		RhParametroPortalRhEntity menu = parametros.get("MOSTRAR_MENU_ACESSO_INFORMACAO");
		menu.setValor("Não");
		p.salvar(menu);
		// The menu is built at login, so the change shows only after logout and a new login.
		c.login.logout();
		assertEquals("toPrincipal", c.entrar("701", "portal123"));
		assertFalse(c.login.getMenuRenderizacao().renderizarItemMenu("ACESSO_INFORMACAO"));
	}

	@Test
	public void autenticidadeDoDocumentoPeloCodigo() throws Exception {
		// No login is needed for this check.
		consultarAutenticidadeDocumentoController a = new consultarAutenticidadeDocumentoController();
		a.setHash("0000");
		a.consultarAutenticidade();
		assertFalse(a.habilitarDownloadArquivo());
		a.setHash("7A1C9E20F4B3D58A");
		a.consultarAutenticidade();
		// A registered code enables the download of the stored PDF under its recorded file name.
		assertTrue(a.habilitarDownloadArquivo());
		assertEquals(Arrays.asList("Relatório não localizado no sistema. Entre em contato com o Departamento responsável.",
				"Relatório emitido 01/12/2026 09:30:00"), c.mensagens);
		assertEquals("holerite-11-2026-101.pdf", a.downloadFile().getName());
		assertEquals("%PDF", new String(IOUtils.toByteArray(a.downloadFile().getStream()), "ISO-8859-1").substring(0, 4));
	}

	@Test
	public void gruposETopicosCadastradosELidos() throws Throwable {
		assertEquals("toPrincipal", c.entrar("701", "portal123"));
		GrupoTopicoController g = c.controlador(new GrupoTopicoController());
		g.iniciar();
		g.dialogRhGrupoNovo();
		g.getRhGrupoTopicoEntity().setNome("Teste Formulários");
		g.salvar(g.getRhGrupoTopicoEntity());
		RhGrupoTopicoEntity grupo = g.getRhGrupoTopicoEntity();
		// The creation user is the login of 701, taken from the session.
		assertEquals("ana.rh", grupo.getUsuarioCriacao());

		TopicoController t = c.controlador(new TopicoController());
		t.iniciar();
		t.dialogRhTopicoNovo();
		RhTopicoEntity topico = t.getRhTopicoEntity();
		topico.setNome("Teste Link");
		// Without a link the save is refused; the next save, with link and group, succeeds.
		t.salvar(topico);
		topico.setLink("www.exemplo.gov.br");
		topico.setGrupoTopico(grupo);
		t.salvar(topico);
		t.dialogRhTopicoNovo();
		RhTopicoEntity arquivo = t.getRhTopicoEntity();
		arquivo.setNome("Teste Arquivo");
		arquivo.setTipoVisualizacao("A");
		// Type 'A' requires a file, so this first save fails.
		t.salvar(arquivo);
		arquivo.setNomeArquivo("teste.txt");
		arquivo.setArquivo("conteúdo".getBytes("UTF-8"));
		arquivo.setLink("sobra");
		t.salvar(arquivo);
		assertEquals(Arrays.asList("Tópico salvo.", "Link é obrigatório.", "Tópico salvo.", "Arquivo é obrigatório.", "Tópico salvo."), c.mensagens);
		// A file topic is saved with its link cleared to null.
		assertNull(c.jdbc.queryForObject("SELECT link FROM rhtopico WHERE nome = 'Teste Arquivo'", String.class));

		// topicosOrdenados lists only the topics of the given group, while the file topic, which
		// has no group, appears in topicosSemGrupo.
		assertEquals(Arrays.asList("Teste Link"), t.topicosOrdenados(grupo.getId().intValue()).stream().map(RhTopicoEntity::getNome).collect(Collectors.toList()));
		assertTrue(t.topicosSemGrupo().stream().anyMatch(x -> x.getNome().equals("Teste Arquivo")));
		t.dialogRhTopicoRemover(arquivo);
		t.remover();
		assertEquals(Long.valueOf(0), c.jdbc.queryForObject("SELECT count(*) FROM rhtopico WHERE nome = 'Teste Arquivo'", Long.class));
	}
}
