/*
 * Calls the Único module's REST endpoints through the Apache HttpClient fluent API and turns each
 * reply into the requested type. Each do* method first reads timeouts and server URL from
 * getParametrosUnico, which throws unless the integration is enabled. It then builds the endpoint
 * with appendToServerUrl and sets connect and socket timeouts. When a body is given, it is
 * attached as JSON, except in doPostMultipart, which sends the entity as given. It runs the
 * request on a freshly built client and wraps network, HTTP and serialization failures in
 * UnicoClientException. createCustomPost and the getExecutor overloads let callers build or run
 * requests themselves. The static createHttpClient builds a separate pooled client that follows
 * redirects and keeps cookies.
 */
package br.com.ralronex.unico.rest;

import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.unico.domain.ConfiguracaoUnico;
import br.com.ralronex.unico.rest.auth.UnicoAuthenticationService;
import br.com.ralronex.unico.rest.client.LoginUnicoClient;
import br.com.ralronex.unico.rest.domain.dto.LoginUnicoDto;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.unico.rest.http.UnicoHttpInterceptor;
import br.com.ralronex.unico.rest.http.UnicoResponseHandler;
import br.com.ralronex.unico.rest.mapper.UnicoObjectMapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Charsets;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpStatus;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpResponseException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.fluent.Executor;
import org.apache.http.client.fluent.Request;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.client.LaxRedirectStrategy;
import org.apache.http.impl.client.StandardHttpRequestRetryHandler;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.message.BasicHeader;
import org.apache.http.ssl.SSLContexts;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;

/**
 * Every request builds a new HTTP client and SSL context through buildClient, so no connection
 * pool or cookies are shared between calls.
 */
@Component
public class UnicoClientRest extends EloLogger {

	/**
	 * Source of the integration flag, server URL and timeouts read by getParametrosUnico on every
	 * request.
	 */
	@Autowired
	private ConfiguracaoUnico configuracaoUnico;
	
	/**
	 * Handed to each UnicoHttpInterceptor built when a client uses the token.
	 */
	@Autowired
	private LoginUnicoClient loginUnicoClient;

	/**
	 * Passed with loginUnicoClient into the token interceptor added in both buildClient overloads.
	 */
	@Autowired
	private UnicoAuthenticationService unicoAuthenticationInfoService;

	/**
	 * Replaces the injected authentication service; clients built after this call use the new one.
	 */
	public void setUnicoAuthenticationInfoService(UnicoAuthenticationService unicoAuthenticationInfoService) {
		this.unicoAuthenticationInfoService = unicoAuthenticationInfoService;
	}

	/**
	 * Replaces the injected login client used by interceptors built from then on.
	 */
	public void setLoginUnicoClient(LoginUnicoClient loginUnicoClient) {
		this.loginUnicoClient = loginUnicoClient;
	}

	/**
	 * Realiza um GET sem corpo na requisição.
	 * 
	 * @throws UnicoClientException
	 */
	public <T> T doGet(String uri, Class<T> responseType, Object... urlVariables) throws UnicoClientException {
		// Called outside the try, so a disabled integration raises its own UnicoClientException
		// unwrapped, before any URL is built.
		ParametrosUnico parametrosUnico = getParametrosUnico();

		try {
			String endpointUrl = parametrosUnico.getUnicoUriHandler().appendToServerUrl(uri, urlVariables);

			Request request = Request.Get(endpointUrl).connectTimeout(parametrosUnico.getConnectionTimeout())
					.socketTimeout(parametrosUnico.getSocketTimeout());

			return executeRequest(responseType, request);

		} catch (SocketTimeoutException ste) {
			throw new UnicoClientException("Tempo de conexão excedido com o módulo Único.", ste);
		} catch (ConnectException ce) {
			throw new UnicoClientException(String.format("Não foi possível conectar ao módulo Único.", uri), ce);
		} catch (RestClientException | IOException e) {
			throw new UnicoClientException(String.format("Problema ao executar GET na URI [%s]", uri), e);
		}
	}

