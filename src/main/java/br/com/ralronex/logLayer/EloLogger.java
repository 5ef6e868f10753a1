package br.com.ralronex.logLayer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Base das classes que registram log. O logger tem a categoria da classe concreta. Ele nao e
 * serializado: beans de sessao e de flow o recriam ao serem desserializados.
 */
public class EloLogger implements Serializable {

	private static final long serialVersionUID = 1L;

	protected transient Log logger = LogFactory.getLog(getClass());

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		logger = LogFactory.getLog(getClass());
	}

}
