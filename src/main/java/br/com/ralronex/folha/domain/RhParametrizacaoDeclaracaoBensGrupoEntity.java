/*
 * Maps rhparamdeclaracaobensgrupos, tying a parameter set, held as a raw paramDeclaracaoBens id
 * rather than a relation, to one RhGrupoBensEntity with three flag strings.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity(name = "RhParamDeclaracaoBensGrupos")
@Table(name = "rhparamdeclaracaobensgrupos")
public class RhParametrizacaoDeclaracaoBensGrupoEntity implements EntityDef {

	private static final long serialVersionUID = 2374225359433230866L;

	@Id
	private Long paramDeclaracaoBensGrupos;

    private Long paramDeclaracaoBens;
    /**
     * These flags are plain strings, and nothing here limits their values.
     */
    private String obrigatorio;
    private String permiteAddVarios;
    private String permiteInfoValor;

	/**
	 * The join names grupoBens as the referenced column, so the foreign key matches that column of
	 * the group table.
	 */
	@ManyToOne
	@JoinColumn(name = "grupoBens", referencedColumnName = "grupoBens")
    private RhGrupoBensEntity grupoBens;

}
