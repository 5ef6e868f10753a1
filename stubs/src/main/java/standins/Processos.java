package standins;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

/**
 * Part of the stand-in for DataSnap (the wider system's application server): the calls that process
 * something in the portal's database or send mail (through the SMTP stand-in).
 */
final class Processos {

	private Processos() {
	}

	/** E-mail of the employee's portal account (rhfuncionarioweb), or null. */
	private static String email(long entidade, Long matricula) {
		if (matricula == null) {
			return null;
		}
		String email = Banco.texto(Banco.primeira("select email from rhfuncionarioweb where entidade = ? and matricula = ? and email is not null and email <> ''",
				entidade, matricula), "email");
		return email == null || email.isEmpty() ? null : email;
	}

	/**
	 * Mails the requester of the requisição and whoever handles its next tramite
	 * (fnc_getresponsavelproxtramite); the reply is the text the portal logs.
	 */
	static String notificarRequisicao(long entidade, long requisicao) {
		Map<String, Object> linha = Banco.primeira("select * from rhrequisicaoportalrh where entidade = ? and requisicaoportalrh = ?", entidade, requisicao);
		if (linha == null) {
			return "Requisição " + requisicao + " da entidade " + entidade + " não encontrada; ninguém foi notificado.";
		}
		Set<String> destinatarios = new LinkedHashSet<>();
		Long solicitante = Banco.longo(linha, "matricula");
		Long responsavel = Banco.longo(Banco.primeira("select fnc_getresponsavelproxtramite(?, ?) as responsavel", entidade, requisicao), "responsavel");
		for (Long matricula : new Long[] { solicitante, responsavel }) {
			String email = email(entidade, matricula);
			if (email != null) {
				destinatarios.add(email);
			}
		}
		if (destinatarios.isEmpty()) {
			return "Requisição " + requisicao + ": nenhum envolvido com e-mail cadastrado.";
		}
		String para = String.join(";", destinatarios);
		boolean enviado = ServidorSmtp.enviar(para, null, null, "Requisição " + requisicao + " - Portal RH",
				"<p>A requisição " + requisicao + " (tipo " + Banco.texto(linha, "tiporequisicaoportalrh") + ", solicitante matrícula " + solicitante
						+ ") teve movimentação no Portal RH.</p>");
		return (enviado ? "Notificação enviada para " : "Falha ao enviar a notificação para ") + para;
	}

	/**
	 * Mails the evaluated employee of the avaliação (rhavaliacaoinformacoes). Items {TIPO,
	 * INCONSISTENCIA}: E when the avaliação does not exist or the mail fails, I otherwise.
	 */
	static List<Map<String, Object>> notificarAvaliacao(long avaliacao) {
		Map<String, Object> linha = Banco.primeira("select * from rhavaliacaoinformacoes where idavaliacao = ?", avaliacao);
		String tipo;
		String texto;
		if (linha == null) {
			tipo = "E";
			texto = "Avaliação " + avaliacao + " não encontrada.";
		} else {
			Long entidade = Banco.longo(linha, "entidade");
			Long matricula = Banco.longo(linha, "matricula");
			String email = entidade == null ? null : email(entidade, matricula);
			if (email == null) {
				tipo = "A";
				texto = "Matrícula " + matricula + " sem e-mail cadastrado; notificação não enviada.";
			} else if (ServidorSmtp.enviar(email, null, null, "Avaliação de desempenho " + avaliacao + " - Portal RH",
					"<p>A avaliação de desempenho " + avaliacao + " (questionário " + Banco.texto(linha, "questionario") + ") foi respondida.</p>")) {
				tipo = "I";
				texto = "Notificação enviada para " + email + ".";
			} else {
				tipo = "E";
				texto = "Falha ao enviar e-mail para " + email + ".";
			}
		}
		Map<String, Object> item = new LinkedHashMap<>();
		item.put("TIPO", tipo);
		item.put("INCONSISTENCIA", texto);
		return Collections.singletonList(item);
	}

