package br.com.ralronex.daoLayer.hibernate;

import br.com.ralronex.daoSupport.EloDaoSupport;
import br.com.ralronex.domain.Page;
import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.logLayer.EloLogger;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.impl.CriteriaImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;
import org.springframework.util.SerializationUtils;

/**
 * Base dos DAOs Hibernate de uma entidade E com chave PK. Trabalha na sessao ligada a thread pelo
 * CommandContainerHibernate, por meio do EloDaoSupport injetado.
 *
 * Os metodos sem "Any" devolvem E ou List<E>; os metodos "Any" servem para consultas que devolvem
 * outros tipos (projecoes, contagens, VOs).
 */
public abstract class DaoHibernate<E, PK> extends EloLogger {

	private static final long serialVersionUID = 1L;

	private final Class<E> entityClass;

	private EloDaoSupport eloDaoSupport;

	public DaoHibernate(Class<E> entityClass) {
		this.entityClass = entityClass;
	}

	/**
	 * A classe da entidade vem do argumento de tipo E declarado pela subclasse.
	 */
	@SuppressWarnings("unchecked")
	protected DaoHibernate() {
		Class<?>[] argumentos = GenericTypeResolver.resolveTypeArguments(getClass(), DaoHibernate.class);
		this.entityClass = argumentos == null ? null : (Class<E>) argumentos[0];
	}

	Class<E> getEntityClass() {
		return entityClass;
	}

	public EloDaoSupport getEloDaoSupport() {
		return eloDaoSupport;
	}

	@Autowired
	public void setEloDaoSupport(EloDaoSupport eloDaoSupport) {
		this.eloDaoSupport = eloDaoSupport;
	}

	public List<E> findAll() {
		return findByCriteria(DetachedCriteria.forClass(entityClass));
	}

	public List<E> findAllUnlimited() {
		return findAll();
	}

	/**
	 * Devolve null quando nao ha registro com a chave.
	 */
	public E load(PK primaryKey) {
		return eloDaoSupport.load(entityClass, (Serializable) primaryKey);
	}

	/**
	 * Insere ou atualiza a propria instancia, que passa a ser a persistente, e a devolve.
	 */
	public E saveOrUpdate(E entity) {
		eloDaoSupport.getSession().saveOrUpdate(entity);
		return entity;
	}

	public EntityDef saveOrUpdate(EntityDef entity) {
		eloDaoSupport.getSession().saveOrUpdate(entity);
		return entity;
	}

	public List<E> saveOrUpdate(List<E> entities) {
		for (E entity : entities) {
			saveOrUpdate(entity);
		}
		return entities;
	}

	public void remove(E entity) {
		eloDaoSupport.remove(entity);
	}

	public E refresh(E entity) {
		return eloDaoSupport.refresh(entity);
	}

	public EntityDef refresh(EntityDef entity) {
		return eloDaoSupport.refresh(entity);
	}

	public void flush() {
		eloDaoSupport.flush();
	}

	protected Query createQuery(String hql) {
		return eloDaoSupport.createQuery(hql);
	}

	protected SQLQuery createSQLQuery(String sql) {
		return eloDaoSupport.createSQLQuery(sql);
	}

	protected List<E> findByCriteria(DetachedCriteria criteria) {
		return eloDaoSupport.findByCriteria(criteria);
	}

	/**
	 * primeiroRegistro e a posicao da primeira linha (0 = primeira), nao o numero da pagina.
	 */
	protected List<E> findByCriteria(DetachedCriteria criteria, Integer primeiroRegistro, Integer quantidade) {
		return eloDaoSupport.findByCriteria(criteria, primeiroRegistro, quantidade);
	}

	@SuppressWarnings("rawtypes")
	protected List findByCriteriaAny(DetachedCriteria criteria) {
		return eloDaoSupport.findByCriteria(criteria);
	}

	@SuppressWarnings("rawtypes")
	protected List findByCriteriaAny(DetachedCriteria criteria, Integer primeiroRegistro, Integer quantidade) {
		return eloDaoSupport.findByCriteria(criteria, primeiroRegistro, quantidade);
	}

	protected E findByCriteriaUnique(DetachedCriteria criteria) {
		return eloDaoSupport.findByCriteriaUnique(criteria);
	}

	protected <T> T findByCriteriaUniqueAny(DetachedCriteria criteria) {
		return eloDaoSupport.findByCriteriaUnique(criteria);
	}

	protected List<E> findByHql(String hql) {
		return eloDaoSupport.find(hql);
	}

	/**
	 * Parametros posicionais (?), na ordem do array; null equivale a nenhum.
	 */
	protected List<E> findByHql(String hql, Object[] params) {
		return eloDaoSupport.find(hql, params);
	}

	@SuppressWarnings("rawtypes")
	protected List findByHqlAny(String hql) {
		return eloDaoSupport.findAnyByHql(hql);
	}

	@SuppressWarnings("rawtypes")
	protected List findByHqlAny(String hql, Object[] params) {
		return eloDaoSupport.findAnyByHql(hql, params);
	}

	@SuppressWarnings("rawtypes")
	protected List findAnyByHql(String hql) {
		return eloDaoSupport.findAnyByHql(hql);
	}

	@SuppressWarnings("unchecked")
	protected E findUniqueByHql(String hql, Object[] params) {
		return (E) uniqueByHql(hql, params);
	}

	@SuppressWarnings("unchecked")
	protected <T> T findUniqueByHqlAny(String hql) {
		return (T) uniqueByHql(hql, null);
	}

	private Object uniqueByHql(String hql, Object[] params) {
		Query query = eloDaoSupport.createQuery(hql);
		if (params != null) {
			for (int i = 0; i < params.length; i++) {
				query.setParameter(i, params[i]);
			}
		}
		return query.uniqueResult();
	}

	/**
	 * Conta as linhas do criteria sem altera-lo: a contagem roda numa copia, sem ordenacao.
	 */
	protected Long contarResultado(DetachedCriteria criteria) {
		DetachedCriteria copia = (DetachedCriteria) SerializationUtils.deserialize(SerializationUtils.serialize(criteria));
		copia.setProjection(Projections.rowCount());
		Criteria contagem = copia.getExecutableCriteria(eloDaoSupport.getSession());
		for (Iterator<?> ordens = ((CriteriaImpl) contagem).iterateOrderings(); ordens.hasNext();) {
			ordens.next();
			ordens.remove();
		}
		Number total = (Number) contagem.uniqueResult();
		return total == null ? Long.valueOf(0L) : Long.valueOf(total.longValue());
	}

	/**
	 * Conta o total, aplica a ordem e devolve tamanhoPagina linhas a partir de primeiroRegistro.
	 */
	protected Page<E> paging(DetachedCriteria criteria, Order order, Integer primeiroRegistro, Integer tamanhoPagina) {
		Long total = contarResultado(criteria);
		if (order != null) {
			criteria.addOrder(order);
		}
		return new Page<E>(findByCriteria(criteria, primeiroRegistro, tamanhoPagina), total);
	}

}
