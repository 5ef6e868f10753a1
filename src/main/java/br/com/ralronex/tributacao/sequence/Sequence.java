package br.com.ralronex.tributacao.sequence;

import br.com.ralronex.daoSupport.EloDaoSupport;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.sql.Modulo;

/**
 * Next value of the sequence "S" + module code + table, taken through the given DAO support (so a
 * caller outside the command container, such as the syslog listener, can use its own session).
 */
public class Sequence {

	private static final Sequence INSTANCE = new Sequence();

	public static Sequence getInstance() {
		return INSTANCE;
	}

	public long getNextSequence(EloDaoSupport eloDao, Modulo modulo, String tabela) {
		EloSqlUtils sqlUtils = new EloSqlUtils();
		sqlUtils.setEloDaoSupport(eloDao);
		sqlUtils.setAppSchema(EloSqlUtils.getInstance().getAppSchema());
		sqlUtils.setModulo(EloSqlUtils.getInstance().getModulo());
		return sqlUtils.doNextSequence(modulo, tabela);
	}
}
