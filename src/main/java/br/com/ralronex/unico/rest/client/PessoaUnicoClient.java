/*
 * Contract for person operations against Unico. Every method returns a PessoaUnico and may throw
 * UnicoClientException, so callers take the returned person as the state after each call.
 */
package br.com.ralronex.unico.rest.client;

import br.com.ralronex.unico.rest.domain.PessoaContatoUnico;
import br.com.ralronex.unico.rest.domain.PessoaDocumentoUnico;
import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;
import br.com.ralronex.unico.rest.domain.PessoaSocioUnico;
import br.com.ralronex.unico.rest.domain.PessoaUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

/**
 * Pessoas do Único (/pessoas): leitura, gravação e as alterações por JSON-Patch.
 */
public interface PessoaUnicoClient {

	PessoaUnico get(Long idPessoa) throws UnicoClientException;

	/**
	 * Creation and update go through this one method.
	 */
	PessoaUnico salvarOuAtualizar(PessoaUnico obj) throws UnicoClientException;

	/**
	 * Looks a person up by the AISE code instead of by Unico id.
	 */
	PessoaUnico searchByCodigoAise(Long codigoAise) throws UnicoClientException;

	PessoaUnico newPessoaFromCnpj(String cnpj) throws UnicoClientException;

	/**
	 * The add and update pairs for contacts and addresses take the current person plus the single
	 * item to change.
	 */
	PessoaUnico addContato(PessoaUnico pessoaUnico, PessoaContatoUnico pessoaContatoUnico) throws UnicoClientException;

	PessoaUnico updateContato(PessoaUnico pessoaUnico, PessoaContatoUnico pessoaContatoUnico) throws UnicoClientException;

	PessoaUnico addEndereco(PessoaUnico pessoaUnico, PessoaEnderecoUnico pessoaEnderecoUnico) throws UnicoClientException;

	PessoaUnico updateEndereco(PessoaUnico pessoaUnico, PessoaEnderecoUnico pessoaEnderecoUnico) throws UnicoClientException;

	/**
	 * This and ativaContribuinte take only the Unico id, not a person object.
	 */
	PessoaUnico refresh(Long idUnico) throws UnicoClientException;

	PessoaUnico ativaContribuinte(Long idUnico) throws UnicoClientException;

	/**
	 * Unlike the other changes, this takes no item and acts on the person's addresses as a whole.
	 */
	PessoaUnico removeEnderecos(PessoaUnico pessoaUnico) throws UnicoClientException;

	PessoaUnico addDocumento(PessoaUnico pessoaUnico, PessoaDocumentoUnico pessoaDocumentoUnico) throws UnicoClientException;

	PessoaUnico addSocio(PessoaUnico pessoaUnico, PessoaSocioUnico pessoaSocioUnico) throws UnicoClientException;
}
