package br.com.ralronex.unico.rest.domain.dto;

import java.io.Serializable;

/**
 * Situação de um job do Único; "COMPLETED" indica a unificação concluída.
 */
public class UnificacaoStatusDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String job;

	private String status;

	public String getJob() {
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
