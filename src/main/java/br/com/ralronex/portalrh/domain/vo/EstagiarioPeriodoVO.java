/*
 * Groups one internship period: its own identifier, the related entidade, estagiario and pessoa
 * identifiers, and its start and end dates. Every setter stores the given value with no checks, so
 * null fields and a start date after the end date are accepted as they come.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

public class EstagiarioPeriodoVO implements Serializable{

	private static final long serialVersionUID = 8590692708569756262L;
	
	private Long idEstagiarioPeriodo;
	private Long entidade;
	private Long estagiario;
	private Long pessoa;
	/**
	 * The Date objects are kept by reference, so changing a Date after passing it to a setter also
	 * changes this period.
	 */
	private Date dataInicio;
	private Date dataFim;
	
	
	//GETTER SETTER
	
	public Long getIdEstagiarioPeriodo() {
		return idEstagiarioPeriodo;
	}

	public void setIdEstagiarioPeriodo(Long idEstagiarioPeriodo) {
		this.idEstagiarioPeriodo = idEstagiarioPeriodo;
	}

	public Long getEntidade() {
		return entidade;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
	
	public Long getEstagiario() {
		return estagiario;
	}

	public void setEstagiario(Long estagiario) {
		this.estagiario = estagiario;
	}	
	
	public Long getPessoa() {
		return pessoa;
	}

	public void setPessoa(Long pessoa) {
		this.pessoa = pessoa;
	}

	public Date getDataInicio() {
		return dataInicio;
	}
	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
	public Date getDataFim() {
		return dataFim;
	}
	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}


}
