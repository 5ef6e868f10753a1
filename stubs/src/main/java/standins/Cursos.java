package standins;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for DataSnap (the wider system's application server). Its courses: the
 * classes (turmas) of the setting curso.turmas, with the course description of the table rhcurso
 * when it holds the course, and the enrolments of the table rhturmainscrito (entidade, matricula,
 * turma), where updateInscreverseCurso adds them.
 */
final class Cursos {

	static final class Turma {
		long turma;
		long curso;
		String descricao;
		long vagas;
		LocalDate inicio;
		LocalDate fim;
	}

	private static final DateTimeFormatter DATA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

	private Cursos() {
	}

	private static Map<Long, Turma> turmas() {
		Map<Long, Turma> turmas = new LinkedHashMap<>();
		for (String item : Principal.get("curso.turmas").split("\\|")) {
			String[] chaveValor = item.split("=", 2);
			String[] campos = chaveValor[1].split(";");
			Turma turma = new Turma();
			turma.turma = Long.parseLong(chaveValor[0].trim());
			turma.curso = Long.parseLong(campos[0].trim());
			String descricao = Banco.texto(Banco.primeira("select descricao from rhcurso where curso = ?", turma.curso), "descricao");
			turma.descricao = descricao != null ? descricao : campos[1].trim();
			turma.vagas = Long.parseLong(campos[2].trim());
			turma.inicio = LocalDate.parse(campos[3].trim());
			turma.fim = LocalDate.parse(campos[4].trim());
			turmas.put(turma.turma, turma);
		}
		return turmas;
	}

	private static long ocupadas(long turma) {
		return Banco.longo(Banco.primeira("select count(*) as n from rhturmainscrito where turma = ?", turma), "n");
	}

	private static boolean inscrito(long entidade, long matricula, long turma) {
		return Banco.primeira("select 1 from rhturmainscrito where entidade = ? and matricula = ? and turma = ?", entidade, matricula, turma) != null;
	}

	private static String descricaoTurma(Turma turma) {
		return "Turma " + turma.turma + " - " + turma.inicio.format(DATA) + " a " + turma.fim.format(DATA);
	}

	/** Classes not started yet (enrolment open): turma, curso, descricao, desc_turma, vagas, vagasOcupadas. */
	static List<Map<String, Object>> abertos() {
		List<Map<String, Object>> lista = new ArrayList<>();
		for (Turma turma : turmas().values()) {
			if (turma.inicio.isAfter(LocalDate.now())) {
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("turma", turma.turma);
				item.put("curso", turma.curso);
				item.put("descricao", turma.descricao);
				item.put("desc_turma", descricaoTurma(turma));
				item.put("vagas", turma.vagas);
				item.put("vagasOcupadas", ocupadas(turma.turma));
				lista.add(item);
			}
		}
		return lista;
	}

	static synchronized Map<String, Object> inscrever(long entidade, long matricula, long codigoTurma) {
		Turma turma = turmas().get(codigoTurma);
		String aviso;
		if (turma == null) {
			aviso = "Turma " + codigoTurma + " não encontrada.";
		} else if (!turma.inicio.isAfter(LocalDate.now())) {
			aviso = "As inscrições da turma " + codigoTurma + " estão encerradas.";
		} else if (inscrito(entidade, matricula, codigoTurma)) {
			aviso = "Matrícula " + matricula + " já inscrita na turma " + codigoTurma + " (" + turma.descricao + ").";
		} else if (ocupadas(codigoTurma) >= turma.vagas) {
			aviso = "Não há vagas na turma " + codigoTurma + ".";
		} else {
			Banco.executar("insert into rhturmainscrito (entidade, matricula, turma) values (?, ?, ?)", entidade, matricula, codigoTurma);
			aviso = "Inscrição realizada na turma " + codigoTurma + " do curso " + turma.descricao + " (" + turma.inicio.format(DATA) + " a "
					+ turma.fim.format(DATA) + ").";
		}
		Map<String, Object> resposta = new LinkedHashMap<>();
		resposta.put("inscrito", aviso.startsWith("Inscrição realizada"));
		resposta.put("aviso", aviso);
		return resposta;
	}

	/** The employee's courses: situacao 1 (concluded) when the class has ended, 2 otherwise. */
	static List<Map<String, Object>> doServidor(long entidade, long matricula) {
		List<Map<String, Object>> lista = new ArrayList<>();
		for (Turma turma : turmas().values()) {
			if (inscrito(entidade, matricula, turma.turma)) {
				boolean concluido = turma.fim.isBefore(LocalDate.now());
				Map<String, Object> item = new LinkedHashMap<>();
				item.put("situacao", concluido ? 1 : 2);
				item.put("curso", turma.curso);
				item.put("desc_situacao", concluido ? "Concluído" : "Inscrito");
				item.put("turma", turma.turma);
				item.put("descricao", turma.descricao);
				item.put("desc_turma", descricaoTurma(turma));
				lista.add(item);
			}
		}
		return lista;
	}

	static byte[] certificado(long entidade, long matricula, long curso, long codigoTurma) throws IOException {
		Turma turma = turmas().get(codigoTurma);
		Periodos.Funcionario funcionario = Periodos.funcionario(entidade, matricula);
		boolean concluido = turma != null && turma.curso == curso && turma.fim.isBefore(LocalDate.now())
				&& inscrito(entidade, matricula, codigoTurma);
		Map<String, String> parametros = new LinkedHashMap<>();
		parametros.put("entidade", String.valueOf(entidade));
		parametros.put("matricula", String.valueOf(matricula));
		parametros.put("servidor", funcionario == null ? "(não encontrado na base)" : funcionario.nome);
		parametros.put("curso", curso + (turma == null ? "" : " - " + turma.descricao));
		parametros.put("turma", codigoTurma + (turma == null ? " (não encontrada)" : " - " + turma.inicio.format(DATA) + " a " + turma.fim.format(DATA)));
		parametros.put("situacao", concluido ? "Concluído" : "Não concluído");
		return Documentos.relatorio("Certificado de conclusão de curso", parametros);
	}
}
