/*
 * Writes an audit record for each insert, update and delete of an entity that
 * SyslogConfig.checkLog accepts, and for each accepted element of a ManyToMany join-table
 * collection when that collection is recreated, updated or removed. Hibernate post-event callbacks
 * pass the persister's state arrays to verificaAlteracoes, which uses SyslogUtils to turn them
 * into maps of column name to text. gravaLog then flattens those maps with formataCampos, fills
 * the primary key names and values, takes an id from the SYSLOG sequence and saves the record in a
 * session of its own. initialize must run before any event, because it creates the config the
 * callbacks read.
 */
package br.com.ralronex.syslog;

import br.com.ralronex.daoSupport.EloDaoSupportHibernate;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.syslog.config.SyslogConfig;
import br.com.ralronex.syslog.domain.SyslogEntity;
import br.com.ralronex.tributacao.sequence.Sequence;
import br.com.ralronex.util.sql.Modulo;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.Table;

import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.collection.PersistentCollection;
import org.hibernate.engine.CollectionEntry;
import org.hibernate.engine.PersistenceContext;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.event.PostCollectionRecreateEvent;
import org.hibernate.event.PostCollectionRemoveEvent;
import org.hibernate.event.PostCollectionUpdateEvent;
import org.hibernate.event.PostDeleteEvent;
import org.hibernate.event.PostInsertEvent;
import org.hibernate.event.PostUpdateEvent;
import org.hibernate.persister.collection.CollectionPersister;
import org.hibernate.persister.entity.EntityPersister;
import org.springframework.security.core.context.SecurityContextHolder;

public class AiseSyslogEventListener extends EloLogger implements SyslogEventListener {

	private static final long serialVersionUID = 1L;
	/**
	 * Set only in initialize and null until then, so an entity event arriving earlier would fail
	 * on checkLog.
	 */
	private SyslogConfig syslogCfg;

	@Override
	public void initialize(Configuration cfg) {
		syslogCfg = SyslogConfig.newIntance();
	}

	@Override
	public void onPostInsert(PostInsertEvent event) {
		Object entity = event.getEntity();
		if (syslogCfg.checkLog(entity)) {
			// Insert has no old state, and showNullValue is false, so columns whose new value is
			// null are left out of the after-state.
			Map<String, String> camposDaInclusao = verificaAlteracoes(entity, event.getPersister(), event.getPersister()
					.getEntityName(), event.getState(), null, event.getSession(), false, true, false);
			gravaLog(entity, null, camposDaInclusao, Operacao.INSERT, event.getPersister().getFactory());
		}
	}

	@Override
	public void onPostUpdate(PostUpdateEvent event) {
		Object entity = event.getEntity();
		if (syslogCfg.checkLog(entity)) {
			// Two passes over the same arrays, both limited to changed properties and both writing
			// "NULL" for absent values: the first extracts old values and the second new ones.
			// This way the before and after texts describe the same set of changed columns.
			Map<String, String> camposAntesDaAlteracao = verificaAlteracoes(entity, event.getPersister(), event.getPersister()
					.getEntityName(), event.getState(), event.getOldState(), event.getSession(), true, false, true);
			Map<String, String> camposAposAlteracao = verificaAlteracoes(entity, event.getPersister(), event.getPersister()
					.getEntityName(), event.getState(), event.getOldState(), event.getSession(), true, true, true);
			gravaLog(entity, camposAntesDaAlteracao, camposAposAlteracao, Operacao.UPDATE, event.getPersister().getFactory());
		}
	}

	@Override
	public void onPostDelete(PostDeleteEvent event) {
		Object entity = event.getEntity();
		if (syslogCfg.checkLog(entity)) {
			// Delete has no new state, so the old values form the before-state, null columns
			// included, and the after-state stays null.
			Map<String, String> camposDaExclusao = verificaAlteracoes(entity, event.getPersister(), event.getPersister()
					.getEntityName(), null, event.getDeletedState(), event.getSession(), false, false, true);
			gravaLog(event.getEntity(), camposDaExclusao, null, Operacao.DELETE, event.getPersister().getFactory());
		}
	}

