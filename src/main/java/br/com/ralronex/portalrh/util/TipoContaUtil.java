/*
 * Maps an account-type code, given as a string, to its Portuguese label.
 */
package br.com.ralronex.portalrh.util;

public class TipoContaUtil {
	public static String getTipoConta(String tipoConta) {
		if(tipoConta != null) {
			// Codes 4 and 5 share their labels with 1 and 2, and null or any unknown code returns
			// an empty string.
			switch (tipoConta) {
			case "1": return "Conta Corrente";
			case "2": return "Conta Poupança";
			case "3": return "Conta Simplificada/Pagamento";
			case "4": return "Conta Corrente";
			case "5": return "Conta Poupança";
			case "6": return "Conta Salário";
			case "7": return "Ordem de Pagamento";
			default:
				return "";
			}
			
		} else {
			return "";
		}
	}
}
