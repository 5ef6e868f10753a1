/*
 * Embeddable composite key that pairs a workplace reference with a post number. equals and
 * hashCode both use the two parts, so keys with equal parts match.
 */
package br.com.ralronex.folha.domain;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhPostoTrabalhoPK implements Serializable{
    private static final long serialVersionUID = 2505458852655786393L;

	@ManyToOne(optional = true)
	@JoinColumn(name = "localdetrabalho", referencedColumnName="localdetrabalho", insertable=false, updatable=false)
	private RhLocalDeTrabalhoEntity localDeTrabalho;
	
	private Long postoTrabalho;

	public Long getPostoTrabalho() {
		return postoTrabalho;
	}

	public void setPostoTrabalho(Long postoTrabalho) {
		this.postoTrabalho = postoTrabalho;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null part adds 0, so a key with no workplace and post 5 hashes to 31 * (31 * 1 + 0) +
		// 5 = 966.
		result = prime * result + ((localDeTrabalho == null) ? 0 : localDeTrabalho.hashCode());
		result = prime * result + ((postoTrabalho == null) ? 0 : postoTrabalho.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The classes must match exactly, so no subclass instance equals this key.
		if (getClass() != obj.getClass())
			return false;
		RhPostoTrabalhoPK other = (RhPostoTrabalhoPK) obj;
		// Workplaces are compared with their own equals, and two null parts count as equal.
		if (localDeTrabalho == null) {
			if (other.localDeTrabalho != null)
				return false;
		} else if (!localDeTrabalho.equals(other.localDeTrabalho))
			return false;
		if (postoTrabalho == null) {
			if (other.postoTrabalho != null)
				return false;
		} else if (!postoTrabalho.equals(other.postoTrabalho))
			return false;
		return true;
	}
}
