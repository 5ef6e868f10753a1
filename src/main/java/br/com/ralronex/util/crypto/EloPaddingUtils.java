package br.com.ralronex.util.crypto;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * Completa os dados até um múltiplo do bloco da cifra (8 bytes, DESede sem padding) e retira esse
 * complemento depois de decifrar. Complemento no padrão PKCS#5: n bytes de valor n, sempre
 * presente (um bloco inteiro quando os dados já são múltiplos de 8).
 */
public class EloPaddingUtils {

	private static final int TAMANHO_BLOCO = 8;

	private final ByteArrayOutputStream dados = new ByteArrayOutputStream();

	public void addData(final byte[] bytes) {
		dados.write(bytes, 0, bytes.length);
	}

	public byte[] getPaddedData() {
		final byte[] original = dados.toByteArray();
		final int complemento = TAMANHO_BLOCO - (original.length % TAMANHO_BLOCO);
		final byte[] resultado = Arrays.copyOf(original, original.length + complemento);
		Arrays.fill(resultado, original.length, resultado.length, (byte) complemento);
		return resultado;
	}

	/**
	 * Dados sem complemento válido são devolvidos como estão.
	 */
	public byte[] getUnpaddedData() {
		final byte[] original = dados.toByteArray();
		if (original.length == 0) {
			return original;
		}
		final int complemento = original[original.length - 1] & 0xFF;
		if (complemento < 1 || complemento > TAMANHO_BLOCO || complemento > original.length) {
			return original;
		}
		for (int i = original.length - complemento; i < original.length; i++) {
			if ((original[i] & 0xFF) != complemento) {
				return original;
			}
		}
		return Arrays.copyOf(original, original.length - complemento);
	}

}
