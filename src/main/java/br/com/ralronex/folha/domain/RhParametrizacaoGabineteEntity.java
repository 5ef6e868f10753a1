/*
 * Maps rhparametrizacaogabinete to a keyed row holding a single tipoMovimentacao id; with only
 * Lombok getters and setters, equality stays object identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity(name = "RhParametrizacaoGabinete")
@Table(name = "rhparametrizacaogabinete")
public class RhParametrizacaoGabineteEntity implements EntityDef {

	private static final long serialVersionUID = 473949562126554312L;

	/**
	 * Must be set before persisting, as no generator is declared.
	 */
	@Id
	private Long parametrizacaoGabinete;

    private Long tipoMovimentacao;
	
}
