package standins;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Part of the stand-in for DataSnap (the wider system's application server): the documents it
 * produces: the PDF of a report, which shows the report's name and the parameters it received, and
 * the PNG of a QR code.
 */
final class Documentos {

	private static final float MARGEM = 50;
	private static final int COLUNAS = 95;

	private Documentos() {
	}

	/** PDF with the title, the time of emission and one "name: value" line per parameter. */
	static byte[] relatorio(String titulo, Map<String, String> parametros) throws IOException {
		List<String> linhas = new ArrayList<>();
		linhas.add("Emitido em " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss")));
		linhas.add("");
		linhas.add("Parâmetros recebidos:");
		for (Map.Entry<String, String> parametro : parametros.entrySet()) {
			String linha = parametro.getKey() + ": " + (parametro.getValue() == null ? "" : parametro.getValue());
			for (String parte : linha.split("\r?\n")) {
				while (parte.length() > COLUNAS) {
					linhas.add(parte.substring(0, COLUNAS));
					parte = "    " + parte.substring(COLUNAS);
				}
				linhas.add(parte);
			}
		}
		try (PDDocument documento = new PDDocument(); ByteArrayOutputStream saida = new ByteArrayOutputStream()) {
			PDPageContentStream conteudo = null;
			float y = 0;
			boolean primeira = true;
			for (String linha : linhas) {
				if (conteudo == null || y < MARGEM) {
					if (conteudo != null) {
						conteudo.close();
					}
					PDPage pagina = new PDPage(PDRectangle.A4);
					documento.addPage(pagina);
					conteudo = new PDPageContentStream(documento, pagina);
					y = pagina.getMediaBox().getHeight() - MARGEM;
					if (primeira) {
						escrever(conteudo, PDType1Font.HELVETICA_BOLD, 14, y, titulo);
						y -= 28;
						primeira = false;
					}
				}
				escrever(conteudo, PDType1Font.COURIER, 9, y, linha);
				y -= 12;
			}
			conteudo.close();
			documento.save(saida);
			return saida.toByteArray();
		}
	}

	private static void escrever(PDPageContentStream conteudo, PDType1Font fonte, float tamanho, float y, String texto) throws IOException {
		conteudo.beginText();
		conteudo.setFont(fonte, tamanho);
		conteudo.newLineAtOffset(MARGEM, y);
		conteudo.showText(winAnsi(texto));
		conteudo.endText();
	}

	/** Keeps the characters the standard PDF fonts can show (WinAnsi); any other becomes '?'. */
	private static String winAnsi(String texto) {
		StringBuilder sb = new StringBuilder();
		for (char c : texto.toCharArray()) {
			boolean latin = (c >= 0x20 && c < 0x7f) || (c >= 0xa0 && c <= 0xff);
			sb.append(latin ? c : (c == '\t' ? ' ' : '?'));
		}
		return sb.toString();
	}

	/** PNG of a QR code holding the text. */
	static byte[] qrCode(String texto) throws IOException {
		try {
			BitMatrix matriz = new QRCodeWriter().encode(texto, BarcodeFormat.QR_CODE, 200, 200,
					java.util.Collections.singletonMap(EncodeHintType.CHARACTER_SET, StandardCharsets.UTF_8.name()));
			BufferedImage imagem = new BufferedImage(matriz.getWidth(), matriz.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
			for (int x = 0; x < matriz.getWidth(); x++) {
				for (int y = 0; y < matriz.getHeight(); y++) {
					imagem.setRGB(x, y, matriz.get(x, y) ? 0x000000 : 0xFFFFFF);
				}
			}
			ByteArrayOutputStream saida = new ByteArrayOutputStream();
			ImageIO.write(imagem, "png", saida);
			return saida.toByteArray();
		} catch (WriterException e) {
			throw new IOException(e);
		}
	}
}
