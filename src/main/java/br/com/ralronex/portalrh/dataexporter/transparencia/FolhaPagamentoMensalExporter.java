/*
 * Turns the first sheet of an exported .xls workbook into the monthly payroll transparency layout.
 * postProcessXLS takes the workbook and pushes the exported rows down to make room for a four-row
 * header, which it then builds and styles. It converts the amount columns of the data rows from
 * text to numbers and appends a total row with SUM formulas. The stages must run in that order,
 * because the conversion and the totals both assume data starts at row index 4, which holds only
 * after the header rows are inserted.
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
 * Reshapes an exported HSSF sheet into the monthly payroll layout. The workbook and sheet fields
 * hold the document being processed during postProcessXLS, one instance per request.
 */
@Component
@Scope("request")
public class FolhaPagamentoMensalExporter extends EloLogger implements Serializable {

  private static final long serialVersionUID = -8938968696197369735L;

  /**
   * Set by postProcessXLS and read by every private step, so those steps work only during or after
   * that call.
   */
  private HSSFWorkbook wb;
  private HSSFSheet sheet;

  private String tituloEmissao;

  public void postProcessXLS(Object document) {
    // The cast throws ClassCastException for any document that is not an HSSFWorkbook, so only the
    // binary .xls format is accepted.
    wb = (HSSFWorkbook) document;
    sheet = wb.getSheetAt(0);
    wb.setSheetName(0, "Folha de Pagamento Mensal");

    criarCabecalho();
    configurarDadosExportados();
    inserirTotalizador();

  }

