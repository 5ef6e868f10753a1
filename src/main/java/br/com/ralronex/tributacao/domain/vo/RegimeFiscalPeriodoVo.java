/*
 * One fiscal regime period of a register: the register id, the start and end dates and the option
 * number. The register id and the option number are set-only here, while the id and both dates can
 * be read back.
 */
package br.com.ralronex.tributacao.domain.vo;

import br.com.ralronex.type.elodate.EloDate;

import java.io.Serializable;

/**
 * Período de regime fiscal de um cadastro, como o Único o recebe.
 */
public class RegimeFiscalPeriodoVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;

	private Long idCadastroGeralISS;

	private EloDate dataInicio;

	/**
	 * No check that dataFinal falls after dataInicio, and either date may stay null.
	 */
	private EloDate dataFinal;

	private Long numeroOpcao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdCadastroGeralISS(Long idCadastroGeralISS) {
		this.idCadastroGeralISS = idCadastroGeralISS;
	}

	public EloDate getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(EloDate dataInicio) {
		this.dataInicio = dataInicio;
	}

	public EloDate getDataFinal() {
		return dataFinal;
	}

	public void setDataFinal(EloDate dataFinal) {
		this.dataFinal = dataFinal;
	}

	public void setNumeroOpcao(Long numeroOpcao) {
		this.numeroOpcao = numeroOpcao;
	}
}
