/*
 * Adds a person's document to Unico with a single JSON-Patch operation, then saves the document
 * locally carrying the id Unico assigned.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.RepositoryPessoaDocumento;
import br.com.ralronex.tributacao.service.SrvPessoaDocumentoUnico;
import br.com.ralronex.unico.rest.UnicoClientRest;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import com.fasterxml.jackson.databind.JsonNode;

@EloService("srvPessoaDocumentoUnico")
public class SrvPessoaDocumentoUnicoImpl implements SrvPessoaDocumentoUnico {

	@Resource
	private UnicoClientRest unicoClient;

	@Resource
	private RepositoryPessoaDocumento repositoryPessoaDocumento;

	/**
	 * The document goes to /pessoas/{idUnico} as a JSON-Patch add to /documentos/-; the last
	 * document of the person that Unico returns is the one added, and its id is kept locally.
	 */
	@Override
	public void adicionar(PessoaDocumentoEntity documento) throws UnicoClientException, UnsupportedEncodingException {
		// The person comes from the document's composite id. A null id or person throws
		// NullPointerException before the Unico id check.
		PessoaEntity pessoa = documento.getId().getPessoa();
		if (Objects.isNull(pessoa.getIdUnico())) {
			throw new UnicoClientException("ID Único não definido para a pessoa.");
		}
		Map<String, Object> valor = new LinkedHashMap<>();
		valor.put("nomeArquivo", documento.getNomeArquivo());
		valor.put("dataInclusao", documento.getDataInclusao());
		// The file content is sent as a Base64 string in the arquivo field.
		valor.put("arquivo", Base64.getEncoder().encodeToString(documento.getEloArquivo().getContent().getBinary()));
		Map<String, Object> operacao = new LinkedHashMap<>();
		operacao.put("op", "add");
		// In JSON-Patch, the path "/documentos/-" appends to the end of the array.
		operacao.put("path", "/documentos/-");
		operacao.put("value", valor);
		List<Map<String, Object>> patches = Collections.singletonList(operacao);

		// The patch targets the pessoas resource at the person's Unico id, and the response is
		// read as a generic JSON tree.
		JsonNode pessoaUnico = unicoClient.doPatch("pessoas", patches, JsonNode.class, pessoa.getIdUnico());
		JsonNode documentos = pessoaUnico.path("documentos");
		// With three documents returned, the index is 2. A missing or empty array gives index -1,
		// which is a missing node, so asLong yields 0.
		documento.setIdUnico(documentos.path(documentos.size() - 1).path("id").asLong());
		// Any failure from the Unico call throws before this save, so nothing is written here for
		// a rejected patch.
		repositoryPessoaDocumento.saveOrUpdate(documento);
	}
}
