/*
 * Hides dialect differences for reading the server clock, running raw SQL and drawing sequence
 * numbers. Static methods reach the data layer through a singleton whose EloDaoSupport, appSchema
 * and modulo come from setters. The dialect is found two ways: the date and sequence-command
 * methods compare the static databaseType, while doNextSequence and the Nfse methods inspect the
 * JDBC driver name. Each database step runs inside EloDaoSupport.doWork with a callback, and
 * sequence callbacks store their value with setSequence for the caller to read through
 * getSequence. Where a sequence or counter row is missing, it is created and 1 is returned.
 */
package br.com.ralronex.util.sql;

import br.com.ralronex.daoSupport.EloDaoSupport;
import br.com.ralronex.exception.common.EValueRequired;
import br.com.ralronex.util.string.EloStringUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.Query;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.jdbc.Work;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;

public class EloSqlUtils {
	
	private final static Log LOG = LogFactory.getLog(EloSqlUtils.class);

	/**
	 * Matched with contains against the JDBC driver name, so any driver whose name includes this
	 * text qualifies.
	 */
	private static final String DRIVER_NAME_SQL_SERVER = "SQL Server";
	private static final String DRIVER_NAME_POSTGRESQL = "Postgre";

	/**
	 * Set by every constructor call, so the most recently constructed instance replaces any
	 * earlier one as the target of the static methods.
	 */
	private static EloSqlUtils instance = null;
	private EloDaoSupport eloDaoSupport;
	private String appSchema; 
	private String modulo;
	
	/**
	 * Static so the static helpers can read it; setDatabaseType writes it, and the date methods
	 * match it case-sensitively while getCommandNextSequence ignores case.
	 */
	@Value("${databaseType:}")
	private static String databaseType;
	
	public EloSqlUtils() {
		instance = this;
	}
	
	public EloDaoSupport getEloDaoSupport() {
		return eloDaoSupport;
	}

	public void setEloDaoSupport(EloDaoSupport eloDaoSupport) {
		this.eloDaoSupport = eloDaoSupport;
	}

	public String getAppSchema() {
		return appSchema;
	}

	public void setAppSchema(String appSchema) {
		this.appSchema = appSchema;
	}

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public static void setInstace(EloSqlUtils instace) {
		EloSqlUtils.instance = instace;
	}
	
	public static synchronized EloSqlUtils getInstance() {
		
		// Creates an instance only when none exists; one made here has no EloDaoSupport, appSchema
		// or modulo until its setters run.
		if (instance == null) {
			instance = new EloSqlUtils();
			
		}
		return instance;
	}
	
	/**
	 * With required = false, when no bean named databaseType exists the setter is not called and
	 * the static field keeps its current value.
	 */
	@Autowired(required = false)
	@Qualifier("databaseType")
	public void setDatabaseType(String typeDatabase) {
		EloSqlUtils.databaseType = typeDatabase;
	}

	public static java.util.Date getDateFromServer() {
		
		if ("Oracle".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select SYSDATE from Dual").uniqueResult();
			
		} else if ("SqlServer".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select GETDATE()").uniqueResult();
			
		} else if ("PostGresSql".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select current_date").uniqueResult();
			
		} else if ("Firebird".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select date 'Now' from rdb$database").uniqueResult();
		
		} else if ("H2".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select current_date() from Dual").uniqueResult();
			
		}
		
		// Reached when databaseType matches none of the names above; the JVM's own clock is used
		// instead of the server's.
		return new Date();
	}
	
	/* Este método retorna o comando SQL da próxima sequência da tabela. */
	public static String getCommandNextSequence(Modulo codigoModulo, String nomeTabela) {

		// The name is built from "S", the module's code and the table name; under Oracle or H2 the
		// result is <name>.nextval, under PostGresSql nextval('<name>'), and any other type yields
		// an empty string.
		String nomeSequencia = EloStringUtils.build("S", codigoModulo.getCodigo(), nomeTabela);
		
		if (databaseType.equalsIgnoreCase("Oracle") || (databaseType.equalsIgnoreCase("H2"))) {
			return (EloStringUtils.build(nomeSequencia, ".nextval"));
			
		} else if (databaseType.equalsIgnoreCase("PostGresSql")) {
			return (EloStringUtils.build("nextval('", nomeSequencia, "')"));
		}
		
		return "";
		
	}
	