  private void inserirTotalizador() {
    CellStyle styleCamposDouble = wb.createCellStyle();
    styleCamposDouble.setDataFormat(wb.createDataFormat().getFormat("#,##0.00"));

    // Appended right after the last data row. The count is lastRowNum + 1 - 5, which is the new
    // row's index minus the 4 header rows: with data at indices 4 to 13, the total row is index 14
    // and the label reads 10 registro(s).
    HSSFRow totalizador = sheet.createRow(sheet.getLastRowNum() + 1);
    totalizador.createCell(0).setCellValue(String.valueOf(sheet.getLastRowNum() + 1 - 5).concat(" registro(s) listado(s)"));
    // Columns B to D are created empty only so that the row forEach below visits them and gives
    // them the grey fill; forEach skips cells that were never created.
    totalizador.createCell(1);
    totalizador.createCell(2);
    totalizador.createCell(3);
    // getRowNum is zero-based, so it equals the one-based number of the last data row: for total
    // row index 14 the formula is SUM(E5:E14), which covers indices 4 to 13. Columns E to R each
    // get one such formula.
    totalizador.createCell(4).setCellFormula("SUM(E5:E".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(5).setCellFormula("SUM(F5:F".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(6).setCellFormula("SUM(G5:G".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(7).setCellFormula("SUM(H5:H".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(8).setCellFormula("SUM(I5:I".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(9).setCellFormula("SUM(J5:J".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(10).setCellFormula("SUM(K5:K".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(11).setCellFormula("SUM(L5:L".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(12).setCellFormula("SUM(M5:M".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(13).setCellFormula("SUM(N5:N".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(14).setCellFormula("SUM(O5:O".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(15).setCellFormula("SUM(P5:P".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(16).setCellFormula("SUM(Q5:Q".concat(String.valueOf(totalizador.getRowNum())).concat(")"));
    totalizador.createCell(17).setCellFormula("SUM(R5:R".concat(String.valueOf(totalizador.getRowNum())).concat(")"));

    for (int i = 4; i <= 17; i++) {
      totalizador.getCell(i).setCellStyle(styleCamposDouble);

    }

    // setCellStyleProperty derives a style that keeps the cell's current settings, so the number
    // format applied above survives while the grey fill is added.
    totalizador.forEach(p -> {
      CellUtil.setCellStyleProperty(p, CellUtil.FILL_FOREGROUND_COLOR, IndexedColors.GREY_25_PERCENT.index);
      CellUtil.setCellStyleProperty(p, CellUtil.FILL_PATTERN, FillPatternType.SOLID_FOREGROUND);

    });

  }

  private void configurarDadosExportados() {
    // Once the header is inserted, rows 0 to 3 are header rows, so a last index below 4 means
    // there are no data rows and nothing is converted.
    int utimaLinha = sheet.getLastRowNum();
    if (utimaLinha < 4) {
      return;
    }

    CellStyle styleCamposDouble = wb.createCellStyle();
    styleCamposDouble.setDataFormat(wb.createDataFormat().getFormat("#,##0.00"));

    // Column D (index 3) of every data row is centred; CellUtil.setAlignment reuses or creates a
    // matching style instead of changing a shared one.
    new CellRangeAddress(4, utimaLinha, 3, 3).forEach(p -> {
      Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
      CellUtil.setAlignment(cell, HorizontalAlignment.CENTER);
    });

    // Columns E to R (indices 4 to 17) arrive as text. Each cell is parsed with
    // EloNumberUtils.safeStringToNumberLocale and stored as a double, so the SUM formulas and the
    // #,##0.00 format act on numbers.
    new CellRangeAddress(4, utimaLinha, 4, 17).forEach(p -> {
      Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
      cell.setCellValue(EloNumberUtils.safeStringToNumberLocale(cell.getStringCellValue()).doubleValue());
      cell.setCellStyle(styleCamposDouble);
    });

  }

  private void inserirDadosCabecalho() {

    // The title comes from tituloEmissao. Each label goes into the top-left cell of a region that
    // mesclarCelulasCabecalho merges later, so the text shows across the merged area.
    sheet.getRow(0).createCell(0).setCellValue(this.tituloEmissao);
    sheet.getRow(1).createCell(0).setCellValue("Nome");
    sheet.getRow(1).createCell(1).setCellValue("Cargo");
    sheet.getRow(1).createCell(2).setCellValue("Lotação");
    sheet.getRow(1).createCell(3).setCellValue("Sit.*");
    sheet.getRow(1).createCell(4).setCellValue("Rendimentos");
    sheet.getRow(1).createCell(13).setCellValue("Descontos");
    sheet.getRow(1).createCell(17).setCellValue("Rendimento Total Líquido (14)");

    sheet.getRow(2).createCell(4).setCellValue("Remuneração Básica");
    sheet.getRow(2).createCell(6).setCellValue("Remuneração Eventual ou Temporária");
    sheet.getRow(2).createCell(10).setCellValue("Outras Remunerações Temporárias (07)");
    sheet.getRow(2).createCell(11).setCellValue("Verbas Indenizatórias  (08)");
    sheet.getRow(2).createCell(12).setCellValue("Total de Rendimentos Brutos (09)");
    sheet.getRow(2).createCell(13).setCellValue("Obrigações Legais");
    sheet.getRow(2).createCell(16).setCellValue("Total de Descontos (13)");

    sheet.getRow(3).createCell(4).setCellValue("Remuneração do Cargo Efetivo (01)");
    sheet.getRow(3).createCell(5).setCellValue("Outras Verbas Remuneratórias Legais/Judiciais (02)");
    sheet.getRow(3).createCell(6).setCellValue("Função de Confiança ou Cargo em Comissão (03)");
    sheet.getRow(3).createCell(7).setCellValue("13o. Salário (04)");
    sheet.getRow(3).createCell(8).setCellValue("Adicional de Férias (05)");
    sheet.getRow(3).createCell(9).setCellValue("Abono de Permanência (06)");
    sheet.getRow(3).createCell(13).setCellValue("Contribuição Previdenciária (10)");
    sheet.getRow(3).createCell(14).setCellValue("Imposto de Renda (11)");
    sheet.getRow(3).createCell(15).setCellValue("Retenção do Teto (12)");

  }

  private void criarCabecalho() {
    // criarLinhasCabecalho must run first, because the later steps call sheet.getRow on rows 0 to
    // 3, and those rows are absent after the shift until they are created.
    criarLinhasCabecalho();
    definirTamanhoColunas();
    inserirDadosCabecalho();
    mesclarCelulasCabecalho();
    definirBordasEAlinhamentoCabecalho();
  }

  private void mesclarCelulasCabecalho() {
    // A1:R1 holds the title across all 18 columns. A to D and R span the three label rows, and
    // E2:M2 and N2:Q2 group the Rendimentos and Descontos columns. Columns with no subdivision on
    // row 3 (K, L, M, Q) span rows 3 and 4.
    sheet.addMergedRegion(CellRangeAddress.valueOf("A1:R1"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("A2:A4"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("B2:B4"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("C2:C4"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("D2:D4"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("R2:R4"));

    sheet.addMergedRegion(CellRangeAddress.valueOf("E2:M2"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("N2:Q2"));

    sheet.addMergedRegion(CellRangeAddress.valueOf("E3:F3"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("G3:J3"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("K3:K4"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("L3:L4"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("M3:M4"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("N3:P3"));
    sheet.addMergedRegion(CellRangeAddress.valueOf("Q3:Q4"));

  }

  private void criarLinhasCabecalho() {
    int lastRow = sheet.getLastRowNum();
    // Exported rows from index 1 onward move down three places to start at index 4. The original
    // row 0 is not shifted; createRow(0) below replaces it with an empty row, since createRow
    // overwrites an existing row. On a single-row sheet nothing is shifted.
    if (lastRow >= 1) {
      sheet.shiftRows(1, lastRow, 3, true, true);
    }

    sheet.createRow(0);
    sheet.createRow(1);
    sheet.createRow(2);
    sheet.createRow(3);
  }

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

    // Every cell of a merged region is styled, because Excel draws a merged area's borders from
    // its underlying cells. The passes run in order, so D2:R4 replaces the left-aligned grey style
    // with the centred wrapping one, leaving only A2:C4 left aligned.
    CellRangeAddress.valueOf("A1:R1").forEach(p -> {
      Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
      cell.setCellStyle(alinhadoEsquerdaTitulo);
    });

    CellRangeAddress.valueOf("A2:R4").forEach(p -> {
      Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
      cell.setCellStyle(alinhadoEsquerda);
    });

    CellRangeAddress.valueOf("D2:R4").forEach(p -> {
      Cell cell = CellUtil.getCell(sheet.getRow(p.getRow()), p.getColumn());
      cell.setCellStyle(alinhadoCentro);
    });

  }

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

  private void definirTamanhoColunas() {
    // Row heights are in twentieths of a point, so 350 is 17.5 pt and the 1500 on row index 3 is
    // 75 pt for the wrapped sub-headings. Column widths are in 1/256 of a character, so 10000 is
    // about 39 characters.
    sheet.getRow(0).setHeight((short) 350);

    sheet.setColumnWidth(0, 10000);
    sheet.setColumnWidth(1, 8000);
    sheet.setColumnWidth(2, 10000);
    sheet.setColumnWidth(3, 1200);

    // Only the column of each cell is used, so this sets columns E to R to width 3500.
    CellRangeAddress.valueOf("E4:R4").forEach(p -> sheet.setColumnWidth(p.getColumn(), 3500));

    sheet.getRow(3).setHeight((short) 1500);
  }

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
   * Must be called before postProcessXLS, because inserirDadosCabecalho writes this value into A1.
   */
  public void setTituloEmissao(String tituloEmissao) {
    this.tituloEmissao = tituloEmissao;
  }

}
