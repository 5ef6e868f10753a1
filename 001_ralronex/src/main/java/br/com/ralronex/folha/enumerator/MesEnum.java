package br.com.ralronex.folha.enumerator;

import br.com.ralronex.util.date.MesesEnum;

/**
 * Nome dos meses da competência, como MesesEnum os escreve.
 */
public final class MesEnum {

	private MesEnum() {
	}

	/**
	 * Nome do mês 1 a 12; null para outro número ou nenhum.
	 */
	public static String getNomeMesPorNumero(Long mes) {
		return mes == null ? null : MesesEnum.descricaoMes(mes.intValue());
	}
}
