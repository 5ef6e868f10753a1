package standins;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

/**
 * Part of the stand-in for DataSnap (the wider system's application server). What it computes from
 * the portal's database: the employee, the acquisition periods of vacation (férias) and of licença-
 * prêmio with the days taken and the balance, and the interns' recess.
 */
final class Periodos {

	static final class Funcionario {
		long entidade;
		long matricula;
		LocalDate admissao;
		Long situacao;
		Long cargo;
		String nome;
	}

	static final class Periodo {
		int numero;
		LocalDate inicio;
		LocalDate fim;
		boolean completo;
		long direito;
		long gozo;
		long pecunia;
		final List<Map<String, Object>> programacoes = new ArrayList<>();

		long saldo() {
			return Math.max(0, direito - gozo - pecunia);
		}
	}

	private Periodos() {
	}

	/** The employee of rhfuncionario (name from pessoa), or null when absent. */
	static Funcionario funcionario(long entidade, long matricula) {
		Map<String, Object> linha = Banco.primeira("select * from rhfuncionario where entidade = ? and matricula = ?", entidade, matricula);
		if (linha == null) {
			return null;
		}
		Funcionario funcionario = new Funcionario();
		funcionario.entidade = entidade;
		funcionario.matricula = matricula;
		funcionario.admissao = Banco.data(linha, "dataadmissao");
		funcionario.situacao = Banco.longo(linha, "situacao");
		funcionario.cargo = Banco.longo(linha, "cargo");
		Long pessoa = Banco.longo(linha, "pessoa");
		funcionario.nome = pessoa == null ? null : Banco.texto(Banco.primeira("select nome from pessoa where pessoa = ?", pessoa), "nome");
		return funcionario;
	}

	/**
	 * Vacation periods from the admission: the cargo's periodicidade (365 days, i.e. a year, when
	 * empty) and diasdireito (30 when empty); the days taken come from rhprogramacaoferias.
	 * incluirAtual adds the period still running.
	 */
	static List<Periodo> ferias(Funcionario funcionario, boolean incluirAtual) {
		Map<String, Object> cargo = funcionario.cargo == null ? null
				: Banco.primeira("select * from rhcargo where entidade = ? and cargo = ?", funcionario.entidade, funcionario.cargo);
		long direito = valor(Banco.longo(cargo, "diasdireito"), 30);
		long periodicidade = valor(Banco.longo(cargo, "periodicidade"), 365);
		return gerar(funcionario.admissao, inicio -> periodicidade == 365 ? inicio.plusYears(1).minusDays(1) : inicio.plusDays(periodicidade - 1),
				direito, programacoes("rhprogramacaoferias", funcionario), incluirAtual);
	}

	/**
	 * Licença-prêmio periods of the licence (0 or null: the one of the entity parameter
	 * RELLICENCAPREMIOLICENCA), configured in rhlicencapremio (diasdedireito in months when tipo is
	 * M; periodicidade in years when tipoperiodicidade is A). Defaults: 90 days every 5 years.
	 */
	static List<Periodo> premio(Funcionario funcionario, Long licenca, boolean incluirAtual) {
		if (licenca == null || licenca <= 0) {
			licenca = valor(Banco.longo(parametroEntidade(funcionario.entidade, "RELLICENCAPREMIOLICENCA"), "valor"), 0);
		}
		Map<String, Object> configuracao = Banco.primeira("select * from rhlicencapremio where entidade = ? and licenca = ?", funcionario.entidade, licenca);
		long direito = valor(Banco.longo(configuracao, "diasdedireito"), 90);
		if ("M".equals(Banco.texto(configuracao, "tipo"))) {
			direito *= 30;
		}
		Long periodicidade = Banco.longo(configuracao, "periodicidade");
		boolean anos = configuracao == null || periodicidade == null || "A".equals(Banco.texto(configuracao, "tipoperiodicidade"));
		long tamanho = valor(periodicidade, anos ? 5 : 1825);
		return gerar(funcionario.admissao, inicio -> anos ? inicio.plusYears(tamanho).minusDays(1) : inicio.plusDays(tamanho - 1),
				direito, programacoes("rhprogramacaopremio", funcionario), incluirAtual);
	}

