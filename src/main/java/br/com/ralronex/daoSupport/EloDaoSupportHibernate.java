/*
 * Implements the data-access contract on Hibernate 3. Nearly every operation first asks
 * getSession() for the Session bound to the current thread and then delegates to it, so all DAO
 * calls in one unit of work share the same first-level cache and transaction. sessionFactory must
 * be injected through the setter before any call; fetch and initializeProxy only work on objects
 * that are already loaded. HQL with positional parameters is built in one place, criarQuery, which
 * serves both the thread session and the separate session of findAnyByHqlOpenSession.
 */
package br.com.ralronex.daoSupport;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Hibernate;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.jdbc.Work;
import org.hibernate.metadata.ClassMetadata;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.orm.hibernate3.SessionFactoryUtils;

/**
 * EloDaoSupport sobre Hibernate 3. Usa a sessao ligada a thread (a do CommandContainerHibernate),
 * obtida do sessionFactory por SessionFactoryUtils.
 */
public class EloDaoSupportHibernate implements EloDaoSupport {

	private SessionFactory sessionFactory;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}

	@Override
	public Session getSession() {
		// With allowCreate set to true, Spring opens a new Session when none is bound to the
		// thread instead of throwing IllegalStateException.
		return SessionFactoryUtils.getSession(sessionFactory, true);
	}

	/**
	 * Devolve null quando nao ha registro com o id.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T load(Class<T> type, Serializable id) {
		return (T) getSession().get(type, id);
	}

	@Override
	public Query createQuery(String hql) {
		return getSession().createQuery(hql);
	}

	@Override
	public SQLQuery createSQLQuery(String sql) {
		return getSession().createSQLQuery(sql);
	}

	@Override
	public <T> SQLQuery createSQLQuery(Class<T> clazz, String sql) {
		SQLQuery query = getSession().createSQLQuery(sql);
		query.addEntity(clazz);
		return query;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T merge(T entity) {
		// merge copies the state onto a managed instance and returns that instance. The argument
		// itself stays detached, so callers must keep using the returned object.
		return (T) getSession().merge(entity);
	}

	@Override
	public <T> T refresh(T entity) {
		// Overwrites the entity's fields with the current database row and discards unflushed
		// changes. The same instance is returned.
		getSession().refresh(entity);
		return entity;
	}

	@Override
	public void persist(Object entity) {
		getSession().persist(entity);
	}

	@Override
	public void remove(Object entity) {
		getSession().delete(entity);
	}

	@Override
	public void flush() {
		getSession().flush();
	}

	@Override
	public void clear() {
		getSession().clear();
	}

	@Override
	public boolean isOpen() {
		return getSession().isOpen();
	}

	@Override
	public Map<String, ClassMetadata> getAllClassMetadata() {
		// Read straight from the factory and keyed by entity name, so no session is needed.
		return sessionFactory.getAllClassMetadata();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> List<T> listByHql(String hql) {
		return createQuery(hql).list();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> List<T> find(String hql, Object[] params) {
		return criarQuery(getSession(), hql, params).list();
	}

	@Override
	public <T> List<T> find(String hql) {
		return find(hql, null);
	}

	/**
	 * firstResult e quantResults nulos nao limitam a consulta.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> List<T> findByCriteria(DetachedCriteria criteria, Integer firstResult, Integer quantResults) {
		// getExecutableCriteria attaches the detached criteria to the thread session. For example,
		// firstResult 20 with quantResults 10 returns the 21st to 30th rows in the criteria's
		// order.
		Criteria executableCriteria = criteria.getExecutableCriteria(getSession());
		if (firstResult != null) {
			executableCriteria.setFirstResult(firstResult);
		}
		if (quantResults != null) {
			executableCriteria.setMaxResults(quantResults);
		}
		return executableCriteria.list();
	}

	@Override
	public <T> List<T> findByCriteria(DetachedCriteria criteria) {
		return findByCriteria(criteria, null, null);
	}

	@Override
	public void doWork(Work work) {
		getSession().doWork(work);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List findAnyByHql(String hql, Object[] params) {
		return criarQuery(getSession(), hql, params).list();
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List findAnyByHql(String hql) {
		return findAnyByHql(hql, null);
	}

	@Override
	public void evict(Object object) {
		// Once evicted, later changes to the object are not flushed, and it is no longer served
		// from this session's cache.
		getSession().evict(object);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T findByCriteriaUnique(DetachedCriteria criteria) {
		// uniqueResult gives null when there is no row and throws NonUniqueResultException when
		// more than one row comes back.
		return (T) criteria.getExecutableCriteria(getSession()).uniqueResult();
	}

	/**
	 * Inicializa a associacao do caminho informado (ex.: "pessoa.endereco") e devolve a propria
	 * entidade.
	 */
	@Override
	public <T> T fetch(T dti, String associationPath) {
		if (dti != null) {
			// BeanWrapperImpl resolves dotted paths, so every intermediate property must be
			// non-null. Only the value at the end of the path is initialized.
			Hibernate.initialize(new BeanWrapperImpl(dti).getPropertyValue(associationPath));
		}
		return dti;
	}

	@Override
	public void disableFetchProfile(String profile) {
		getSession().disableFetchProfile(profile);
	}

	@Override
	public void enableFetchProfile(String profile) {
		getSession().enableFetchProfile(profile);
	}

	@Override
	public void initializeProxy(Object proxy) {
		Hibernate.initialize(proxy);
	}

	/**
	 * Consulta numa sessao propria, aberta e fechada aqui, fora da sessao ligada a thread.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public List findAnyByHqlOpenSession(String hql, Object[] params) {
		// Entities returned here become detached when the finally block closes the session, so
		// their lazy associations cannot be loaded afterwards.
		Session session = sessionFactory.openSession();
		try {
			return criarQuery(session, hql, params).list();
		} finally {
			session.close();
		}
	}

	@Override
	public Query getNamedQuery(String nomedaquery) {
		return getSession().getNamedQuery(nomedaquery);
	}

	@Override
	public SpExecutor getSpExecutor(String nameSp) {
		throw new UnsupportedOperationException("Execucao de stored procedure nao disponivel: " + nameSp);
	}

	/**
	 * Os parametros sao posicionais (?), na ordem do array.
	 */
	private Query criarQuery(Session session, String hql, Object[] params) {
		Query query = session.createQuery(hql);
		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				// Positions are zero-based. For "where a = ? and b = ?" with {5L, "x"}, position 0
				// gets 5L and position 1 gets "x". A null array binds nothing.
				query.setParameter(i, params[i]);
			}
		}
		return query;
	}

}
