/*
 * Maps a tribsituacaoparcela row keyed by the situacaoparcela column, with a many-to-one link to
 * its TipoSituacaoParcelaEntity that is exposed only through a getter.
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
 * Situação de uma parcela de débito (tabela tribsituacaoparcela).
 */
@Entity(name = "SituacaoParcela")
@Table(name = "tribsituacaoparcela")
public class SituacaoParcelaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "situacaoparcela")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * The join column tiposituacaoparcela holds the type's key, and many situations can share one
	 * type. The getter returns the mapped type, or null when the column is empty.
	 */
	@ManyToOne
	@JoinColumn(name = "tiposituacaoparcela")
	private TipoSituacaoParcelaEntity tipoSituacaoParcela;

	public TipoSituacaoParcelaEntity getTipoSituacaoParcela() {
		return tipoSituacaoParcela;
	}
}
