package br.com.ralronex.unico.rest.patch;

import java.io.Serializable;

/**
 * Uma operação de JSON-Patch (RFC 6902): a operação, o caminho e o valor.
 */
public class Patch<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private Operation op;

	private String path;

	private T value;

	public Operation getOp() {
		return op;
	}

	public void setOp(Operation op) {
		this.op = op;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public T getValue() {
		return value;
	}

	public void setValue(T value) {
		this.value = value;
	}
}
