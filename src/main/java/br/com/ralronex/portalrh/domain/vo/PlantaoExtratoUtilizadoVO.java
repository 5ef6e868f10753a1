/*
 * Serializable value record of a Long quantity, a debit type code and its text, a request number
 * and a date range; Lombok supplies accessors, equals, hashCode, toString and builder().
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class PlantaoExtratoUtilizadoVO implements Serializable {
	
	private static final long serialVersionUID = -2219699500416749782L;
	
	private Long entdade;
	
	private Long matricula;
	
	private Long tipoescala;
	
	private Date dataInicio;
	
	private Date dataFim;
	
	private Long quantidade;

	private String tipoDebito;

	private String descricaoTipoDebito;

	private Long requerimento;
	
}