	/**
	 * Realiza um POST com um body. Usa o formato JSON por padrão
	 * 
	 * @throws UnicoClientException
	 */
	public <T> T doPost(String uri, Object object, Class<T> responseType, Object... urlVariables)
			throws UnicoClientException {
		try {

			// Unlike doGet, this call is inside the try, so it is covered by the catches below.
			ParametrosUnico parametrosUnico = getParametrosUnico();

			String endpointUrl = parametrosUnico.getUnicoUriHandler().appendToServerUrl(uri, urlVariables);

			// The body is always serialized, and newJsonEntity's JsonProcessingException is an
			// IOException, so a serialization failure ends in the last catch.
			Request request = Request.Post(endpointUrl).connectTimeout(parametrosUnico.getConnectionTimeout())
					.socketTimeout(parametrosUnico.getSocketTimeout()).body(newJsonEntity(object));

			return executeRequest(responseType, request);

		} catch (SocketTimeoutException ste) {
			throw new UnicoClientException("Tempo de conexão excedido com o módulo Único.", ste);
		} catch (ConnectException ce) {
			throw new UnicoClientException(String.format("Não foi possível conectar ao módulo Único", uri), ce);
		} catch (HttpResponseException httpException) {
			// A 401 status gets the credentials message; any other status reported through
			// HttpResponseException gets the general connection message.
			if (httpException.getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
				throw new UnicoClientException(String.format(
						"Usuário não autenticado no módulo Único. Verifique o usuário e senha.", uri), httpException);
			} else {
				throw new UnicoClientException(String.format("Erro de conexão com único", uri), httpException);
			}
		} catch (IOException e) {
			throw new UnicoClientException(String.format("Problema ao executar POST na URI [%s]", uri), e);
		}
	}

	public <T> T doPut(String uri, Class<T> responseType, Object... urlVariables) throws UnicoClientException {
		// Passing a null body makes the overload below skip the body entirely.
		return this.doPut(uri, null, responseType, urlVariables);
	}

	/**
	 * Realiza uma requisição HTTP PUT com o corpo no formato JSON
	 * 
	 * @throws UnicoClientException
	 */
	public <T> T doPut(String uri, Object object, Class<T> responseType, Object... urlVariables)
			throws UnicoClientException {
		try {
			ParametrosUnico parametrosUnico = getParametrosUnico();

			String endpointUrl = parametrosUnico.getUnicoUriHandler().appendToServerUrl(uri, urlVariables);

			Request request = Request.Put(endpointUrl).connectTimeout(parametrosUnico.getConnectionTimeout())
					.socketTimeout(parametrosUnico.getSocketTimeout());

			// The body is attached only when present, so a PUT with no payload is sent with no
			// entity.
			if (Objects.nonNull(object)) {
				request.body(newJsonEntity(object));
			}

			return executeRequest(responseType, request);

		} catch (ConnectException ce) {
			throw new UnicoClientException(String.format("Não foi possível conectar ao módulo Único.", uri), ce);
		} catch (IOException e) {
			throw new UnicoClientException(String.format("Problema ao executar PUT na URI [%s]", uri), e);
		}
	}

	public <T> T doPatch(String uri, Object object, Class<T> responseType, Object... urlVariables)
			throws UnicoClientException {
		try {

			ParametrosUnico parametrosUnico = getParametrosUnico();

			String endpointUrl = parametrosUnico.getUnicoUriHandler().appendToServerUrl(uri, urlVariables);

			// Logs the resolved URL, including appended variables, before the request is sent.
			logger.info("Endpoint: " + endpointUrl);

			Request request = Request.Patch(endpointUrl).connectTimeout(parametrosUnico.getConnectionTimeout())
					.socketTimeout(parametrosUnico.getSocketTimeout()).body(newJsonEntity(object));

			// The client's default Content-Type header is added to requests lacking one before the
			// entity's own type is applied, so the JSON Patch type is sent instead of
			// application/json.
			return executeCustomRequest(responseType, request, "application/json-patch+json");

		} catch (ConnectException ce) {
			throw new UnicoClientException(String.format("Não foi possível conectar ao módulo Único.", uri), ce);
		} catch (IOException e) {
			throw new UnicoClientException(String.format("Problema ao executar PATCH na URI [%s] Variables [%s]", uri,
					urlVariables), e);
		}
	}

