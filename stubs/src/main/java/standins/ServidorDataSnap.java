package standins;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for DataSnap, the REST interface of the wider system's application server (the portal's
 * general parameter URLSERVICODATASNAP = http://host:datasnap.porta + datasnap.caminho; the suffixes
 * are SufixoUrlServicoDataSnapEnum). Each call is answered from its path (or body) and the portal's
 * database, in the envelope {"result":[...]} with only the keys its caller reads; the reports are
 * PDFs that show the report and the parameters received, and the mails go to the SMTP stand-in.
 */
final class ServidorDataSnap {

	private static final DateTimeFormatter DATA = DateTimeFormatter.ISO_LOCAL_DATE;

	/** Parameter names of the report calls (GET base + suffix + /p1/p2...). */
	private static final Map<String, List<String>> RELATORIOS = new LinkedHashMap<>();

	static {
		RELATORIOS.put("GetRelatorioContribuicaoPrevidenciaria", Arrays.asList("entidade", "contrato", "exercicio"));
		RELATORIOS.put("GetRelatorioProjecaoAposentadoria", Arrays.asList("entidade", "contrato"));
		RELATORIOS.put("GetRelatorioDeclaracaoMargemConsignado", Arrays.asList("entidade", "contrato", "fornecedor"));
		RELATORIOS.put("GetRelatorioDeclaracaoDependentesRecadastro", Arrays.asList("entidade", "ano", "recadastroRhPessoa"));
		RELATORIOS.put("GetRelatorioReciboFerias", Arrays.asList("entidade", "matricula", "ano", "mes"));
		RELATORIOS.put("GetRelatorioAvaliacaoDesempenho", Arrays.asList("entidade", "matricula", "ano", "avaliacao"));
		RELATORIOS.put("GetRelatorioFichaInscricao", Arrays.asList("entidade", "matricula"));
	}

	private ServidorDataSnap() {
	}

	static void iniciar() throws IOException {
		HttpServer http = Principal.criarServidorHttp(Principal.getInt("datasnap.porta"));
		String caminho = Principal.get("datasnap.caminho");
		http.createContext(caminho, troca -> {
			try {
				List<String> partes = new ArrayList<>();
				for (String parte : troca.getRequestURI().getRawPath().substring(caminho.length()).split("/")) {
					if (!parte.isEmpty()) {
						partes.add(URLDecoder.decode(parte, StandardCharsets.UTF_8.name()));
					}
				}
				atender(troca, partes.isEmpty() ? "" : partes.get(0), partes.subList(Math.min(1, partes.size()), partes.size()));
			} catch (RuntimeException e) {
				e.printStackTrace();
				Principal.responderJson(troca, 400, Collections.singletonMap("error", String.valueOf(e)));
			}
		});
		http.start();
	}

