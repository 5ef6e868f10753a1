/*
 * Produces short random codes for password changes from a fixed alphabet, using SecureRandom.
 */
package br.com.ralronex.portalrh.util;

import java.security.SecureRandom;

public class GeradorCodigoAlteracao {
	
	public static final Integer CODIGO_5_DIGITOS = 5;
	
	// O O é a letra vogal O, e não o zero
	private static final String ALFA_NUMERICO = "123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	
	/**
	 * Each of the five characters is drawn independently and uniformly from the 35 symbols, giving
	 * 35^5 = 52,521,875 possible codes.
	 */
	public static String gerarCodigoAlteracaoSenha() {
		
		SecureRandom random = new SecureRandom();
		StringBuilder sb = new StringBuilder();
		
		for (int i = 0; i < CODIGO_5_DIGITOS; i++) {
			int n = random.nextInt(ALFA_NUMERICO.length());
			sb.append(ALFA_NUMERICO.charAt(n));
		}
		
		return sb.toString();
	}
	
}
