package standins;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for Unico, the registry and sign-in service (its URL and on/off switch are the portal's
 * ConfiguracaoUnico). It answers under /rest from its input and a small store of its own:
 * <ul>
 * <li>POST /rest/login {"usuario","senha"}: {"token"}, or 401. The service
 * users are settings unico.usuario.NAME=password; any other user is checked with a bind on the LDAP
 * stand-in (the login check of the public bodies in LDAP mode).</li>
 * <li>GET /rest/jobs/{job}/status: {"job","status"} from the settings unico.job.NAME.</li>
 * <li>GET /rest/pessoas/{id} and PATCH /rest/pessoas/{id} (JSON-Patch add/replace/remove, e.g. add
 * /documentos/-): the person kept in memory, with the documents sent; a document added without an id
 * gets the next one.</li>
 * <li>GET /rest/documentos: the document types of the store, setting unico.documentos=id:description|...</li>
 * </ul>
 * A request carrying an Authorization header (the token, raw or after "Bearer") must carry a token
 * given by /rest/login. Errors are {"message","violations"} with a status of 400 or more.
 */
final class ServidorUnico {

	private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
	private static final Map<String, JsonObject> PESSOAS = new ConcurrentHashMap<>();
	private static final AtomicLong PROXIMO_DOCUMENTO = new AtomicLong();

	private ServidorUnico() {
	}

	static void iniciar() throws IOException {
		HttpServer http = Principal.criarServidorHttp(Principal.getInt("unico.porta"));
		http.createContext("/rest/", troca -> {
			try {
				atender(troca);
			} catch (RuntimeException e) {
				erro(troca, 500, String.valueOf(e.getMessage()));
			}
		});
		http.start();
	}

	private static void atender(HttpExchange troca) throws IOException {
		String metodo = troca.getRequestMethod();
		List<String> partes = new ArrayList<>();
		for (String parte : troca.getRequestURI().getRawPath().substring("/rest/".length()).split("/")) {
			if (!parte.isEmpty()) {
				partes.add(URLDecoder.decode(parte, StandardCharsets.UTF_8.name()));
			}
		}
		String recurso = partes.isEmpty() ? "" : partes.get(0);
		String autorizacao = troca.getRequestHeaders().getFirst("Authorization");
		if (autorizacao != null && !TOKENS.containsKey(autorizacao.replaceFirst("(?i)^Bearer\\s+", "").trim())) {
			erro(troca, 401, "Token inválido.");
		} else if ("login".equals(recurso) && "POST".equals(metodo)) {
			login(troca);
		} else if ("jobs".equals(recurso) && partes.size() == 3 && "status".equals(partes.get(2)) && "GET".equals(metodo)) {
			String status = Principal.get("unico.job." + partes.get(1));
			if (status == null) {
				erro(troca, 404, "Job não encontrado: " + partes.get(1));
				return;
			}
			Map<String, Object> resposta = new LinkedHashMap<>();
			resposta.put("job", partes.get(1));
			resposta.put("status", status);
			Principal.responderJson(troca, 200, resposta);
		} else if ("documentos".equals(recurso) && "GET".equals(metodo)) {
			List<Map<String, Object>> documentos = new ArrayList<>();
			for (String tipo : Principal.get("unico.documentos").split("\\|")) {
				Map<String, Object> documento = new LinkedHashMap<>();
				documento.put("id", Long.valueOf(tipo.substring(0, tipo.indexOf(':')).trim()));
				documento.put("descricao", tipo.substring(tipo.indexOf(':') + 1).trim());
				documentos.add(documento);
			}
			Principal.responderJson(troca, 200, documentos);
		} else if ("pessoas".equals(recurso) && partes.size() >= 2 && partes.get(partes.size() - 1).matches("\\d+")) {
			// the id is the last segment (the portal's addDocumento puts its header list before it)
			pessoa(troca, metodo, partes.get(partes.size() - 1));
		} else {
			erro(troca, 404, "Recurso não encontrado: " + metodo + " " + troca.getRequestURI().getPath());
		}
	}

