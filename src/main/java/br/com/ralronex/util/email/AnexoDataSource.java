/*
 * Adapts an EloAnexo to the JavaBeans Activation DataSource interface, so its bytes, MIME type and
 * name can be read as a stream.
 */
package br.com.ralronex.util.email;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;

/**
 * DataSource somente leitura sobre o conteúdo de um EloAnexo.
 */
public class AnexoDataSource implements DataSource {

	private static final String CONTENT_TYPE_PADRAO = "application/octet-stream";

	private final EloAnexo anexo;

	public AnexoDataSource(final EloAnexo anexo) {
		this.anexo = anexo;
	}

	@Override
	public InputStream getInputStream() throws IOException {
		// Each call returns a new stream over the attachment's current array, so the content can
		// be read more than once; null content reads as empty.
		return new ByteArrayInputStream(anexo.getConteudo() == null ? new byte[0] : anexo.getConteudo());
	}

	@Override
	public OutputStream getOutputStream() throws IOException {
		throw new IOException("Anexo somente leitura");
	}

	@Override
	public String getContentType() {
		// A missing type falls back to the generic binary type.
		return anexo.getContentType() == null ? CONTENT_TYPE_PADRAO : anexo.getContentType();
	}

	@Override
	public String getName() {
		return anexo.getNome();
	}

}
