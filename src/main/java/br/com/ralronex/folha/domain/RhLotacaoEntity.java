/*
 * Organisational unit (lotação) identified by a composite key, with descriptions, an active flag,
 * a district (comarca) and a parent unit. The parent is resolved from the same table through four
 * columns, two of which the unit shares with its own key, which forms a tree within one entity and
 * lotação model. Equality and hashing depend only on the key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Lotação (setor) de um modelo/nível de lotação. A lotação pai é a do nível acima que a contém.
 */
@Entity(name = "RhLotacao")
@Table(name = "rhlotacao")
public class RhLotacaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhLotacaoPK id;

	@Column(name = "descricao")
	private String descricao;

	@Column(name = "descricaoreduzida")
	private String descricaoReduzida;

	/**
	 * The active flag is a String, not a boolean; the code does not restrict its values.
	 */
	@Column(name = "ativo")
	private String ativo;

	/**
	 * Read-only join on codigocomarca: changing comarca through the setter does not change the
	 * stored column.
	 */
	@ManyToOne
	@JoinColumn(name = "codigocomarca", referencedColumnName = "codigocomarca", insertable = false, updatable = false)
	private RhComarca comarca;

	/**
	 * Self-reference to the parent unit. The parent is looked up by this row's entidade and
	 * modelolotacao plus its nivellotacaopai and lotacaopai. Example: nivellotacaopai 1 and
	 * lotacaopai 10 resolve to the row with nivellotacao 1 and lotacao 10 in the same entity and
	 * model. All four columns are read-only, so setLotacaoPai does not change them.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao", insertable = false, updatable = false),
		@JoinColumn(name = "nivellotacaopai", referencedColumnName = "nivellotacao", insertable = false, updatable = false),
		@JoinColumn(name = "lotacaopai", referencedColumnName = "lotacao", insertable = false, updatable = false) })
	private RhLotacaoEntity lotacaoPai;

	public RhLotacaoPK getId() {
		return id;
	}

	public void setId(RhLotacaoPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getDescricaoReduzida() {
		return descricaoReduzida;
	}

	public void setDescricaoReduzida(String descricaoReduzida) {
		this.descricaoReduzida = descricaoReduzida;
	}

	public String getAtivo() {
		return ativo;
	}

	public void setAtivo(String ativo) {
		this.ativo = ativo;
	}

	public RhComarca getComarca() {
		return comarca;
	}

	public void setComarca(RhComarca comarca) {
		this.comarca = comarca;
	}

	public RhLotacaoEntity getLotacaoPai() {
		return lotacaoPai;
	}

	public void setLotacaoPai(RhLotacaoEntity lotacaoPai) {
		this.lotacaoPai = lotacaoPai;
	}

	/**
	 * Igualdade pela chave.
	 */
	@Override
	public int hashCode() {
		// Without a key, the hash is 0.
		return id == null ? 0 : id.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RhLotacaoEntity)) {
			return false;
		}
		RhLotacaoEntity other = (RhLotacaoEntity) obj;
		// A null id never equals anything except the same instance, which the first check already
		// catches.
		return id != null && id.equals(other.id);
	}
}
