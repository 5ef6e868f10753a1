package br.com.ralronex.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Linhas de um relatório: cada objeto adicionado é um registro, e cada campo do relatório é lido
 * da propriedade de mesmo nome. Um elemento nulo é um registro com todos os campos nulos.
 */
public class DataSet<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Class<T> tipo;

	private final List<T> registros = new ArrayList<T>();

	public DataSet(Class<T> tipo) {
		this.tipo = tipo;
	}

	public void add(T registro) {
		registros.add(registro);
	}

	List<T> getRegistros() {
		return Collections.unmodifiableList(registros);
	}

}
