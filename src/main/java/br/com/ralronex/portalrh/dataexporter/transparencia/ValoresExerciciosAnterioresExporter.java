/*
 * Reshapes the first sheet of an exported HSSF workbook into a previous-year amounts report. It
 * pushes the exported rows down to make room for a four-row grouped header, turns the amount
 * columns from text into formatted numbers, and appends a grey totals row. postProcessXLS runs
 * header, data and totals in a fixed order, because each step finds its rows by index in the
 * layout the step before it left. The workbook, sheet and issue title live in fields that all
 * steps share, and the title has to be set through its setter before the call.
 */
package br.com.ralronex.portalrh.dataexporter.transparencia;

import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.util.math.EloNumberUtils;

import java.io.Serializable;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellUtil;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Under this scope Spring builds one instance per web request, so the fields only ever hold the
 * state of a single export.
 */
@Component
@Scope("request")
public class ValoresExerciciosAnterioresExporter extends EloLogger implements Serializable {

	private static final long serialVersionUID = -8938968696197369735L;
	
	private HSSFWorkbook wb;
	private HSSFSheet sheet;
	/**
	 * Written into the merged title cell A1; it stays null unless setTituloEmissao runs before
	 * postProcessXLS.
	 */
	private String tituloEmissao;
	
	/**
	 * The workbook arrives as a plain Object and is cast first, so anything other than an
	 * HSSFWorkbook fails with ClassCastException before the sheet is touched.
	 */
	public void postProcessXLS(Object document) {
		this.wb = (HSSFWorkbook) document;
		this.sheet = wb.getSheetAt(0);
		
		this.wb.setSheetName(0, "Valores Exercícios Anteriores");
		
		criarCabecalho();
		configurarDadosExportados();
		inserirTotalizador();
	}
	
