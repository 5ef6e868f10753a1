/*
 * Maps each row of v_vidafuncional_funcao_gratif to an object under the JPA entity name
 * VidaFuncionalFuncaoGratificada. Each object holds a start date, an end date and four text
 * columns for one record. The @Id on a field makes the provider fill the fields directly, while
 * each field also has a plain getter and setter for callers.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "VidaFuncionalFuncaoGratificada")
@Table(name = "v_vidafuncional_funcao_gratif")
public class VidaFuncionalFuncaoGratificadaEntity implements EntityDef {

	private static final long serialVersionUID = -2877354426062724538L;

	/**
	 * movimentacao, not an id column, is the primary key here, so within one persistence context
	 * each distinct movimentacao value maps to a single managed instance.
	 */
	@Id
	private Long movimentacao;

	private Long entidade;

	private Long matricula;

	private Date dataInicio;

	private Date dataTermino;

	/**
	 * These four text columns are held exactly as read and as set; nothing in this class checks,
	 * trims or parses them.
	 */
	private String lotacao;
	private String descLotacao;
	private String funcao;
	private String opcaoGratificacao;
	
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
	
	public Date getDataInicio() {
		return dataInicio;
	}
	
	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}
	
	public Date getDataTermino() {
		return dataTermino;
	}
	
	public void setDataTermino(Date dataTermino) {
		this.dataTermino = dataTermino;
	}
	
	public String getLotacao() {
		return lotacao;
	}
	
	public void setLotacao(String lotacao) {
		this.lotacao = lotacao;
	}
	
	public String getDescLotacao() {
		return descLotacao;
	}
	
	public void setDescLotacao(String descLotacao) {
		this.descLotacao = descLotacao;
	}
	
	public String getFuncao() {
		return funcao;
	}
	
	public void setFuncao(String funcao) {
		this.funcao = funcao;
	}
	
	public String getOpcaoGratificacao() {
		return opcaoGratificacao;
	}
	
	public void setOpcaoGratificacao(String opcaoGratificacao) {
		this.opcaoGratificacao = opcaoGratificacao;
	}
	
}
