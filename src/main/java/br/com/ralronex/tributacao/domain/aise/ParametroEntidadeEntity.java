/*
 * Maps a row of parametroentidade: a text value stored under a key of entity, module and parameter
 * name, plus a read-only link to the owning entity row.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Parâmetro por entidade e módulo (tabela parametroentidade), p.ex. ENTIDADEMINISTERIOPUBLICO = S.
 */
@Entity(name = "ParametroEntidade")
@Table(name = "parametroentidade")
public class ParametroEntidadeEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ParametroEntidadePK id;

	@Column(name = "valor")
	private String valor;

	/**
	 * The join reuses the entidade column that the key already writes, so it is marked neither
	 * insertable nor updatable. To change the owner, change the key, because a value passed to
	 * setEntidade alone is not saved.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeAiseEntity entidade;

	public ParametroEntidadePK getId() {
		return id;
	}

	public void setId(ParametroEntidadePK id) {
		this.id = id;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}
}
