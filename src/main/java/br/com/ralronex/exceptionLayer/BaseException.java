package br.com.ralronex.exceptionLayer;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every constructor logs at error level, so merely creating an instance writes a log entry even if
 * it is never thrown.
 */
public abstract class BaseException extends Exception implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final Logger LOG = LoggerFactory.getLogger(BaseException.class);

    public BaseException(final String reason) {
        super(reason);
        LOG.error(reason);
    }

    public BaseException(final String message, final Throwable cause) {
        super(message, cause);
        LOG.error(message, cause);
    }

    /**
     * The message stays null here; only the BaseException class name is logged.
     */
    public BaseException() {
        LOG.error(BaseException.class.toString());
    }

    public BaseException(final Throwable cause) {
        super(cause);
        LOG.error(BaseException.class.toString(), cause);
    }

}