	/**
	 * Same dispatch as getDateFromServer, but each query asks for a timestamp, and unmatched types
	 * again fall back to the local clock.
	 */
	public static java.util.Date getDateTimeFromServer() {
		
		if ("Oracle".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select LOCALTIMESTAMP from Dual").uniqueResult();
			
		} else if ("SqlServer".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select CURRENT_TIMESTAMP from dual").uniqueResult();
			
		} else if ("PostGresSql".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select current_timestamp").uniqueResult();
			
		} else if ("Firebird".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select time 'now' from rdb$database").uniqueResult();
		
		} else if ("H2".equals(databaseType)) {
			return (java.util.Date) getInstance().getEloDaoSupport().createSQLQuery("select CURRENT_TIMESTAMP() from Dual").uniqueResult();
		}
		
		return new java.util.Date();

	}
	
	public static List<?> executeCriteria(DetachedCriteria criteria) {
		return getInstance().getEloDaoSupport().findByCriteria(criteria);
	}

	
	public static ResultSet executeQuery(final String sql, final Object... params) {
	
		// The list carries the ResultSet out of the anonymous callback, which cannot assign a
		// local variable; get(0) reads the one entry the callback added.
		final List<ResultSet> result = new ArrayList<ResultSet>();
		
		getInstance().getEloDaoSupport().doWork(new Work() {

			private PreparedStatement st;

			@Override
			public void execute(Connection connection) throws SQLException {
				st = connection.prepareStatement(sql);
				// Parameters bind to placeholders 1..n in array order; a null or empty array binds
				// none.
				if (params != null && params.length != 0) {
					for (int i = 0; i < params.length; i++) {
						st.setObject((i + 1), params[i]);
					}
				}
				// The statement is not closed here, so the ResultSet is returned still open for
				// the caller to read.
				result.add(st.executeQuery());
				
			}
		});
		
		return result.get(0);
	}
	
	public Long doNextSequence(final Modulo codigoModulo, final String nomeTabela) {
		
		// The StringBuilder is the channel out of the callback: the chosen branch appends the
		// number's text, and Long.parseLong turns it back into a Long.
		final StringBuilder nextSequence	= new StringBuilder();
		eloDaoSupport.doWork(new Work() {
			@Override
			public void execute(Connection connection) throws SQLException {
				
				// Driver names are checked for Oracle, then H2, then PostgreSQL; any other driver
				// takes the SQL Server stored procedure on this same connection, while the other
				// branches start their own doWork.
				if (connection.getMetaData().getDriverName().contains("Oracle")) {
					nextSequence.append(nextOracleSequence(codigoModulo, nomeTabela));
						
				} else if (connection.getMetaData().getDriverName().contains("H2")) {
					nextSequence.append(nextH2Sequence(codigoModulo, nomeTabela));
					
				} else if (connection.getMetaData().getDriverName().contains("PostgreSQL")) {
					nextSequence.append(nextPostgresSequence(codigoModulo, nomeTabela));
					
				} else {
					nextSequence.append(nextSqlServerSequence(codigoModulo, nomeTabela, connection));
				}
				
			}
		});	
		
		LOG.info(String.format("nextSequence(\"%s\", \"%s\") = %s", codigoModulo, nomeTabela, nextSequence.toString()));
		return Long.parseLong(nextSequence.toString());
	}
	
	private static Long nextPostgresSequence(Modulo codigoModulo, String nomeTabela) {
		return nextPostgresSequence(EloStringUtils.build("S", codigoModulo.getCodigo(), nomeTabela));
	}
	
	private static Long nextPostgresSequence(final String sequenceName) {
		
		EloSequenceWork work = new EloSequenceWork() {
			
			@Override
			public void execute(Connection conn) throws SQLException {
				
				// Looks the sequence up in the PostgreSQL catalog with both sides upper-cased,
				// because an unquoted name in CREATE SEQUENCE is stored in lower case.
				PreparedStatement ps = conn.prepareStatement("SELECT RELNAME FROM PG_CLASS WHERE UPPER(RELNAME) = ?"); 
				
				ResultSet rs = null;
				try {
					ps.setString(1, sequenceName.toUpperCase());
					rs = ps.executeQuery();

					try {
						if (!rs.next()) {

							// A missing sequence answers 1 directly and is created starting at 2,
							// so the next call's NextVal returns 2.
							setSequence(1l);
							
							ps.close();
							ps = conn.prepareStatement("Create Sequence " + sequenceName + " start 2");
							ps.executeUpdate();

						} else {
							
							ps.close();
							ps = conn.prepareStatement("Select NextVal('" + sequenceName + "') as vsequencia");

							rs.close();
							rs = ps.executeQuery();
							
							while (rs.next()) {
								setSequence(rs.getLong(1));
							}
						}

					} finally {
						rs.close();
					}
				} finally {
					ps.close();
				}
				
			}
		};
		
		getInstance().getEloDaoSupport().doWork(work);
		return work.getSequence();
		
	}
	
