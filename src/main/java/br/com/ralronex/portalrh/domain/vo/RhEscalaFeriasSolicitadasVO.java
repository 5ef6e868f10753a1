/*
 * Holds one requested vacation entry for display, created through the Lombok builder, and offers
 * the requested date range as one formatted string alongside the raw fields.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.portalrh.controller.UtilsController;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Builder
public class RhEscalaFeriasSolicitadasVO implements Serializable {
 
	private static final long serialVersionUID = 3510719020362245717L;
	
	private Long escalaFeriasSolicitada;
	private Long matricula;
	private String nome;
	private Long cargo;
	private String descCargo;
	private Date dataInicio;
	private Date dataFim;
	private String status;
	
	/**
	 * Joins the two dates, each passed through UtilsController.formatarData, with a dash, so a
	 * missing date is rendered however that helper treats null.
	 */
	public String getPeriodoSolicitado() {
		return UtilsController.formatarData(dataInicio) + " - " + UtilsController.formatarData(dataFim);
	}
	
	/**
	 * Lombok's builder calls this package-private constructor, so its parameter order must keep
	 * matching the field declaration order.
	 */
	RhEscalaFeriasSolicitadasVO(Long escalaFeriasSolicitada, Long matricula, String nome, Long cargo, String descCargo,
			Date dataInicio, Date dataFim, String status) {
		super();
		this.escalaFeriasSolicitada = escalaFeriasSolicitada;
		this.matricula = matricula;
		this.nome = nome;
		this.cargo = cargo;
		this.descCargo = descCargo;
		this.dataInicio = dataInicio;
		this.dataFim = dataFim;
		this.status = status;
	}

}