	/**
	 * Appends the footer right below the last data row, after configurarDadosExportados has made
	 * columns H to M numeric so the formulas have numbers to add.
	 */
	private void inserirTotalizador() {
		CellStyle styleCamposDouble = wb.createCellStyle();
		styleCamposDouble.setDataFormat(wb.createDataFormat().getFormat("#,##0.00"));
		
		// Once this row exists, getLastRowNum returns its index, and the count on the next line
		// relies on that.
		HSSFRow totalizador = sheet.createRow(sheet.getLastRowNum() + 1);
		
		// Rows 0 to 3 are header, so the count is the totals row index plus one, minus five. With
		// data in indices 4 to 9 the totals row is 10 and the label reads 6; with no data it reads
		// 0.
		totalizador.createCell(0).setCellValue(String.valueOf((sheet.getLastRowNum() + 1) - 5).concat(" registro(s) listado(s)"));
		// These blank cells exist only so the fill loop at the end reaches them and the grey band
		// spans the whole row.
		totalizador.createCell(1);
		totalizador.createCell(2);
		totalizador.createCell(3);
		totalizador.createCell(4);
		totalizador.createCell(5);
		totalizador.createCell(6);
		
		// getRowNum is zero-based, so read as a one-based Excel row it names the last data row.
		// With the totals row at index 10 the formula is SUM(H5:H10), covering indices 4 to 9.
		totalizador.createCell(7).setCellFormula("SUM(H5:H".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(8).setCellFormula("SUM(I5:I".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(9).setCellFormula("SUM(J5:J".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(10).setCellFormula("SUM(K5:K".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(11).setCellFormula("SUM(L5:L".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(12).setCellFormula("SUM(M5:M".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		
		for (int i = 7; i <= 12; i++) {
			totalizador.getCell(i).setCellStyle(styleCamposDouble);
		}
		
		// setCellStyleProperty changes only the named property, reusing or creating a matching
		// style, so columns H to M keep their number format while turning grey.
		totalizador.forEach(p -> {
			CellUtil.setCellStyleProperty(p, "fillForegroundColor", IndexedColors.GREY_25_PERCENT.index);
			CellUtil.setCellStyleProperty(p, "fillPattern", FillPatternType.SOLID_FOREGROUND);
		});
	}

	/**
	 * Data starts at index 4, where the header shift placed it; if the last row is below 4 there
	 * is no data and the sheet is left unchanged.
	 */
	private void configurarDadosExportados() {
		int utimaLinha = sheet.getLastRowNum();
		if (utimaLinha < 4) {
			return;
		}
		
		CellStyle styleCamposDouble = wb.createCellStyle();
		styleCamposDouble.setDataFormat(wb.createDataFormat().getFormat("#,##0.00"));
		
		new CellRangeAddress(4, utimaLinha, 3, 6).forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			CellUtil.setAlignment(cell, HorizontalAlignment.CENTER);
		});
		
		// Columns H to M arrive as text. Each cell is parsed with the locale-aware helper and
		// stored back as a double, so the totals formulas can sum it.
		new CellRangeAddress(4, utimaLinha, 7, 12).forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			// The cell must still hold text or be blank here, because POI will not read a numeric
			// cell as a string; this pass therefore can only run once per sheet.
			cell.setCellValue(EloNumberUtils.safeStringToNumberLocale(cell.getStringCellValue()).doubleValue());
			cell.setCellStyle(styleCamposDouble);
		});
	}
	
	/**
	 * Only the top-left cell of each merged block gets a label, since that is the cell a merge
	 * displays.
	 */
	private void inserirDadosCabecalho() {
		sheet.getRow(0).createCell(0).setCellValue(this.tituloEmissao);
		
		sheet.getRow(1).createCell(0).setCellValue("Nome");
		sheet.getRow(1).createCell(1).setCellValue("Cargo");
		sheet.getRow(1).createCell(2).setCellValue("Lotação");
		sheet.getRow(1).createCell(3).setCellValue("Sit.*");
		sheet.getRow(1).createCell(4).setCellValue("Número do Processo");
		sheet.getRow(1).createCell(5).setCellValue("Objeto do Processo");
		sheet.getRow(1).createCell(6).setCellValue("Origem do Processo");
		sheet.getRow(1).createCell(7).setCellValue("Valor Bruto (1)");
		sheet.getRow(1).createCell(8).setCellValue("Descontos");
		sheet.getRow(1).createCell(12).setCellValue("Valor Líquido (6)");
		
		sheet.getRow(2).createCell(8).setCellValue("Obrigações Legais");
		sheet.getRow(2).createCell(11).setCellValue("Total de Descontos (5)");
		
		sheet.getRow(3).createCell(8).setCellValue("Contribuição Previdenciária (2)");
		sheet.getRow(3).createCell(9).setCellValue("Imposto de Renda (3)");
		sheet.getRow(3).createCell(10).setCellValue("Redutor Constitucional (4)");
	}
	
	/**
	 * Order matters: the rows have to exist before sizing and labelling call getRow, and styling
	 * comes last so it covers every cell the merges span.
	 */
	private void criarCabecalho() {
		criarLinhasCabecalho();
		definirTamanhoColunas();
		inserirDadosCabecalho();
		mesclarCelulasCabecalho();
		definirBordasEAlinhamentoCabecalho();
	}

	/**
	 * A1:M1 is the title bar. Columns A to H and M span header rows 2 to 4. I2:L2 groups the
	 * deductions, I3:K3 sits over the three legal items in row 4, and L3:L4 holds their total.
	 */
	private void mesclarCelulasCabecalho() {
		sheet.addMergedRegion(CellRangeAddress.valueOf("A1:M1"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("A2:A4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("B2:B4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("C2:C4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("D2:D4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("E2:E4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("F2:F4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("G2:G4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("H2:H4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("I2:L2"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("M2:M4"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("I3:K3"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("L3:L4"));
	}

	/**
	 * Rows 1 to the last move down by three, keeping their heights, which frees indices 1 to 3.
	 * createRow(0) replaces the row already at index 0, so the exported header row is dropped. A
	 * sheet with only one row has nothing to shift.
	 */
	private void criarLinhasCabecalho() {
		int lastRow = sheet.getLastRowNum();
		if (lastRow >= 1) {
			sheet.shiftRows(1, lastRow, 3, true, true);
		}
		sheet.createRow(0);
		sheet.createRow(1);
		sheet.createRow(2);
		sheet.createRow(3);
	}

	/**
	 * The title gets gold and bold, and the whole header block gets grey with left alignment.
	 * Columns E to M are then restyled centred and wrapped, overwriting the left style there, so
	 * only A to D stay left-aligned. Every cell inside a merged area is styled so the borders and
	 * fill cover the full area.
	 */
	private void definirBordasEAlinhamentoCabecalho() {
		CellStyle alinhadoEsquerdaTitulo = sheet.getWorkbook().createCellStyle();
		setBordasCabecalho(alinhadoEsquerdaTitulo);
		alinhadoEsquerdaTitulo.setVerticalAlignment(VerticalAlignment.CENTER);
		alinhadoEsquerdaTitulo.setAlignment(HorizontalAlignment.LEFT);
		alinhadoEsquerdaTitulo.setFillForegroundColor(IndexedColors.GOLD.index);
		alinhadoEsquerdaTitulo.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		
		HSSFFont fonteTitulo = sheet.getWorkbook().createFont();
		fonteTitulo.setBold(true);
		
		alinhadoEsquerdaTitulo.setFont(fonteTitulo);
		
		CellStyle alinhadoEsquerda = sheet.getWorkbook().createCellStyle();
		setBordasCabecalho(alinhadoEsquerda);
		alinhadoEsquerda.setVerticalAlignment(VerticalAlignment.CENTER);
		alinhadoEsquerda.setAlignment(HorizontalAlignment.LEFT);
		alinhadoEsquerda.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.index);
		alinhadoEsquerda.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		
		HSSFCellStyle alinhadoCentro = sheet.getWorkbook().createCellStyle();
		setBordasCabecalho(alinhadoCentro);
		alinhadoCentro.setVerticalAlignment(VerticalAlignment.CENTER);
		alinhadoCentro.setAlignment(HorizontalAlignment.CENTER);
		alinhadoCentro.setFillForegroundColor(IndexedColors.GREY_25_PERCENT.index);
		alinhadoCentro.setFillPattern(FillPatternType.SOLID_FOREGROUND);
		alinhadoCentro.setWrapText(true);
		
		CellRangeAddress.valueOf("A1:M1").forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			cell.setCellStyle(alinhadoEsquerdaTitulo);
		});
		
		CellRangeAddress.valueOf("A2:M4").forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			cell.setCellStyle(alinhadoEsquerda);
		});
		
		CellRangeAddress.valueOf("E2:M4").forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			cell.setCellStyle(alinhadoCentro);
		});
	}
	
	/**
	 * Adds a thin black border on all four sides; every header style uses it.
	 */
	private void setBordasCabecalho(CellStyle style) {
		style.setBorderTop(BorderStyle.THIN);
		style.setBorderBottom(BorderStyle.THIN);
		style.setBorderLeft(BorderStyle.THIN);
		style.setBorderRight(BorderStyle.THIN);
		
		style.setTopBorderColor(IndexedColors.BLACK.getIndex());
		style.setBottomBorderColor(IndexedColors.BLACK.getIndex());
		style.setLeftBorderColor(IndexedColors.BLACK.getIndex());
		style.setRightBorderColor(IndexedColors.BLACK.getIndex());
	}

	/**
	 * Row heights are in twentieths of a point, so 350 is 17.5 pt and 1000 is 50 pt. Column widths
	 * are in 1/256 of a character, so 10000 is about 39 characters.
	 */
	private void definirTamanhoColunas() {
		sheet.getRow(0).setHeight((short) 350);
		sheet.setColumnWidth(0, 10000);
		sheet.setColumnWidth(1, 8000);
		sheet.setColumnWidth(2, 10000);
		sheet.setColumnWidth(3, 1200);
		sheet.setColumnWidth(4, 5000);
		sheet.setColumnWidth(5, 15000);
		sheet.setColumnWidth(6, 5000);
		
		// Only the columns of this range are used: H to M each get width 3500.
		CellRangeAddress.valueOf("H4:M4").forEach(p -> {
			sheet.setColumnWidth(p.getColumn(), 3500);
		});
		
		// Altura maior para a última linha do cabeçalho
		sheet.getRow(3).setHeight((short) 1000);
	}

	/**
	 * Null until postProcessXLS has run, unless setWb assigned it.
	 */
	public HSSFWorkbook getWb() {
		return wb;
	}

	public HSSFSheet getSheet() {
		return sheet;
	}
	
	public String getTituloEmissao() {
		return tituloEmissao;
	}

	public void setWb(HSSFWorkbook wb) {
		this.wb = wb;
	}

	public void setSheet(HSSFSheet sheet) {
		this.sheet = sheet;
	}
	
	/**
	 * Must be called before postProcessXLS for the title to appear in A1.
	 */
	public void setTituloEmissao(String tituloEmissao) {
		this.tituloEmissao = tituloEmissao;
	}

}
