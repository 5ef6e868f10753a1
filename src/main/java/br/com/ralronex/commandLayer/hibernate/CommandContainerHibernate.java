/*
 * Runs a Command inside a Hibernate Session bound to the current thread through Spring's
 * TransactionSynchronizationManager, optionally inside a transaction. The executeCommand overload
 * picks the transactional flag. internalExecuteCommand opens or reuses the thread's session,
 * begins a transaction only if none is active, executes and flushes, then commits. On failure it
 * rolls back and converts the exception. Nested calls on one thread share the outer session and
 * transaction: only the call that bound the session closes it, and only the call that began the
 * transaction commits or rolls it back.
 */
package br.com.ralronex.commandLayer.hibernate;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.commandLayer.CommandContainer;
import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.exception.ConstraintException;
import br.com.ralronex.exception.common.CommandExecuteException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.logLayer.EloLogger;

import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.orm.hibernate3.SessionFactoryUtils;
import org.springframework.orm.hibernate3.SessionHolder;
import org.springframework.transaction.support.TransactionSynchronizationManager;

public class CommandContainerHibernate extends EloLogger implements CommandContainer {
	
    private SessionFactory sessionFactory;

    /**
     * @return  the sessionFactory
     */
    public SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    /**
     * @param sessionFactory  the sessionFactory to set
     */
    public void setSessionFactory(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }
    
    private Session getSession(SessionFactory sf) {
	Session s = SessionFactoryUtils.getSession(sf, true);
	// Manual flush mode stops Hibernate from flushing on its own, so pending changes reach the
	// database only at the explicit flush after the command runs.
	s.setFlushMode(FlushMode.MANUAL);
	return s;
    }
    
    private SessionHolder getSessionHolder(SessionFactory sf) {
	return (SessionHolder) TransactionSynchronizationManager.getResource(sf);
    }
    
    private void closeSession(Session session) {
	SessionFactoryUtils.closeSession(session);
    }
    
    private boolean openSession() {
	boolean canClose = false;
	// Returns true only when this call bound a new session; a nested command on the same thread
	// finds the outer session and gets false, so it leaves that session open.
	if (!TransactionSynchronizationManager.hasResource(sessionFactory)) {
	    logger.debug("Opening single Hibernate Session in CommandContainerHibernate");
	    Session session = getSession(sessionFactory);
	    TransactionSynchronizationManager.bindResource(sessionFactory, new SessionHolder(session));
	    canClose = true;
	} else {
	    logger.debug("Hibernate Session already Open in CommandContainerHibernate");
	}
	return canClose;
    }
    
    private void closeSession(boolean canClose) {
	if (canClose) {
	    // Unbinding before closing leaves the thread with no session, so the next top-level
	    // command opens a fresh one.
	    SessionHolder sessionHolder = (SessionHolder) TransactionSynchronizationManager.unbindResource(sessionFactory);
	    logger.debug("Closing single Hibernate Session in CommandContainerHibernate");
	    closeSession(sessionHolder.getSession());
	}
    }
    
    // faz rollback se a transacao foi aberta aqui e converte a excecao
    private void catchException(Throwable exception, SessionHolder sessionHolder, boolean openTransaction) throws BaseException {
	// Rollback happens only in the call that began the transaction; a nested call just converts
	// and rethrows, and the outer call rolls back when the exception reaches it.
	if (openTransaction) {
	    sessionHolder.getSession().getTransaction().rollback();
	    logger.error("Rollback transaction. " + exception.getMessage(), exception);
	}
	// Every path throws: constraint violations become ConstraintException, a BaseException passes
	// through unchanged, and anything else is wrapped in CommandExecuteException.
	if (exception instanceof ConstraintViolationException) {
	    throw new ConstraintException(exception);
	} else {
	    if (exception instanceof BaseException) {
		throw (BaseException)exception;
	    } else {
		throw new CommandExecuteException(exception.getMessage(), exception);
	    }
	}
    }
    
    private void internalExecuteCommand(Command command, boolean transactional) throws BaseException {
	
	sendMessageToLog(transactional, command.getClass().getName());
	
	Throwable exception = null;
	boolean canClose = openSession();
	boolean openTransaction = transactional;
	SessionHolder sessionHolder = getSessionHolder(sessionFactory);
	
	try {
	    if (transactional) {
		//cria a transação
		if (sessionHolder.getSession().getTransaction().isActive()) {
		    logger.debug("Transaction already open for thread");
		    // A transaction begun by an outer command is left for that command to finish, so this
		    // inner call neither commits nor rolls back.
		    openTransaction = false;
		} else {
		    logger.debug("Open Transaction  for thread");
		    sessionHolder.getSession().beginTransaction();
		}
	    }
	    command.execute();
	    
	    // Flush runs for non-transactional commands too, since with manual flush mode nothing else
	    // writes the pending changes.
	    sessionHolder.getSession().flush();
	    
	    if (openTransaction) {
		sessionHolder.getSession().getTransaction().commit();
		logger.debug("Commit Transaction  for thread");
	    }
	    
	} catch (Throwable ex) {
	    sendExceptionMessageToLog(false, command.getClass().getName(), ex);
	    exception = ex;
	    catchException(exception, sessionHolder, openTransaction);
	} finally {
	    // Runs after success and failure alike, and closes the session only if this call opened
	    // it.
	    closeSession(canClose);
	}
    }
    
    private void sendExceptionMessageToLog(boolean transactional, String className, Throwable ex) {
	StringBuilder str = getMessageCommand(transactional, className);
	str.append(" - Exception: ");
	str.append(ex);
	str.append(" ");
	str.append(ex.getLocalizedMessage());
	logger.error(str.toString());
	logger.error(ex.getLocalizedMessage(), ex);
    }
    
    private void sendMessageToLog(boolean transactional, String className) {
	StringBuilder str = getMessageCommand(transactional, className);
	logger.info(str.toString());
    }
    
    /**
     * Builds the log prefix, e.g. ExecuteCommand(<class name>)*Transactional for a transactional
     * command and the same text without the suffix otherwise.
     */
    private StringBuilder getMessageCommand(boolean transactional, String className) {
	StringBuilder str = new StringBuilder();
	str.append("ExecuteCommand(");
	str.append(className);
	str.append(")");
	if (transactional) {
	    str.append("*Transactional");
	}
	return str;
    }
    
    @Override
    public void executeCommand(Command command) throws BaseException {
	this.internalExecuteCommand(command, false);
    }
    
    @Override
    public void executeCommand(CommandTransactional commandTransactional) throws BaseException {
	this.internalExecuteCommand(commandTransactional, true);
    }
}
