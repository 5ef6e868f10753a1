/*
 * Turns an HTTP response into an object of the type given at construction. handleResponse first
 * checks the status and body, then reads the body as UTF-8 JSON through the shared
 * UnicoObjectMapper. A status of 300 or above with a body is read as an ErrorMessage and raised as
 * EloValidationException. A response with no body raises ClientProtocolException.
 */
package br.com.ralronex.unico.rest.http;

import br.com.ralronex.unico.rest.exception.EloValidationException;
import br.com.ralronex.unico.rest.exception.ErrorMessage;
import br.com.ralronex.unico.rest.mapper.UnicoObjectMapper;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.google.common.base.Charsets;
import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.ResponseHandler;

public class UnicoResponseHandler<T> implements ResponseHandler<T> {

	/**
	 * Set once from the constructor's non-null Class<T>, so the later cast to Class<T> holds.
	 */
	private final Class<? extends T> responseType;

	public UnicoResponseHandler(Class<T> responseType) {
		if (responseType == null) {
			throw new IllegalArgumentException("The response type must not be null");
		}
		this.responseType = responseType;
	}

	@Override
	public T handleResponse(HttpResponse response) throws ClientProtocolException, IOException {
		checkResponseStatus(response);
		return deserializeResponse(response);
	}

	private void checkResponseStatus(HttpResponse response) throws ClientProtocolException {
		HttpEntity entity = response.getEntity();
		StatusLine statusLine = response.getStatusLine();

		// Error responses with a body never reach deserialization of responseType, because this
		// branch always throws.
		if (statusLine.getStatusCode() >= 300 && entity != null) {
			try {
				ErrorMessage error = deserializeResponse(response, ErrorMessage.class);
				throw new EloValidationException(error.getMessage(), error.getViolations());
			} catch (IOException e) {
				// A body that can't be read or parsed as ErrorMessage becomes an unchecked
				// IllegalStateException, not a validation error.
				throw new IllegalStateException(e);
			}
		}

		// Also reached by an error status with no body, so a 404 without content ends here.
		if (entity == null) {
			throw new ClientProtocolException("O conteúdo da resposta está vazia.");
		}
	}

	private <E> E deserializeResponse(HttpResponse response, Class<E> clazzType) throws IOException, JsonParseException,
			JsonMappingException {
		// The body stream is closed after one read, so each response can be deserialized only
		// once.
		try (InputStream content = response.getEntity().getContent()) {
			String json = CharStreams.toString(new InputStreamReader(content, Charsets.UTF_8));
			return UnicoObjectMapper.getInstance().readValue(json, clazzType);
		}
	}

	@SuppressWarnings("unchecked")
	private T deserializeResponse(HttpResponse response) throws IOException, JsonParseException, JsonMappingException {
		return deserializeResponse(response, (Class<T>) responseType);
	}

}
