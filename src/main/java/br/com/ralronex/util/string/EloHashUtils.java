/*
 * Computes MD5 digests of text and writes them as lowercase hex through a fixed 16-character
 * lookup table.
 */
package br.com.ralronex.util.string;

import br.com.ralronex.util.exceptions.HashException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class EloHashUtils {

	private static final char[] HEXA = "0123456789abcdef".toCharArray();

	private EloHashUtils() {
	}

	/**
	 * MD5 do texto (bytes ISO-8859-1) em hexadecimal minúsculo, 32 caracteres.
	 */
	public static String hashMD5(final String texto) throws HashException {
		try {
			final MessageDigest md = MessageDigest.getInstance("MD5");
			// A null text throws NullPointerException here.
			final byte[] hash = md.digest(texto.getBytes(StandardCharsets.ISO_8859_1));
			final StringBuilder sb = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				// Each byte gives two characters. The shift sign-extends negative bytes, so both
				// halves are masked with 0x0F; byte -1 (0xFF) becomes "ff".
				sb.append(HEXA[(b >> 4) & 0x0F]).append(HEXA[b & 0x0F]);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new HashException("Erro ao gerar o hash MD5", e);
		}
	}

}
