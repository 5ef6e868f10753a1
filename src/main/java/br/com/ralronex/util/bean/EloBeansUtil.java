/*
 * Copies object graphs through commons-lang3 serialization; every reachable object must be
 * Serializable, or SerializationException is thrown.
 */
package br.com.ralronex.util.bean;

import java.io.Serializable;

import org.apache.commons.lang3.SerializationUtils;

public final class EloBeansUtil {

	private EloBeansUtil() {
	}

	/**
	 * Cópia profunda por serialização.
	 */
	public static <T extends Serializable> T serializedClone(final T objeto) {
		return SerializationUtils.clone(objeto);
	}

}
