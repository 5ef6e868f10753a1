/*
 * JPA entity for the rhcomissaomembro table whose whole state is its composite key of a commission
 * number and a funcionario row.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name="rhcomissaomembro")
@Table(name="rhcomissaomembro")
public class RhComissaoMembroEntity implements Serializable{

	@EmbeddedId
	private RhComissaoMembroPK id;
	

}
