/*
 * Maps a row of tribpessoamobiliario to a JPA entity that exposes just its key, column
 * pessoamobiliario. The class has no setter, so the key is filled by JPA when a row is loaded.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Pessoa ligada a um cadastro mobiliário (tabela tribpessoamobiliario).
 */
@Entity(name = "PessoaMobiliario")
@Table(name = "tribpessoamobiliario")
public class PessoaMobiliarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "pessoamobiliario")
	private Long pessoaMobiliario;

	public Long getPessoaMobiliario() {
		return pessoaMobiliario;
	}
}
