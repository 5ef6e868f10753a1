package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Curso de formação (tabela rhcurso), p.ex. o curso exigido do estagiário num processo seletivo.
 */
@Entity(name = "RhCurso")
@Table(name = "rhcurso")
public class RhCursoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long curso;

	private String descricao;

	public Long getCurso() {
		return curso;
	}

	public void setCurso(Long curso) {
		this.curso = curso;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
}
