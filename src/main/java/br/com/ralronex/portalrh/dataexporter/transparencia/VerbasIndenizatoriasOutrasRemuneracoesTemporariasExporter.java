/*
 * Reshapes the first sheet of an exported HSSF workbook into a report of allowances and other
 * temporary pay. It pushes the exported rows down under a three-row grouped header, converts the
 * ten amount columns from text to formatted numbers, and appends a grey totals row. postProcessXLS
 * runs header, data and totals in that order, because each step locates rows by index in the
 * layout the previous step produced. The workbook, sheet and issue title are fields shared by all
 * steps, and the title must be set through its setter beforehand.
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
 * Spring keeps one instance per web request here, so the fields hold the state of a single export.
 */
@Component
@Scope("request")
public class VerbasIndenizatoriasOutrasRemuneracoesTemporariasExporter extends EloLogger implements Serializable {

	private static final long serialVersionUID = -8938968696197369735L;
	
	private HSSFWorkbook wb;
	private HSSFSheet sheet;
	/**
	 * Text for the merged title cell A1; it stays null unless setTituloEmissao runs first.
	 */
	private String tituloEmissao;
	
	/**
	 * The Object is cast to HSSFWorkbook before anything else, so any other type fails with
	 * ClassCastException before the sheet changes.
	 */
	public void postProcessXLS(Object document) {
		this.wb = (HSSFWorkbook) document;
		this.sheet = wb.getSheetAt(0);
		
		this.wb.setSheetName(0, "Verbas Indenizatórias");
		
		criarCabecalho();
		configurarDadosExportados();
		inserirTotalizador();
	}
	