	private static void atender(HttpExchange troca, String metodo, List<String> p) throws IOException {
		switch (metodo) {
		case "GetSaldoFerias":
			// /entidade/matricula/incluirQuitados/incluirPeriodoEmCurso (the portal sends false/false)
			resultado(troca, periodosFerias(n(p, 0), n(p, 1), p.size() > 2 && Boolean.parseBoolean(p.get(2)), p.size() > 3 && Boolean.parseBoolean(p.get(3))));
			break;
		case "GetSaldoFeriasMP":
			resultado(troca, periodosFerias(n(p, 0), n(p, 1), true, false));
			break;
		case "GetMovimentacoesFeriasMP":
			resultado(troca, movimentacoesFerias(n(p, 0), n(p, 1)));
			break;
		case "GetSaldoLicencaPremio":
			resultado(troca, saldoLicencaPremio(n(p, 0), n(p, 1), p.size() > 2 ? n(p, 2) : null));
			break;
		case "GetSaldoLicencaPremioMP":
			resultado(troca, saldosPremioMP(n(p, 0), n(p, 1)));
			break;
		case "GetMovimentacoesLicencaPremioMP":
			resultado(troca, movimentacoesPremioMP(n(p, 0), n(p, 1)));
			break;
		case "GetDadosVidaFuncional":
			resultado(troca, dadosVidaFuncional(n(p, 0), n(p, 1)));
			break;
		case "GetFeriasVencidasLotacaoResponsavel":
			resultado(troca, Collections.singletonMap("matriculas", feriasVencidasLotacoes(n(p, 0), n(p, 1))));
			break;
		case "GetDiasDireitoRecessoEstagiario":
			resultado(troca, recessoEstagiario(n(p, 0), n(p, 1)));
			break;
		case "GetCursosServidor":
			resultado(troca, Cursos.doServidor(n(p, 0), n(p, 1)));
			break;
		case "GetCertificadoCurso":
			pdf(troca, Cursos.certificado(n(p, 0), n(p, 1), n(p, 2), n(p, 3)));
			break;
		case "GetCursosEntidade":
			resultado(troca, Cursos.abertos());
			break;
		case "updateInscreverseCurso":
			resultado(troca, Cursos.inscrever(n(p, 0), n(p, 1), n(p, 2)));
			break;
		case "GetBeneficiosServidor":
			resultado(troca, beneficios(n(p, 0), n(p, 1), n(p, 2), n(p, 3)));
			break;
		case "updateNotificacoesFuncionario":
			resultado(troca, notificacoes(n(p, 0), n(p, 1)));
			break;
		case "GetEmitirNotificacaoEnvolvidosRequisicao":
			resultado(troca, Processos.notificarRequisicao(n(p, 0), n(p, 1)));
			break;
		case "GetEmitirNotificacaoEnvolvidosAvaliacao":
			resultado(troca, Processos.notificarAvaliacao(n(p, 0)));
			break;
		case "updateProcessarRequisicaoEscala":
			resultado(troca, Processos.requisicaoEscalaFerias(n(p, 0), n(p, 1)));
			break;
		case "updateProcessarRequisicaoEscalaMembro":
			resultado(troca, Processos.requisicaoEscalaMembro(n(p, 0), n(p, 1)));
			break;
		case "updateProcessarSaldoDiasEscalaMembro":
			resultado(troca, Processos.saldoDiasEscalaMembro(n(p, 0), n(p, 1), n(p, 2)));
			break;
		case "updateEnviarEmail":
			resultado(troca, Processos.enviarEmail(JsonParser.parseString(Principal.lerCorpo(troca)).getAsJsonObject()));
			break;
		case "updateGerarQrCode":
			resultado(troca, Processos.gerarQrCodeHolerite(n(p, 0), n(p, 1), n(p, 2), n(p, 3), n(p, 4)));
			break;
		case "updatePassMailAise":
			// the SMTP password as the portal stores it (encrypted): general parameter SENHASMTP
			resultado(troca, valorOuVazio(Banco.primeira("select valor from parametrogeral where modulo = ? and parametro = 'SENHASMTP'",
					Principal.get("modulo.configuracao"))));
			break;
		case "EmiteRelatorio":
			emitirRelatorio(troca);
			break;
		default:
			if (RELATORIOS.containsKey(metodo)) {
				relatorio(troca, metodo, p);
			} else {
				Principal.responderJson(troca, 404, Collections.singletonMap("error", "Método DataSnap desconhecido: " + metodo));
			}
		}
	}

	// ---------------------------------------------------------------- férias e licença-prêmio

	private static List<Map<String, Object>> periodosFerias(long entidade, long matricula, boolean incluirQuitados, boolean incluirAtual) {
		List<Map<String, Object>> lista = new ArrayList<>();
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		if (funcionario != null) {
			for (Periodos.Periodo periodo : Periodos.ferias(funcionario, incluirAtual)) {
				if (incluirQuitados || periodo.saldo() > 0) {
					lista.add(periodoFerias(funcionario, periodo));
				}
			}
		}
		return lista;
	}

	private static Map<String, Object> periodoFerias(Periodos.Funcionario funcionario, Periodos.Periodo periodo) {
		Map<String, Object> item = new LinkedHashMap<>();
		item.put("aquisitivoinicial", texto(periodo.inicio));
		item.put("aquisitivofinal", texto(periodo.fim));
		item.put("situacao", !periodo.completo ? "Em aquisição" : periodo.saldo() == 0 ? "Quitado" : periodo.gozo + periodo.pecunia > 0 ? "Parcial" : "Aberto");
		item.put("saldo", periodo.saldo());
		item.put("matricula", funcionario.matricula);
		item.put("nome", funcionario.nome);
		item.put("exercicio", periodo.fim.getYear());
		item.put("semestre", periodo.fim.getMonthValue() <= 6 ? 1 : 2);
		return item;
	}

