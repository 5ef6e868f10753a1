package br.com.ralronex.portalrh.domain.vo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A class (turma) of a training course offered by the entity, as DataSnap's GetCursosEntidade
 * returns it: the class enrolled in, its course, the places and the places taken.
 */
public class CursoEntidadeVO implements Serializable {

	private static final long serialVersionUID = 2916604735517301446L;

	@JsonProperty("turma")
	private Long turma;

	@JsonProperty("curso")
	private Long curso;

	@JsonProperty("descricao")
	private String descricao;

	@JsonProperty("desc_turma")
	private String descTurma;

	@JsonProperty("vagas")
	private Long vagas;

	@JsonProperty("vagasOcupadas")
	private Long vagasOcupadas;

	public Long getTurma() {
		return turma;
	}

	public void setTurma(Long turma) {
		this.turma = turma;
	}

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

	public String getDescTurma() {
		return descTurma;
	}

	public void setDescTurma(String descTurma) {
		this.descTurma = descTurma;
	}

	public Long getVagas() {
		return vagas;
	}

	public void setVagas(Long vagas) {
		this.vagas = vagas;
	}

	public Long getVagasOcupadas() {
		return vagasOcupadas;
	}

	public void setVagasOcupadas(Long vagasOcupadas) {
		this.vagasOcupadas = vagasOcupadas;
	}
}
