/*
 * Maps the rhtipoagrupador table as a JPA entity whose only persisted field is its Long primary
 * key tipoAgrupador, with Lombok accessors.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity(name = "RhTipoAgrupador")
@Table(name = "rhtipoagrupador")
public class RhTipoAgrupadorEntity implements EntityDef {
    private static final long serialVersionUID = 1L;
    @Id
    @Setter
    @Getter
    private Long tipoAgrupador;
}
