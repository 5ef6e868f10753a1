package br.com.ralronex.tributacao.interfaces;

import java.io.Serializable;

/**
 * Chave de uma testada (Testada.getId()): a de um imóvel e a genérica a implementam.
 */
public interface TestadaPk extends Serializable {

}
