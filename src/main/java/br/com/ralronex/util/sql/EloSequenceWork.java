package br.com.ralronex.util.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.hibernate.jdbc.Work;

/**
 * Work que guarda a sequencia obtida dentro do doWork, para ser lida depois com getSequence().
 */
public abstract class EloSequenceWork implements Work {

	private Long sequence;

	public Long getSequence() {
		return sequence;
	}

	public void setSequence(Long sequence) {
		this.sequence = sequence;
	}

	/**
	 * Fecha o statement, se houver, ignorando erro no fechamento.
	 */
	protected void closeStatement(PreparedStatement statement) {
		if (statement != null) {
			try {
				statement.close();
			} catch (SQLException e) {
				// fechamento sem efeito no resultado
			}
		}
	}

}
