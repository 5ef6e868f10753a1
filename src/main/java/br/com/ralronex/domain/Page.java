package br.com.ralronex.domain;

import java.io.Serializable;
import java.util.List;

/**
 * Uma pagina de resultados e o total de registros da consulta sem paginacao.
 */
public class Page<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final List<T> data;

	private final Long total;

	public Page(List<T> data, Number total) {
		this.data = data;
		this.total = total == null ? null : Long.valueOf(total.longValue());
	}

	public List<T> getData() {
		return data;
	}

	public Long getTotal() {
		return total;
	}

}
