/*
 * Maps rhregionalcomarca rows, each tying a numeric regional value to an RhComarca joined on
 * codigocomarca; Lombok @Data generates the accessors, toString, and equals and hashCode over all
 * three fields.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

@Entity(name = "RhRegionalComarca")
@Table(name = "rhregionalcomarca")
@Data
public class RhRegionalComarcaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;
	
	@Id
	private Long idRegionalComarca;

	private Long regional;
	
	@ManyToOne
	@JoinColumn(name = "codigocomarca")
	private RhComarca comarca;

}
