/*
 * Maps a grouping under an RhTipoAgrupadorEntity, with its flag strings and its regional rows. The
 * regional rows are loaded eagerly and are saved or removed together with the grouping.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;

@Entity(name="RhTipoAgrupadorAgrupamento")
@Table(name = "RHTIPOAGRUPADORAGRUPAMENTO")
@Data
public class RhTipoAgrupadorAgrupamentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long agrupamento;

	@ManyToOne
	@JoinColumn(name = "tipoagrupador")
	private RhTipoAgrupadorEntity tipoAgrupador;

	private String descricao;

	private String controlarSedeRegionais;

	/**
	 * The column name is spelled differently from the field, so the mapping depends on this exact
	 * literal.
	 */
	@Column(name = "contresponsavelagrupramento")
	private String controlaResponsavelAgrupamento;

	private String agrupamentoPlantao;

	@OneToMany(mappedBy = "agrupamento", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<RhAgrupamentoRegionalEntity> regionais;

}
