/*
 * Contract for serializable objects that can reset their own form state.
 */
package br.com.ralronex.portalrh.util;

import java.io.Serializable;

public interface LimparFormulario extends Serializable{
	
	public void limparFormulario();

}
