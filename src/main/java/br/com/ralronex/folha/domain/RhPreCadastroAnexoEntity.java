/*
 * Each attachment row links one pre-registration to one stored file and is keyed by idAnexo. The
 * generated equals and hashCode also include both associations.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Classe utilizada para Referenciar o Arquivo do PreCadastro
 */
@Getter
@Setter
@EqualsAndHashCode
@Entity(name= "rhPreCadastroAnexo")
@Table(name="rhprecadastroanexo")
public class RhPreCadastroAnexoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long idAnexo;

	@ManyToOne
	@JoinColumn(name = "idprecadastro", referencedColumnName="idprecadastro")
	private RhPreCadastroEntity preCadastro;
	
	/**
	 * Cascade ALL carries persist, merge and remove to the file entity, so deleting an attachment
	 * also deletes its file. With NotFound IGNORE, an IDARQUIVO that matches no ID gives a null
	 * eloArquivo instead of an error.
	 */
	@ManyToOne(cascade = { CascadeType.ALL }, fetch= FetchType.LAZY)
	@JoinColumn(name = "IDARQUIVO", referencedColumnName = "ID")
	@NotFound(action = NotFoundAction.IGNORE)
	private EloArquivoEntity eloArquivo;
	
	
}
