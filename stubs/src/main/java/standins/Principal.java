package standins;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-ins for the outside servers that Portal RH calls: starts all four (DataSnap, Unico, LDAP
 * and SMTP) on this machine, with the settings of standins.properties (a JVM system property of the
 * same name overrides each one), and runs until stopped.
 */
public final class Principal {

	static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	private static final Properties CONFIGURACAO = new Properties();

	private Principal() {
	}

	public static void main(String[] args) throws Exception {
		try (InputStream in = Principal.class.getResourceAsStream("/standins.properties")) {
			CONFIGURACAO.load(new InputStreamReader(in, StandardCharsets.UTF_8));
		}
		ServidorLdap.iniciar();
		ServidorSmtp.iniciar();
		ServidorUnico.iniciar();
		ServidorDataSnap.iniciar();
		System.out.println("Stand-ins prontos: DataSnap http://" + get("host") + ":" + get("datasnap.porta") + get("datasnap.caminho")
				+ " | Unico http://" + get("host") + ":" + get("unico.porta")
				+ " | LDAP ldap://" + get("host") + ":" + get("ldap.porta")
				+ " | SMTP " + get("host") + ":" + get("smtp.porta"));
		Thread.currentThread().join();
	}

	static String get(String nome) {
		return System.getProperty(nome, CONFIGURACAO.getProperty(nome));
	}

	static int getInt(String nome) {
		return Integer.parseInt(get(nome).trim());
	}

	static HttpServer criarServidorHttp(int porta) throws IOException {
		HttpServer servidor = HttpServer.create(new InetSocketAddress(get("host"), porta), 0);
		servidor.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
		return servidor;
	}

	static String lerCorpo(HttpExchange troca) throws IOException {
		try (InputStream in = troca.getRequestBody()) {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int lidos;
			while ((lidos = in.read(buffer)) > 0) {
				out.write(buffer, 0, lidos);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	static void responder(HttpExchange troca, int status, String tipo, byte[] corpo) throws IOException {
		troca.getResponseHeaders().set("Content-Type", tipo);
		troca.sendResponseHeaders(status, corpo.length == 0 ? -1 : corpo.length);
		try (OutputStream out = troca.getResponseBody()) {
			out.write(corpo);
		}
	}

	static void responderJson(HttpExchange troca, int status, Object objeto) throws IOException {
		responder(troca, status, "application/json; charset=UTF-8", GSON.toJson(objeto).getBytes(StandardCharsets.UTF_8));
	}
}
