/*
 * JPA entity for one frontage row of a property in tribimobiliariotestada, keyed by
 * CadastroImobiliarioTestadaPK and exposed through the Testada interface. Its principal flag is
 * what CadastroImobiliarioEntity.getTestadaPrincipal reads, and the owning property link lives
 * inside the embedded key. Unlike the property entity, equality and hashing here cover every
 * field, the axis and zoning links included.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.interfaces.Testada;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name="CadastroImobiliarioTestadaEntity")
@Table(name="tribimobiliariotestada")
public class CadastroImobiliarioTestadaEntity implements EntityDef, Testada{

	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
	private CadastroImobiliarioTestadaPK id;
	
	private Long tamanhoTestada;
	
	private Long tamanhoAdicional;
	
	/**
	 * The owning property treats this frontage as principal only when this holds exactly "S"; any
	 * other value, or null, counts as not principal.
	 */
	private String principal;
	
	private String numero;
	
	/**
	 * PERSIST cascade: persisting a new frontage also persists a new EixoEntity assigned here,
	 * while merge and remove are not cascaded.
	 */
	@ManyToOne(cascade = CascadeType.PERSIST)
	@JoinColumn(name="ideixo", referencedColumnName="ideixo")
	private EixoEntity eixo;
	
	/**
	 * Same PERSIST cascade as eixo, applied to a new ZoneamentoEntity.
	 */
	@ManyToOne(cascade = CascadeType.PERSIST)
	@JoinColumn(name="idzoneamento", referencedColumnName="idzoneamento")
	private ZoneamentoEntity zoneamento;

	@Override
	public CadastroImobiliarioTestadaPK getId() {
		return id;
	}

	public void setId(CadastroImobiliarioTestadaPK id) {
		this.id = id;
	}

	public Long getTamanhoTestada() {
		return tamanhoTestada;
	}

	public void setTamanhoTestada(Long tamanhoTestada) {
		this.tamanhoTestada = tamanhoTestada;
	}

	public Long getTamanhoAdicional() {
		return tamanhoAdicional;
	}

	public void setTamanhoAdicional(Long tamanhoAdicional) {
		this.tamanhoAdicional = tamanhoAdicional;
	}

	public String getPrincipal() {
		return principal;
	}

	public void setPrincipal(String principal) {
		this.principal = principal;
	}

	@Override
	public String getNumero() {
		return numero;
	}

	@Override
	public void setNumero(String numero) {
		this.numero = numero;
	}
	
	public EixoEntity getEixo() {
		return eixo;
	}

	public void setEixo(EixoEntity eixo) {
		this.eixo = eixo;
	}

	public ZoneamentoEntity getZoneamento() {
		return zoneamento;
	}

	public void setZoneamento(ZoneamentoEntity zoneamento) {
		this.zoneamento = zoneamento;
	}
	
	/**
	 * Combines all seven fields with prime 31, calling hashCode on eixo and zoneamento too, so
	 * changing any field while the object sits in a hash-based collection changes its hash; it
	 * must be removed before the change and added again after.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((eixo == null) ? 0 : eixo.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((numero == null) ? 0 : numero.hashCode());
		result = prime * result + ((principal == null) ? 0 : principal.hashCode());
		result = prime * result + ((tamanhoAdicional == null) ? 0 : tamanhoAdicional.hashCode());
		result = prime * result + ((tamanhoTestada == null) ? 0 : tamanhoTestada.hashCode());
		result = prime * result + ((zoneamento == null) ? 0 : zoneamento.hashCode());
		return result;
	}

	/**
	 * Field-by-field comparison matching hashCode: two frontages are equal only when key, flag,
	 * number, both sizes, axis and zoning all match, with null equal only to null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CadastroImobiliarioTestadaEntity other = (CadastroImobiliarioTestadaEntity) obj;
		if (eixo == null) {
			if (other.eixo != null)
				return false;
		} else if (!eixo.equals(other.eixo))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (numero == null) {
			if (other.numero != null)
				return false;
		} else if (!numero.equals(other.numero))
			return false;
		if (principal == null) {
			if (other.principal != null)
				return false;
		} else if (!principal.equals(other.principal))
			return false;
		if (tamanhoAdicional == null) {
			if (other.tamanhoAdicional != null)
				return false;
		} else if (!tamanhoAdicional.equals(other.tamanhoAdicional))
			return false;
		if (tamanhoTestada == null) {
			if (other.tamanhoTestada != null)
				return false;
		} else if (!tamanhoTestada.equals(other.tamanhoTestada))
			return false;
		if (zoneamento == null) {
			if (other.zoneamento != null)
				return false;
		} else if (!zoneamento.equals(other.zoneamento))
			return false;
		return true;
	}

	/**
	 * Reaches the street through the key: id, then its frontage street, then that object's street.
	 * A null id or a null frontage street on the key throws NullPointerException.
	 */
	@Override
	public LogradouroEntity getLogradouro() {
		return this.id.getLogradouroTestada().getLogradouro();
	}
	
	
}
