/*
 * Maps a file attached to a RhRequisicaoEstagiarioEntity requisition, linking the entidade, that
 * requisition and a stored file record. hashCode and equals use the same four fields, so they stay
 * consistent: two instances are equal only when id, entidade, requisition and file each match.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity(name = "RhReqEstagiarioArquivo")
@Table(name = "rhreqestagportalrharquivo")
public class RhRequisicaoEstagiarioArquivoEntity implements EntityDef{

	
	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so callers assign the id before persisting.
	 */
	@Id
	private Long id;
	
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;
	
	/**
	 * Joins this row's reqestagiario column to idreqestagiario in the requisition table. The load
	 * is eager by the ManyToOne default, so the requisition loads together with the attachment.
	 */
	@ManyToOne
	@JoinColumn(name = "reqestagiario", referencedColumnName = "idreqestagiario")
	private RhRequisicaoEstagiarioEntity reqestagiario;

	/**
	 * All entity operations cascade to the file record. With NotFound IGNORE, an IDARQUIVO that
	 * matches no ID loads as a null file rather than raising an error.
	 */
	@ManyToOne(cascade = { CascadeType.ALL })
	@JoinColumn(name = "IDARQUIVO", referencedColumnName="ID")
    @NotFound(action=NotFoundAction.IGNORE)
	private EloArquivoEntity eloArquivo;

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @return the entidade
	 */
	public EntidadeEntity getEntidade() {
		return entidade;
	}

	/**
	 * @return the reqestagiario
	 */
	public RhRequisicaoEstagiarioEntity getReqestagiario() {
		return reqestagiario;
	}

	/**
	 * @return the eloArquivo
	 */
	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param entidade the entidade to set
	 */
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	/**
	 * @param reqestagiario the reqestagiario to set
	 */
	public void setReqestagiario(RhRequisicaoEstagiarioEntity reqestagiario) {
		this.reqestagiario = reqestagiario;
	}

	/**
	 * @param eloArquivo the eloArquivo to set
	 */
	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}

	/**
	 * Concatenates the toString of the entidade, the requisition and the file, so its output
	 * depends on theirs and it touches each association.
	 */
	@Override
	public String toString() {
		return "RhRequisicaoEstagiarioArquivoEntity [id=" + id + ", entidade=" + entidade + ", reqestagiario="
				+ reqestagiario + ", eloArquivo=" + eloArquivo + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((eloArquivo == null) ? 0 : eloArquivo.hashCode());
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((reqestagiario == null) ? 0 : reqestagiario.hashCode());
		return result;
	}

	/**
	 * Compares by exact runtime class, then field by field, treating two nulls as equal. For
	 * example, two rows with the same id but different files are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhRequisicaoEstagiarioArquivoEntity other = (RhRequisicaoEstagiarioArquivoEntity) obj;
		if (eloArquivo == null) {
			if (other.eloArquivo != null)
				return false;
		} else if (!eloArquivo.equals(other.eloArquivo))
			return false;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (reqestagiario == null) {
			if (other.reqestagiario != null)
				return false;
		} else if (!reqestagiario.equals(other.reqestagiario))
			return false;
		return true;
	}
	
}