	@Override
	public void onPostRecreateCollection(PostCollectionRecreateEvent event) {
		// The owner may be null, and then verificaAlteracoesCollection logs nothing.
		verificaAlteracoesCollection(event.getAffectedOwnerOrNull(), event.getCollection(), event.getSession().getPersistenceContext(),
				Operacao.INSERT, event.getSession().getFactory());
	}

	@Override
	public void onPostRemoveCollection(PostCollectionRemoveEvent event) {
		verificaAlteracoesCollection(event.getAffectedOwnerOrNull(), event.getCollection(), event.getSession().getPersistenceContext(),
				Operacao.DELETE, event.getSession().getFactory());
	}

	@Override
	public void onPostUpdateCollection(PostCollectionUpdateEvent event) {
		verificaAlteracoesCollection(event.getAffectedOwnerOrNull(), event.getCollection(), event.getSession().getPersistenceContext(),
				Operacao.UPDATE, event.getSession().getFactory());
	}

	private void gravaLog(Object entity, Map<String, String> estadoAnterior, Map<String, String> estadoFinal, Operacao operacao,
			SessionFactory factory) {
		SyslogEntity log = new SyslogEntity();
		log.setDataHora(new Date());
		// With no authentication in the security context, the user field is left unset.
		if (SecurityContextHolder.getContext().getAuthentication() != null) {
			log.setUsuario(SecurityContextHolder.getContext().getAuthentication().getName());
		}
		// The entity's own class must carry @Table, because getAnnotation returns null otherwise
		// and this dereference throws.
		Table table = entity.getClass().getAnnotation(Table.class);
		log.setDescricao(table.name().toUpperCase());
		String modulo = SpringContext.getBean("modulo", String.class);
		log.setModulo(modulo);
		log.setActiveForm("ALVARA_ONLINE");
		log.setTipoLog(3);
		log.setTipoOperacao(operacao.intValue());
		log.setEstadoAnterior(formataCampos(estadoAnterior));
		log.setEstadoFinal(formataCampos(estadoFinal));
		Map<String, String> pks = SyslogUtils.recuperarChavePrimaria(entity);
		preenchePK(log, pks);
		EloDaoSupportHibernate eloDao = SpringContext.getBean(EloDaoSupportHibernate.class);
		// The id is drawn through the DAO bean, apart from the session used below to save the
		// record.
		long id = Sequence.getInstance().getNextSequence(eloDao, Modulo.CONFIGURACAO, "SYSLOG");
		log.setIdLog(id);
		// Opens a new session and transaction instead of using the one that fired the event. A
		// failure rolls this transaction back and is not rethrown, so the entity operation goes on
		// without its log row.
		Session session = factory.openSession();
		try {
			session.beginTransaction();
			session.save(log);
			session.getTransaction().commit();
		} catch (Exception e) {
			if (session.getTransaction().isActive()) {
				session.getTransaction().rollback();
			}
		} finally {
			session.close();
		}
	}

	/**
	 * Names and values are appended in the same key order, so position n in one list matches
	 * position n in the other. For example, {A=1, B=2} gives "A;B" and "1;2", in HashMap iteration
	 * order. The trailing ';' is removed, and an empty map gives two empty strings.
	 */
	private void preenchePK(SyslogEntity log, Map<String, String> pks) {
		// grava o nome e o valor da chave primária no log
		StringBuilder sbPkNomes = new StringBuilder();
		StringBuilder sbPkValores = new StringBuilder();
		for (String pk : pks.keySet()) {
			sbPkNomes.append(pk).append(";");
			sbPkValores.append(pks.get(pk)).append(";");
		}
		if (sbPkNomes.length() > 1) {
			sbPkNomes.deleteCharAt(sbPkNomes.length() - 1);
		}
		if (sbPkValores.length() > 1) {
			sbPkValores.deleteCharAt(sbPkValores.length() - 1);
		}
		// Values are uppercased as well as names.
		log.setPrimaryKeyNames(sbPkNomes.toString().toUpperCase());
		log.setPrimaryKeyValues(sbPkValores.toString().toUpperCase());
	}

