/*
 * Declares the data-access operations the command and SQL helper code rely on. Most are
 * counterparts of Hibernate Session operations: loading, merging and removing entities; HQL,
 * native SQL and criteria queries; fetch profiles; and raw JDBC work.
 */
package br.com.ralronex.daoSupport;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.jdbc.Work;
import org.hibernate.metadata.ClassMetadata;

public interface EloDaoSupport {

	public <T> T load(Class<T> type, Serializable id);

	public Query createQuery(String hql);

	public SQLQuery createSQLQuery(String sql);

	public <T> SQLQuery createSQLQuery(Class<T> clazz, String sql);

	public <T> T merge(T entity);
	
	public <T> T refresh(T entity);

	public void persist(Object entity);

	public void remove(Object entity);

	public void flush();

	public void clear();

	public boolean isOpen();

	public Map<String, ClassMetadata> getAllClassMetadata();

	public <T> List<T> listByHql(String hql);

	public <T> List<T> find(String hql, Object[] params);

	public <T> List<T> find(String hql);

	public <T> List<T> findByCriteria(DetachedCriteria criteria, Integer firstResult, Integer quantResults);

	public <T> List<T> findByCriteria(DetachedCriteria criteria);

	/**
	 * EloSqlUtils sends all its plain JDBC through this method, passing a Work callback that
	 * receives a Connection and stores any result in variables the caller reads afterwards.
	 */
	public void doWork(Work work);

	public List findAnyByHql(String hql, Object[] params);

	public List findAnyByHql(String hql);

	public void evict(Object object);

	public <T> T findByCriteriaUnique(DetachedCriteria criteria);

	public <T> T fetch(T dti, String associationPath);

	public void disableFetchProfile(String profile);

	public void enableFetchProfile(String profile);

	public void initializeProxy(Object proxy);

	public List findAnyByHqlOpenSession(String hql, Object[] params);

	public Query getNamedQuery(String nomedaquery);
	
	public SpExecutor getSpExecutor(String nameSp);

	public Session getSession();

}
