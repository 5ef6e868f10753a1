/*
 * JPA entity for a row of grauinstrucao, an education level with a description. Equality and
 * hashing use only the key idGrauInstrucao.
 */
package br.com.ralronex.tributacao.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Grau de instrução (tabela grauinstrucao).
 */
@Entity(name = "GrauInstrucao")
@Table(name = "grauinstrucao")
public class GrauInstrucaoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The key is read through getIdGrauInstrucao, not getId, unlike the other entities here.
	 */
	@Id
	@Column(name = "idgrauinstrucao")
	private Long idGrauInstrucao;

	private String descricao;

	public Long getIdGrauInstrucao() {
		return idGrauInstrucao;
	}

	public void setIdGrauInstrucao(Long idGrauInstrucao) {
		this.idGrauInstrucao = idGrauInstrucao;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public int hashCode() {
		// A null key hashes to 0. Key 3 hashes as Long 3, so equal keys always give equal hashes.
		return idGrauInstrucao == null ? 0 : idGrauInstrucao.hashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GrauInstrucaoEntity)) {
			return false;
		}
		GrauInstrucaoEntity other = (GrauInstrucaoEntity) obj;
		// Reads the other side through getIdGrauInstrucao(). A null key matches only the same
		// instance, which the identity check above already caught.
		return idGrauInstrucao != null && idGrauInstrucao.equals(other.getIdGrauInstrucao());
	}
}
