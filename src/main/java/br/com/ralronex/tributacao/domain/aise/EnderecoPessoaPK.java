/*
 * Embeddable composite key of an address: a person, loaded lazily, plus a sequence number.
 * EnderecoPessoaEntity uses it as its id. equals compares persons by id when both keys have one,
 * so a key from novaPk, which holds only a bare person id, matches a key whose person was loaded.
 * Without both persons it falls back to PessoaEntity equality.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

/**
 * Chave primária da ENDERECOPESSOA
 */
@Embeddable
public class EnderecoPessoaPK implements Serializable{

	private static final long serialVersionUID = 3470701222729496743L;
	
	/**
	 * Lazy link to the owning person, joined on the pessoa column; it is part of the key.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="pessoa",referencedColumnName="pessoa")
	private PessoaEntity pessoa;
	
	private Long sequencia;

	public EnderecoPessoaPK() {
		
	}
	
	public EnderecoPessoaPK(PessoaEntity pessoa){
		this.pessoa = pessoa;
	}	
	
	public EnderecoPessoaPK(PessoaEntity pessoaEntity, Long sequencia) {
		this.pessoa = pessoaEntity;
		this.sequencia = sequencia;
	}	

	public PessoaEntity getPessoa() {
		return pessoa;
	}
	
	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}
	
	public Long getSequencia() {
		return sequencia;
	}
	
	public void setSequencia(Long sequencia) {
		this.sequencia = sequencia;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("EnderecoPessoaPK [pessoa=");
		builder.append(this.pessoa);
		builder.append(", sequencia=");
		builder.append(this.sequencia);
		builder.append("]");
		return builder.toString();
	}	

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		EnderecoPessoaPK other = (EnderecoPessoaPK) obj;
		// With both persons present, only their ids are compared, so separate instances with equal
		// ids match.
		if (pessoa != null && other.pessoa != null ) {
			return Objects.equals(this.sequencia, other.sequencia) && Objects.equals(pessoa.getId(), other.getPessoa().getId() );
		} else {
			// If either person is null, Objects.equals is used, which is true when both are null.
			return Objects.equals(this.sequencia, other.sequencia) && Objects.equals(pessoa, other.getPessoa() );
		}
	}	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((pessoa == null) ? 0 : pessoa.hashCode());
		result = prime * result + ((sequencia == null) ? 0 : sequencia.hashCode());
		return result;
	}
	
	// Factory de PK para Endereco

	public static EnderecoPessoaPK novaPk(Long idPessoa, Long sequencia) {
		// Builds an unsaved PessoaEntity that holds only the given id; the equals branch on ids
		// treats it like a loaded person with that id.
		PessoaEntity pessoaEntity = new PessoaEntity();
		pessoaEntity.setId(idPessoa);
		return new EnderecoPessoaPK(pessoaEntity, sequencia);
	}

}
