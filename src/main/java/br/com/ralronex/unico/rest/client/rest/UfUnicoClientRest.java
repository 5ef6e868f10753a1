/*
 * Looks up a federative unit in Unico with a search that matches its sigla or description within a
 * given country, and returns the first hit or null.
 */
package br.com.ralronex.unico.rest.client.rest;

import br.com.ralronex.unico.rest.UnicoClientRest;
import br.com.ralronex.unico.rest.client.UfUnicoClient;
import br.com.ralronex.unico.rest.domain.UFUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.unico.rest.mapper.UnicoObjectMapper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Unidades da federação do Único (/ufs), pesquisadas como as pessoas: ?search= e a primeira da página.
 */
@Component
public class UfUnicoClientRest implements UfUnicoClient {

	public static final String BASE_URI = "/ufs";

	@Autowired
	private UnicoClientRest unicoClient;

	@Override
	public UFUnico pesquisaPorUFEDescricaoEPais(String ufOuDescricao, Long idPais) throws UnicoClientException {
		try {
			// The same value fills both %1$s slots. For example, ("SP", 1) gives the query text
			// (uf=="SP",descricao=="SP");pais.id==1 before URL-encoding.
			String pesquisa = URLEncoder.encode(String.format("(uf==\"%1$s\",descricao==\"%1$s\");pais.id==%2$d", ufOuDescricao, idPais),
					"UTF-8");
			JsonNode pagina = unicoClient.doGet(BASE_URI, JsonNode.class, "?search=" + pesquisa);
			// A null page or an empty content array both give null.
			if (pagina == null || pagina.path("content").size() == 0) {
				return null;
			}
			return UnicoObjectMapper.getInstance().treeToValue(pagina.path("content").get(0), UFUnico.class);
		} catch (UnsupportedEncodingException | JsonProcessingException e) {
			throw new UnicoClientException("Erro ao pesquisar a UF " + ufOuDescricao + " no Único.", e);
		}
	}
}
