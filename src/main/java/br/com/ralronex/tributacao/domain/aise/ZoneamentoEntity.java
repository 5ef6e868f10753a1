/*
 * Maps a tribzoneamento row by its idzoneamento key. @Id sits on the field, so the persistence
 * provider reads and writes it directly, and the class declares no accessors.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Zona do zoneamento urbano (tabela tribzoneamento).
 */
@Entity(name = "Zoneamento")
@Table(name = "tribzoneamento")
public class ZoneamentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idzoneamento")
	private Long idZoneamento;
}
