/*
 * Lists the actions an administrator may be granted over a web employee account: editing,
 * resetting the password, issuing payslips, income statements and the functional record, and
 * viewing career history, each with its label.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum PermissaoAdministradorServidorEnum implements Serializable {

	EDITAR("Editar o funcionário web"),
	RESETAR_SENHA("Resetar a senha do funcionário web"), 
	EMITIR_HOLERITE("Emitir holerite do funcionário web"),
	EMITIR_COMPROVANTE_RENDIMENTOS("Emitir comprovante de rendimentos do funcionário web"), 
	EMITIR_FICHA_FUNCIONAL("Emitir ficha funcional do funcionário web"), 
	CONSULTAR_VIDA_FUNCIONAL("Consultar vida funcional do funcionário web");

	private String descricao;

	private PermissaoAdministradorServidorEnum(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricao() {
		return descricao;
	}
}