	public static Long nextSqlServerSequence(Modulo codigoModulo, String nomeTabela, Connection connection) throws SQLException {
		// Calls <appSchema>.SP_PROXIMASEQUENCIA with the module's toString and the table name as
		// inputs, and reads the number from output parameter 3.
		StringBuilder sb = new StringBuilder("{call ");
		sb.append(getInstance().appSchema);
		sb.append(".SP_PROXIMASEQUENCIA(?, ?, ?)}");

		CallableStatement statement = connection.prepareCall(sb.toString());

		statement.registerOutParameter(3, java.sql.Types.REAL);
		statement.setString(1, codigoModulo.toString());
		statement.setString(2, nomeTabela);
		statement.execute();
		
		Long next = statement.getLong(3);

		return next;
	}
	
	public static Long nextSequence(Modulo codigoModulo, String nomeTabela, String codigoExercicio) {
		return getInstance().doNextSequence(codigoModulo, nomeTabela, codigoExercicio);
	}
	
	public Long doNextSequence(final Modulo codigoModulo, final String nomeTabela, final String codigoExercicio) {
		
		final StringBuilder nextSequence	= new StringBuilder();
		eloDaoSupport.doWork(new Work() {
			@Override
			public void execute(Connection connection) throws SQLException {
				// Only Oracle and H2 are checked here; every other driver goes to the exercise
				// stored procedure.
				if (connection.getMetaData().getDriverName().contains("Oracle")) {
					nextSequence.append(nextOracleSequence(codigoModulo, nomeTabela, codigoExercicio));
					
				} else if (connection.getMetaData().getDriverName().contains("H2")) {
					// For H2 exercise sequences the name joins table, module and exercise in that
					// order.
					nextSequence.append(nextH2Sequence(nomeTabela, codigoModulo, codigoExercicio));
					
				} else {
					
					nextSequence.append(nextSqlServerSequence(codigoModulo, nomeTabela, codigoExercicio, connection));
				}
			}			
		});		
		
		LOG.info(String.format("nextSequence(\"%s\", \"%s\") = %s", codigoModulo, nomeTabela, nextSequence.toString()));
		return Long.parseLong(nextSequence.toString());
	}
	
	
	public static Long nextSqlServerSequence(Modulo codigoModulo, String nomeTabela, String codigoExercicio, Connection connection) throws SQLException {
		
		StringBuilder sb = new StringBuilder("{call ");
		sb.append(getInstance().appSchema);
		// Exercise form of the procedure call: the inputs are module, table, exercise number and
		// the fixed text "A", and the value comes back in output parameter 5.
		sb.append(".SP_PROXIMASEQUENCIAEXERCICIO(?, ?, ?, ?, ? )}");

		CallableStatement statement = connection.prepareCall(sb.toString());

		statement.registerOutParameter(5, java.sql.Types.REAL);
		statement.setString(1, codigoModulo.toString());
		statement.setString(2, nomeTabela);
		// The exercise code must be numeric text: "42" binds 42, and anything non-numeric makes
		// new Long throw NumberFormatException.
		statement.setLong(3, new Long(codigoExercicio));
		statement.setString(4, "A");
		statement.execute();
		
		Long next = statement.getLong(5);

		return next;
	}
	
	
	public static Long nextSequence(Modulo codigoModulo, String nomeTabela) {
		return getInstance().doNextSequence(codigoModulo, nomeTabela);
	}
	
	public static Long nextSequence(String nomeTabela) throws EValueRequired {
		// The module comes from this instance's modulo code through Modulo.fromCodigo.
		Long proximaSequencia = nextSequence(Modulo.fromCodigo(getInstance().getModulo()), nomeTabela);
		if (Objects.isNull(proximaSequencia)) {
			throw new EValueRequired("Erro ao gerar próxima sequência. Sequence " + nomeTabela);
		}
		return proximaSequencia;
	}
	
	public static Query createQuery(String hql) {
		return getInstance().getEloDaoSupport().createQuery(hql);
	}
	
