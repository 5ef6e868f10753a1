package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Date;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.SessionFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarEstagiariosLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarPeriodoAquisitivo;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.facade.FacadeRhEstagiario;
import br.com.ralronex.portalrh.repository.RepositoryRhFuncionario;
import br.com.ralronex.spring.SpringContext;

/**
 * As requisições com os dados do exemplo: a servidora Ana (1011) pede, o gestor Carlos
 * (1010, chefe da lotação 10) tramita. Os controladores, de escopo flow, são criados aqui e recebem
 * os seus recursos do contexto do Spring, como o fluxo faria.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class RequisicaoTest {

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
		String daAna = "(SELECT requisicaoportalrh FROM rhrequisicaoportalrh WHERE entidade = 1 AND matricula = 1011)";
		c.jdbc.update("DELETE FROM rhreqportalrhinfogenerica WHERE entidade = 1 AND requisicaoportalrh IN " + daAna);
		c.jdbc.update("DELETE FROM rhrequisicaoportalrhtramite WHERE entidade = 1 AND requisicaoportalrh IN " + daAna);
		c.jdbc.update("DELETE FROM rhrequisicaoponto WHERE entidade = 1 AND requisicaoportalrh IN " + daAna);
		c.jdbc.update("DELETE FROM rhrequisicaoportalrh WHERE entidade = 1 AND matricula = 1011");
		c.jdbc.update("DELETE FROM rhrequisicaoestagiariotramite WHERE idreqestagiario IN (SELECT idreqestagiario FROM rhrequisicaoestagiario WHERE estagiario = 201)");
		c.jdbc.update("DELETE FROM rhrequisicaoestagiario WHERE estagiario = 201");
	}

	private RequisicaoController novaRequisicao(String tipo) {
		RequisicaoController rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		assertEquals("toCadastroRequisicao", rc.novaRequisicao());
		RhTipoRequisicaoEntity escolhido = rc.getTiposRequisicao().stream().filter(t -> t.getDescricao().equals(tipo)).findFirst().get();
		rc.getRequisicao().setTipoRequisicao(escolhido);
		return rc;
	}

	private Long declaracaoDaAna() throws Throwable {
		c.entrar("1011", "portal123");
		RequisicaoController rc = novaRequisicao("Declaração funcional");
		rc.atualizarInformacoes();
		rc.getListaCamposTela().get(0).setValorCampoString("Averbação de tempo");
		assertEquals("toRequisicao", rc.salvar());
		return c.jdbc.queryForObject("SELECT max(requisicaoportalrh) FROM rhrequisicaoportalrh WHERE entidade = 1 AND matricula = 1011", Long.class);
	}

	@Test
	public void servidoraPedeEVeNoHistorico() throws Throwable {
		Long numero = declaracaoDaAna();
		assertTrue(c.jdbc.queryForObject("SELECT descricao FROM rhrequisicaoportalrhtramite WHERE entidade = 1 AND requisicaoportalrh = ?",
				String.class, numero).startsWith("Finalidade: Averbação de tempo;"));
		assertEquals(Long.valueOf(1010), c.jdbc.queryForObject("SELECT fnc_getresponsavelproxtramite(1, ?)", Long.class, numero));
		RequisicaoController rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		assertEquals(numero, rc.getHistoricoRequisicoes().get(0).getId().getRequisicao());
	}

	@Test
	public void salvarRecusaCampoObrigatorioSemValor() throws Throwable {
		c.entrar("1011", "portal123");
		RequisicaoController rc = novaRequisicao("Declaração funcional");
		rc.atualizarInformacoes();
		assertEquals("", rc.salvar());
		assertTrue(c.mensagens.contains("Informe o valor do campo Finalidade"));
		assertEquals(Integer.valueOf(0), c.jdbc.queryForObject("SELECT count(*)::int FROM rhrequisicaoportalrh WHERE matricula = 1011", Integer.class));
	}

	@Test
	public void gestorAutorizaEOTipoAutodeferido() throws Throwable {
		Long numero = declaracaoDaAna();
		RequisicoesSolicitadasController rs = tramitarComoGestor(numero);
		assertEquals("Ciente e de acordo", rs.situacoesRequisicaoPermitidasParaTramitar().get(0).getDescricao());
		rs.getTramite().setSituacao("A");
		String saida = rs.salvarTramite();
		assertEquals(c.mensagens.toString(), "toRequisicoesSolicitadas", saida);
		assertEquals("E,A,D", c.jdbc.queryForObject("SELECT string_agg(situacao, ',' ORDER BY sequencia) FROM rhrequisicaoportalrhtramite"
				+ " WHERE entidade = 1 AND requisicaoportalrh = ?", String.class, numero));
	}

	private RequisicoesSolicitadasController tramitarComoGestor(Long numero) throws Throwable {
		c.entrar("10101010133", "portal123");
		RequisicoesSolicitadasController rs = c.controladorDoFluxo(RequisicoesSolicitadasController.class);
		rs.iniciar();
		RhRequisicaoEntity pedida = rs.getRequisicoes().stream().filter(r -> r.getId().getRequisicao().equals(numero)).findFirst().get();
		assertEquals("toTramitarRequisicao", rs.visualizarTramites(pedida));
		rs.novoTramite();
		return rs;
	}

	@Test
	public void gestorIndeferePedeADescricao() throws Throwable {
		Long numero = declaracaoDaAna();
		RequisicoesSolicitadasController rs = tramitarComoGestor(numero);
		assertEquals("Não autorizado pela chefia", rs.situacoesRequisicaoPermitidasParaTramitar().get(1).getDescricao());
		rs.getTramite().setSituacao("I");
		assertEquals("", rs.salvarTramite());
		assertTrue(c.mensagens.contains("Informe a descrição."));
		rs.getTramite().setDescricao("Sem amparo legal.");
		assertEquals("toRequisicoesSolicitadas", rs.salvarTramite());
		assertEquals(null, c.jdbc.queryForObject("SELECT fnc_getresponsavelproxtramite(1, ?)", Long.class, numero));
	}

	@Test
	public void tramiteQueFalhaReexibeASituacaoEPodeSerCorrigido() throws Throwable {
		Long numero = declaracaoDaAna();
		RequisicoesSolicitadasController rs = tramitarComoGestor(numero);
		rs.getTramite().setSituacao("I");
		rs.getTramite().setDescricao(new String(new char[5000]).replace('\0', 'x'));
		assertEquals("", rs.salvarTramite());
		assertEquals("Em análise", rs.situacaoUltimoTramiteFluxo());
		assertEquals("Não autorizado pela chefia", rs.situacoesRequisicaoPermitidasParaTramitar().get(1).getDescricao());
		rs.getTramite().setDescricao("Sem amparo legal.");
		assertEquals(c.mensagens.toString(), "toRequisicoesSolicitadas", rs.salvarTramite());
		assertEquals("E,I", c.jdbc.queryForObject("SELECT string_agg(situacao, ',' ORDER BY sequencia) FROM rhrequisicaoportalrhtramite"
				+ " WHERE entidade = 1 AND requisicaoportalrh = ?", String.class, numero));
	}

	@Test
	public void requerenteVeOsDetalhesEIncluiUmTramite() throws Throwable {
		Long numero = declaracaoDaAna();
		RequisicaoController rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		assertEquals("toDetalhesRequisicao", rc.visualizarDetalhes(rc.getHistoricoRequisicoes().get(0)));
		assertTrue(rc.getUsuarioLogadoIgualUsuarioRequisicao());
		assertEquals("toCadastroTramite", rc.novoTramite());
		assertEquals("", rc.salvarTramite());
		assertTrue(c.mensagens.contains("Informe a descrição."));
		rc.getTramite().setDescricao("Segue o número do processo: 123/2026.");
		assertEquals("toDetalhesRequisicao", rc.salvarTramite());
		assertEquals(2, rc.getTramites().size());
		assertEquals(numero, rc.getRequisicao().getId().getRequisicao());
	}

	@Test
	public void periodoAquisitivoQueFalhaNaoVoltaVazio() throws Throwable {
		CommandCarregarPeriodoAquisitivo comando = SpringContext.getBean(CommandCarregarPeriodoAquisitivo.class);
		ReflectionTestUtils.setField(comando, "repositoryRhFuncionario", Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { RepositoryRhFuncionario.class }, (proxy, metodo, argumentos) -> {
					throw new SQLException("falha na consulta");
				}));
		try {
			comando.execute();
			fail("a falha da consulta não chegou a quem chamou");
		} catch (IllegalStateException e) {
			assertTrue(e.getCause() instanceof SQLException);
		}
	}

	@Test
	public void estagiariosDaLotacaoEDoSupervisor() {
		new TransactionTemplate(SpringContext.getBean(PlatformTransactionManager.class)).execute(status -> {
			status.setRollbackOnly();
			Session sessao = SpringContext.getBean(SessionFactory.class).getCurrentSession();
			sessao.createSQLQuery("update rhestagiario set modelolotacao = 700, nivellotacao = 2, lotacao = '7001'"
					+ " where entidade = 1 and estagiario = 201").executeUpdate();
			CommandCarregarEstagiariosLotacao comando = SpringContext.getBean(CommandCarregarEstagiariosLotacao.class);
			try {
				comando.setLotacao((RhLotacaoEntity) sessao.createQuery("from RhLotacao l where l.id.lotacao = '7001'").uniqueResult());
				comando.execute();
				assertEquals(Arrays.asList(201L), comando.getEstagiarios().stream().map(e -> e.getId().getEstagiario()).collect(Collectors.toList()));
				comando.setLotacao((RhLotacaoEntity) sessao.createQuery("from RhLotacao l where l.id.lotacao = '70'").uniqueResult());
				comando.execute();
				assertTrue(comando.getEstagiarios().isEmpty());
				sessao.createSQLQuery("update rhestagiarioperiodo set supervisor = 1011, tipo = 1 where idestagiarioperiodo = 1").executeUpdate();
				assertEquals(1, SpringContext.getBean(FacadeRhEstagiario.class).carregarEstagiariosPorSupervisor(1011).size());
			} catch (BaseException e) {
				throw new IllegalStateException(e);
			}
			return null;
		});
	}

	@Test
	public void requerenteTramitaAsFeriasComOPeriodoAquisitivo() throws Throwable {
		c.jdbc.update("INSERT INTO rhrequisicaoportalrh (entidade, requisicaoportalrh, matricula, tiporequisicaoportalrh, datacadastro, datainicio,"
				+ " datafim, podeprocessar) VALUES (1, 1090, 1011, 1011, now(), current_date + 60, current_date + 69, 'S')");
		c.jdbc.update("INSERT INTO rhrequisicaoportalrhtramite (entidade, requisicaoportalrh, sequencia, datacadastro, pessoa, situacao, descricao)"
				+ " VALUES (1, 1090, 1, now(), 1011, 'E', 'Férias de dez dias.')");
		c.entrar("1011", "portal123");
		RequisicaoController rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		assertEquals("toDetalhesRequisicao", rc.visualizarDetalhes(rc.getHistoricoRequisicoes().stream()
				.filter(r -> r.getId().getRequisicao().equals(1090L)).findFirst().get()));
		rc.novoTramite();
		rc.getTramite().setDescricao("Peço antecipar o início.");
		assertEquals(c.mensagens.toString(), "toDetalhesRequisicao", rc.salvarTramite());
		assertEquals(2, rc.getTramites().size());
	}

	@Test
	public void licencaPremioComOSaldoDoDataSnapEOTramiteDaRequerente() throws Throwable {
		c.entrar("1011", "portal123");
		RequisicaoController rc = novaRequisicao("Licença-prêmio");
		rc.atualizarInformacoes();
		assertEquals(Long.valueOf(90), rc.getPeriodoAquisitivo().getSaldoDias());
		rc.getRequisicao().setDataInicio(new Date(System.currentTimeMillis() + 86400000L * 60));
		rc.setQuantidadeDias(30L);
		rc.processarDataInicio();
		assertEquals(c.mensagens.toString(), "toRequisicao", rc.salvar());
		rc = c.controladorDoFluxo(RequisicaoController.class);
		rc.iniciar();
		assertEquals("toDetalhesRequisicao", rc.visualizarDetalhes(rc.getHistoricoRequisicoes().get(0)));
		rc.novoTramite();
		rc.getTramite().setDescricao("Peço antecipar o início.");
		assertEquals(c.mensagens.toString(), "toDetalhesRequisicao", rc.salvarTramite());
	}

	@Test
	public void auxilioCrecheSemDependentePedeODependente() throws Throwable {
		c.entrar("1011", "portal123");
		RequisicaoController rc = novaRequisicao("Auxílio-creche");
		rc.atualizarInformacoes();
		rc.getRequisicao().setCnpjEscola("11.222.333/0001-81");
		rc.getRequisicao().setNomeEscola("Escola Pequeno Príncipe");
		rc.setValorMensalidade(450d);
		assertEquals("", rc.salvar());
		assertTrue(c.mensagens.toString(), c.mensagens.contains("Informe o dependente!"));
	}

	@Test
	public void servidoraSemClasseAbreOsCamposDoPedido() throws Throwable {
		c.entrar("703", "portal123");
		RequisicaoController rc = novaRequisicao("Declaração funcional");
		rc.atualizarInformacoes();
		assertFalse(rc.getListaCamposTela().isEmpty());
	}

	@Test
	public void auxilioCrecheSemExercicioPedeOExercicio() throws Throwable {
		c.entrar("1011", "portal123");
		RequisicaoController rc = novaRequisicao("Auxílio-creche");
		rc.atualizarInformacoes();
		rc.getRequisicao().setAnoCompetencia(null);
		assertEquals("", rc.salvar());
		assertTrue(c.mensagens.toString(), c.mensagens.contains("Informe o exercício!"));
	}

	@Test
	public void gestorConsultaALinhaHierarquica() throws Throwable {
		Long numero = declaracaoDaAna();
		c.entrar("1010", "portal123");
		assertTrue(c.login.getMenuRenderizacao().renderizarItemMenu("REQUISICOES_SOLICITADAS"));
		assertTrue(c.login.getMenuRenderizacao().renderizarItemMenu("REQUISICOES_SOLICITADAS_LINHA_HIERARQUICA"));
		RequisicoesSolicitadasController rs = c.controladorDoFluxo(RequisicoesSolicitadasController.class);
		rs.iniciarLinhaHierarquica();
		assertTrue(rs.getRequisicoes().stream().anyMatch(r -> r.getId().getRequisicao().equals(numero)));
		assertTrue(rs.getRequisicoes().stream().anyMatch(r -> r.getId().getRequisicao().equals(1011L)));
	}

	private RequisicaoEstagiarioController novaDoEstagiario(String tipo) throws Throwable {
		c.entrar("98765432100", "portal123");
		RequisicaoEstagiarioController re = c.controladorDoFluxo(RequisicaoEstagiarioController.class);
		re.iniciar();
		assertEquals("toCadastroRequisicaoEstagiario", re.novaRequisicao());
		re.setTipoRequisicaoSelecionado(re.getListaTiposRequisicao().stream().filter(t -> t.getDescricao().equals(tipo)).findFirst().get());
		re.getRequisicaoEstagiario().setTipoRequisicao(re.getTipoRequisicaoSelecionado());
		re.getRequisicaoEstagiario().setDataInicio(new Date(System.currentTimeMillis() + 86400000L * 30));
		re.getRequisicaoEstagiario().setDataFim(new Date(System.currentTimeMillis() + 86400000L * 39));
		return re;
	}

	@Test
	public void estagiarioPedeEOGestorTramita() throws Throwable {
		RequisicaoEstagiarioController re = novaDoEstagiario("Lançamento de frequência");
		re.setDescricao("Frequência de dezembro.");
		assertEquals("toRequisicaoEstagiario", re.salvar());
		assertEquals(Long.valueOf(1010), c.jdbc.queryForObject("SELECT matriculatramite FROM rhrequisicaoestagiario WHERE estagiario = 201", Long.class));

		c.entrar("1010", "portal123");
		RequisicoesSolicitadasController rs = c.controladorDoFluxo(RequisicoesSolicitadasController.class);
		rs.iniciar();
		assertEquals("toTramitarRequisicaoEstagiario", rs.tramitarRequisicao(rs.getRequisicoesEstagiarios().get(0)));
		rs.novoTramiteEstagiario();
		rs.getTramiteEstagiario().setSituacao("A");
		assertEquals("toTramitarRequisicaoEstagiario", rs.salvarTramiteEstagiario());
		assertEquals("E,A", c.jdbc.queryForObject("SELECT string_agg(t.situacao, ',' ORDER BY t.sequencia) FROM rhrequisicaoestagiariotramite t"
				+ " JOIN rhrequisicaoestagiario r ON r.idreqestagiario = t.idreqestagiario WHERE r.estagiario = 201", String.class));
	}

	@Test
	public void recessoAlemDoSaldoERecusado() throws Throwable {
		RequisicaoEstagiarioController re = novaDoEstagiario("Recesso");
		PeriodoAquisitivoVO saldo = new PeriodoAquisitivoVO();
		saldo.setDiasDireito(5L);
		re.setPeriodoAquisitivoVO(saldo);
		re.setQuantidadeDias(10);
		assertEquals("", re.salvar());
		assertTrue(c.mensagens.contains("Quantidade de dias solicitados maior que o saldo!"));
		assertEquals(Integer.valueOf(0), c.jdbc.queryForObject("SELECT count(*)::int FROM rhrequisicaoestagiario WHERE estagiario = 201", Integer.class));
	}

	@Test
	public void abonoDePontoAteOLimiteDeHoras() throws Throwable {
		c.entrar("1011", "portal123");
		RequisicaoController rc = novaRequisicao("Abono de ponto");
		rc.atualizarInformacoes();
		rc.getRequisicaoPonto().setData(new Date(System.currentTimeMillis() + 86400000L * 5));
		rc.getRequisicaoPonto().setDataFim(rc.getRequisicaoPonto().getData());
		rc.getRequisicaoPonto().setQtdHoraMascara("9:30");
		rc.setDescricaoTramite("Consulta médica.");
		assertEquals("", rc.salvar());
		assertTrue(c.mensagens.contains("Não é permitido a quantidade de horas informadas - Máximo permitido: 08:00"));
		rc.getRequisicaoPonto().setQtdHoraMascara("2:00");
		assertEquals("toRequisicao", rc.salvar());
		assertTrue(c.jdbc.queryForObject("SELECT t.descricao FROM rhrequisicaoportalrhtramite t JOIN rhrequisicaoportalrh r USING (entidade, requisicaoportalrh)"
				+ " WHERE r.matricula = 1011 AND r.tiporequisicaoportalrh = 1017", String.class).contains("CHEFIA: Carlos Gestor Souza"));
		assertEquals(Long.valueOf(120), c.jdbc.queryForObject("SELECT p.qtdhoras FROM rhrequisicaoponto p JOIN rhrequisicaoportalrh r USING (entidade, requisicaoportalrh)"
				+ " WHERE r.matricula = 1011", Long.class));
	}
}
