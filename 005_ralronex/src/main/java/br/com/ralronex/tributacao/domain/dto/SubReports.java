package br.com.ralronex.tributacao.domain.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Lista de sub-relatórios de um pedido de impressão.
 */
public class SubReports implements Serializable {

	private static final long serialVersionUID = 1L;

	private String className;
	private Boolean freeObjectsOnClear;
	private List<Item> items;

	public String getClassName() {
		return className;
	}

	public SubReports withClassName(String className) {
		this.className = className;
		return this;
	}

	public Boolean getFreeObjectsOnClear() {
		return freeObjectsOnClear;
	}

	public SubReports withFreeObjectsOnClear(Boolean freeObjectsOnClear) {
		this.freeObjectsOnClear = freeObjectsOnClear;
		return this;
	}

	public List<Item> getItems() {
		return items;
	}

	public SubReports withItems(List<Item> items) {
		this.items = items;
		return this;
	}
}
