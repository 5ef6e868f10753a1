package br.com.ralronex.tributacao.domain.vo;

import java.io.Serializable;

/**
 * Dívida como a consulta das guias a traz (codigo e descricao, pelos aliases).
 */
public class DividaAiseVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long codigo;

	private String descricao;

	public Long getCodigo() {
		return codigo;
	}

	public void setCodigo(Long codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public DividaVo toDividaVo() {
		DividaVo vo = new DividaVo();
		vo.setCodigo(codigo);
		vo.setDescricao(descricao);
		return vo;
	}
}