	private static List<Map<String, Object>> movimentacoesFerias(long entidade, long matricula) {
		List<Map<String, Object>> lista = new ArrayList<>();
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		if (funcionario == null) {
			return lista;
		}
		for (Periodos.Periodo periodo : Periodos.ferias(funcionario, true)) {
			for (Map<String, Object> programacao : periodo.programacoes) {
				long gozo = Periodos.dias(programacao, "iniciogozo", "fimgozo", "diasgozo");
				long pecunia = Periodos.dias(programacao, "iniciopecunia", "fimpecunia", "diaspecunia");
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("matricula", matricula);
				item.put("movimentacao", Banco.longo(programacao, "movimentacao"));
				item.put("aquisitivoinicial", texto(periodo.inicio));
				item.put("aquisitivofinal", texto(periodo.fim));
				item.put("iniciogozo", texto(Banco.data(programacao, "iniciogozo")));
				item.put("fimgozo", texto(Banco.data(programacao, "fimgozo")));
				item.put("direito", periodo.direito);
				item.put("descricao", Banco.texto(programacao, "anotacao"));
				item.put("diaspecunia", pecunia);
				item.put("situacaoferias", Banco.texto(programacao, "situacao"));
				item.put("numeroano_ato", null);
				item.put("desc_ato", null);
				item.put("diashistorico", gozo + pecunia);
				item.put("desc_tipomovimentacaoferias", tipoMovimentacao(gozo, pecunia));
				item.put("diasgozo", gozo);
				lista.add(item);
			}
		}
		return lista;
	}

	private static String tipoMovimentacao(long gozo, long pecunia) {
		return gozo > 0 && pecunia > 0 ? "Gozo e pecúnia" : pecunia > 0 ? "Pecúnia" : "Gozo";
	}

	/** The oldest acquired period with a balance, else the period running (balance 0). */
	private static Map<String, Object> saldoLicencaPremio(long entidade, long matricula, Long licenca) {
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		Periodos.Periodo escolhido = null;
		if (funcionario != null) {
			for (Periodos.Periodo periodo : Periodos.premio(funcionario, licenca, true)) {
				if (escolhido == null || !escolhido.completo || escolhido.saldo() == 0) {
					escolhido = periodo;
				}
			}
		}
		boolean assegura = "S".equalsIgnoreCase(Banco.texto(funcionario == null ? null : Periodos.parametroEntidade(entidade, "UTILIZAASSEGURALICENCA"), "valor"));
		return periodoAquisitivo(funcionario, escolhido, false, assegura);
	}

	/** The keys of PeriodoAquisitivoVO (strict), PascalCase. */
	private static Map<String, Object> periodoAquisitivo(Periodos.Funcionario funcionario, Periodos.Periodo periodo, boolean ferias, boolean assegura) {
		Map<String, Object> item = new LinkedHashMap<>();
		item.put("AquisitivoInicial", periodo == null ? null : texto(periodo.inicio));
		item.put("AquisitivoFinal", periodo == null ? null : texto(periodo.fim));
		item.put("DataAdmissao", funcionario == null ? null : texto(funcionario.admissao));
		item.put("DataAssegura", periodo != null && assegura && periodo.completo ? texto(periodo.fim.plusDays(1)) : null);
		item.put("DiasGozo", periodo == null ? 0 : periodo.gozo);
		item.put("DiasPecunia", periodo == null ? 0 : periodo.pecunia);
		item.put("Situacao", funcionario == null ? null : funcionario.situacao);
		item.put("Periodicidade", periodo == null ? 0 : periodo.fim.toEpochDay() - periodo.inicio.toEpochDay() + 1);
		item.put("DiasDireito", periodo == null || !(periodo.completo || ferias) ? 0 : periodo.saldo());
		item.put("Quinquenio", periodo == null ? 0 : periodo.numero);
		item.put("Ferias", ferias);
		item.put("UtilizaAssegura", assegura);
		return item;
	}

	private static List<Map<String, Object>> saldosPremioMP(long entidade, long matricula) {
		List<Map<String, Object>> lista = new ArrayList<>();
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		if (funcionario != null) {
			for (Periodos.Periodo periodo : Periodos.premio(funcionario, null, false)) {
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("quinquenio", periodo.numero);
				item.put("saldo", periodo.saldo());
				item.put("aquisitivoinicial", texto(periodo.inicio));
				item.put("aquisitivofinal", texto(periodo.fim));
				item.put("movimentacaoassegura", periodo.programacoes.isEmpty() ? 0
						: Periodos.valor(Banco.longo(periodo.programacoes.get(0), "movimentacaoassegura"), 0));
				lista.add(item);
			}
		}
		return lista;
	}

