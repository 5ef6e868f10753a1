/*
 * Maps each row of v_vidafuncional_lotacoes to an object under the JPA entity name
 * VidaFuncionalLotacoes. Each object holds a start date and an end date together with a code and a
 * description text. The @Id on a field makes the provider fill the fields directly, and each field
 * also has a plain getter and setter for callers.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "VidaFuncionalLotacoes")
@Table(name = "v_vidafuncional_lotacoes")
public class VidaFuncionalLotacoesEntity implements EntityDef {

	private static final long serialVersionUID = 3494860908179197425L;

	/**
	 * movimentacao is the primary key, so within one persistence context each distinct value maps
	 * to a single managed instance.
	 */
	@Id
	private Long movimentacao;

	private Long entidade;

	private Long matricula;

	private Date dataInicio;
	
	/**
	 * Date, Long and String are reference types, so a null column yields null here rather than a
	 * default value.
	 */
	private Date dataTermino;

	private String codLotacao;

	private String descLotacao;

	public Long getMovimentacao() {
		return movimentacao;
	}

	public void setMovimentacao(Long movimentacao) {
		this.movimentacao = movimentacao;
	}

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public Date getDataTermino() {
		return dataTermino;
	}

	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}

	public String getCodLotacao() {
		return codLotacao;
	}

	public void setCodLotacao(String codLotacao) {
		this.codLotacao = codLotacao;
	}

	public String getDescLotacao() {
		return descLotacao;
	}

	public void setDescLotacao(String descLotacao) {
		this.descLotacao = descLotacao;
	}
	
	public Date getDataInicio() {
		return dataInicio;
	}
	
	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
	
}
