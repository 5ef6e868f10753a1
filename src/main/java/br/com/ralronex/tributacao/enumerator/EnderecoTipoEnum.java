package br.com.ralronex.tributacao.enumerator;

import br.com.ralronex.tributacao.domain.vo.EnderecoTipoVo;

/**
 * Tipo do endereço de uma pessoa ou cadastro. O código (id) é o valor gravado em tipoendereco.
 */
public enum EnderecoTipoEnum {

	RESIDENCIAL(1L, "Residencial"),
	COMERCIAL(2L, "Comercial"),
	CORRESPONDENCIA(3L, "Correspondência");

	private Long id;

	private String descricao;

	EnderecoTipoEnum(Long id, String descricao) {
		this.id = id;
		this.descricao = descricao;
	}

	public Long getId() {
		return id;
	}

	public String getDescricao() {
		return descricao;
	}

	/**
	 * O tipo cujo código é o texto informado, ou null quando o texto não é um código conhecido.
	 */
	public static EnderecoTipoEnum fromTipo(String tipo) {
		if (tipo == null) {
			return null;
		}
		for (EnderecoTipoEnum enderecoTipo : values()) {
			if (enderecoTipo.id.toString().equals(tipo.trim())) {
				return enderecoTipo;
			}
		}
		return null;
	}

	public EnderecoTipoVo toEnderecoTipoVo() {
		EnderecoTipoVo vo = new EnderecoTipoVo();
		vo.setId(id);
		vo.setDescricao(descricao);
		return vo;
	}
}