	private static List<Map<String, Object>> movimentacoesPremioMP(long entidade, long matricula) {
		List<Map<String, Object>> lista = new ArrayList<>();
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		if (funcionario == null) {
			return lista;
		}
		for (Periodos.Periodo periodo : Periodos.premio(funcionario, null, true)) {
			for (Map<String, Object> programacao : periodo.programacoes) {
				long gozo = Periodos.dias(programacao, "iniciogozo", "fimgozo", "diasgozo");
				long pecunia = Periodos.dias(programacao, "iniciopecunia", "fimpecunia", "diaspecunia");
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("movimentacao", Banco.longo(programacao, "movimentacao"));
				item.put("aquisitivoinicial", texto(periodo.inicio));
				item.put("aquisitivofinal", texto(periodo.fim));
				item.put("assegurado", null);
				item.put("quinquenio", periodo.numero);
				item.put("iniciogozo", texto(Banco.data(programacao, "iniciogozo")));
				item.put("fimgozo", texto(Banco.data(programacao, "fimgozo")));
				item.put("diasgozo", gozo);
				item.put("direito", periodo.direito);
				item.put("diaspecunia", pecunia);
				item.put("diashistorico", gozo + pecunia);
				item.put("descricao", Banco.texto(programacao, "anotacao"));
				item.put("controlesaldo", "N");
				item.put("desc_situacao", Banco.texto(programacao, "situacao"));
				item.put("movimentacaoassegura", Banco.longo(programacao, "movimentacaoassegura"));
				item.put("desc_tipomovimentacaopremio", tipoMovimentacao(gozo, pecunia));
				lista.add(item);
			}
		}
		return lista;
	}

	/** Length of service from the admission; adicionais every 5 years (5% each), one assegura per licença-prêmio period. */
	private static Map<String, Object> dadosVidaFuncional(long entidade, long matricula) {
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		LocalDate admissao = funcionario == null ? null : funcionario.admissao;
		java.time.Period tempo = admissao == null ? java.time.Period.ZERO : java.time.Period.between(admissao, LocalDate.now());
		long adicionais = tempo.getYears() / 5;
		List<Periodos.Periodo> premios = funcionario == null ? Collections.<Periodos.Periodo>emptyList() : Periodos.premio(funcionario, null, true);
		long asseguras = premios.stream().filter(periodo -> periodo.completo).count();
		Map<String, Object> item = new LinkedHashMap<>();
		item.put("QtdAssegura", asseguras);
		item.put("UltimoAssegura", asseguras == 0 ? null : texto(premios.get((int) asseguras - 1).fim.plusDays(1)));
		item.put("ProximoAssegura", premios.size() > asseguras ? texto(premios.get((int) asseguras).fim.plusDays(1)) : null);
		item.put("QtdAdicionais", adicionais);
		item.put("UltimoAdicional", admissao == null || adicionais == 0 ? null : texto(admissao.plusYears(5 * adicionais)));
		item.put("ProximoAdicional", admissao == null ? null : texto(admissao.plusYears(5 * (adicionais + 1))));
		item.put("AtsAnual", tempo.getYears());
		item.put("AtsPercAtual", adicionais * 5);
		item.put("AnosAvPrivada", 0);
		item.put("MesAvPrivada", 0);
		item.put("DiasAvPrivada", 0);
		item.put("AnosAvPublico", 0);
		item.put("MesAvPublico", 0);
		item.put("DiasAvPublico", 0);
		item.put("AnosAvAtual", tempo.getYears());
		item.put("MesAvAtual", tempo.getMonths());
		item.put("DiasAvAtual", tempo.getDays());
		item.put("AnosAvTotal", tempo.getYears());
		item.put("MesAvTotal", tempo.getMonths());
		item.put("DiasAvTotal", tempo.getDays());
		return item;
	}

