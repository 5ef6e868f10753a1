package br.com.ralronex.daoSupport;

/**
 * Executor de stored procedure devolvido por EloDaoSupport.getSpExecutor(String).
 */
public interface SpExecutor {

}