	private static void login(HttpExchange troca) throws IOException {
		JsonObject corpo = JsonParser.parseString(Principal.lerCorpo(troca)).getAsJsonObject();
		String usuario = texto(corpo, "usuario");
		String senha = texto(corpo, "senha");
		String senhaServico = usuario == null ? null : Principal.get("unico.usuario." + usuario);
		boolean valido = senhaServico != null ? senhaServico.equals(senha) : ServidorLdap.autenticar(usuario, senha);
		if (!valido) {
			erro(troca, 401, "Usuário ou senha inválidos.");
			return;
		}
		String token = UUID.randomUUID().toString();
		TOKENS.put(token, usuario);
		Principal.responderJson(troca, 200, Collections.singletonMap("token", token));
	}

	private static void pessoa(HttpExchange troca, String metodo, String id) throws IOException {
		if ("GET".equals(metodo)) {
			JsonObject pessoa = PESSOAS.get(id);
			if (pessoa == null) {
				erro(troca, 404, "Pessoa não encontrada: " + id);
			} else {
				Principal.responderJson(troca, 200, pessoa);
			}
			return;
		}
		if (!"PATCH".equals(metodo)) {
			erro(troca, 405, "Método não suportado: " + metodo);
			return;
		}
		JsonObject pessoa = PESSOAS.computeIfAbsent(id, chave -> {
			JsonObject nova = new JsonObject();
			nova.addProperty("id", Long.valueOf(chave));
			nova.add("documentos", new JsonArray());
			return nova;
		});
		synchronized (pessoa) {
			for (JsonElement elemento : JsonParser.parseString(Principal.lerCorpo(troca)).getAsJsonArray()) {
				aplicar(pessoa, elemento.getAsJsonObject());
			}
			Principal.responderJson(troca, 200, pessoa);
		}
	}

	/** Applies one JSON-Patch operation (add, replace, remove) to the person. */
	private static void aplicar(JsonObject pessoa, JsonObject operacao) {
		String op = operacao.get("op").getAsString();
		String[] caminho = operacao.get("path").getAsString().substring(1).split("/");
		JsonElement alvo = pessoa;
		for (int i = 0; i < caminho.length - 1; i++) {
			JsonElement proximo = alvo.isJsonArray() ? alvo.getAsJsonArray().get(Integer.parseInt(caminho[i])) : alvo.getAsJsonObject().get(caminho[i]);
			if (proximo == null) {
				proximo = "-".equals(caminho[i + 1]) || caminho[i + 1].matches("\\d+") ? new JsonArray() : new JsonObject();
				alvo.getAsJsonObject().add(caminho[i], proximo);
			}
			alvo = proximo;
		}
		String ultimo = caminho[caminho.length - 1];
		JsonElement valor = operacao.get("value");
		if (alvo.isJsonArray()) {
			JsonArray lista = alvo.getAsJsonArray();
			if ("remove".equals(op)) {
				lista.remove(Integer.parseInt(ultimo));
			} else if ("-".equals(ultimo)) {
				if ("documentos".equals(caminho[0]) && valor.isJsonObject() && !valor.getAsJsonObject().has("id")) {
					valor.getAsJsonObject().addProperty("id", PROXIMO_DOCUMENTO.incrementAndGet());
				}
				lista.add(valor);
			} else if ("add".equals(op)) {
				JsonArray nova = new JsonArray();
				int indice = Integer.parseInt(ultimo);
				for (int i = 0; i <= lista.size(); i++) {
					if (i == indice) {
						nova.add(valor);
					}
					if (i < lista.size()) {
						nova.add(lista.get(i));
					}
				}
				while (lista.size() > 0) {
					lista.remove(0);
				}
				lista.addAll(nova);
			} else {
				lista.set(Integer.parseInt(ultimo), valor);
			}
		} else if ("remove".equals(op)) {
			alvo.getAsJsonObject().remove(ultimo);
		} else {
			alvo.getAsJsonObject().add(ultimo, valor);
		}
	}

	private static String texto(JsonObject objeto, String... nomes) {
		for (String nome : nomes) {
			if (objeto.has(nome) && !objeto.get(nome).isJsonNull()) {
				return objeto.get(nome).getAsString();
			}
		}
		return null;
	}

	private static void erro(HttpExchange troca, int status, String mensagem) throws IOException {
		Map<String, Object> erro = new LinkedHashMap<>();
		erro.put("message", mensagem);
		erro.put("violations", new ArrayList<>());
		Principal.responderJson(troca, status, erro);
	}
}
