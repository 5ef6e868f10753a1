/*
 * Groups the Item entries of a print request and is built by chaining with methods that each set a
 * field and return this.
 */
package br.com.ralronex.tributacao.domain.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A lista de sub-relatórios de um pedido de impressão.
 */
public class SubReports implements Serializable {

	private static final long serialVersionUID = 1L;

	private String className;
	/**
	 * A primitive, so it is false when withFreeObjectsOnClear is never called.
	 */
	private boolean freeObjectsOnClear;
	private List<Item> items;

	public SubReports withClassName(String className) {
		this.className = className;
		return this;
	}

	public SubReports withFreeObjectsOnClear(boolean freeObjectsOnClear) {
		this.freeObjectsOnClear = freeObjectsOnClear;
		return this;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes to that list show
	 * through getItems; the field is null until set.
	 */
	public SubReports withItems(List<Item> items) {
		this.items = items;
		return this;
	}

	public String getClassName() {
		return className;
	}

	public boolean isFreeObjectsOnClear() {
		return freeObjectsOnClear;
	}

	public List<Item> getItems() {
		return items;
	}
}
