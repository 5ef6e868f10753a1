/*
 * Maps a tribtipodoctipoinscricaoalvara row that ties a document type requirement to a
 * TipoInscricaoAlvaraEntity through the idtipoinscricaoalvara column; the class exposes its own
 * id.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Tipo de documento pedido por um tipo de inscrição de alvará (tabela tribtipodoctipoinscricaoalvara).
 */
@Entity(name = "TipoDocTipoInscricaoAlvara")
@Table(name = "tribtipodoctipoinscricaoalvara")
public class TipoDocTipoInscricaoAlvaraEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idtipodoctipoinscricaoalvara")
	private Long id;

	/**
	 * Many rows can reference the same registration type. No referenced column is named, so the
	 * join goes to that entity's primary key.
	 */
	@ManyToOne
	@JoinColumn(name = "idtipoinscricaoalvara")
	private TipoInscricaoAlvaraEntity tipoInscricao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
