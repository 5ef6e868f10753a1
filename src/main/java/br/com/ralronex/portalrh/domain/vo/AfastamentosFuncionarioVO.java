/*
 * Carries one employee's leave record: a matricula and name, the leave's start and end dates, a
 * day count and a reason, read and written only through plain getters and setters and serializable
 * for transfer between layers.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Date;

public class AfastamentosFuncionarioVO implements Serializable{

	private static final long serialVersionUID = 5945538901488035382L;
	private BigInteger matricula;
	private String nome;
	private Date inicioafastamento;
	private Date fimafastamento;
	/**
	 * The day count is stored as given and is not computed from the two dates here, so a caller
	 * that changes the dates must also set this value to keep the three consistent.
	 */
	private BigInteger diasafastado;
	private String motivoafastamento;

	public BigInteger getMatricula() {
		return matricula;
	}

	public void setMatricula(BigInteger matricula) {
		this.matricula = matricula;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Date getInicioafastamento() {
		return inicioafastamento;
	}

	public void setInicioafastamento(Date inicioafastamento) {
		this.inicioafastamento = inicioafastamento;
	}

	public Date getFimafastamento() {
		return fimafastamento;
	}

	public void setFimafastamento(Date fimafastamento) {
		this.fimafastamento = fimafastamento;
	}

	public BigInteger getDiasafastado() {
		return diasafastado;
	}

	public void setDiasafastado(BigInteger diasafastado) {
		this.diasafastado = diasafastado;
	}

	public String getMotivoafastamento() {
		return motivoafastamento;
	}

	public void setMotivoafastamento(String motivoafastamento) {
		this.motivoafastamento = motivoafastamento;
	}

}