	public static Long nextOracleSequence(String sequenceName) {
	    return createOracleSequence(sequenceName);
	}
	
	public static Long nextOracleSequence(Modulo codigoModulo, String nomeTabela) {
	    // The name is built from "S", the Modulo object itself and the table name; the exercise
	    // overload below also appends the exercise code.
	    return createOracleSequence(EloStringUtils.build("S", codigoModulo, nomeTabela));

	}
	
	public static Long nextOracleSequence(Modulo codigoModulo, String nomeTabela, String codigoExercicio) {
		return createOracleSequence(EloStringUtils.build("S", codigoModulo, nomeTabela, codigoExercicio));
	}
	
	
	private static Long createOracleSequence(final String sequenceName) {
		EloSequenceWork work = new EloSequenceWork() {
			
			@Override
			public void execute(Connection conn) throws SQLException {
		
			PreparedStatement ps = null;
			try {
				// Asking for NextVal is also how a missing sequence is detected, through the error
				// caught below.
				ps = conn.prepareStatement("Select " + sequenceName + ".NextVal as vsequencia from Dual");

				ResultSet rs = ps.executeQuery();
				while (rs.next()) {		
					setSequence(rs.getLong(1));
				}

				rs.close();
			} catch (SQLException e) { 

				// sequence inexistente: cria a partir de 2 e retorna 1
				if (e.getMessage().contains("ORA-02289")) { 
					
					try {
						// The new sequence starts at 2 because this call already hands out 1.
						setSequence(new Long(1));
						
						closeStatement(ps);

						// nocache makes Oracle hand out values one at a time instead of
						// preallocating a block in memory.
						ps = conn.prepareStatement("Create Sequence " + sequenceName + " start with 2 nocache");

						ResultSet	rs = ps.executeQuery();	
						rs.close();
					} catch (SQLException ex) {
						// If creating the sequence fails, the error is logged and rethrown.
						LOG.error("Erro ao fechar PreparedStatement da Sequence", ex);
						throw ex;
					}

				} else {
					// Any other database error is logged and rethrown, so it propagates out
					// through doWork.
					LOG.error("Erro ao gerar próxima sequência " + sequenceName + ". ", e);
					throw e;
				}
				

			} finally { 
				// Closes whichever statement is current: the select, or the create statement after
				// a missing sequence.
				closeStatement(ps);
			
				
			}
		}
		};
		
		getInstance().getEloDaoSupport().doWork(work);
		return work.getSequence();
	}

	
	public static Long nextH2Sequence(Modulo codigoModulo, String nomeTabela) {
		// The H2 name has no leading "S"; createH2Sequence adds it in the SQL.
		return createH2Sequence(EloStringUtils.build(codigoModulo, nomeTabela));
	}
	
	public static Long nextH2Sequence(String nomeTabela, Modulo codigoModulo,  String codigoExercicio) {
		return createH2Sequence(EloStringUtils.build(nomeTabela, codigoModulo,  codigoExercicio));
	}
	
	/**
	 * Synchronized on the class, so within one JVM two threads cannot both find a missing H2
	 * sequence and both try to create it.
	 */
	private synchronized static Long createH2Sequence(final String sequenceName) {
		
		EloSequenceWork work = new EloSequenceWork() {
			@Override
			public void execute(Connection conn) throws SQLException {
				
		PreparedStatement ps = null;
		
		try {
			
			ps = conn.prepareStatement("Select S" + sequenceName + ".NextVal as vsequencia from Dual");
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {		
				setSequence(rs.getLong(1));
			}
			
			rs.close();
			closeStatement(ps);	
		} catch (SQLException e) {
			
			// Any SQLException from the select, not only a missing sequence, leads to an attempt
			// to create the sequence and a result of 1.
			try {
				setSequence(new Long(1));
				closeStatement(ps);

				ps = conn.prepareStatement("Create Sequence S" + sequenceName + " start with 2");
				ps.executeUpdate(); 
				closeStatement(ps);

			} catch (SQLException ex) {
				ex.printStackTrace();
				throw ex;
			}
		}

		}	};
		
		getInstance().getEloDaoSupport().doWork(work);
		return work.getSequence();
	}
	
