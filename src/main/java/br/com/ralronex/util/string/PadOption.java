package br.com.ralronex.util.string;

/**
 * Lado em que EloStringUtils.pad completa (ou corta) o texto.
 */
public enum PadOption {
	LEFT, RIGHT, CENTER
}