	/**
	 * Adds the footer just under the last data row; it depends on configurarDadosExportados having
	 * already turned columns E to N into numbers.
	 */
	private void inserirTotalizador() {
		CellStyle styleCamposDouble = wb.createCellStyle();
		styleCamposDouble.setDataFormat(wb.createDataFormat().getFormat("#,##0.00"));
		
		// From here on, getLastRowNum returns this row's index, which the count on the next line
		// uses.
		HSSFRow totalizador = sheet.createRow(sheet.getLastRowNum() + 1);
		
		// With three header rows, the count is the totals index plus one, minus four. Data in
		// indices 3 to 7 puts the totals row at 8 and the label reads 5; with no data it reads 0.
		totalizador.createCell(0).setCellValue(String.valueOf((sheet.getLastRowNum() + 1) - 4).concat(" registro(s) listado(s)"));
		// Empty cells 1 to 3 are created so the closing fill loop greys the whole row.
		totalizador.createCell(1);
		totalizador.createCell(2);
		totalizador.createCell(3);
		
		// Read as a one-based Excel row, the zero-based index names the last data row. With the
		// totals row at 8 this gives SUM(E4:E8), which covers indices 3 to 7.
		totalizador.createCell(4).setCellFormula("SUM(E4:E".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(5).setCellFormula("SUM(F4:F".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(6).setCellFormula("SUM(G4:G".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(7).setCellFormula("SUM(H4:H".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(8).setCellFormula("SUM(I4:I".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(9).setCellFormula("SUM(J4:J".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(10).setCellFormula("SUM(K4:K".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(11).setCellFormula("SUM(L4:L".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(12).setCellFormula("SUM(M4:M".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		totalizador.createCell(13).setCellFormula("SUM(N4:N".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
		
		for (int i = 4; i <= 13; i++) {
			totalizador.getCell(i).setCellStyle(styleCamposDouble);
		}
		
		// Only fill colour and pattern change through setCellStyleProperty, so the number format
		// on columns E to N survives.
		totalizador.forEach(p -> {
			CellUtil.setCellStyleProperty(p, "fillForegroundColor", IndexedColors.GREY_25_PERCENT.index);
			CellUtil.setCellStyleProperty(p, "fillPattern", FillPatternType.SOLID_FOREGROUND);
		});
	}

	/**
	 * Data begins at index 3 after the two-row shift; if the last row is below 3 there is no data
	 * and nothing is done.
	 */
	private void configurarDadosExportados() {
		int utimaLinha = sheet.getLastRowNum();
		if (utimaLinha < 3) {
			return;
		}
		
		CellStyle styleCamposDouble = wb.createCellStyle();
		styleCamposDouble.setDataFormat(wb.createDataFormat().getFormat("#,##0.00"));
		
		// Centres columns D to G. The next loop then gives columns E to N its own numeric style.
		new CellRangeAddress(3, utimaLinha, 3, 6).forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			CellUtil.setAlignment(cell, HorizontalAlignment.CENTER);
		});
		
		new CellRangeAddress(3, utimaLinha, 4, 13).forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			// The cell must still be text or blank, because POI will not read a numeric cell as a
			// string; the converted value replaces the text so the SUM formulas can add it.
			cell.setCellValue(EloNumberUtils.safeStringToNumberLocale(cell.getStringCellValue()).doubleValue());
			cell.setCellStyle(styleCamposDouble);
		});
	}
	
	/**
	 * Each merged block shows its top-left cell, so that is the only cell in the block given a
	 * label. Row 2 holds five allowance items under group A and five temporary-pay items under
	 * group B.
	 */
	private void inserirDadosCabecalho() {
		sheet.getRow(0).createCell(0).setCellValue(this.tituloEmissao);
		
		sheet.getRow(1).createCell(0).setCellValue("Nome");
		sheet.getRow(1).createCell(1).setCellValue("Cargo");
		sheet.getRow(1).createCell(2).setCellValue("Lotação");
		sheet.getRow(1).createCell(3).setCellValue("Sit.*");
		sheet.getRow(1).createCell(4).setCellValue("Verbas Indenizatórias (A)");
		sheet.getRow(1).createCell(9).setCellValue("Outras Remunerações Temporárias (B)");
		
		sheet.getRow(2).createCell(4).setCellValue("Aux. Alimentação");
		sheet.getRow(2).createCell(5).setCellValue("Aux. Saúde");
		sheet.getRow(2).createCell(6).setCellValue("Aux. Pré Escolar");
		sheet.getRow(2).createCell(7).setCellValue("Aux. Cursos");
		sheet.getRow(2).createCell(8).setCellValue("Aux. Moradia");
		
		sheet.getRow(2).createCell(9).setCellValue("Valores Atrasados do Exercício Atual");
		sheet.getRow(2).createCell(10).setCellValue("Adic. Noturno");
		sheet.getRow(2).createCell(11).setCellValue("Serviço Extraor.");
		sheet.getRow(2).createCell(12).setCellValue("Subst. de Função");
		sheet.getRow(2).createCell(13).setCellValue("Cumulações");
	}
	
	/**
	 * The rows must exist before sizing and labelling, which both call getRow, and styling runs
	 * after merging so it reaches every spanned cell.
	 */
	private void criarCabecalho() {
		criarLinhasCabecalho();
		definirTamanhoColunas();
		inserirDadosCabecalho();
		mesclarCelulasCabecalho();
		definirBordasEAlinhamentoCabecalho();
	}

	/**
	 * A1:N1 is the title bar. Columns A to D span header rows 2 and 3, while E2:I2 and J2:N2 group
	 * the two sets of five sub-columns in row 3.
	 */
	private void mesclarCelulasCabecalho() {
		sheet.addMergedRegion(CellRangeAddress.valueOf("A1:N1"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("A2:A3"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("B2:B3"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("C2:C3"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("D2:D3"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("E2:I2"));
		sheet.addMergedRegion(CellRangeAddress.valueOf("J2:N2"));
	}

	/**
	 * Rows 1 to the last move down by two, keeping their heights, which frees indices 1 and 2.
	 * createRow(0) replaces the row already there, discarding the exported header row.
	 */
	private void criarLinhasCabecalho() {
		int lastRow = sheet.getLastRowNum();
		if (lastRow >= 1) {
			sheet.shiftRows(1, lastRow, 2, true, true);
		}
		sheet.createRow(0);
		sheet.createRow(1);
		sheet.createRow(2);
	}

	/**
	 * The title is gold and bold, the header block is grey and left-aligned, and D to N is then
	 * restyled centred and wrapped, so only A to C stay left. Each cell of a merged area is styled
	 * so borders and fill span it.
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
		
		CellRangeAddress.valueOf("A1:N1").forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			cell.setCellStyle(alinhadoEsquerdaTitulo);
		});
		
		CellRangeAddress.valueOf("A2:N3").forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			cell.setCellStyle(alinhadoEsquerda);
		});

		CellRangeAddress.valueOf("D2:N3").forEach(p -> {
			Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
			cell.setCellStyle(alinhadoCentro);
		});
	}
	
	/**
	 * Applies a thin black border on every side; all three header styles use it.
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
	 * Heights are in twentieths of a point, giving 17.5 pt for the title and 50 pt for the last
	 * header row. Widths are in 1/256 of a character.
	 */
	private void definirTamanhoColunas() {
		sheet.getRow(0).setHeight((short) 350);
		
		sheet.setColumnWidth(0, 10000);
		sheet.setColumnWidth(1, 8000);
		sheet.setColumnWidth(2, 10000);
		sheet.setColumnWidth(3, 1200);
		
		// Only the columns of this range matter: E to N each get width 3500.
		CellRangeAddress.valueOf("E3:N3").forEach(p -> {
			sheet.setColumnWidth(p.getColumn(), 3500);
		});
		
		// Altura maior para a última linha do cabeçalho
		sheet.getRow(2).setHeight((short) 1000);
	}

	/**
	 * Null until postProcessXLS runs, unless setWb assigned it.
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
	 * Call before postProcessXLS so that A1 shows the title.
	 */
	public void setTituloEmissao(String tituloEmissao) {
		this.tituloEmissao = tituloEmissao;
	}

}