	/**
	 * Acquired vacation periods with a balance whose concession period (12 months after the end)
	 * is over, of the employees in the lotações (and those under them) of which the matrícula is
	 * the responsible today (rhlotacaoresponsavel).
	 */
	private static List<Map<String, Object>> feriasVencidasLotacoes(long entidade, long responsavel) {
		LocalDate hoje = LocalDate.now();
		Set<Long> matriculas = new LinkedHashSet<>();
		for (Map<String, Object> lotacao : Banco.consultar("select * from rhlotacaoresponsavel where entidade = ? and matricula = ?", entidade, responsavel)) {
			LocalDate inicio = Banco.data(lotacao, "iniciovalidade");
			LocalDate fim = Banco.data(lotacao, "fimvalidade");
			if ((inicio == null || !inicio.isAfter(hoje)) && (fim == null || !fim.isBefore(hoje))) {
				for (Map<String, Object> funcionario : Banco.consultar("select matricula from rhfuncionario where entidade = ? and modelolotacao = ? and lotacao like ? order by matricula",
						entidade, Banco.longo(lotacao, "modelolotacao"), Banco.texto(lotacao, "lotacao") + "%")) {
					matriculas.add(Banco.longo(funcionario, "matricula"));
				}
			}
		}
		matriculas.remove(responsavel);
		List<Map<String, Object>> lista = new ArrayList<>();
		for (Long matricula : matriculas) {
			Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
			for (Periodos.Periodo periodo : Periodos.ferias(funcionario, false)) {
				if (periodo.saldo() > 0 && periodo.fim.plusYears(1).isBefore(hoje)) {
					lista.add(periodoFerias(funcionario, periodo));
				}
			}
		}
		return lista;
	}

	private static Map<String, Object> recessoEstagiario(long entidade, long estagiario) {
		return periodoAquisitivo(null, Periodos.recesso(entidade, estagiario), true, false);
	}

	// ---------------------------------------------------------------- benefícios e notificações

	/** Benefits granted (rhconcessaobeneficio) in force in the month. */
	private static List<Map<String, Object>> beneficios(long entidade, long matricula, long exercicio, long mes) {
		LocalDate inicioMes = LocalDate.of((int) exercicio, (int) mes, 1);
		LocalDate fimMes = inicioMes.plusMonths(1).minusDays(1);
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		List<Map<String, Object>> lista = new ArrayList<>();
		for (Map<String, Object> concessao : Banco.consultar("select * from rhconcessaobeneficio where entidade = ? and matricula = ?", entidade, matricula)) {
			LocalDate concedido = Banco.data(concessao, "dataconcessao");
			LocalDate termino = Banco.data(concessao, "datatermino");
			if ((concedido != null && concedido.isAfter(fimMes)) || (termino != null && termino.isBefore(inicioMes))) {
				continue;
			}
			Long beneficio = Banco.longo(concessao, "identificadorbeneficio");
			Map<String, Object> cadastro = beneficio == null ? null : Banco.primeira("select * from rhbeneficio where identificador = ?", beneficio);
			String descricao = Banco.texto(cadastro, "descricao");
			Map<String, Object> item = new LinkedHashMap<>();
			item.put("dataconcessao", texto(concedido));
			item.put("identificadorbeneficio", beneficio);
			item.put("nome", funcionario == null ? null : funcionario.nome);
			item.put("desc_beneficio", descricao != null ? descricao : "Benefício " + beneficio
					+ (Banco.longo(cadastro, "tipobeneficio") == null ? "" : " (tipo " + Banco.longo(cadastro, "tipobeneficio") + ")"));
			item.put("valordependentes", decimal(concessao, "valordependentes"));
			item.put("entidade", entidade);
			item.put("beneficio", beneficio);
			item.put("valortitular", decimal(concessao, "valortitular"));
			item.put("datatermino", texto(termino));
			item.put("matricula", matricula);
			item.put("qtddependentes", Periodos.valor(Banco.longo(concessao, "qtddependentes"), 0));
			item.put("concessaobeneficio", Banco.longo(concessao, "concessaobeneficiolong"));
			item.put("qtdtitular", 1);
			lista.add(item);
		}
		return lista;
	}

	private static double decimal(Map<String, Object> linha, String coluna) {
		Object valor = linha.get(coluna);
		return valor instanceof Number ? ((Number) valor).doubleValue() : 0d;
	}

