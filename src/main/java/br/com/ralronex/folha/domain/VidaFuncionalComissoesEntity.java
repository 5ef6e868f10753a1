/*
 * Maps view v_vidafuncional_comissoes, where each row holds one commission period for a matricula
 * in an entidade. It carries the dates, the commission name and a text paid-participation flag.
 * Every column is a plain value and there are no associations. This class does not override equals
 * or hashCode, so instances compare by object identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "VidaFuncionalComissoes")
@Table(name = "v_vidafuncional_comissoes")
public class VidaFuncionalComissoesEntity implements EntityDef {

	private static final long serialVersionUID = -4157625700409132522L;
	
	/**
	 * The key is taken from the view's id column. No generator is declared, so the value comes
	 * from the stored row.
	 */
	@Id
	private Long id;
	private Long entidade;
	private Long matricula;
	/**
	 * The start and end dates are kept as they are stored. Nothing here checks that the start
	 * comes before the end, or treats a null end in any special way.
	 */
	private Date dataInicio ;
	private Date dataTermino;
	private String nomeComissao;
	/**
	 * A String flag rather than a boolean. Whatever values the view supplies pass through
	 * unchanged.
	 */
	private String participacaoRemunerada;
	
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
	
	public String getNomeComissao() {
		return nomeComissao;
	}
	
	public void setNomeComissao(String nomeComissao) {
		this.nomeComissao = nomeComissao;
	}
	
	public String getParticipacaoRemunerada() {
		return participacaoRemunerada;
	}
	
	public void setParticipacaoRemunerada(String participacaoRemunerada) {
		this.participacaoRemunerada = participacaoRemunerada;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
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

}
