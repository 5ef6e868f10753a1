/*
 * Integration tests for the public transparency controller and its spreadsheet exporters, run
 * against the Spring context and seeded payroll rows. Each test starts from a controller set to
 * 11/2026. Report actions return a navigation outcome and fill the lists the tests read back, or
 * return "" and queue an alert script when there is no data. For the XLS checks, grade() builds a
 * text-valued sheet, the exporter bean's postProcessXLS() rewrites it, and conferir() reads the
 * result back. encerrar() reopens competência 10/2026, which one test blocks.
 */
package br.com.ralronex.portalrh.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.primefaces.model.StreamedContent;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;
import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;
import br.com.ralronex.folha.domain.portalTransparencia.ValoresExerciciosAnterioresView;
import br.com.ralronex.folha.domain.portalTransparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasView;
import br.com.ralronex.portalrh.controller.transparencia.PortalTransparenciaController;
import br.com.ralronex.portalrh.dataexporter.transparencia.FolhaPagamentoMensalExporter;
import br.com.ralronex.portalrh.dataexporter.transparencia.ValoresExerciciosAnterioresExporter;
import br.com.ralronex.portalrh.dataexporter.transparencia.VerbasIndenizatoriasOutrasRemuneracoesTemporariasExporter;
import br.com.ralronex.portalrh.facade.transparencia.FacadePortalTransparencia;
import br.com.ralronex.spring.SpringContext;

