/*
 * Holds the bytes of a stored file in its own row, sharing the id of the EloArquivoEntity it
 * belongs to. The file entity owns the one-to-one link and this side only mirrors it. The with
 * methods set one field and return the same instance so calls can be chained, as
 * EloArquivoEntity.of does.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Conteúdo binário de um EloArquivoEntity (tabela eloarquivo.arquivo_content, colunas id e
 * arquivo).
 */
@Entity(name = "EloArquivoContentEntity")
@Table(name = "arquivo_content", schema = "eloarquivo")
public class EloArquivoContentEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private Long id;

	/**
	 * The Hibernate BinaryType maps the byte array as a binary column value.
	 */
	@Lob
	@Type(type = "org.hibernate.type.BinaryType")
	@Column(name = "arquivo")
	private byte[] binary;

	/**
	 * Inverse side: the link is stored through EloArquivoEntity.content, so setting only this
	 * field does not persist the relation.
	 */
	@OneToOne(mappedBy = "content")
	@PrimaryKeyJoinColumn
	private EloArquivoEntity arquivo;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public byte[] getBinary() {
		return binary;
	}

	public void setBinary(byte[] binary) {
		this.binary = binary;
	}

	public EloArquivoEntity getArquivo() {
		return arquivo;
	}

	public void setArquivo(EloArquivoEntity arquivo) {
		this.arquivo = arquivo;
	}

	public EloArquivoContentEntity withArquivo(EloArquivoEntity arquivo) {
		this.arquivo = arquivo;
		return this;
	}

	public EloArquivoContentEntity withBinary(byte[] binary) {
		this.binary = binary;
		return this;
	}
}
