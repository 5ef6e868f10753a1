package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;

/**
 * Vida funcional: função gratificada do funcionário; a que está em vigor não tem data fim.
 */
@Entity(name = "FuncaoGratificada")
@Table(name = "v_vidafuncional_funcaogratificada")
@Data
public class FuncaoGratificadaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long movimentacao;
	private Long entidade;
	private Long matricula;
	private String funcao;
	@Temporal(TemporalType.DATE)
	private Date dataInicio;
	@Temporal(TemporalType.DATE)
	private Date dataFim;
}
