package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.faces.context.ExternalContext;
import javax.faces.context.ExternalContextWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.folha.domain.RhCandidatoMensagensEntity;
import br.com.ralronex.folha.domain.RhCargoEntity;
import br.com.ralronex.folha.enumerator.TipoMensagemEnum;

/**
 * Concursos e candidatos (issue 14) com as linhas do exemplo do bloco "Issue 14": o candidato de CPF 14014014061 e as
 * suas duas mensagens, a RH de matrícula 1401 (papel ROLE_PORTALRH_MENSAGENS) e a servidora 101 do exemplo. Os
 * controladores de escopo flow são criados como o fluxo os cria, com as dependências do Spring.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class ConcursosCandidatosTest {

	private static final String TEXTO = "Teste 14: vacinação na sexta-feira";

	private static final String TEXTO_CARGO = "Teste 14: reunião dos agentes administrativos";

	@Autowired
	private ApplicationContext contexto;

	private ContextoLogin c;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin() {
			@Override
			public ExternalContext getExternalContext() {
				ExternalContext externo = super.getExternalContext();
				return new ExternalContextWrapper() {
					@Override
					public ExternalContext getWrapped() {
						return externo;
					}

					@Override
					public Map<String, Object> getSessionMap() {
						return atributosSessao;
					}
				};
			}
		};
	}

	private final Map<String, Object> atributosSessao = new java.util.HashMap<>();

	@After
	public void encerrar() {
		c.jdbc.update("DELETE FROM rhmensagemclasse WHERE mensagem IN (SELECT id FROM rhmensagem WHERE mensagem LIKE 'Teste 14%')");
		c.jdbc.update("DELETE FROM rhmensagemcargo WHERE mensagem IN (SELECT id FROM rhmensagem WHERE mensagem LIKE 'Teste 14%')");
		c.jdbc.update("DELETE FROM rhmensagem WHERE mensagem LIKE 'Teste 14%'");
		c.jdbc.update("UPDATE rhcandidatomensagens SET mensagemlida = 'N' WHERE candidatomensagem IN (1401, 1402)");
		c.release();
	}

	private <T> T criar(T controlador) {
		contexto.getAutowireCapableBeanFactory().autowireBean(controlador);
		return controlador;
	}

	@Test
	public void candidatoLeAsSuasMensagensEMarcaUmaComoLida() throws Exception {
		c.login.setModoAutenticacao("C");
		c.login.setCpfMatriculaUsuario("14014014061");
		c.login.tratarFuncionarioPorCpfOuMatricula();
		java.lang.reflect.Method m = LoginController.class.getDeclaredMethod("adicionarCpfSessao", String.class);
		m.setAccessible(true);
		m.invoke(c.login, c.login.getLoginAcesso());
		assertEquals("14014014061", atributosSessao.get("cpfCandidato"));

		ConsultasCandidatoController consultas = criar(new ConsultasCandidatoController());
		consultas.iniciar();
		List<RhCandidatoMensagensEntity> mensagens = consultas.getMensagens();
		assertEquals(Arrays.asList("Convocação", "Exame médico"),
				mensagens.stream().map(RhCandidatoMensagensEntity::getAssunto).sorted().collect(Collectors.toList()));
		RhCandidatoMensagensEntity convocacao = mensagens.stream().filter(x -> x.getCandidatoMensagem() == 1401L).findFirst().get();
		assertFalse(consultas.desabilitarMarcarLida(convocacao));
		consultas.marcarComoLida(convocacao);
		assertTrue(consultas.desabilitarMarcarLida(convocacao));
		assertEquals(Collections.singletonList("S"),
				c.jdbc.queryForList("SELECT mensagemlida FROM rhcandidatomensagens WHERE candidatomensagem = 1401", String.class));
		assertEquals(Collections.singletonList("N"),
				c.jdbc.queryForList("SELECT mensagemlida FROM rhcandidatomensagens WHERE candidatomensagem = 1402", String.class));
	}

	@Test
	public void rhCadastraMensagensDaPaginaInicialQueOsServidoresVeemNoProximoLogin() throws Throwable {
		assertEquals("toPrincipal", c.entrar("1401", "portal123"));
		assertTrue(c.login.getMenuRenderizacao().renderizarItemMenu("MENSAGENS"));
		MensagemController mensagens = criar(new MensagemController());
		mensagens.iniciar();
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
		mensagens.selecionarCargos();
		mensagens.clearRhClasse();
		mensagens.setListaRhClasseSelecionado(mensagens.getListaRhClasse().stream()
				.filter(x -> "Comissionados".equals(x.getDescricao())).collect(Collectors.toList()));
		mensagens.selectClasses();
		mensagens.salvar(mensagens.getRhMensagem());
		assertEquals(Arrays.asList("Informe a Mensagem.", "Mensagem cadastrada", "Mensagem cadastrada"), c.mensagens);
		assertEquals(Collections.singletonList(1401L), c.jdbc.queryForList("SELECT c.cargo FROM rhmensagemcargo c JOIN rhmensagem m"
				+ " ON m.id = c.mensagem WHERE m.mensagem = ?", Long.class, TEXTO_CARGO));
		assertEquals(Collections.singletonList(1402L), c.jdbc.queryForList("SELECT c.classe FROM rhmensagemclasse c JOIN rhmensagem m"
				+ " ON m.id = c.mensagem WHERE m.mensagem = ?", Long.class, TEXTO_CARGO));

		// alterada, a segunda passa da classe Comissionados à Efetivos do Quadro Geral
		mensagens.editarMensagem(mensagens.getListaRhMensagem().stream().filter(x -> TEXTO_CARGO.equals(x.getMensagem())).findFirst().get());
		mensagens.clearRhClasse();
		mensagens.setListaRhClasseSelecionado(mensagens.getListaRhClasse().stream()
				.filter(x -> "Efetivos do Quadro Geral".equals(x.getDescricao())).collect(Collectors.toList()));
		mensagens.selectClasses();
		mensagens.salvar(mensagens.getRhMensagem());
		assertEquals("Mensagem alterada", c.mensagens.get(3));
		assertEquals(Collections.singletonList(1401L), c.jdbc.queryForList("SELECT c.classe FROM rhmensagemclasse c JOIN rhmensagem m"
				+ " ON m.id = c.mensagem WHERE m.mensagem = ?", Long.class, TEXTO_CARGO));

		String paginaInicialRh = notificacoes();
		assertTrue(paginaInicialRh.contains(TEXTO) && paginaInicialRh.contains(TEXTO_CARGO));
		assertEquals("toPrincipal", c.entrar("101", "portal123"));
		String paginaInicial = notificacoes();
		assertTrue(paginaInicial.contains(TEXTO));
		assertFalse(paginaInicial.contains(TEXTO_CARGO));
	}

	private void novaMensagem(MensagemController mensagens, String texto) {
		mensagens.dialogRhMensagemNovo();
		mensagens.getRhMensagem().setEntidade(1L);
		mensagens.getRhMensagem().setTipo(TipoMensagemEnum.PAGINA_INICIAL.getCodigo());
		mensagens.getRhMensagem().setPermanente("S");
		mensagens.getRhMensagem().setExercicio(2026L);
		mensagens.getRhMensagem().setCompetencia(12L);
		mensagens.getRhMensagem().setMensagem(texto);
	}

	private String notificacoes() throws Exception {
		NotificacaoController notificacao = criar(new NotificacaoController());
		notificacao.iniciar();
		return notificacao.getMensagensFormatadas();
	}
}