/**
 * O portal da transparência com as linhas do seu bloco do exemplo: a ficha financeira de 10 e 11/2026 das
 * matrículas 1701 (membro), 1702 e 1703 (servidores), que as visões de objetos.sql somam, e os documentos. O
 * controlador é de escopo flow; aqui ele é criado como o fluxo o cria e chega às facades pelo Spring. A grade
 * exportada chega aos pós-processadores como a do PrimeFaces: cabeçalho e valores em texto no formato brasileiro.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:applicationContext.xml")
public class PortalTransparenciaTest {

	private ContextoLogin c;

	/**
	 * Built fresh before each test and shared with the helpers escolherClasses() and conferir().
	 */
	private PortalTransparenciaController portal;

	@Before
	public void preparar() throws Exception {
		// The controller is set to 11/2026 before each test, so report actions called directly
		// read that competência.
		c = new ContextoLogin();
		portal = new PortalTransparenciaController();
		portal.iniciar();
		portal.setExercicioSelecionado(2026L);
		portal.setMesSelecionado(11L);
	}

	@After
	public void encerrar() {
		// Reopens competência 10/2026, which competenciasAPartirDaInicialSemAsBloqueadas blocks;
		// running after every test keeps a failed assertion from leaving it blocked.
		c.jdbc.update("UPDATE rhexerciciomes SET situacao = 'A' WHERE entidade = 1 AND exercicio = 2026 AND mes = 10");
		c.release();
	}

	@Test
	public void centralDeDocumentosDoMesEscolhidoEAbreUm() throws Exception {
		assertTrue(portal.getListaExercicios().contains(2026L));
		portal.setExercicioSelecionado(2026L);
		// Months load only after the exercise is chosen, and documents only after the month.
		portal.carregarMesesExercicio();
		assertTrue(portal.getListaMeses().containsAll(Arrays.asList(9L, 10L, 11L)));
		portal.setMesSelecionado(11L);
		portal.carregarDocumentosCompetencia();
		assertEquals(Arrays.asList("Quadro de Cargos e Vagas - Novembro de 2026", "Relatório de Gestão Fiscal - Novembro de 2026"),
				portal.getListaDocumentosCompetencia().stream().map(RhDocumentoTransparenciaEntity::getDescricao).collect(Collectors.toList()));
		assertEquals("Carla Transparência Souza", portal.getNomeResponsavelInformacoes());

		portal.setMesSelecionado(10L);
		portal.carregarDocumentosCompetencia();
		assertEquals(1, portal.getListaDocumentosCompetencia().size());
		// The file is fetched by its id through the UtilsController bean.
		StreamedContent documento = SpringContext.getBean(UtilsController.class).downloadArquivo(portal.getListaDocumentosCompetencia().get(0).getIdArquivo());
		assertEquals("relatorio-gestao-fiscal-10-2026.pdf", documento.getName());
		try (InputStream pdf = documento.getStream()) {
			// ISO-8859-1 maps each byte to one character, so the first four bytes compare directly
			// with the PDF header "%PDF"; try-with-resources closes the stream.
			assertEquals("%PDF", new String(Arrays.copyOf(IOUtils.toByteArray(pdf), 4), "ISO-8859-1"));
		}
	}

	@Test
	public void folhaMensalDosServidoresAtivosEmXls() throws Exception {
		escolherClasses(portal.getClassesServidoresAtivos(), "Servidores Ativos");
		assertEquals("toTranspFolhaPagamentoMensal", portal.exibirRelatorioDadosFolhaPagamentoMensal());
		assertEquals("Folha de Pagamento Mensal de Novembro de 2026 - Lista Alfabética - Servidores Ativos", portal.getDescricaoRelatorioTransparencia());
		List<FolhaPagamentoMensalView> folha = portal.getDadosFolhaPagamentoMensal();
		assertEquals(2, folha.size());
		// Worked: 6500 + 1200 + 420 + 1150 = 9270 gross, 910 + 680 = 1590 deducted, and 9270 −
		// 1590 = 7680 net.
		FolhaPagamentoMensalView bruno = folha.stream().filter(f -> f.getNome().startsWith("Bruno")).findFirst().get();
		// a folha de exercícios anteriores (3.000,00 com 742,50 de descontos) fica fora da folha mensal
		assertEquals(Arrays.asList(6500.0, 1200.0, 420.0, 1150.0, 9270.0, 910.0, 680.0, 1590.0, 7680.0),
				Arrays.asList(bruno.getRemuneracaoCargoEfetivo(), bruno.getFuncaoConfiancaOuCargoComissao(), bruno.getOutrasRemuneracoesTemporarias(),
						bruno.getVerbasIndenizatorias(), bruno.getTotalRendimentosBrutos(), bruno.getContribuicaoPrevidenciaria(),
						bruno.getImpostoRenda(), bruno.getTotalDescontos(), bruno.getRendimentoLiquidoTotal()));

		FolhaPagamentoMensalExporter exportador = SpringContext.getBean(FolhaPagamentoMensalExporter.class);
		exportador.setTituloEmissao(portal.getDescricaoRelatorioTransparencia());
		// Another request sets a different title on the same exporter bean; conferir() still
		// expects this report's title in row 0, so the title must stay tied to each request.
		exportacaoDeOutroVisitante(() -> SpringContext.getBean(FolhaPagamentoMensalExporter.class).setTituloEmissao("Outro relatório"));
		HSSFWorkbook planilha = grade(18, folha.stream().map(f -> Arrays.asList(f.getNome(), f.getCargo(), f.getLotacao(), f.getSituacao(),
				f.getRemuneracaoCargoEfetivo(), f.getOutrasVerbasRemuneratoriasLegaisJudiciais(), f.getFuncaoConfiancaOuCargoComissao(),
				f.getDecimoTerceiroSalario(), f.getAdicionalFerias(), f.getAbonoPermanencia(), f.getOutrasRemuneracoesTemporarias(),
				f.getVerbasIndenizatorias(), f.getTotalRendimentosBrutos(), f.getContribuicaoPrevidenciaria(), f.getImpostoRenda(),
				f.getRetencaoTeto(), f.getTotalDescontos(), f.getRendimentoLiquidoTotal())).collect(Collectors.toList()));
		exportador.postProcessXLS(planilha);
		// The totals formula in column 17 must add both net values, 7680.0 for this row and 2803.0
		// for the other; data starts at row 4.
		conferir(planilha, "Folha de Pagamento Mensal", 4, "2 registro(s) listado(s)", 17, 7680.0 + 2803.0);
	}

	@Test
	public void valoresDeExerciciosAnterioresEmXls() throws Exception {
		escolherClasses(portal.getClassesServidoresAtivos(), "Servidores Ativos");
		assertEquals("toTranspValoresExerciciosAnteriores", portal.exibirRelatorioValoresReferentesExerciciosAnteriores());
		ValoresExerciciosAnterioresView valor = portal.getDadosValoresExerciciosAnteriores().get(0);
		assertEquals(1, portal.getDadosValoresExerciciosAnteriores().size());
		assertEquals("Folha de Exercícios Anteriores", valor.getId().getOrigemProcesso());
		// 330 + 412.5 = 742.5 in deductions and 3000 − 742.5 = 2257.5 net.
		assertEquals(Arrays.asList(3000.0, 330.0, 412.5, 742.5, 2257.5), Arrays.asList(valor.getValorBruto(),
				valor.getContribuicaoPrevidenciaria(), valor.getImpostoRenda(), valor.getTotalDescontos(), valor.getValorLiquido()));

		ValoresExerciciosAnterioresExporter exportador = SpringContext.getBean(ValoresExerciciosAnterioresExporter.class);
		exportador.setTituloEmissao(portal.getDescricaoRelatorioTransparencia());
		exportacaoDeOutroVisitante(() -> SpringContext.getBean(ValoresExerciciosAnterioresExporter.class).setTituloEmissao("Outro relatório"));
		HSSFWorkbook planilha = grade(13, Collections.singletonList(Arrays.asList(valor.getNome(), valor.getDescricaoCargo(), valor.getDescricaoLotacao(),
				valor.getSituacao(), valor.getId().getNroProcesso(), valor.getId().getObjetoProcesso(), valor.getId().getOrigemProcesso(),
				valor.getValorBruto(), valor.getContribuicaoPrevidenciaria(), valor.getImpostoRenda(), valor.getRetencaoTeto(),
				valor.getTotalDescontos(), valor.getValorLiquido())));
		exportador.postProcessXLS(planilha);
		// With a single row, the total in column 12 equals its net value of 2257.5.
		conferir(planilha, "Valores Exercícios Anteriores", 4, "1 registro(s) listado(s)", 12, 2257.5);
	}

	@Test
	public void verbasIndenizatoriasEmXls() throws Exception {
		escolherClasses(portal.getClassesServidoresAtivos(), "Servidores Ativos");
		assertEquals("toTranspVerbasIndenizatoriasOutrasRemuneracoesTemporarias", portal.exibirRelatorioVerbasIndenizatoriasOutrasRemuneracoesTemporarias());
		VerbasIndenizatoriasOutrasRemuneracoesTemporariasView verba = portal.getDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias().get(0);
		assertEquals(1, portal.getDadosVerbasIndenizatoriasOutrasRemuneracoesTemporarias().size());
		assertEquals(Arrays.asList(800.0, 350.0, 420.0), Arrays.asList(verba.getAuxilioAlimentacao(), verba.getAuxilioSaude(), verba.getAdicionalNoturno()));

		VerbasIndenizatoriasOutrasRemuneracoesTemporariasExporter exportador = SpringContext.getBean(VerbasIndenizatoriasOutrasRemuneracoesTemporariasExporter.class);
		exportador.setTituloEmissao(portal.getDescricaoRelatorioTransparencia());
		exportacaoDeOutroVisitante(() -> SpringContext.getBean(VerbasIndenizatoriasOutrasRemuneracoesTemporariasExporter.class).setTituloEmissao("Outro relatório"));
		HSSFWorkbook planilha = grade(14, Collections.singletonList(Arrays.asList(verba.getNome(), verba.getDescricaoCargo(), verba.getDescricaoLotacao(),
				verba.getSituacao(), verba.getAuxilioAlimentacao(), verba.getAuxilioSaude(), verba.getAuxilioPreEscolar(), verba.getAuxilioCursos(),
				verba.getAuxilioMoradia(), verba.getValoresAtrasadosExercicioAtual(), verba.getAdicionalNoturno(), verba.getServicoExtraordinario(),
				verba.getSubstituicaoFuncao(), verba.getCumulacoes())));
		exportador.postProcessXLS(planilha);
		// Column 10 is adicionalNoturno, counting from nome at 0, so the total is its 420.0; data
		// starts one row earlier here, at row 3.
		conferir(planilha, "Verbas Indenizatórias", 3, "1 registro(s) listado(s)", 10, 420.0);
	}

	@Test
	public void semDadosNaCompetenciaOuNasClassesMostraOAlerta() throws Exception {
		// Membros Ativos have payroll rows for 11/2026 but no verbas rows, so the second action
		// returns "".
		escolherClasses(portal.getClassesMembrosAtivos(), "Membros Ativos");
		assertEquals("toTranspFolhaPagamentoMensal", portal.exibirRelatorioDadosFolhaPagamentoMensal());
		assertEquals("", portal.exibirRelatorioVerbasIndenizatoriasOutrasRemuneracoesTemporarias());

		// parâmetro de classes vazio: nenhuma classe, nenhuma linha
		assertEquals(Collections.singletonList(-1L), portal.getClassesMembrosInativos());
		escolherClasses(portal.getClassesMembrosInativos(), "Membros Inativos");
		assertEquals("", portal.exibirRelatorioDadosFolhaPagamentoMensal());

		// September has no exercícios anteriores rows for Servidores Ativos.
		portal.setMesSelecionado(9L);
		escolherClasses(portal.getClassesServidoresAtivos(), "Servidores Ativos");
		assertEquals("", portal.exibirRelatorioValoresReferentesExerciciosAnteriores());
		// Each of the three "" outcomes queued the same alert script.
		assertEquals(Collections.nCopies(3, "alert('Informações não disponíveis para consulta');"), c.scripts());
	}

	@Test
	public void competenciasAPartirDaInicialSemAsBloqueadas() throws Exception {
		c.jdbc.update("UPDATE rhexerciciomes SET situacao = 'B' WHERE entidade = 1 AND exercicio = 2026 AND mes = 10");
		// From September the list holds 9 and 11 but skips blocked 10; from October it starts at
		// the initial month and leaves out 9.
		List<Long> desdeSetembro = meses(SpringContext.getBean(FacadePortalTransparencia.class).carregarCompetencias(1L, 2026L, 9L));
		assertTrue(desdeSetembro.containsAll(Arrays.asList(9L, 11L)) && !desdeSetembro.contains(10L));
		List<Long> desdeOutubro = meses(SpringContext.getBean(FacadePortalTransparencia.class).carregarCompetencias(1L, 2026L, 10L));
		assertTrue(desdeOutubro.contains(11L) && !desdeOutubro.contains(9L));
	}

	/**
	 * The description ends up in the report title, as " - Servidores Ativos" in the monthly test
	 * shows.
	 */
	private void escolherClasses(List<Long> classes, String descricao) {
		portal.setClassesEmissao(classes);
		portal.setDescricaoClassesEmissao(descricao);
	}

	/**
	 * Keeps only 2026 rows and maps them to month numbers.
	 */
	private static List<Long> meses(List<RhExercicioMesEntity> competencias) {
		return competencias.stream().filter(p -> p.getId().getExercicio() == 2026).map(p -> p.getId().getMes()).collect(Collectors.toList());
	}

	/** A grade como o dataExporter do PrimeFaces a entrega: a linha dos títulos e as linhas em texto ("1.234,56"). */
	private static HSSFWorkbook grade(int colunas, List<? extends List<?>> linhas) {
		// pt-BR symbols turn 9270.0 into "9.270,00", the text the exporter has to read back as a
		// number.
		DecimalFormat formato = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(new Locale("pt", "BR")));
		HSSFWorkbook planilha = new HSSFWorkbook();
		HSSFSheet folha = planilha.createSheet();
		HSSFRow titulos = folha.createRow(0);
		for (int i = 0; i < colunas; i++) {
			titulos.createCell(i).setCellValue("coluna " + i);
		}
		for (List<?> linha : linhas) {
			// getLastRowNum() + 1 appends after the last row, so the first data row lands at index
			// 1, below the titles.
			HSSFRow row = folha.createRow(folha.getLastRowNum() + 1);
			for (int i = 0; i < linha.size(); i++) {
				Object valor = linha.get(i);
				// Only Double values get the Brazilian format; everything else goes through
				// String.valueOf, so null becomes "null".
				row.createCell(i).setCellValue(valor instanceof Double ? formato.format(valor) : String.valueOf(valor));
			}
		}
		return planilha;
	}

	/** Nome da folha, título, primeira linha de dados com números e a linha de totais com a soma da última coluna. */
	/** Outro visitante exporta ao mesmo tempo, no seu próprio pedido. */
	private static void exportacaoDeOutroVisitante(Runnable exportacao) {
		// Keeps the test's own request attributes and binds a new mock request on this thread, so
		// the runnable's bean lookup runs in another request; the saved attributes are bound back
		// afterwards.
		RequestAttributes pedido = RequestContextHolder.getRequestAttributes();
		RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(new MockHttpServletRequest()));
		exportacao.run();
		RequestContextHolder.setRequestAttributes(pedido);
	}

	/**
	 * After postProcessXLS the first data row must hold a number in ultimaColuna, since
	 * getNumericCellValue fails on a text cell, and the last row carries the record-count label.
	 */
	private void conferir(HSSFWorkbook planilha, String nomeFolha, int primeiraLinha, String registros, int ultimaColuna, double total) {
		HSSFSheet folha = planilha.getSheetAt(0);
		FormulaEvaluator avaliador = planilha.getCreationHelper().createFormulaEvaluator();
		assertEquals(nomeFolha, folha.getSheetName());
		assertEquals(portal.getDescricaoRelatorioTransparencia(), folha.getRow(0).getCell(0).getStringCellValue());
		assertEquals("Nome", folha.getRow(1).getCell(0).getStringCellValue());
		assertTrue(folha.getRow(primeiraLinha).getCell(ultimaColuna).getNumericCellValue() > 0);
		HSSFRow totais = folha.getRow(folha.getLastRowNum());
		assertEquals(registros, totais.getCell(0).getStringCellValue());
		// The totals cell holds a formula, so it is evaluated rather than read; 0.001 absorbs
		// floating-point rounding.
		assertEquals(total, avaliador.evaluate(totais.getCell(ultimaColuna)).getNumberValue(), 0.001);
	}
}
