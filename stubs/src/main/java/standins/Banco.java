package standins;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for DataSnap (the wider system's application server): its access to the
 * portal's PostgreSQL database. The values always go as parameters. A table or column that does not
 * exist yet (Hibernate creates the entity tables when the portal starts) is not an error here: the
 * query gives no rows and the caller answers from its input.
 */
final class Banco {

	private Banco() {
	}

	private static Connection conectar() throws SQLException {
		return DriverManager.getConnection(Principal.get("jdbc.url"), Principal.get("jdbc.username"), Principal.get("jdbc.password"));
	}

	/** Rows of the query, each a map from the lower-case column label to its value. */
	static List<Map<String, Object>> consultar(String sql, Object... parametros) {
		List<Map<String, Object>> linhas = new ArrayList<>();
		try (Connection conexao = conectar(); PreparedStatement ps = preparar(conexao, sql, parametros); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData meta = rs.getMetaData();
			while (rs.next()) {
				Map<String, Object> linha = new LinkedHashMap<>();
				for (int i = 1; i <= meta.getColumnCount(); i++) {
					linha.put(meta.getColumnLabel(i).toLowerCase(), rs.getObject(i));
				}
				linhas.add(linha);
			}
		} catch (SQLException e) {
			System.err.println("[banco] " + e.getMessage().split("\n")[0] + " <- " + sql);
		}
		return linhas;
	}

	static Map<String, Object> primeira(String sql, Object... parametros) {
		List<Map<String, Object>> linhas = consultar(sql, parametros);
		return linhas.isEmpty() ? null : linhas.get(0);
	}

	/** Rows changed, or -1 when the statement could not run (e.g. the table is missing). */
	static int executar(String sql, Object... parametros) {
		try (Connection conexao = conectar(); PreparedStatement ps = preparar(conexao, sql, parametros)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			System.err.println("[banco] " + e.getMessage().split("\n")[0] + " <- " + sql);
			return -1;
		}
	}

	private static PreparedStatement preparar(Connection conexao, String sql, Object... parametros) throws SQLException {
		PreparedStatement ps = conexao.prepareStatement(sql);
		for (int i = 0; i < parametros.length; i++) {
			ps.setObject(i + 1, parametros[i]);
		}
		return ps;
	}

	static Long longo(Map<String, Object> linha, String coluna) {
		Object valor = linha == null ? null : linha.get(coluna);
		if (valor instanceof Number) {
			return ((Number) valor).longValue();
		}
		if (valor instanceof String && ((String) valor).trim().matches("-?\\d+")) {
			return Long.valueOf(((String) valor).trim());
		}
		return null;
	}

	static java.time.LocalDate data(Map<String, Object> linha, String coluna) {
		Object valor = linha == null ? null : linha.get(coluna);
		if (valor instanceof java.sql.Date) {
			return ((java.sql.Date) valor).toLocalDate();
		}
		if (valor instanceof java.sql.Timestamp) {
			return ((java.sql.Timestamp) valor).toLocalDateTime().toLocalDate();
		}
		return null;
	}

	static String texto(Map<String, Object> linha, String coluna) {
		Object valor = linha == null ? null : linha.get(coluna);
		return valor == null ? null : valor.toString().trim();
	}
}
