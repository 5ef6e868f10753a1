package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.webflow.execution.RequestContextHolder;
import org.springframework.webflow.test.MockRequestContext;

import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;

/**
 * As requisições com os dados do exemplo (issue 10): a servidora Ana (1011) pede, o gestor Carlos
 * (1010, chefe da lotação 10) tramita. Os controladores, de escopo flow, são criados aqui e recebem
 * os seus recursos do contexto do Spring, como o fluxo faria.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class RequisicaoTest {

	@Autowired
	private ApplicationContext contexto;

	private ContextoLogin c;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
		limpar();
	}

	@After
	public void encerrar() {
		limpar();
		RequestContextHolder.setRequestContext(null);
		c.release();
	}

	private void limpar() {
		String daAna = "(SELECT requisicaoportalrh FROM rhrequisicaoportalrh WHERE entidade = 1 AND matricula = 1011)";
		c.jdbc.update("DELETE FROM rhreqportalrhinfogenerica WHERE entidade = 1 AND requisicaoportalrh IN " + daAna);
		c.jdbc.update("DELETE FROM rhrequisicaoportalrhtramite WHERE entidade = 1 AND requisicaoportalrh IN " + daAna);
		c.jdbc.update("DELETE FROM rhrequisicaoportalrh WHERE entidade = 1 AND matricula = 1011");
		c.jdbc.update("DELETE FROM rhrequisicaoestagiariotramite WHERE idreqestagiario IN (SELECT idreqestagiario FROM rhrequisicaoestagiario WHERE estagiario = 201)");
		c.jdbc.update("DELETE FROM rhrequisicaoestagiario WHERE estagiario = 201");
	}

	/** O bean do controlador num fluxo novo, como a entrada no item de menu o cria. */
	private <T> T controlador(Class<T> tipo) {
		RequestContextHolder.setRequestContext(new MockRequestContext());
		return contexto.getBean(tipo);
	}

	private RequisicaoController novaRequisicao(String tipo) {
		RequisicaoController rc = controlador(RequisicaoController.class);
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
		RequisicaoController rc = controlador(RequisicaoController.class);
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
		c.entrar("10101010133", "portal123");
		RequisicoesSolicitadasController rs = controlador(RequisicoesSolicitadasController.class);
		rs.iniciar();
		RhRequisicaoEntity pedida = rs.getRequisicoes().stream().filter(r -> r.getId().getRequisicao().equals(numero)).findFirst().get();
		assertEquals("toTramitarRequisicao", rs.visualizarTramites(pedida));
		assertEquals("Ciente e de acordo", rs.situacoesRequisicaoPermitidasParaTramitar().get(0).getDescricao());
		rs.novoTramite();
		rs.getTramite().setSituacao("A");
		String saida = rs.salvarTramite();
		assertEquals(c.mensagens.toString(), "toRequisicoesSolicitadas", saida);
		assertEquals("E,A,D", c.jdbc.queryForObject("SELECT string_agg(situacao, ',' ORDER BY sequencia) FROM rhrequisicaoportalrhtramite"
				+ " WHERE entidade = 1 AND requisicaoportalrh = ?", String.class, numero));
	}
}