	static Map<String, Object> parametroEntidade(long entidade, String parametro) {
		return Banco.primeira("select valor from parametroentidade where entidade = ? and modulo = '01' and parametro = ?", entidade, parametro);
	}

	/** The employee's scheduled (situacao other than 0) vacation or licence movements. */
	static List<Map<String, Object>> programacoes(String tabela, Funcionario funcionario) {
		return Banco.consultar("select * from " + tabela + " where entidade = ? and matricula = ? and coalesce(situacao, 0) <> 0 order by aquisitivoinicial, movimentacao",
				funcionario.entidade, funcionario.matricula);
	}

	private static List<Periodo> gerar(LocalDate admissao, UnaryOperator<LocalDate> fimDe, long direito, List<Map<String, Object>> programacoes, boolean incluirAtual) {
		List<Periodo> periodos = new ArrayList<>();
		LocalDate hoje = LocalDate.now();
		LocalDate inicio = admissao;
		int numero = 1;
		while (inicio != null && !inicio.isAfter(hoje)) {
			Periodo periodo = new Periodo();
			periodo.numero = numero++;
			periodo.inicio = inicio;
			periodo.fim = fimDe.apply(inicio);
			periodo.completo = periodo.fim.isBefore(hoje);
			periodo.direito = direito;
			if (!periodo.completo && !incluirAtual) {
				break;
			}
			for (Map<String, Object> programacao : programacoes) {
				if (inicio.equals(Banco.data(programacao, "aquisitivoinicial"))) {
					periodo.programacoes.add(programacao);
					periodo.direito = valor(Banco.longo(programacao, "diasdedireito"), periodo.direito);
					periodo.gozo += dias(programacao, "iniciogozo", "fimgozo", "diasgozo");
					periodo.pecunia += dias(programacao, "iniciopecunia", "fimpecunia", "diaspecunia");
				}
			}
			periodos.add(periodo);
			inicio = periodo.fim.plusDays(1);
		}
		return periodos;
	}

	/** The count column when filled, else the days from start to end, both included. */
	static long dias(Map<String, Object> linha, String inicio, String fim, String quantidade) {
		Long dias = Banco.longo(linha, quantidade);
		if (dias != null) {
			return dias;
		}
		LocalDate de = Banco.data(linha, inicio);
		LocalDate ate = Banco.data(linha, fim);
		return de == null || ate == null ? 0 : ChronoUnit.DAYS.between(de, ate) + 1;
	}

	/**
	 * The intern's recess: 30 days for each 12 months of internship from periodoestagioinicio of
	 * rhestagiario, in proportion to the months done in the year running; the days taken come
	 * from rhestagiariorecesso. Null when the intern is absent.
	 */
	static Periodo recesso(long entidade, long estagiario) {
		Map<String, Object> linha = Banco.primeira("select * from rhestagiario where entidade = ? and estagiario = ?", entidade, estagiario);
		LocalDate inicio = Banco.data(linha, "periodoestagioinicio");
		if (inicio == null) {
			return null;
		}
		LocalDate hoje = LocalDate.now();
		Periodo periodo = new Periodo();
		periodo.numero = 1;
		while (!inicio.plusYears(1).isAfter(hoje)) {
			inicio = inicio.plusYears(1);
			periodo.numero++;
		}
		periodo.inicio = inicio;
		periodo.fim = inicio.plusYears(1).minusDays(1);
		periodo.direito = 30 * ChronoUnit.MONTHS.between(inicio, hoje) / 12;
		for (Map<String, Object> recesso : Banco.consultar("select * from rhestagiariorecesso where entidade = ? and estagiario = ?", entidade, estagiario)) {
			if (inicio.equals(Banco.data(recesso, "aquisitivoinicial"))) {
				periodo.gozo += dias(recesso, "iniciorecesso", "fimrecesso", "diasrecesso");
			}
		}
		return periodo;
	}

	static long valor(Long valor, long padrao) {
		return valor == null || valor <= 0 ? padrao : valor;
	}
}
