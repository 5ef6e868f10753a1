/*
 * Maps a document definition with its numeric code and description; Lombok generates the
 * accessors, and equals and hashCode compare only the definicaodocumento code, so the description
 * never affects equality.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Definição de um tipo de documento (tabela definicaodocumento); o código segue DefinicaoDocumentoEnum.
 */
@Entity(name = "DefinicaoDocumento")
@Table(name = "definicaodocumento")
@Getter
@Setter
@EqualsAndHashCode(of = "definicaodocumento")
public class DefinicaoDocumentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long definicaodocumento;

	private String descricao;
}
