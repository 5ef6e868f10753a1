package br.com.ralronex.tributacao.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.ParametroGeralEntity;
import br.com.ralronex.tributacao.domain.ParametroGeralPK;
import br.com.ralronex.util.exceptions.InvalidDateString;
import br.com.ralronex.util.sql.Modulo;

import java.util.Date;
import java.util.List;

public interface RepositoryParametroGeral extends RepositoryDef{
	
	/**
	 * Both checks return the Boolean wrapper, so by type a null result is possible when unboxing.
	 */
	Boolean verificaIntegradoGeo();
	Boolean verificaIntegradoLoginExterno();
	/**
	 * This overload takes the module as a plain String. The overload below takes
	 * br.com.ralronex.util.sql.Modulo, not the domain Modulo interface.
	 */
	String getParametro(String modulo, String atributo);
	ParametroGeralEntity load(ParametroGeralPK parametroGeralPK);
	ParametroGeralEntity saveOrUpdate(ParametroGeralEntity parametroGeral);
	/**
	 * Lists every parameter stored under the given module name.
	 */
	List<ParametroGeralEntity> findByModulo(String modulo);
    
    /**
     * Obtem do banco de dados o parametro passado
     * 
     * @param modulo o modulo onde se encontra o parametro
     * @param parametro o parametro a ser encontrado
     * @return o valor do parametro solicitado
     */
    String getParametro(Modulo modulo, String parametro);

    /**
     * Retorna o parametro como string e converte para boolean se possivel
     * 
     * @param modulo o modulo onde se encontra o parametro
     * @param parametro o parametro a ser encontrado
     * @return retorna um boolean com o valor encontrado pela string do modulo e parametro
     */
    Boolean getBooleanParameter(Modulo modulo, String parametro);

    /**
     * Retorna o parametro como uma data
     * 
     * @param modulo o modulo onde se encontra o parametro
     * @param parametro o parametro a ser encontrado
     * @return data a partir da string armazenada no parametro localizado pelo modulo e parametro
     */
    Date getDateParameter(Modulo modulo, String parametro) throws InvalidDateString;
}
