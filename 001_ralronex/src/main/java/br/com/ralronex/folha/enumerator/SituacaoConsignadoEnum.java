package br.com.ralronex.folha.enumerator;

/**
 * Situation of a payroll loan (consignado) asked for by FacadeContratoConsignados.carregarConsignado.
 */
public enum SituacaoConsignadoEnum {
	ATIVO, INATIVO
}
