package br.com.ralronex.domainLayer;

import java.io.Serializable;

/**
 * Marca as entidades persistentes. Sao serializaveis porque ficam em escopo de sessao e de flow.
 */
public interface EntityDef extends Serializable {

}
