/*
 * Maps one employee's vacation request under a vacation scale and derives a display status from
 * the request's own start date and the scale's end date. The scale reference is left out of
 * equals, hashCode and toString, so those methods don't loop back through the scale's list of
 * requests.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.util.date.EloDateUtils;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity(name="RhEscalaFeriasSolicitada")
@Table(name="rhescalaferiassolicitada")
@Data public class RhEscalaFeriasSolicitadaEntity implements EntityDef {
	
	private static final long serialVersionUID = 1334672089103595522L;
	@Id	
	private Long escalaFeriasSolicitada;
	private Long entidade;
	private Long matricula;
	private Date dataInicio;
	private Date dataFim;
	private String semestre;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataSolicitacao;
	
	private Long matriculaSuperior;
	private String status;
	
	@ManyToOne
    @JoinColumn(name = "escalaFerias")	
	@EqualsAndHashCode.Exclude
	@ToString.Exclude
	private RhEscalaFeriasEntity escalaFerias;
	
	
	public String getSituacao() {
		// A filled dataInicio means requested, whatever the dates.
		if(Objects.nonNull(dataInicio)){
			return "Solicitado";
		}else if(Objects.isNull(dataInicio) && EloDateUtils.isGreather(EloDateUtils.getSomenteDataAtual(), escalaFerias.getDataFim())) {
			return "Expirado";
		}else {
			return "Em Andamento";
		}
	}
}
