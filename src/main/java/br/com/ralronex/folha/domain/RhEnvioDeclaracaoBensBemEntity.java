/*
 * Maps one asset line of an asset declaration submission, holding the owning submission, its group
 * from the declaration parametrization, a description, a value and an optional attached file.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

import lombok.Data;

@Data
@Entity(name = "RhEnvioDeclaracaoBensBem")
@Table(name = "rhenviodeclaracaobensbem")
public class RhEnvioDeclaracaoBensBemEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ENVIODECLBENSBEM")
	@SequenceGenerator(name = "GEN_ENVIODECLBENSBEM", sequenceName = "s01idrhenviodeclaracaobensbem")
	private Long envioDeclaracaoBensBem;

	/**
	 * Owning side of the parent's bens collection: the envioDeclaracaoBens foreign key is written
	 * from this field, so it must be set for the line to link to its submission.
	 */
	@ManyToOne
	@JoinColumn(name = "envioDeclaracaoBens", referencedColumnName = "envioDeclaracaoBens")
	private RhEnvioDeclaracaoBensEntity declaracao;

	private Long entidade;

	@ManyToOne
	@JoinColumn(name = "grupoBem", referencedColumnName = "paramDeclaracaoBensGrupos")
	private RhParametrizacaoDeclaracaoBensGrupoEntity grupoBem;

	private String bem;

	private Double valor;

	/**
	 * Saving or deleting the line cascades to the attached file record, and a dangling IDARQUIVO
	 * loads as null.
	 */
	@OneToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "IDARQUIVO", referencedColumnName = "ID")
	@NotFound(action = NotFoundAction.IGNORE)
	private EloArquivoEntity anexo;
}