	private HttpEntity newJsonEntity(Object object) throws JsonProcessingException {

		// Serializes through the shared UnicoObjectMapper, so its settings decide the JSON field
		// names and formats sent.
		String jsonObject = UnicoObjectMapper.getInstance().writeValueAsString(object);

		// Login payloads are skipped so the credentials they carry are not written to the log.
		if (!LoginUnicoDto.class.isInstance(object))
			logger.info("JSON enviado: " + jsonObject);

		// The entity carries application/json, though the client's default Content-Type header
		// takes precedence when sent.
		return new StringEntity(jsonObject, ContentType.APPLICATION_JSON);
	}

	private <T> T executeCustomRequest(Class<T> responseType, Request request, String contentyType)
			throws ClientProtocolException, IOException, UnicoClientException {
		// try-with-resources closes the client after handleResponse has read the response, so
		// nothing the handler returns can depend on the open connection.
		try (CloseableHttpClient httpclient = buildClient(true, contentyType)) {
			return Executor.newInstance(httpclient).execute(request)
					.handleResponse(new UnicoResponseHandler<>(responseType));
		}
	}

	private <T> T executeRequest(Class<T> responseType, Request request)
			throws ClientProtocolException, IOException, UnicoClientException {
		// Same as executeCustomRequest with Content-Type fixed to application/json.
		try (CloseableHttpClient httpclient = buildClient(true, ContentType.APPLICATION_JSON.toString())) {
			return Executor.newInstance(httpclient).execute(request)
					.handleResponse(new UnicoResponseHandler<>(responseType));
		}
	}

	/**
	 * Gera uma requisição Post sem os headers padrões
	 * 
	 * @throws JsonProcessingException
	 * @throws UnicoClientException
	 */
	public Request createCustomPost(String url, Object body) throws JsonProcessingException, UnicoClientException {

		// The returned Request is only built, not sent; the caller runs it, for example through an
		// Executor from getExecutor.
		ParametrosUnico parametrosUnico = getParametrosUnico();

		String endpointUrl = parametrosUnico.getUnicoUriHandler().appendToServerUrl(url);

		return Request.Post(endpointUrl).connectTimeout(parametrosUnico.getConnectionTimeout())
				.socketTimeout(parametrosUnico.getSocketTimeout()).body(newJsonEntity(body));

	}

	/**
	 * Executor que valida o certificado e o nome do host do servidor.
	 * 
	 * @throws UnicoClientException
	 */
	public Executor getExecutor(boolean utilizaToken, String customContentType) throws UnicoClientException {
		// The client built here is not closed by this class; it stays open as long as the caller
		// keeps the Executor.
		return Executor.newInstance(buildClient(utilizaToken, customContentType));
	}

