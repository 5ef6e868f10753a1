/*
 * Runs the portal's financial report and statement controllers against the Spring context and the
 * example data, each test logging in before building its controller with c.controlador. Report
 * methods write a PDF into the mock response; assertPdf checks it and then replaces the response
 * so the next report starts empty. encerrar deletes the asset declarations of entity 900 and
 * restores the loan installment that margemNaoFicaNegativa raises, so the tests can run in any
 * order. The asset declaration tests log in through LDAP as a member of entity 900 and add items
 * with adicionar.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;

import br.com.ralronex.portalrh.domain.vo.BeneficioVO;
import br.com.ralronex.portalrh.domain.vo.CargosControleOrcamentarioVO;
import br.com.ralronex.portalrh.domain.vo.ConsignadoPorBancoVo;
import br.com.ralronex.portalrh.domain.vo.ControleOrcamentarioVO;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

/**
 * Os relatórios financeiros e as declarações com os dados do exemplo: benefícios e declaração de margem
 * (DataSnap: o stand-in tem de estar no ar, como o .ci/run o põe), consignados, controle orçamentário e declaração
 * de bens. Os controladores são de escopo flow; aqui são criados como o fluxo os cria, com o usuário logado.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class RelatoriosFinanceirosTest {

	/**
	 * Created in preparar without a login, since tests log in either by password or by LDAP.
	 */
	private ContextoLogin c;

	@Before
	public void preparar() throws Exception {
		c = new ContextoLogin();
	}

	@After
	public void encerrar() {
		// Asset items are deleted before the declarations they belong to.
		c.jdbc.update("DELETE FROM rhenviodeclaracaobensbem WHERE entidade = 900");
		c.jdbc.update("DELETE FROM rhenviodeclaracaobens WHERE entidade = 900");
		// Puts the installment of consignado 2 back to 150, the value the margin of R$ 1.100,00 is
		// computed with.
		c.jdbc.update("UPDATE rhconsignadofuncionario SET valorparcela = 150 WHERE entidade = 1 AND matricula = 101 AND consignado = 2");
		c.release();
	}

	@Test
	public void beneficiosDoMesEscolhido() throws Throwable {
		c.entrar("101", "portal123");
		ConsultaBeneficiosController beneficios = c.controlador(new ConsultaBeneficiosController());
		beneficios.iniciar();
		// The month is given as MM/yyyy; pesquisar lists the benefits of that month, here 901 and
		// 902.
		beneficios.setAnoMes("05/2025");
		beneficios.pesquisar();
		assertEquals(Arrays.asList(901L, 902L), beneficios.getBeneficios().stream().map(BeneficioVO::getBeneficio).collect(Collectors.toList()));
		// A later month yields a single benefit, and data formats its concession date as
		// dd/MM/yyyy.
		beneficios.setAnoMes("08/2026");
		beneficios.pesquisar();
		assertEquals(1, beneficios.getBeneficios().size());
		assertEquals("01/01/2025", beneficios.data(beneficios.getBeneficios().get(0).getDataConcessao()));
	}

	@Test
	public void declaracaoDeMargemDoFornecedorEscolhido() throws Throwable {
		c.entrar("101", "portal123");
		RelMargemConsignadoController margem = c.controlador(new RelMargemConsignadoController());
		margem.iniciar();
		// Suppliers come in this order, so index 1 is the credit cooperative.
		assertEquals(Arrays.asList("Banco Exemplo S.A.", "Cooperativa de Crédito dos Servidores"),
				margem.getFornecedores().stream().map(f -> f.getPessoa().getNome()).collect(Collectors.toList()));
		margem.setFornecedorSelecionado(margem.getFornecedores().get(1));
		margem.emitirRelatorio();
		assertPdf();
	}

	@Test
	public void declaracaoDeInexistenciaDeImpedimentoImpressaPeloRelatorioDoParametro() throws Throwable {
		c.entrar("101", "portal123");
		DeclaracaoInexistenciaImpedimentoController declaracao = c.controlador(new DeclaracaoInexistenciaImpedimentoController());
		declaracao.iniciar();
		declaracao.imprimirDeclaracao();
		assertPdf();
	}

	/**
	 * After checking the content type and PDF signature, swaps in a fresh response so the next
	 * report's body is not appended to this one.
	 */
	private void assertPdf() throws Exception {
		assertEquals("application/pdf", c.resposta.getContentType());
		assertTrue(c.resposta.getContentAsString().startsWith("%PDF"));
		c.resposta = new MockHttpServletResponse();
	}

	@Test
	public void comprovantesDeRendimentosDosExerciciosEImpressao() throws Throwable {
		c.entrar("101", "portal123");
		RelatorioController relatorio = c.controlador(new RelatorioController());
		relatorio.iniciar();
		// Exercises are listed newest first, so index 1 is the older receipt.
		assertEquals(Arrays.asList("2025", "2024"), relatorio.getComprovantesRendimentos().stream().map(r -> r.getExercicio()).collect(Collectors.toList()));
		RelCompRendimentosVO de2024 = relatorio.getComprovantesRendimentos().get(1);
		// compareTo ignores scale, so 9600.00 equals a stored 9600 where BigDecimal.equals would
		// not.
		assertEquals(0, new BigDecimal("9600.00").compareTo(de2024.getValor()));
		assertEquals(0, new BigDecimal("620.00").compareTo(de2024.getValorImpostoRetido()));
		relatorio.imprimirComprovanteRendimentos(de2024);
		assertPdf();
	}

	@Test
	public void contribuicaoPrevidenciariaEProjecaoDeAposentadoria() throws Throwable {
		c.entrar("101", "portal123");
		RelatorioController relatorio = c.controlador(new RelatorioController());
		relatorio.iniciar();
		// Both reports use one controller; assertPdf between them resets the response.
		relatorio.imprimirRelatorioContribuicaoPrevidenciaria();
		assertPdf();
		relatorio.imprimirProjecaoAposentadoria();
		assertPdf();
	}

	@Test
	public void fichaFuncionalDaMatriculaNoModeloEscolhido() throws Throwable {
		c.entrar("101", "portal123");
		RelFichaFuncionalController ficha = c.controlador(new RelFichaFuncionalController());
		ficha.iniciar();
		// iniciar preselects the logged-in matrícula 101.
		assertEquals(Long.valueOf(101), ficha.getFuncionarioSelecionado().getId().getMatricula());
		assertEquals(2, ficha.getModelosFichaRegistro().size());
		ficha.setModeloFichaRegistroSelecionado(ficha.getModelosFichaRegistro().get(1));
		ficha.carregarFichaFuncional();
		assertPdf();
	}

	@Test
	public void consignadosAtivosEInativosComAMargemDosAtivos() throws Throwable {
		c.entrar("101", "portal123");
		ContratoConsignadosController consignados = c.controlador(new ContratoConsignadosController());
		// Works without iniciar: listarConsignados loads by itself and, with the default
		// situation, groups contracts under two banks.
		consignados.listarConsignados();
		assertEquals(2, consignados.getConsignadosPorBanco().size());
		// Formatted as Brazilian currency, with a non-breaking space after R$.
		assertEquals("R$\u00a01.100,00", consignados.getMargemEmprestimo());

		// With situation "I" only one bank remains in the list.
		consignados.setSituacaoContrato("I");
		consignados.listarConsignados();
		List<ConsignadoPorBancoVo> porBanco = consignados.getConsignadosPorBanco();
		assertEquals(1, porBanco.size());
		assertEquals("Banco Exemplo S.A.", porBanco.get(0).getNomeBanco());
		// a margem desconta as parcelas dos contratos ativos, qualquer que seja a lista mostrada
		assertEquals("R$\u00a01.100,00", consignados.getMargemEmprestimo());
	}

	@Test
	public void margemNaoFicaNegativa() throws Throwable {
		c.entrar("101", "portal123");
		// An installment of 2000 exceeds the margin; the result is shown as zero, not as a
		// negative amount.
		c.jdbc.update("UPDATE rhconsignadofuncionario SET valorparcela = 2000 WHERE entidade = 1 AND matricula = 101 AND consignado = 2");
		ContratoConsignadosController consignados = c.controlador(new ContratoConsignadosController());
		consignados.listarConsignados();
		assertEquals("R$\u00a00,00", consignados.getMargemEmprestimo());
	}

	@Test
	public void controleOrcamentarioDasLotacoesDoResponsavel() throws Throwable {
		c.entrar("101", "portal123");
		ControleOrcamentarioController controle = c.controlador(new ControleOrcamentarioController());
		controle.iniciar();
		// One entry per lotação for which the logged-in user is responsible; order is not
		// asserted, so names are sorted.
		List<ControleOrcamentarioVO> lista = controle.getListaControleOrcamentario();
		assertEquals(Arrays.asList("Secretaria de Finanças", "Secretaria de Planejamento"),
				lista.stream().map(l -> l.getLotacaoInciso().getId().getLotacao().getDescricao()).sorted().collect(Collectors.toList()));
		// The finance lotação is found by its code 90 rather than by position.
		ControleOrcamentarioVO financas = lista.stream().filter(l -> l.getLotacaoInciso().getId().getLotacao().getId().getLotacao().equals("90"))
				.findFirst().get();
		// First cargo of that lotação: 2 vacancies in the inciso, 1 occupied; listarFuncionarios
		// then loads who fills it.
		CargosControleOrcamentarioVO analista = financas.getCargos().get(0);
		assertEquals("Analista de Finanças", analista.getDescricaoCargo());
		assertEquals(Long.valueOf(2), analista.getVagasInciso());
		assertEquals(Long.valueOf(1), analista.getOcupadasInciso());
		controle.listarFuncionarios(analista.getFuncionarios());
		assertEquals(Arrays.asList("Rita Exemplo Campos"), controle.getFuncionariosCargo().stream().map(RhFuncionarioVO::getNome).collect(Collectors.toList()));
	}

	/** A declaração de bens do membro do órgão 900 (Ministério Público do exemplo). */
	private DeclaracaoBensController declaracaoDoMembro() throws Exception {
		// LDAP login identified by CPF, with no password.
		c.entrarPeloLdap("52998224725");
		DeclaracaoBensController declaracao = c.controlador(new DeclaracaoBensController());
		declaracao.iniciar();
		// The first declaration parameter must still be pending, and declarar must open the assets
		// form for it.
		assertEquals("Pendente", declaracao.getParametrosDeclaracao().get(0).getSituacao());
		assertEquals("toBensDeclaracao", declaracao.declarar(declaracao.getParametrosDeclaracao().get(0)));
		return declaracao;
	}

	/**
	 * Picks the group whose id is 900 plus the given number (901 to 903 in these tests), then
	 * fills and adds one asset; valor may be null.
	 */
	private void adicionar(DeclaracaoBensController declaracao, int grupo, String bem, Double valor) {
		declaracao.setGrupoBem(declaracao.getGruposBem().stream().filter(g -> g.getParamDeclaracaoBensGrupos() == 900 + grupo).findFirst().get());
		declaracao.setBem(bem);
		declaracao.setValor(valor);
		declaracao.adicionar();
	}

	@Test
	public void declaracaoDeBensEnviadaComOsGruposObrigatorios() throws Exception {
		DeclaracaoBensController declaracao = declaracaoDoMembro();
		adicionar(declaracao, 1, "Apartamento na Rua A, 100", 350000d);
		adicionar(declaracao, 2, "Automóvel 2020", 60000d);
		// A property in group 1 and a vehicle in group 2 meet the mandatory groups, so sending
		// succeeds.
		assertEquals("toDeclaracaoBens", declaracao.salvarEnviar());
		assertEquals(Arrays.asList("Declaração enviada"), c.mensagens);
		declaracao.iniciar();
		assertEquals("Enviado", declaracao.getParametrosDeclaracao().get(0).getSituacao());
		// Two asset rows belong to a declaration of matrícula 1001 with situation E.
		assertEquals(Integer.valueOf(2), c.jdbc.queryForObject("SELECT count(*)::int FROM rhenviodeclaracaobensbem b"
				+ " JOIN rhenviodeclaracaobens e ON e.enviodeclaracaobens = b.enviodeclaracaobens WHERE e.matricula = 1001 AND e.situacao = 'E'", Integer.class));
	}

	@Test
	public void declaracaoDeBensRecusaOSegundoBemDoGrupoUnicoEOEnvioSemGrupoObrigatorio() throws Exception {
		DeclaracaoBensController declaracao = declaracaoDoMembro();
		adicionar(declaracao, 2, "Automóvel 2020", 60000d);
		adicionar(declaracao, 2, "Motocicleta 2018", 12000d);
		adicionar(declaracao, 3, "Poupança", null);
		// The second vehicle was refused because group 2 takes one asset, so only the car and the
		// savings remain.
		assertEquals(2, declaracao.getEnvioDeclaracao().getBens().size());
		// Removing the savings leaves only the car, so the property group is missing when sending.
		declaracao.remover(declaracao.getEnvioDeclaracao().getBens().get(1));
		assertEquals("", declaracao.salvarEnviar());
		// Both the earlier refusal and the missing mandatory group are in the messages.
		assertEquals(Arrays.asList("Bem do grupo Veículos", "Grupo Imóveis não informado!"), c.mensagens);
		// Saving without sending keeps the declaration pending.
		declaracao.salvar();
		declaracao.iniciar();
		assertEquals("Pendente", declaracao.getParametrosDeclaracao().get(0).getSituacao());
	}
}
