/*
 * Static helpers that queue JSF FacesMessage entries for the current request. Each severity
 * wrapper fixes a short summary prefix and passes the caller's text as the detail. Every path,
 * including the list and single-error helpers, ends in addMessage.
 */
package br.com.ralronex.portalrh.exception;

import java.util.List;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

public class ShowMessage {

	public static void addErrorMessage(String clientId, String msg){
		addMessage(clientId, FacesMessage.SEVERITY_ERROR, "Erro! ", msg);
	}
	
	public static void addInfoMessage(String clientId, String msg){
		addMessage(clientId, FacesMessage.SEVERITY_INFO, "Aviso! ", msg);
	}
	
	public static void addWarnMessage(String clientId, String msg){
		addMessage(clientId, FacesMessage.SEVERITY_WARN, "Atenção! ", msg);
	}
	
	public static void addFatalMessage(String clientId, String msg){
		addMessage(clientId, FacesMessage.SEVERITY_FATAL, "Grave! ", msg);
	}
	
	public static void addMessage(String clientId, FacesMessage.Severity severity, String summary, String detail){
		FacesContext currentInstance = FacesContext.getCurrentInstance();
		// Outside a JSF request there is no current FacesContext, so the message is dropped
		// instead of throwing.
		if (currentInstance != null) {
			// Per JSF, a null clientId makes this a global message rather than one tied to a
			// component.
			currentInstance.addMessage(clientId, new FacesMessage(severity, summary, detail));
		}
	}
	
	public static void mostrarErrosValidacao(String clientId, List<String> errosValidacao){
		// Adds one error per entry, in list order; an empty list adds nothing, and a null list
		// throws NullPointerException.
		for (String erro : errosValidacao){
			addErrorMessage(clientId, erro);
		}
	}
	
	public static void mostrarErro(String clientId, String erro){
		addErrorMessage(clientId, erro);
	}
	
}