	private CloseableHttpClient buildClient(boolean utilizaToken, String customContentType)
			throws UnicoClientException {
		try {
			// A new SSL context and socket factory are created on every call, so trust settings
			// are re-read per client.
			SSLConnectionSocketFactory socketFactory = createSslSocketFactory();

			// These become default headers, which HttpClient adds only to requests that do not
			// already carry a header of the same name.
			List<BasicHeader> defaultHeaders = Arrays.asList(
					new BasicHeader("Accept-Encoding", Charsets.UTF_8.toString()),
					new BasicHeader("Content-Type", customContentType),
					new BasicHeader("Accept", ContentType.APPLICATION_JSON.toString()));

			HttpClientBuilder clientBuilder = HttpClients.custom().setDefaultHeaders(defaultHeaders)
					.setSSLSocketFactory(socketFactory);

			// With utilizaToken false no interceptor is added, so requests go out without whatever
			// the interceptor would add.
			if (utilizaToken) {
				clientBuilder
						.addInterceptorLast(new UnicoHttpInterceptor(unicoAuthenticationInfoService, loginUnicoClient));
			}

			return clientBuilder.build();
		} catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
			throw new UnicoClientException("Erro ao conectar por SSL", e);
		}
	}

	/**
	 * Cria um HttpClient que segue redirecionamentos e mantém cookies.
	 * 
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 */
	public static CloseableHttpClient createHttpClient(int maxRedirects)
			throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {

		// Only the "https" scheme is registered, so this pooled client can open HTTPS connections
		// only.
		Registry<ConnectionSocketFactory> socketFactoryRegistry = createSocketFactoryConfigration();

		// Context mantém o cookie durante a sessão da requisição
		BasicCookieStore cookieStore = new BasicCookieStore();

		// LaxRedirectStrategy also follows redirects of POST requests, up to maxRedirects; the
		// retry handler re-sends requests after I/O failures per its default policy.
		return HttpClientBuilder.create()
				.setConnectionManager(new PoolingHttpClientConnectionManager(socketFactoryRegistry))
				.setRedirectStrategy(new LaxRedirectStrategy()).setDefaultRequestConfig(RequestConfig.custom()
						.setCookieSpec("default").setMaxRedirects(maxRedirects).build())
				.setDefaultCookieStore(cookieStore).setRetryHandler(new StandardHttpRequestRetryHandler()).build();
	}

	private static Registry<ConnectionSocketFactory> createSocketFactoryConfigration()
			throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
		// Cria um SSLContext com os certificados confiáveis padrão
		SSLConnectionSocketFactory cnnectionSocketFactory = createSslSocketFactory();
		// Registra o SocketFactory para requisições HTTPS
		Registry<ConnectionSocketFactory> socketFactoryRegistry = RegistryBuilder.<ConnectionSocketFactory>create()
				.register("https", cnnectionSocketFactory).build();

		return socketFactoryRegistry;
	}

	private static SSLConnectionSocketFactory createSslSocketFactory()
			throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
		// A null KeyStore makes the context trust the JVM's default certificate authorities, and
		// the default hostname verifier rejects certificates whose names do not match the host.
		SSLContext sslContext = SSLContexts.custom().loadTrustMaterial((KeyStore) null, null).build();
		return new SSLConnectionSocketFactory(sslContext, SSLConnectionSocketFactory.getDefaultHostnameVerifier());
	}

	protected ParametrosUnico getParametrosUnico() throws UnicoClientException {

		// Every request method calls this first, so with the integration disabled no connection is
		// attempted.
		if (configuracaoUnico.isIntegrado()) {

			// ParametrosUnico takes socket timeout first and connection timeout second; swapping
			// these arguments would swap the two limits.
			return new ParametrosUnico(configuracaoUnico.getSocketTimeOut(), configuracaoUnico.getConnectionTimeOut(),
					configuracaoUnico.getUrl());
		} else {
			// Thrown whenever the integration flag is off, regardless of URL or timeout values.
			throw new UnicoClientException("Parâmetros de integração do módulo ÚNICO não configurado!");
		}

	}

	/**
	 * Replaces the injected configuration; later calls to getParametrosUnico read the new one.
	 */
	public void setConfiguracaoUnico(ConfiguracaoUnico configuracaoUnico) {
		this.configuracaoUnico = configuracaoUnico;
	}

	public <T> T doPostMultipart(String uri, Class<T> responseType, HttpEntity httpEntity, Object... uriVariables)
			throws UnicoClientException {
		try {

			ParametrosUnico parametrosUnico = getParametrosUnico();

			String endpointUrl = parametrosUnico.getUnicoUriHandler().appendToServerUrl(uri, uriVariables);

			// The entity is sent as given, with no JSON conversion or logging, so any multipart
			// boundary it declares stays intact.
			Request request = Request.Post(endpointUrl).connectTimeout(parametrosUnico.getConnectionTimeout())
					.socketTimeout(parametrosUnico.getSocketTimeout()).body(httpEntity);

			// No extra headers are passed, so only Accept-Encoding is a default and Content-Type
			// comes from the multipart entity itself.
			return executeRequest(responseType, request, null);

		} catch (SocketTimeoutException ste) {
			throw new UnicoClientException("Tempo de conexão excedido com o módulo Único.", ste);
		} catch (ConnectException ce) {
			throw new UnicoClientException(String.format("Não foi possível conectar ao módulo Único", uri), ce);
		} catch (HttpResponseException httpException) {
			if (httpException.getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
				throw new UnicoClientException(String.format(
						"Usuário não autenticado no módulo Único. Verifique o usuário e senha.", uri), httpException);
			} else {
				throw new UnicoClientException(String.format("Erro de conexão com único", uri), httpException);
			}
		} catch (IOException e) {
			throw new UnicoClientException(String.format("Problema ao executar POST na URI [%s]", uri), e);
		}
	}

	private <T> T executeRequest(Class<T> responseType, Request request, List<BasicHeader> otherHeaders)
			throws IOException, UnicoClientException {
		// defaultHeaders returns a new mutable list each call, so addAll here cannot leak headers
		// into other requests.
		List<BasicHeader> headers = defaultHeaders();

		if (otherHeaders != null) {
			headers.addAll(otherHeaders);
		}

		// This overload does not add Content-Type or Accept defaults, unlike the one taking a
		// content type.
		try (CloseableHttpClient httpclient = buildClient(true, headers)) {
			return Executor.newInstance(httpclient).execute(request)
					.handleResponse(new UnicoResponseHandler<>(responseType));
		}
	}

	/**
	 * Holds only Accept-Encoding; Content-Type is left to the request entity.
	 */
	private List<BasicHeader> defaultHeaders() {
		List<BasicHeader> defaultHeaders = Lists.newArrayList();
		defaultHeaders.add(new BasicHeader("Accept-Encoding", Charsets.UTF_8.toString()));
		return defaultHeaders;
	}

	/**
	 * The caller owns the client behind the returned Executor; a null headers list means no
	 * default headers at all.
	 */
	public Executor getExecutor(boolean utilizaToken, List<BasicHeader> headers) throws UnicoClientException {
		return Executor.newInstance(buildClient(utilizaToken, headers));
	}

	private CloseableHttpClient buildClient(boolean utilizaToken, List<BasicHeader> headers)
			throws UnicoClientException {
		try {
			SSLConnectionSocketFactory socketFactory = createSslSocketFactory();

			HttpClientBuilder clientBuilder = HttpClients.custom().setSSLSocketFactory(socketFactory);

			// Without this check a null list would reach setDefaultHeaders; skipping it leaves the
			// client with no default headers.
			if (headers != null) {
				clientBuilder.setDefaultHeaders(headers);
			}

			if (utilizaToken) {
				UnicoHttpInterceptor interceptor = new UnicoHttpInterceptor(unicoAuthenticationInfoService,
						loginUnicoClient);
				clientBuilder.addInterceptorLast(interceptor);
			}

			return clientBuilder.build();
		} catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
			throw new UnicoClientException("Erro ao conectar por SSL", e);
		}
	}

	public Executor getExecutor(boolean utilizaToken) throws UnicoClientException {
		// Uses only the Accept-Encoding default, so Content-Type comes from whatever entity the
		// caller's request carries.
		return getExecutor(utilizaToken, defaultHeaders());
	}
}
