package br.com.ralronex.util.filter;

import java.util.HashMap;

/**
 * Filtros de pesquisa por nome; os valores são convertidos pelo DAO que os lê.
 */
public class HashMapEloFilter extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

}
