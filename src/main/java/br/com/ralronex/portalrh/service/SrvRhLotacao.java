/*
 * Declares two boolean checks, each taking a fully qualified RhFuncionarioEntity.
 */
package br.com.ralronex.portalrh.service;

public interface SrvRhLotacao {

	public boolean verificarSeFuncionarioResponsavelPorAlgumaLotacao(br.com.ralronex.folha.domain.RhFuncionarioEntity rhFuncionario);

	public boolean verficarChefiaSuperior(br.com.ralronex.folha.domain.RhFuncionarioEntity rhFuncionario);
}