	/**
	 * Walks the persister's property names by index, which lines up with the state arrays. Each
	 * property must be a field declared directly on the entity's class; otherwise
	 * NoSuchFieldException is printed and the property is skipped. onlyChanged keeps only
	 * properties whose values differ, extractNewState chooses which array supplies the value, and
	 * showNullValue writes "NULL" for properties that yield no value.
	 */
	private Map<String, String> verificaAlteracoes(Object entity, EntityPersister entityPersister, String entityName,
			Object[] newState, Object[] oldState, SessionImplementor session, boolean onlyChanged, boolean extractNewState,
			boolean showNullValue) {
		Map<String, String> campos = new HashMap<String, String>();
		String[] propertyNames = entityPersister.getPropertyNames();
		for (int i = 0; i < propertyNames.length; i++) {
			try {
				Class entityClass = entity.getClass();
				Field field = entityClass.getDeclaredField(propertyNames[i]);
				// A missing array counts as passing. Values that are uninitialized lazy proxies or
				// collections are skipped, so they are never loaded here.
				if (!Objects.nonNull(oldState) || Hibernate.isInitialized(oldState[i])) {
					// evita problemas de LazyInitializationException
					if (!Objects.nonNull(newState) || Hibernate.isInitialized(newState[i])) {
						Object oldValue = oldState == null ? null : oldState[i];
						Object newValue = newState == null ? null : newState[i];
						// When one array is null, any non-null value on the other side counts as
						// changed.
						if (!onlyChanged || !SyslogUtils.objectsEqual(newValue, oldValue)) {
							Map<String, String> valor = null;
							Map<String, String> references = SyslogUtils.recuperaCamposDeMapeamentoManyToOne(field);
							String columnName = SyslogUtils.recuperaNomeDaColuna(field);
							if (extractNewState) {
								valor = SyslogUtils.recuperaValorDoObjeto(columnName, newValue);
							} else {
								valor = SyslogUtils.recuperaValorDoObjeto(columnName, oldValue);
							}
							// The map is empty for null, for a Collection, or for a related entity
							// with no non-null @Id. A null ManyToOne with
							// JoinColumn(name="ID_CIDADE", referencedColumnName="ID") then gives
							// ID_CIDADE=NULL.
							if (valor.size() == 0) {
								if (showNullValue) {
									if (references.size() > 0) {
										for (String key : references.keySet()) {
											campos.put(key, "NULL");
										}
									} else {
										campos.put(columnName, "NULL");
									}
								}
							} else {
								// Id columns of a related entity are renamed to the local join
								// columns. For example, a related id column ID=5 becomes
								// ID_CIDADE=5; keys with no mapping are kept as they are.
								for (String propertName : valor.keySet()) {
									String campoDePara = references.get(propertName);
									if (campoDePara != null) {
										campos.put(campoDePara, valor.get(propertName));
									} else {
										campos.put(propertName, valor.get(propertName));
									}
								}
							}
						}
					}
				}
			} catch (NoSuchFieldException nsfe) {
				nsfe.printStackTrace();
			}
		}
		return campos;
	}

