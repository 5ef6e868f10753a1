package br.com.ralronex.portalrh.util;

import javax.faces.context.FacesContext;

import org.primefaces.PrimeFaces;

/**
 * Atalhos da requisição JSF corrente: script PrimeFaces a executar no navegador (p.ex.
 * "PF('dialog').show()") e atributos da sessão HTTP.
 */
public final class FacesUtil {

	private FacesUtil() {
	}

	/**
	 * Executa o script no navegador ao fim da requisição ajax.
	 */
	public static void execute(String script) {
		PrimeFaces.current().executeScript(script);
	}

	public static Object getSession(String chave) {
		return FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get(chave);
	}

	public static void putSession(String chave, Object valor) {
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap().put(chave, valor);
	}

	public static void removeSession(String chave) {
		FacesContext.getCurrentInstance().getExternalContext().getSessionMap().remove(chave);
	}
}
