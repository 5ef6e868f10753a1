package br.com.ralronex.mapper;

import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Converte o pedido de impressão de relatório no JSON enviado ao serviço DataSnap.
 */
public class ImprimeRelatorioMapper {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private ImprimeRelatorioMapper() {
	}

	/**
	 * As propriedades do DTO viram as chaves do JSON, com os nomes dos seus getters.
	 */
	public static String jsonToString(ImprimeRelatorioDto relatorio) throws JsonProcessingException {
		return MAPPER.writeValueAsString(relatorio);
	}

}
