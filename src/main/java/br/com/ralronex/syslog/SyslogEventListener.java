package br.com.ralronex.syslog;

import org.hibernate.event.Initializable;
import org.hibernate.event.PostCollectionRecreateEventListener;
import org.hibernate.event.PostCollectionRemoveEventListener;
import org.hibernate.event.PostCollectionUpdateEventListener;
import org.hibernate.event.PostDeleteEventListener;
import org.hibernate.event.PostInsertEventListener;
import org.hibernate.event.PostUpdateEventListener;

/**
 * Listener de auditoria do Hibernate: recebe as inclusões, alterações e exclusões de entidades e de
 * coleções, e é inicializado pelo Hibernate com a configuração da SessionFactory.
 */
public interface SyslogEventListener extends PostInsertEventListener, PostUpdateEventListener, PostDeleteEventListener,
		PostCollectionRecreateEventListener, PostCollectionRemoveEventListener, PostCollectionUpdateEventListener, Initializable {

}
