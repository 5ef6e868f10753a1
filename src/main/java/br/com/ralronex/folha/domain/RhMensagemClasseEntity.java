/*
 * Entity on RHMENSAGEMCLASSE whose only state is its embedded composite key. RhMensagemEntity
 * links to it through that key's mensagem part.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "RhMensagemClasse")
@Table(name = "RHMENSAGEMCLASSE")
public class RhMensagemClasseEntity implements EntityDef{
	
	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
	private RhMensagemClassePK id;

	public RhMensagemClassePK getId() {
		return id;
	}

	public void setId(RhMensagemClassePK id) {
		this.id = id;
	}	
	
}
