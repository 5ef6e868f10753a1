/*
 * Maps each row of the table v_vidafuncional_formacoes to an object under the JPA entity name
 * VidaFuncionalFormacoes. Because @Id sits on a field, the persistence provider reads and writes
 * the fields directly. Callers read them through getters, and nivel is the only field they can
 * set.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "VidaFuncionalFormacoes")
@Table(name = "v_vidafuncional_formacoes")
public class VidaFuncionalFormacoesEntity implements EntityDef {

	private static final long serialVersionUID = -4346384508676109712L;

	/**
	 * The id column is the primary key the provider uses for identity, so within one persistence
	 * context each id value maps to a single managed instance.
	 */
	@Id
	private Long id;

	private Long entidade;

	private Long matricula;

	private Date dataInicio;

	private Date dataConclusao;

	private Long nivel;

	private String desc_nivel;

	private String curso;

	private String instituicao;

	private String turma;

	public Long getEntidade() {
		return entidade;
	}

	public Long getMatricula() {
		return this.matricula;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public Date getDataConclusao() {
		return dataConclusao;
	}

	public String getDesc_nivel() {
		return desc_nivel;
	}

	public String getCurso() {
		return curso;
	}

	public String getInstituicao() {
		return instituicao;
	}

	public String getTurma() {
		return turma;
	}

	public Long getNivel() {
		return nivel;
	}

	public void setNivel(Long nivel) {
		this.nivel = nivel;
	}

}