	/** Processes a saved escala-de-férias requisição: its periods in rhrequisicaoescalaferias. */
	static Map<String, Object> requisicaoEscalaFerias(long entidade, long requisicao) {
		List<Map<String, Object>> periodos = Banco.consultar("select * from rhrequisicaoescalaferias where entidade = ? and requisicaoportalrh = ? order by datainicio",
				entidade, requisicao);
		long dias = 0;
		for (Map<String, Object> periodo : periodos) {
			dias += Periodos.dias(periodo, "datainicio", "datafim", "qtddias");
		}
		return processamento(!periodos.isEmpty(), periodos.isEmpty() ? "Requisição " + requisicao + " sem períodos de escala de férias."
				: "Escala de férias da requisição " + requisicao + " processada: " + periodos.size() + " período(s), " + dias + " dia(s).");
	}

	/**
	 * Processes an authorised requisição of the escala of members: the fruição of its dates is recorded
	 * against the requisição's escala (rhescalamembrofruicao), which lowers that escala's balance, and the
	 * requisição is deferred (trâmite D by whoever authorised it).
	 */
	static Map<String, Object> requisicaoEscalaMembro(long entidade, long requisicao) {
		Map<String, Object> linha = Banco.primeira("select * from rhrequisicaoportalrh where entidade = ? and requisicaoportalrh = ?", entidade, requisicao);
		if (linha == null || Banco.longo(linha, "escalamembro") == null) {
			return processamento(false, "Requisição " + requisicao + (linha == null ? " não encontrada." : " sem escala de membro."));
		}
		boolean registrada = Banco.primeira("select 1 from rhescalamembrofruicao where entidade = ? and requisicaoportalrh = ?", entidade, requisicao) != null
				|| Banco.executar("insert into rhescalamembrofruicao (escalamembrofruicao, entidade, escalamembro, requisicaoportalrh, datainicio, datafim, datacadastro)"
					+ " select coalesce(max(escalamembrofruicao), 0) + 1, ?, ?, ?, ?, ?, current_date from rhescalamembrofruicao",
					entidade, Banco.longo(linha, "escalamembro"), requisicao, Banco.data(linha, "datainicio"), Banco.data(linha, "datafim")) == 1;
		if (registrada && Banco.primeira("select 1 from rhrequisicaoportalrhtramite where entidade = ? and requisicaoportalrh = ? and situacao = 'D'",
				entidade, requisicao) == null) {
			Banco.executar("insert into rhrequisicaoportalrhtramite (entidade, requisicaoportalrh, sequencia, datacadastro, pessoa, situacao, descricao)"
					+ " select entidade, requisicaoportalrh, sequencia + 1, now(), pessoa, 'D', 'Fruição registrada na escala.' from rhrequisicaoportalrhtramite"
					+ " where entidade = ? and requisicaoportalrh = ? order by sequencia desc limit 1", entidade, requisicao);
		}
		return processamento(registrada, "Fruição de " + Banco.data(linha, "datainicio") + " a " + Banco.data(linha, "datafim") + " da requisição "
				+ requisicao + " (matrícula " + Banco.longo(linha, "matricula") + ") registrada na escala " + Banco.longo(linha, "escalamembro") + ".");
	}

