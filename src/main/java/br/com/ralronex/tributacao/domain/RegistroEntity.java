/*
 * JPA entity for a row of registro, holding a name and a key string for a module. It has no logic,
 * only getters and setters over the mapped columns.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Registro de habilitação de uso por módulo e entidade (tabela registro). A validade é conferida por SrvValidaRegistro.
 */
@Entity(name = "Registro")
@Table(name = "registro")
public class RegistroEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The key column is named registro, like the table.
	 */
	@Id
	@Column(name = "registro")
	private Long id;

	private String modulo;

	private String nome;

	/**
	 * chave is kept as stored text; nothing in this class reads or checks it.
	 */
	private String chave;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getChave() {
		return chave;
	}

	public void setChave(String chave) {
		this.chave = chave;
	}
}
