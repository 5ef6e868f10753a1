/*
 * A system module row of table modulo, keyed by its String code and used both as a JPA entity and
 * through the Modulo interface. Its seven other columns are plain Strings with pass-through
 * accessors. Identity is decided only by the module code.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.Modulo;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Módulo do sistema (tabela modulo), identificado pelo código do módulo.
 */
@Entity(name = "Modulo")
@Table(name = "modulo")
public class ModuloEntity implements EntityDef, Modulo {

	private static final long serialVersionUID = 1L;

	/**
	 * The code has no generated value, so it must be assigned with setModulo before the row is
	 * stored.
	 */
	@Id
	private String modulo;

	private String descricao;

	private String path;

	private String acessoRelatorio;

	private String versaoBase;

	private String versaoBase_aux;

	private String blockUpdate;

	private String blockUpdateKey;

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getAcessoRelatorio() {
		return acessoRelatorio;
	}

	public void setAcessoRelatorio(String acessoRelatorio) {
		this.acessoRelatorio = acessoRelatorio;
	}

	public String getVersaoBase() {
		return versaoBase;
	}

	public void setVersaoBase(String versaoBase) {
		this.versaoBase = versaoBase;
	}

	public String getVersaoBase_aux() {
		return versaoBase_aux;
	}

	public void setVersaoBase_aux(String versaoBase_aux) {
		this.versaoBase_aux = versaoBase_aux;
	}

	public String getBlockUpdate() {
		return blockUpdate;
	}

	public void setBlockUpdate(String blockUpdate) {
		this.blockUpdate = blockUpdate;
	}

	public String getBlockUpdateKey() {
		return blockUpdateKey;
	}

	public void setBlockUpdateKey(String blockUpdateKey) {
		this.blockUpdateKey = blockUpdateKey;
	}

	/**
	 * Igualdade pela chave.
	 */
	@Override
	public int hashCode() {
		return modulo == null ? 0 : modulo.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// The same instance equals itself even while modulo is null. Two distinct instances are
		// equal only when modulo is non-null and matches: "AB" equals "AB", and both hash as
		// 31*65+66 = 2081.
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ModuloEntity)) {
			return false;
		}
		ModuloEntity other = (ModuloEntity) obj;
		return modulo != null && modulo.equals(other.modulo);
	}
}
