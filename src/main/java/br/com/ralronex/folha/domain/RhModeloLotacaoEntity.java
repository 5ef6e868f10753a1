/*
 * Entity on rhmodelolotacao keyed by a numeric modeloLotacao. It holds a description plus text and
 * numeric settings named preenchimento, tamanho, mascara and tamanhoMaximo. Equality and hashing
 * use only the key, so two instances with the same key are equal whatever their other fields hold.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name = "RhModeloLotacao")
@Table(name = "rhmodelolotacao")
public class RhModeloLotacaoEntity implements EntityDef{

	private static final long serialVersionUID = 1L;
	
	/**
	 * No generator is declared, so the key must be set by the caller before persisting.
	 */
	@Id
	private Long modeloLotacao;
	
	private String descricao;
	private String preenchimento;
	private Long tamanho;
	private String mascara;
	private Long tamanhoMaximo;
	
	public Long getModeloLotacao() {
		return modeloLotacao;
	}
	
	public void setModeloLotacao(Long modeloLotacao) {
		this.modeloLotacao = modeloLotacao;
	}
	
	public String getDescricao() {
		return descricao;
	}
	
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	
	public String getPreenchimento() {
		return preenchimento;
	}
	
	public void setPreenchimento(String preenchimento) {
		this.preenchimento = preenchimento;
	}
	
	public Long getTamanho() {
		return tamanho;
	}
	
	public void setTamanho(Long tamanho) {
		this.tamanho = tamanho;
	}
	
	public String getMascara() {
		return mascara;
	}
	
	public void setMascara(String mascara) {
		this.mascara = mascara;
	}
	
	public Long getTamanhoMaximo() {
		return tamanhoMaximo;
	}
	
	public void setTamanhoMaximo(Long tamanhoMaximo) {
		this.tamanhoMaximo = tamanhoMaximo;
	}

	/**
	 * Only the key counts. A null key hashes to 31, and key 5 gives 31 + 5 = 36.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((modeloLotacao == null) ? 0 : modeloLotacao.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison excludes subclasses.
		if (getClass() != obj.getClass())
			return false;
		RhModeloLotacaoEntity other = (RhModeloLotacaoEntity) obj;
		// Two instances that both lack a key compare equal.
		if (modeloLotacao == null) {
			if (other.modeloLotacao != null)
				return false;
		} else if (!modeloLotacao.equals(other.modeloLotacao))
			return false;
		return true;
	}

}
