/*
 * JPA entity for one row of table rhmovimentacaooutros, identified by an embedded composite key,
 * with dates, salary figures, bank details and numeric codes stored as plain columns. Two
 * many-to-one links load the related function and lotação using columns of the same row. Lombok's
 * @Data generates accessors, equals, hashCode and toString over all fields.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Data
@Entity(name = "RhMovimentacaoOutros")
@Table(name = "rhmovimentacaooutros")
public class RhMovimentacaoOutrosEntity implements EntityDef {

	private static final long serialVersionUID = -7560899833233299833L;
	
	
	@EmbeddedId
	private RhMovimentacaoOutrosPK id;
	private Date dataInicio;
	private Date dataFim;
	/**
	 * The entidade part of this join comes from a formula, so this association reads that column
	 * but never writes it; only the funcao column is written from the linked entity.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas(value={
			@JoinColumnOrFormula(formula=
			@JoinFormula(value="entidade", referencedColumnName="entidade")),
			@JoinColumnOrFormula(column=@JoinColumn(name="funcao", referencedColumnName="funcao"))
	})
	private RhFuncaoEntity funcao;
	private BigDecimal percentualFuncao;
	private BigDecimal salarioReenquadramento;
	private BigDecimal cargaHorariaReduzida;
	private Date dataCadastro;
	private Date dataAlteracao;
	/**
	 * A length of 20 limits these four codes to 20 characters in a generated schema.
	 */
	@Column(length=20)
	private String nivel;
	@Column(length=20)
	private String faixa;
	@Column(length=20)
	private String quadroSalarial;
	@Column(length=20)
	private String grupoOcupacional;
	private Date inicioValidade;
	private Long classificacao;
	private Long horarioTrabalho;
	/**
	 * Length 1 keeps these flags to a single character in a generated schema; this class does not
	 * check their values.
	 */
	@Column(length=1)
	private String acumulaSalario;
	@Column(length=1)
	private String opcaoSalario;
	private Long matriculaSub;
	@Column(length=1)
	private String opcaoGratificacao;
	private Long cargo;
	private Long base;
	private Long definicao;
	private Long comissao;
	private Long movimentacaoCancelada;	
	private Date data;
	private Long banco;	
	private String agencia;
	private String conta;
	@Column(length=1)
	private String tipoConta;
	private Long situacao;
	private Long exercicio;
	private Long evento;
	private Date fimGozoOriginal;
	private Date dataFimOriginal;
	private String tipoNomeacao;	
	/**
	 * Every join column here is insertable=false and updatable=false, so assigning this field
	 * never changes the stored columns. It only reflects the lotação that those four columns
	 * already select, and it may be null.
	 */
	@ManyToOne(optional=true)
	@JoinColumns(value={
			@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
			@JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao", insertable = false, updatable = false),
			@JoinColumn(name = "nivellotacao", referencedColumnName = "nivellotacao", insertable = false, updatable = false),
			@JoinColumn(name = "lotacao", referencedColumnName = "lotacao", insertable = false, updatable = false)			
	})
	private RhLotacaoEntity lotacao;	
	private String unidadeEfetivoExercicio;
}
