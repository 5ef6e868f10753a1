/*
 * Serializable value record of Long counts, a date range and a description; Lombok's @Data adds
 * accessors, equals, hashCode and toString, and @Builder adds builder().
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PlantaoExtratoRealizadoVO implements Serializable {
	
	/**
	 * Declared explicitly so the serialized form stays stable across recompiles.
	 */
	private static final long serialVersionUID = -2219699500416749782L;
	
	private Long entdade;
	
	private Long matricula;
	
	private Long tipoescala;
	
	private Date dataInicio;
	
	private Date dataFim;
	
	private Long geral;
	
	private Long mesSeguinte;
	
	private Long periodoEspecifico;
	
	private Long fruicao;
	
	private String descricaoComarcaTitularidade;
	
}
