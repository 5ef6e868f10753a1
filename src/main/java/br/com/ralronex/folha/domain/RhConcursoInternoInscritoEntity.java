/*
 * Maps one employee's registration in an internal competition to JPA. It links the registration to
 * the entity, the competition, the employee and the competition cargo, and records the previous
 * lotação and cargo. Most composite joins reuse the row's own entidade column through formulas, so
 * that column is written only through the entidade field. Attachments and votes are child rows
 * whose lifecycle follows this record through cascade and orphan removal.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.ConcursoInternoInscritoSituacaoEnum;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.validation.constraints.NotNull;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity(name = "RhConcInternoInscrito")
@Table(name = "rhconcinternoinscrito")
@Data
@EqualsAndHashCode(exclude = { "anexos", "votacoes" })
@ToString(exclude = { "anexos", "votacoes" })
public class RhConcursoInternoInscritoEntity implements EntityDef {

	// The key is taken from sequence S01ID_RHCONCINTERNOINSCRITO when the row is persisted, so it
	// stays null on new instances until then.
	@Id
	@GeneratedValue(generator="GEN_CONCINTERNOINSCRITO", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_CONCINTERNOINSCRITO", sequenceName = "S01ID_RHCONCINTERNOINSCRITO")
	@Column(name="concInternoInscrito")
	private Long id;

	// Only this mapping writes the entidade column. The associations below read it through
	// @JoinFormula, which Hibernate treats as read-only.
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	@NotNull(message = "Entidade é obrigatório")
	private EntidadeEntity entidade;

	@ManyToOne
	@JoinColumnsOrFormulas({
			// entidade comes from a formula so the column is not mapped twice as writable, while
			// exercicio and concurso are real join columns written from this association.
			@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "exercicio", referencedColumnName = "exercicio")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "concurso", referencedColumnName = "concurso")) })
	@NotNull(message = "Concurso é obrigatório")
	private RhConcursoEntity concurso;

	@ManyToOne
	@JoinColumnsOrFormulas({
			@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula"))
	})
	@NotNull(message = "Funcionário é obrigatório")
	private RhFuncionarioEntity rhFuncionario;
	
	@ManyToOne
	@JoinColumnsOrFormulas({
			// Only sequenciacargo is written here; entidade, exercicio and concurso are read from
			// the columns set by the entidade and concurso fields. A cargo from another
			// competition would therefore resolve to a different row or to none.
			@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(formula = @JoinFormula(value = "exercicio", referencedColumnName = "exercicio")),
			@JoinColumnOrFormula(formula = @JoinFormula(value = "concurso", referencedColumnName = "concurso")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "sequenciacargo", referencedColumnName = "sequencia")) })
	@NotNull(message = "Cargo é obrigatório")
	private RhConcursoCargoEntity cargo;
	
	private Long concursoCriterioInscricao;
	@Column(name="codigocomarcaant")
	private Long codigoComarcaAnterior;
	// This association is optional, unlike the ones above. It stores three key parts in the ant
	// columns and combines them with the row's entidade.
	@ManyToOne
	@JoinColumnsOrFormulas({
			@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "modelolotacaoant", referencedColumnName = "modelolotacao")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "nivellotacaoant", referencedColumnName = "nivellotacao")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "lotacaoant", referencedColumnName = "lotacao"))
	})
	private RhLotacaoEntity lotacaoAnterior;
	@ManyToOne
	@JoinColumnsOrFormulas({
			@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "cargoant", referencedColumnName = "cargo"))
	})
	private RhCargoEntity cargoAnterior;
	// dataInscricao is persisted in column dataadmissao, so native SQL must use that column name.
	@Column(name="dataadmissao")
	private Date dataInscricao;
	@Column(name="codigosituacao")
	private Long situacaoCodigo;
	
	// The attachment side owns the foreign key, so each attachment must point back here before
	// saving. Removing one from this list deletes its row, and the list starts empty rather than
	// null.
	@OneToMany(mappedBy="concursoInternoInscrito",cascade=CascadeType.ALL,orphanRemoval = true)
    private List<RhConcursoInternoInscritoAnexoEntity> anexos = new ArrayList<RhConcursoInternoInscritoAnexoEntity>();
    
    @OneToMany(mappedBy="concinternoinscrito", cascade=CascadeType.ALL, orphanRemoval = true)
    private List<RhConcursoInternoInscritoVotacaoEntity> votacoes = new ArrayList<RhConcursoInternoInscritoVotacaoEntity>();
	
	// Nothing in this class fills either timestamp, so callers must set them.
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;
	
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAlteracao;

	@Transient
	public String situacaoDescricao() {
		// The description is looked up from situacaoCodigo on each call, and @Transient keeps it
		// out of the column mapping.
		return ConcursoInternoInscritoSituacaoEnum.fromCodigo(getSituacaoCodigo());
	}
	
}
