/*
 * Maps TRIBTIPOINSCRICAOALVARA rows, each identified by idTipoInscricaoAlvara and holding a sigla,
 * a descricao and the TipoDocTipoInscricaoAlvaraEntity rows linked to it. isMEI, isPF and isPJ
 * classify a row by comparing its sigla, ignoring case, with the code constants declared here.
 * Equality and hashing use only the id, and toString shows the descricao.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity(name = "TipoInscricaoAlvara")
@Table(name = "TRIBTIPOINSCRICAOALVARA")
public class TipoInscricaoAlvaraEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	   /**
     * Inscrição Jurídica
     */
    public static final String JURIDICA_NORMAL = "N";

    public static final String DESCRICA_JURIDICA_NORMAL = "Pessoa Jurídica";

    /**
     * Prestador de Serviço
     */
    public static final String PRESTADOR_SERVICO = "P";

    /**
     * Microempreendedor individual
     */
    public static final String MEI = "M";

    public static final String DESCRICA_MEI = "MEI";

    /**
     * Pessoa Física
     */
    public static final String CBO = "C";

    public static final String DESCRICA_CBO = "Pessoa Física";

    /**
     * Microempreendedor individual Prestador.
     */
    public static final String MEI_PRESTADOR = "MP";

	@Id
	private Long idTipoInscricaoAlvara;

	private String sigla;

	private String descricao;

	/**
	 * The child side owns the foreign key through its tipoInscricao field. Every JPA operation
	 * cascades to the children, and a child removed from this list is deleted when the change is
	 * flushed.
	 */
	@OneToMany(mappedBy = "tipoInscricao", cascade = CascadeType.ALL, orphanRemoval = true)
	private List<TipoDocTipoInscricaoAlvaraEntity> tiposDocTipoInscricaoAlvara;

	public Long getIdTipoInscricaoAlvara() {
		return idTipoInscricaoAlvara;
	}

	public void setIdTipoInscricaoAlvara(Long idTipoInscricaoAlvara) {
		this.idTipoInscricaoAlvara = idTipoInscricaoAlvara;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public List<TipoDocTipoInscricaoAlvaraEntity> getTiposDocTipoInscricaoAlvara() {
		return tiposDocTipoInscricaoAlvara;
	}

	public void setTiposDocTipoInscricaoAlvara(List<TipoDocTipoInscricaoAlvaraEntity> tiposDocTipoInscricaoAlvara) {
		this.tiposDocTipoInscricaoAlvara = tiposDocTipoInscricaoAlvara;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the id contributes, matching equals. Two unsaved rows with a null id are equal and
		// share this hash.
		result = prime * result + ((idTipoInscricaoAlvara == null) ? 0 : idTipoInscricaoAlvara.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TipoInscricaoAlvaraEntity other = (TipoInscricaoAlvaraEntity) obj;
		if (idTipoInscricaoAlvara == null) {
			if (other.idTipoInscricaoAlvara != null)
				return false;
		} else if (!idTipoInscricaoAlvara.equals(other.idTipoInscricaoAlvara))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Returns the descricao as stored, so it is null when none is set.
		return this.descricao;
	}
	
	/**
	 * True for "M" or "MP" in any case, such as "mp". A null sigla gives false, because
	 * equalsIgnoreCase returns false for a null argument.
	 */
	public boolean isMEI() {
	    return MEI.equalsIgnoreCase(this.sigla) || MEI_PRESTADOR.equalsIgnoreCase(this.sigla);
	}
	
	/**
	 * Only "C" counts, ignoring case. The other codes, including "P" (PRESTADOR_SERVICO), make
	 * this false.
	 */
	public boolean isPF() {
	    return CBO.equalsIgnoreCase(this.sigla);
	}
	
	/**
	 * Only "N" counts. A sigla of "P" makes all three checks false.
	 */
	public boolean isPJ() {
	    return JURIDICA_NORMAL.equalsIgnoreCase(this.sigla);
	}

}
