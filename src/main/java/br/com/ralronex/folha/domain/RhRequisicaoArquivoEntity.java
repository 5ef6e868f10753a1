/*
 * Maps a file attached to one tramite of a portal requisition, linking that tramite row to a
 * stored file record. The hashCode and equals methods combine the id, the tramite and the file.
 * toString yields a short display label from the file name and truncates it when it is long.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.util.string.EloStringUtils;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity(name = "RhRequisicaoArquivo")
@Table(name = "RHREQUISICAOPORTALRHARQUIVO")
public class RhRequisicaoArquivoEntity implements EntityDef{

	
	private static final int QUANTIDADE_CARACTERES_NOME_ARQUIVO = 40;

	private static final long serialVersionUID = -6914187543987428326L;
	
	/**
	 * No generator is declared, so the id must be set with setId before persisting.
	 */
	@Id
	private Long id;
	
	/**
	 * The tramite is matched on three columns: entidade, requisicaoPortalRh, and the tramite
	 * column against the step's sequencia. It is loaded lazily, on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumns({ 
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "requisicaoPortalRh", referencedColumnName = "requisicaoPortalRh"),
		@JoinColumn(name = "tramite", referencedColumnName = "sequencia")
	})
	private RhRequisicaoTramiteEntity tramite;
	
	/**
	 * Every entity operation on this row cascades to the file record. NotFound IGNORE makes an
	 * IDARQUIVO with no matching ID load as a null file instead of failing.
	 */
	@ManyToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	@JoinColumn(name = "IDARQUIVO", referencedColumnName="ID")
    @NotFound(action=NotFoundAction.IGNORE)
	private EloArquivoEntity eloArquivo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RhRequisicaoTramiteEntity getTramite() {
		return tramite;
	}

	public void setTramite(RhRequisicaoTramiteEntity tramite) {
		this.tramite = tramite;
	}

	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((eloArquivo == null) ? 0 : eloArquivo.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((tramite == null) ? 0 : tramite.hashCode());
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
		RhRequisicaoArquivoEntity other = (RhRequisicaoArquivoEntity) obj;
		if (eloArquivo == null) {
			if (other.eloArquivo != null)
				return false;
		} else if (!eloArquivo.equals(other.eloArquivo))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (tramite == null) {
			if (other.tramite != null)
				return false;
		} else if (!tramite.equals(other.tramite))
			return false;
		return true;
	}
	
	@Override
	public String toString() {
		// A null file, or a name that EloStringUtils.isEmpty accepts, gives an empty string. A
		// name over 40 characters keeps its first 40 and gains "...", so a 55-character name
		// becomes 43 characters, while a name of exactly 40 is returned as is.
		if (eloArquivo != null && !EloStringUtils.isEmpty(eloArquivo.getNome())) {
			if(eloArquivo.getNome().length() > QUANTIDADE_CARACTERES_NOME_ARQUIVO) {
				return eloArquivo.getNome().substring(0, QUANTIDADE_CARACTERES_NOME_ARQUIVO).concat("...");
			}else {
				return eloArquivo.getNome();
			}
		}else {
			return "";
		}
	}
	
}