	/**
	 * Credits the days of an on-call escala's comprovações (rhescalamembrocomprovacao) to the member's
	 * fruição balance: one C movement of tiposaldo 3 in rhescalamembroextrato, replacing the escala's
	 * earlier credit. A comprovação counts the days between its dates, plus the first day when the
	 * type's consideraprimeirodiasaldo is S.
	 */
	static Map<String, Object> saldoDiasEscalaMembro(long entidade, long tipoEscala, long escalaMembro) {
		Map<String, Object> escala = Banco.primeira("select em.*, te.consideraprimeirodiasaldo from rhescalamembro em join rhtipoescala te on te.tipoescala = em.tipoescala"
				+ " where em.escalamembro = ? and em.entidade = ? and em.tipoescala = ?", escalaMembro, entidade, tipoEscala);
		boolean processado = false;
		if (escala != null) {
			long primeiroDia = "S".equals(Banco.texto(escala, "consideraprimeirodiasaldo")) ? 1 : 0;
			long dias = 0;
			for (Map<String, Object> comprovacao : Banco.consultar("select * from rhescalamembrocomprovacao where escalamembro = ?", escalaMembro)) {
				LocalDate inicio = Banco.data(comprovacao, "datainicio");
				LocalDate fim = Banco.data(comprovacao, "datafim");
				dias += inicio == null || fim == null ? 0 : ChronoUnit.DAYS.between(inicio, fim) + primeiroDia;
			}
			LocalDate inicio = Banco.data(escala, "datainicio");
			Banco.executar("delete from rhescalamembroextrato where escalamembro = ? and tipooperacao = 'C'", escalaMembro);
			processado = dias > 0 && Banco.executar("insert into rhescalamembroextrato (entidade, matricula, escalamembro, tipoescala, tiposaldo, tipooperacao,"
					+ " qtdedias, datainicio, datafim, exercicio) values (?, ?, ?, ?, 3, 'C', ?, ?, ?, ?)", entidade, Banco.longo(escala, "matricula"), escalaMembro,
					tipoEscala, dias, java.sql.Date.valueOf(inicio), java.sql.Date.valueOf(Banco.data(escala, "datafim")), (long) inicio.getYear()) > 0;
		}
		Map<String, Object> resposta = new LinkedHashMap<>();
		resposta.put("processamento", processado);
		return resposta;
	}

	private static Map<String, Object> processamento(boolean processado, String aviso) {
		Map<String, Object> resposta = new LinkedHashMap<>();
		resposta.put("processamento", processado);
		resposta.put("aviso", aviso);
		return resposta;
	}

	/** ENVIAR_EMAIL: {destinatario, assunto, corpoemail, destinatariocc, destinatariocco}. */
	static Map<String, Object> enviarEmail(JsonObject dados) {
		boolean enviado = ServidorSmtp.enviar(campo(dados, "destinatario"), campo(dados, "destinatariocc"), campo(dados, "destinatariocco"),
				campo(dados, "assunto"), campo(dados, "corpoemail"));
		return Collections.<String, Object>singletonMap("enviado", enviado);
	}

	private static String campo(JsonObject dados, String nome) {
		return dados.has(nome) && !dados.get(nome).isJsonNull() ? dados.get(nome).getAsString() : null;
	}

	/** Writes the payslip's QR code (PNG) to rhqrcodeholerite, replacing the one of the same key. */
	static String gerarQrCodeHolerite(long entidade, long matricula, long ano, long mes, long tipoFolha) throws IOException {
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		String conteudo = String.format("Holerite entidade %d matrícula %d%s competência %02d/%d folha %d", entidade, matricula,
				funcionario == null || funcionario.nome == null ? "" : " (" + funcionario.nome + ")", mes, ano, tipoFolha);
		byte[] png = Documentos.qrCode(conteudo);
		String chave = " where entidade = ? and matricula = ? and anocompetencia = ? and mescompetencia = ? and tipofolha = ?";
		Banco.executar("delete from rhqrcodeholerite" + chave, entidade, matricula, ano, mes, tipoFolha);
		int gravados = Banco.executar("insert into rhqrcodeholerite (entidade, matricula, anocompetencia, mescompetencia, tipofolha, qrcode) values (?, ?, ?, ?, ?, ?)",
				entidade, matricula, ano, mes, tipoFolha, png);
		return gravados > 0 ? "QR Code gerado: " + conteudo : "QR Code não gravado (tabela rhqrcodeholerite indisponível): " + conteudo;
	}
}