	/** The home-page notice: acquired vacation periods whose concession period ends within 60 days or is over. */
	private static String notificacoes(long entidade, long matricula) {
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		if (funcionario == null) {
			return "";
		}
		StringBuilder aviso = new StringBuilder();
		LocalDate limite = LocalDate.now().plusDays(60);
		for (Periodos.Periodo periodo : Periodos.ferias(funcionario, false)) {
			LocalDate fimConcessivo = periodo.fim.plusYears(1);
			if (periodo.saldo() > 0 && fimConcessivo.isBefore(limite)) {
				aviso.append(aviso.length() == 0 ? "" : " ").append(String.format("Período aquisitivo de férias %s a %s: %d dia(s) de saldo, a gozar até %s.",
						periodo.inicio.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), periodo.fim.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
						periodo.saldo(), fimConcessivo.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
			}
		}
		return aviso.toString();
	}

	// ---------------------------------------------------------------- relatórios

	private static void relatorio(HttpExchange troca, String metodo, List<String> p) throws IOException {
		List<String> nomes = RELATORIOS.get(metodo);
		Map<String, String> parametros = new LinkedHashMap<>();
		for (int i = 0; i < p.size(); i++) {
			parametros.put(i < nomes.size() ? nomes.get(i) : "parametro" + (i + 1), p.get(i));
		}
		String contrato = parametros.containsKey("contrato") ? parametros.get("contrato") : parametros.get("matricula");
		if (contrato != null && contrato.matches("\\d+") && parametros.get("entidade").matches("\\d+")) {
			Periodos.Funcionario funcionario = Periodos.funcionario(Long.parseLong(parametros.get("entidade")), Long.parseLong(contrato));
			parametros.put("servidor", funcionario == null ? "(não encontrado na base)" : funcionario.nome);
		}
		if (parametros.getOrDefault("recadastroRhPessoa", "").matches("\\d+")) {
			// the dependants' declaration lists the dependants that the saved re-registration declares
			int n = 0;
			for (Map<String, Object> d : Banco.consultar("select nome, cpf, irrf from rhrecadastrorhpessoadependente"
					+ " where recadastrorhpessoa_id = ? order by dependente", Long.parseLong(parametros.get("recadastroRhPessoa")))) {
				parametros.put("dependente " + (++n), Banco.texto(d, "nome") + " (CPF " + Banco.texto(d, "cpf") + "), dependente no IR: " + Banco.texto(d, "irrf"));
			}
		}
		pdf(troca, Documentos.relatorio("Relatório " + metodo.substring("GetRelatorio".length()).replaceAll("(?<=[a-z])(?=[A-Z])", " "), parametros));
	}

	/** EmiteRelatorio: POST of the report request (JSON); the PDF lists every value received. */
	private static void emitirRelatorio(HttpExchange troca) throws IOException {
		JsonElement corpo = JsonParser.parseString(Principal.lerCorpo(troca));
		Map<String, String> parametros = new LinkedHashMap<>();
		achatar("", corpo, parametros);
		String codigo = null;
		for (Map.Entry<String, String> parametro : parametros.entrySet()) {
			if (parametro.getKey().toLowerCase().endsWith("relatorio") && codigo == null) {
				codigo = parametro.getValue();
			}
		}
		pdf(troca, Documentos.relatorio("Relatório " + (codigo == null ? "" : codigo) + " (EmiteRelatorio)", parametros));
	}

	private static void achatar(String prefixo, JsonElement elemento, Map<String, String> saida) {
		if (elemento.isJsonObject()) {
			for (Map.Entry<String, JsonElement> campo : elemento.getAsJsonObject().entrySet()) {
				achatar(prefixo.isEmpty() ? campo.getKey() : prefixo + "." + campo.getKey(), campo.getValue(), saida);
			}
		} else if (elemento.isJsonArray()) {
			for (int i = 0; i < elemento.getAsJsonArray().size(); i++) {
				achatar(prefixo + "[" + i + "]", elemento.getAsJsonArray().get(i), saida);
			}
		} else {
			saida.put(prefixo, elemento.isJsonNull() ? null : elemento.getAsString());
		}
	}

	// ---------------------------------------------------------------- apoio

	private static long n(List<String> partes, int indice) {
		if (indice >= partes.size() || !partes.get(indice).matches("-?\\d+")) {
			throw new IllegalArgumentException("parâmetro " + (indice + 1) + " ausente ou não numérico: " + partes);
		}
		return Long.parseLong(partes.get(indice));
	}

	static String texto(LocalDate data) {
		return data == null ? null : data.format(DATA);
	}

	private static String valorOuVazio(Map<String, Object> linha) {
		String valor = Banco.texto(linha, "valor");
		return valor == null ? "" : valor;
	}

	private static void resultado(HttpExchange troca, Object valor) throws IOException {
		Map<String, Object> envelope = new LinkedHashMap<>();
		envelope.put("result", Collections.singletonList(valor));
		Principal.responderJson(troca, 200, envelope);
	}

	private static void pdf(HttpExchange troca, byte[] conteudo) throws IOException {
		Principal.responder(troca, 200, "application/pdf", conteudo);
	}
}
