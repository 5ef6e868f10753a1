package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Nível de um modelo de lotação (tabela rhnivellotacao).
 */
@Entity(name = "RhNivelModeloLotacao")
@Table(name = "rhnivellotacao")
public class RhNivelModeloLotacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhNivelLotacaoPK id;

	private String descricao;

	public RhNivelLotacaoPK getId() {
		return id;
	}

	public void setId(RhNivelLotacaoPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
