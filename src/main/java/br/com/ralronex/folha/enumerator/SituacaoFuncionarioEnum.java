/*
 * Maps the three employee statuses to numeric codes and display labels, and offers a code-to-label
 * lookup and a dismissal check.
 */
package br.com.ralronex.folha.enumerator;

import br.com.ralronex.util.math.EloNumberUtils;

import java.io.Serializable;

/**
 * Enum para situações do funcionário.
 *
 */
public enum SituacaoFuncionarioEnum implements Serializable{

	ATIVO(1L, "Ativo"), AFASTADO(2L, "Afastado"), DEMITIDO(3L, "Demitido");

	private  Long codigo;
	private  String descricao;

	SituacaoFuncionarioEnum(Long codigo, String descricao) {
		this.codigo = codigo;
		this.descricao = descricao;
	}

	public Long getCodigo() {
		return codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * Returns the label rather than the constant. Codes rejected by
	 * EloNumberUtils.isBiggerThanZero skip the scan. Any unmatched code gives an empty string.
	 */
	public static String fromCodigo(Long codigo){
		if(EloNumberUtils.isBiggerThanZero(codigo)){
			for(SituacaoFuncionarioEnum situacao : SituacaoFuncionarioEnum.values()){
				if(situacao.getCodigo().compareTo(codigo) == 0){
					return situacao.getDescricao();
				}
			}			
		}
		return "";
	}

	/**
	 * Compares by numeric value, so 3L gives true while 1L or 2L give false.
	 */
	public static boolean isFuncionarioDemitido(Long situacao){
		return	DEMITIDO.getCodigo().compareTo(situacao) == 0;
	}
	
}
