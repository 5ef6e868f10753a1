/*
 * Maps the tipotelefone table to an entity whose key idtipotelefone has a getter but no setter, so
 * it is filled only from the loaded row. Only descricao can be changed in code.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Tipo de telefone de um contato (tabela tipotelefone).
 */
@Entity(name = "TipoTelefone")
@Table(name = "tipotelefone")
public class TipoTelefoneEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idtipotelefone")
	private Long idTipoTelefone;

	private String descricao;

	public Long getIdTipoTelefone() {
		return idTipoTelefone;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