	@SuppressWarnings("unchecked")
	private void verificaAlteracoesCollection(Object entityOwner, PersistentCollection persistentCollection,
			PersistenceContext context, Operacao operacao, SessionFactory factory) {
		// Only ManyToMany fields with @JoinTable declared on the owner's own class are logged, one
		// record per element that passes checkLog. A collection dereferenced from its owner (replaced
		// by another list) has no entry left when its removal is reported, and is not logged.
		CollectionEntry collectionEntry = context.getCollectionEntry(persistentCollection);
		// Prefers the current persister and falls back to the loaded one. With no collection entry
		// the persister is null and nothing is logged.
		CollectionPersister collectionPersister = collectionEntry == null ? null
				: (collectionEntry.getCurrentPersister() != null ? collectionEntry.getCurrentPersister() : collectionEntry
						.getLoadedPersister());
		if (entityOwner != null) {
			if (collectionPersister != null) {
				// The collection's node name is looked up as a field declared on the owner's exact
				// class.
				String fieldCollectionName = collectionPersister.getNodeName();
				Class entityOwnerClass = entityOwner.getClass();
				try {
					Field fieldCollection = entityOwnerClass.getDeclaredField(fieldCollectionName);
					if (fieldCollection.isAnnotationPresent(ManyToMany.class) && fieldCollection.isAnnotationPresent(JoinTable.class)) {
						JoinTable joinTableAnnotation = fieldCollection.getAnnotation(JoinTable.class);
						String tableName = joinTableAnnotation.name();
						Map<String, String> pksOwner = SyslogUtils.recuperarChavePrimaria(entityOwner);
						String usuario = null;
						if (SecurityContextHolder.getContext().getAuthentication() != null) {
							usuario = SecurityContextHolder.getContext().getAuthentication().getName();
						}
						// An uninitialized collection is not iterated, so nothing is logged and no
						// lazy load is started.
						if (persistentCollection.wasInitialized()) {
							Session session = factory.openSession();
							try {
								session.beginTransaction();
								// All elements share one transaction that commits after the loop,
								// so a failure on any element rolls back every record of this
								// event.
								Iterator<? extends Object> iterator = persistentCollection.entries(collectionPersister);
								while (iterator.hasNext()) {
									Object entity = iterator.next();
									if (syslogCfg.checkLog(entity)) {
										Map<String, String> pks = SyslogUtils.recuperarChavePrimaria(entity);
										// The owner key is merged into the element key, and the
										// owner's value wins on a shared column name. For example,
										// {ID_ATIVIDADE=3} plus owner {ID=10} gives
										// {ID_ATIVIDADE=3, ID=10}.
										pks.putAll(pksOwner);
										SyslogEntity log = new SyslogEntity();
										log.setDataHora(new Date());
										log.setUsuario(usuario);
										log.setDescricao(tableName.toUpperCase());
										String modulo = SpringContext.getBean("modulo", String.class);
										log.setModulo(modulo);
										log.setActiveForm("ALVARA_ONLINE");
										log.setTipoLog(3);
										log.setTipoOperacao(operacao.intValue());
										// The same merged key becomes the after-state for INSERT,
										// both states for UPDATE and the before-state otherwise.
										if (operacao == Operacao.INSERT) {
											log.setEstadoFinal(formataCampos(pks));
										} else if (operacao == Operacao.UPDATE) {
											log.setEstadoAnterior(formataCampos(pks));
											log.setEstadoFinal(formataCampos(pks));
										} else {
											log.setEstadoAnterior(formataCampos(pks));
										}
										preenchePK(log, pks);
										EloDaoSupportHibernate eloDao = SpringContext
												.getBean(EloDaoSupportHibernate.class);
										// Each logged element takes its own sequence value.
										long id = Sequence.getInstance().getNextSequence(eloDao, Modulo.CONFIGURACAO, "SYSLOG");
										log.setIdLog(id);
										session.save(log);
									}
								}
								session.getTransaction().commit();
							} catch (Exception e) {
								if (session.getTransaction().isActive()) {
									session.getTransaction().rollback();
								}
							} finally {
								session.close();
							}
						}
					}
				} catch (NoSuchFieldException nsfe) {
					nsfe.printStackTrace();
				}
			}
		}
	}

	/**
	 * Produces "COLUMN=value" pairs joined by '|', with names uppercased and values left as they
	 * are. For example, {id=5, nome=x} gives "ID=5|NOME=x" in HashMap order. A null map gives null
	 * and an empty map gives "".
	 */
	private String formataCampos(Map<String, String> campos) {
		if (campos != null) {
			StringBuilder camposValores = new StringBuilder();
			for (String nomeColuna : campos.keySet()) {
				camposValores.append(nomeColuna.toUpperCase()).append("=").append(campos.get(nomeColuna)).append("|");
			}
			if (camposValores.length() > 1) {
				camposValores.deleteCharAt(camposValores.length() - 1);
			}
			return camposValores.toString();
		} else {
			return null;
		}
	}

}
