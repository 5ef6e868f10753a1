/*
 * Maps a special opening-hours row by its key alone, read through getIdHorarioEspecial; no setter
 * or equality methods are declared, so instances compare by identity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Horário especial de funcionamento (tabela tribhorarioespecial).
 */
@Entity(name = "HorarioEspecial")
@Table(name = "tribhorarioespecial")
public class HorarioEspecialEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "horarioEspecial")
	private Long idHorarioEspecial;

	public Long getIdHorarioEspecial() {
		return idHorarioEspecial;
	}
}
