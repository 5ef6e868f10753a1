/*
 * Names the patterns a password can follow (random, birth date or RG), with a label for each.
 */
package br.com.ralronex.folha.enumerator;

public enum PadraoSenhaEnum {
	ALEATORIA("Aleatória"),
	DATANASCIMENTO("Data de nascimento"),
	RG("RG");
	
	private String descricao;
	
	private PadraoSenhaEnum(String descricao) {
		this.descricao = descricao;
	}
	
	public String getDescricao(){
		return descricao;
	}
}
