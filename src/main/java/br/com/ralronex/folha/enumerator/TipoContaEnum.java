/*
 * Defines an enum type that declares no constants.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoContaEnum {
}