	public static void executeUpdateQuery(final String sql, final Object... params) {
		getInstance().getEloDaoSupport().doWork(new Work() {

			private PreparedStatement st;

			@Override
			public void execute(Connection connection) throws SQLException {
				st = connection.prepareStatement(sql);
				// The statement is closed in finally even when binding or the update throws.
				try {
					if (params != null && params.length != 0) {
						for (int i = 0; i < params.length; i++) {
							st.setObject((i + 1), params[i]);
						}
					}
					st.executeUpdate();
				} finally {
					st.close();
				}
			}
		});
	}
	
	// Nota Fiscal de Servico Eletronica
	public static Long getNextSequenceNfse(final String sequenceName) {
		
		EloSequenceWork work = new EloSequenceWork() {
			
			@Override
			public void execute(final Connection connection) throws SQLException {
				// A SQL Server driver uses the module stored procedure with the sequence name as
				// table; any other driver uses the GERADORSEQUENCIANFSE counter table, through a
				// second doWork started from inside this one.
				if (connection.getMetaData().getDriverName().contains(DRIVER_NAME_SQL_SERVER)) {
					setSequence(nextSqlServerSequence(Modulo.fromCodigo(getInstance().getModulo()), sequenceName, connection));				
					
				} else {
					setSequence(getNextSequenceNfseAise(sequenceName, connection.getMetaData().getDriverName()));
				}
			}
		};

		getInstance().getEloDaoSupport().doWork(work);	
		
		return work.getSequence();
	}
	
	/**
	 * Este método retorna a próxima sequência para Nota fiscal de Servico Eletronica,
	 * mantida na tabela GERADORSEQUENCIANFSE.
	 * 
	 * @param sequenceName
	 * @param driverName
	 * @return
	 */
	public static Long getNextSequenceNfseAise(final String sequenceName, final String driverName) {
		
		EloSequenceWork work = new EloSequenceWork() {

			@SuppressWarnings("deprecation")
			@Override
			public void execute(Connection conn) throws SQLException {
				PreparedStatement ps = conn.prepareStatement("SELECT NOMESEQUENCIA FROM GERADORSEQUENCIANFSE WHERE UPPER(NOMESEQUENCIA) = ?"); 
				ResultSet rs = null;
				try {
					// Rows are keyed by "S26" plus the name and compared upper-cased, so names
					// differing only in case share one row.
					ps.setString(1, "S26" + sequenceName.toUpperCase());
					rs = ps.executeQuery();
					try {
						// First use inserts a row with SEQUENCIA 1 and returns 1; its ID comes
						// from S26GERADORSEQUENCIA, written with NextVal(...) when the driver name
						// contains "Postgre" and with .NEXTVAL otherwise.
						if (!rs.next()) {
							setSequence(1l);
							ps.close();
							if (driverName.contains(DRIVER_NAME_POSTGRESQL)) {
								ps = conn.prepareStatement("INSERT INTO GERADORSEQUENCIANFSE (ID, NOMESEQUENCIA, SEQUENCIA) VALUES (NextVal('S26GERADORSEQUENCIA'), ?, 1)");		
							} else {
								ps = conn.prepareStatement("INSERT INTO GERADORSEQUENCIANFSE (ID, NOMESEQUENCIA, SEQUENCIA) VALUES (S26GERADORSEQUENCIA.NEXTVAL, ?, 1)");								
							}
							ps.setString(1, "S26" + sequenceName);
							ps.executeUpdate();
						} else {
							ps.close();
							
							// FOR UPDATE locks the counter row until the transaction ends, so a
							// concurrent caller waits instead of reading the same value; e.g. a
							// stored 41 gives 42, which the UPDATE below writes back and this call
							// returns.
							ps = conn.prepareStatement("SELECT SEQUENCIA + 1 FROM GERADORSEQUENCIANFSE WHERE UPPER(NOMESEQUENCIA) = ? FOR UPDATE");
							ps.setString(1, "S26" + sequenceName.toUpperCase());
							rs.close();
							rs = ps.executeQuery();
							while (rs.next()) {
								setSequence(rs.getLong(1));
							}
							ps.close();
							// getSequence holds the value just read, so the stored counter matches
							// the number this call returns.
							ps = conn.prepareStatement("UPDATE GERADORSEQUENCIANFSE SET SEQUENCIA = " + getSequence() + " WHERE UPPER(NOMESEQUENCIA) = ?");
							ps.setString(1, "S26" + sequenceName.toUpperCase());
							ps.executeUpdate();
						}
					} finally {
						rs.close();
					}
				} finally {
					ps.close();
				}
			}
		};
			getInstance().getEloDaoSupport().doWork(work);
			
			return work.getSequence();
	}
}
