/*
 * Maps a person's image. Lombok provides the accessors, the person and the stored file are
 * many-to-one references, and the file bytes are reached through EloArquivoEntity and its content.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Foto de uma pessoa (tabela imagempessoa); principal = 'S' marca a foto principal.
 */
@Entity(name = "ImagemPessoa")
@Table(name = "imagempessoa")
@Getter
@Setter
public class ImagemPessoaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long id;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	/**
	 * Joined by the eloarquivo column to the file's id.
	 */
	@ManyToOne
	@JoinColumn(name = "eloarquivo")
	private EloArquivoEntity eloArquivo;

	private String principal;
}
