/*
 * Maps one row of tribimobiliariotestadagenerica as a JPA entity: an embedded composite key,
 * frontage measures, a value per square metre, and links to an axis and a street. It fulfils the
 * Testada contract. The street comes from the mapped logradouro association. The number is not
 * stored here and is read through the key's property record. Equality and hashing compare the key
 * and the plain columns by value.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.interfaces.Testada;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "CadastroImobiliarioTestadaGenerica")
@Table(name = "tribimobiliariotestadagenerica")
public class CadastroImobiliarioTestadaGenericaEntity implements EntityDef, Testada {

	private static final long serialVersionUID = 1L;

	/**
	 * getNumero walks through this key, so the key must be set before that getter is called.
	 */
	@EmbeddedId
	private CadastroImobiliarioTestadaGenericaPK id;

	private Long tamanho;

	private Long profundidade;
	
	private Long valorm2;

	private String principal;

	private String face;

	/**
	 * Persisting this entity also persists a new, unsaved EixoEntity it references. Other
	 * operations such as merge or remove are not cascaded.
	 */
	@ManyToOne(cascade = CascadeType.PERSIST)
	@JoinColumn(name = "ideixo", referencedColumnName = "ideixo")
	private EixoEntity ideixo;

	/**
	 * Joined on cidade and logradouro together. This association is left out of equals and
	 * hashCode, so two rows that differ only by street compare equal.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "cidade", referencedColumnName = "cidade"),
			@JoinColumn(name = "logradouro", referencedColumnName = "logradouro") })
	private LogradouroEntity logradouro;

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	@Override
	public CadastroImobiliarioTestadaGenericaPK getId() {
		return id;
	}

	public void setId(CadastroImobiliarioTestadaGenericaPK id) {
		this.id = id;
	}

	public Long getTamanho() {
		return tamanho;
	}

	public void setTamanho(Long tamanho) {
		this.tamanho = tamanho;
	}

	public Long getProfundidade() {
		return profundidade;
	}

	public void setProfundidade(Long profundidade) {
		this.profundidade = profundidade;
	}
	
	

	public Long getValorm2() {
		return valorm2;
	}

	public void setValorm2(Long valorm2) {
		this.valorm2 = valorm2;
	}

	public String getFace() {
		return face;
	}

	public void setFace(String face) {
		this.face = face;
	}

	public EixoEntity getIdeixo() {
		return ideixo;
	}

	public void setIdeixo(EixoEntity ideixo) {
		this.ideixo = ideixo;
	}

	/**
	 * Folds seven fields in a fixed order with multiplier 31, and a null adds 0. With all seven
	 * null the result is 31^7 = 27512614111, which wraps in int arithmetic to 1742810335. Every
	 * field has a setter, so changing one alters the hash of an entity already stored in a
	 * hash-based collection.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ideixo == null) ? 0 : ideixo.hashCode());
		result = prime * result + ((face == null) ? 0 : face.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((principal == null) ? 0 : principal.hashCode());
		result = prime * result + ((profundidade == null) ? 0 : profundidade.hashCode());
		result = prime * result + ((tamanho == null) ? 0 : tamanho.hashCode());
		result = prime * result + ((valorm2 == null) ? 0 : valorm2.hashCode());
		return result;
	}

	/**
	 * Needs the exact same runtime class, so a subclass instance compares unequal. Fields are then
	 * checked in the same order as hashCode, and two nulls count as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CadastroImobiliarioTestadaGenericaEntity other = (CadastroImobiliarioTestadaGenericaEntity) obj;
		if (ideixo == null) {
			if (other.ideixo != null)
				return false;
		} else if (!ideixo.equals(other.ideixo))
			return false;
		if (face == null) {
			if (other.face != null)
				return false;
		} else if (!face.equals(other.face))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (principal == null) {
			if (other.principal != null)
				return false;
		} else if (!principal.equals(other.principal))
			return false;
		if (profundidade == null) {
			if (other.profundidade != null)
				return false;
		} else if (!profundidade.equals(other.profundidade))
			return false;
		if (tamanho == null) {
			if (other.tamanho != null)
				return false;
		} else if (!tamanho.equals(other.tamanho))
			return false;
		if (valorm2 == null) {
			if (other.valorm2 != null)
				return false;
		} else if (!valorm2.equals(other.valorm2))
			return false;
		return true;
	}

	@Override
	public LogradouroEntity getLogradouro() {
		return this.logradouro;
	}

	public void setLogradouro(LogradouroEntity logradouro) {
		this.logradouro = logradouro;
	}

	@Override
	public void setNumero(String numero) {
		
	}

	/**
	 * The key, its property record and that record's general record must all be non-null, or this
	 * throws NullPointerException.
	 */
	@Override
	public String getNumero() {
		return this.id.getCadastroImobiliario().getCadastroGeral().getNumero();
	}

}
