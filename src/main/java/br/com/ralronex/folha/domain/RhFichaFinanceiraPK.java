/*
 * Composite primary key embedded in RhFichaFinanceiraEntity, made of the entidade association and
 * six Long columns: anoCompetencia, mesCompetencia, sequenciaCalculo, matricula, tipoFolha and
 * evento. The owning entity fills these fields through its constructor and its association
 * setters. equals and hashCode cover all seven fields pairwise, treating two nulls as equal, so
 * two keys match only when every part matches.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Embeddable
public class RhFichaFinanceiraPK implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The only writable mapping of the entidade column; the owning entity's joins read it with
	 * insertable and updatable off.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;
	
	private Long anoCompetencia;
	private Long mesCompetencia;
	private Long sequenciaCalculo;
	private Long matricula;
	private Long tipoFolha;
	/**
	 * Not set by the entity's constructor, so it is null until setRhEvento copies the event's code
	 * into it.
	 */
	private Long evento;
	
	
	public EntidadeEntity getEntidade() {
		return entidade;
	}
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}
	public Long getMatricula() {
		return matricula;
	}
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}
	public Long getAnoCompetencia() {
		return anoCompetencia;
	}
	public void setAnoCompetencia(Long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}
	public Long getMesCompetencia() {
		return mesCompetencia;
	}
	public void setMesCompetencia(Long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}
	public Long getSequenciaCalculo() {
		return sequenciaCalculo;
	}
	public void setSequenciaCalculo(Long sequenciaCalculo) {
		this.sequenciaCalculo = sequenciaCalculo;
	}
	public Long getTipoFolha() {
		return tipoFolha;
	}
	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}
	public Long getEvento() {
		return evento;
	}
	public void setEvento(Long evento) {
		this.evento = evento;
	}
	
	/**
	 * entidade is part of this hash and of equals, so keys that differ only in entidade
	 * compare unequal. With every field null the result is 31^7, which wraps in int
	 * arithmetic to 1742810335.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Delegates to EntidadeEntity's own hashCode, so the key hash follows that class's rules;
		// the Long fields hash by value, so equal numbers give equal hashes.
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((anoCompetencia == null) ? 0 : anoCompetencia.hashCode());
		result = prime * result + ((evento == null) ? 0 : evento.hashCode());
		result = prime * result + ((matricula == null) ? 0 : matricula.hashCode());
		result = prime * result + ((mesCompetencia == null) ? 0 : mesCompetencia.hashCode());
		result = prime * result + ((sequenciaCalculo == null) ? 0 : sequenciaCalculo.hashCode());
		result = prime * result + ((tipoFolha == null) ? 0 : tipoFolha.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so only another RhFichaFinanceiraPK instance can be equal.
		if (getClass() != obj.getClass())
			return false;
		RhFichaFinanceiraPK other = (RhFichaFinanceiraPK) obj;
		// Each field follows the same null-safe test: null and null pass, null and 5 fail, 5 and 5
		// pass through Long.equals; the first mismatch returns false.
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (anoCompetencia == null) {
			if (other.anoCompetencia != null)
				return false;
		} else if (!anoCompetencia.equals(other.anoCompetencia))
			return false;
		if (evento == null) {
			if (other.evento != null)
				return false;
		} else if (!evento.equals(other.evento))
			return false;
		if (matricula == null) {
			if (other.matricula != null)
				return false;
		} else if (!matricula.equals(other.matricula))
			return false;
		if (mesCompetencia == null) {
			if (other.mesCompetencia != null)
				return false;
		} else if (!mesCompetencia.equals(other.mesCompetencia))
			return false;
		if (sequenciaCalculo == null) {
			if (other.sequenciaCalculo != null)
				return false;
		} else if (!sequenciaCalculo.equals(other.sequenciaCalculo))
			return false;
		if (tipoFolha == null) {
			if (other.tipoFolha != null)
				return false;
		} else if (!tipoFolha.equals(other.tipoFolha))
			return false;
		return true;
	}

}
