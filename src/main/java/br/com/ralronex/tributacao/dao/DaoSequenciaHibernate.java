package br.com.ralronex.tributacao.dao;

import br.com.ralronex.daoLayer.hibernate.DaoHibernate;
import br.com.ralronex.util.sql.EloSequenceWork;
import br.com.ralronex.util.sql.EloSqlUtils;
import br.com.ralronex.util.sql.Modulo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.hibernate.EntityMode;
import org.hibernate.metadata.ClassMetadata;

/**
 * DaoHibernate com os geradores de sequencia usados pelas entidades de chave atribuida.
 */
public abstract class DaoSequenciaHibernate<E, PK> extends DaoHibernate<E, PK> {

	private static final long serialVersionUID = 1L;

	private static final String TABELA_ELO_ARQUIVO = "EloArquivo";

	private Modulo modulo;

	private String nomeTabela;

	public DaoSequenciaHibernate(Class<E> entityClass) {
		super(entityClass);
	}

	/**
	 * A classe da entidade vem do argumento de tipo E declarado pela subclasse.
	 */
	protected DaoSequenciaHibernate() {
		super();
	}

	/**
	 * Informa a sequence padrao do DAO ("S" + codigo do modulo + nomeTabela), usada por
	 * getSequence() e save(E). A classe da entidade vem do argumento de tipo E declarado pela
	 * subclasse; o primeiro argumento nao a define.
	 */
	protected DaoSequenciaHibernate(Class<?> classe, Modulo modulo, String nomeTabela) {
		super();
		this.modulo = modulo;
		this.nomeTabela = nomeTabela;
	}

	/**
	 * Proximo valor da sequence padrao informada no construtor.
	 */
	public Long getSequence() {
		return getSequence(modulo, nomeTabela);
	}

	/**
	 * Grava a entidade. Se o DAO tem sequence padrao e a entidade nova tem id Long nulo, o id e
	 * preenchido com getSequence() antes de gravar.
	 */
	public E save(E entity) {
		if (modulo != null && nomeTabela != null) {
			ClassMetadata metadata = getEloDaoSupport().getSession().getSessionFactory().getClassMetadata(entity.getClass());
			if (metadata != null && Long.class.equals(metadata.getIdentifierType().getReturnedClass())
					&& metadata.getIdentifier(entity, EntityMode.POJO) == null) {
				metadata.setIdentifier(entity, getSequence(), EntityMode.POJO);
			}
		}
		return saveOrUpdate(entity);
	}

	/**
	 * Proxima sequencia "S" + codigo do modulo + tabela, criada por EloSqlUtils se nao existir.
	 */
	protected Long getSequence(Modulo modulo, String nomeTabela) {
		return EloSqlUtils.nextSequence(modulo, nomeTabela);
	}

	/**
	 * Proximo valor da sequence de nome completo informado (ex.: "s01rhfichainscricaomembro"). No
	 * PostgreSQL, como em EloSqlUtils, a sequence inexistente e criada comecando em 2 e esta chamada
	 * devolve 1.
	 */
	protected Long getSequence(final String nomeSequencia) {
		EloSequenceWork work = new EloSequenceWork() {

			@Override
			public void execute(Connection connection) throws SQLException {
				PreparedStatement ps = null;
				try {
					if (connection.getMetaData().getDriverName().contains("PostgreSQL") && !existeSequence(connection)) {
						setSequence(1L);
						// nome de objeto nao pode ser parametro; vem das constantes dos DAOs
						ps = connection.prepareStatement("Create Sequence " + nomeSequencia + " start 2");
						ps.executeUpdate();
					} else {
						ps = connection.prepareStatement("select nextval(?)");
						ps.setString(1, nomeSequencia);
						ResultSet rs = ps.executeQuery();
						try {
							if (rs.next()) {
								setSequence(rs.getLong(1));
							}
						} finally {
							rs.close();
						}
					}
				} finally {
					closeStatement(ps);
				}
			}

			private boolean existeSequence(Connection connection) throws SQLException {
				PreparedStatement ps = connection.prepareStatement("SELECT RELNAME FROM PG_CLASS WHERE UPPER(RELNAME) = ?");
				try {
					ps.setString(1, nomeSequencia.toUpperCase());
					ResultSet rs = ps.executeQuery();
					try {
						return rs.next();
					} finally {
						rs.close();
					}
				} finally {
					closeStatement(ps);
				}
			}
		};
		getEloDaoSupport().doWork(work);
		return work.getSequence();
	}

	/**
	 * Proximo id dos arquivos (EloArquivo) gravados pelos DAOs de anexos.
	 */
	public Long getSequenceEloArquivo() {
		return getSequence(Modulo.CONFIGURACAO, TABELA_ELO_ARQUIVO);
	}

	/**
	 * Envolve o campo (coluna SQL ou propriedade HQL) numa expressao que retira ponto, hifen, barra
	 * e espaco, para comparar com um valor so de numeros, como um CPF/CNPJ.
	 */
	protected String atribuirFuncaoSomenteNumeros(String campo) {
		return "replace(replace(replace(replace(" + campo + ", '.', ''), '-', ''), '/', ''), ' ', '')";
	}

}
