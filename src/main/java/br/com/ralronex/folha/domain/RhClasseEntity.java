/*
 * Maps one row of the rhclasse table to a JPA entity keyed by the composite RhClassePK (entidade
 * plus classe). It holds per-class payroll settings as nullable whole numbers, one-character text
 * flags, calendar dates and one decimal. It also links to a base-calculation row, a class
 * definition, three event rows and a list of class messages. Every association that reuses the
 * entidade column is mapped with insertable and updatable false, so those joins are only read.
 * Equality and hashing depend on the id alone, and two helpers derive a commission check and a
 * display label from the loaded state.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The JPQL entity name is RhClasse while the table is rhclasse, so queries must name RhClasse
 * rather than the Java class name RhClasseEntity.
 */
@Entity(name = "RhClasse")
@Table(name = "rhclasse")
public class RhClasseEntity implements EntityDef {

	private static final long serialVersionUID = -1005501431199536241L;

	/**
	 * Composite key read by equals, hashCode and getDescricaoComCodigo, so it must be set before
	 * the entity goes into a hash-based collection or is asked for its label.
	 */
	@EmbeddedId
	private RhClassePK id;
	
	/**
	 * Read-only join on entidade plus basecalculomenorsalario. The same basecalculomenorsalario
	 * column is mapped writable as baseCalculoMenorSalario below, so the stored base changes
	 * through that Long; setBaseCalculo alone is not written by the provider.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "basecalculomenorsalario", referencedColumnName = "base", insertable = false, updatable = false)
	})
	private RhBaseCalculoEntity baseCalculo;
	
	/**
	 * The only association here without insertable or updatable limits, so assigning a different
	 * definition changes the definicao column when the entity is flushed.
	 */
	@ManyToOne
	@JoinColumn(name = "definicao", referencedColumnName = "definicao")
	private RhDefinicaoClasseEntity definicaoClasse;
	
	/**
	 * Read-only join on entidade and eventobase; no writable field for eventobase appears in this
	 * class, so setEventoBase changes only the in-memory object.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "eventobase", referencedColumnName = "evento", insertable = false, updatable = false)
	})
	private RhEventoEntity eventoBase;
	
	/**
	 * Same read-only pattern as eventoBase, keyed by the eventonomeacao column.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "eventonomeacao", referencedColumnName = "evento", insertable = false, updatable = false)
	})
	private RhEventoEntity eventoNomeacao;
	
	/**
	 * Same read-only pattern again, keyed by the eventosalario column.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "eventosalario", referencedColumnName = "evento", insertable = false, updatable = false)
	})
	private RhEventoEntity eventoSalario;
	
	@Column(name = "descricao")
	private String descricao;
	
	@Column(name = "previdencia")
	private Long previdencia;
	
	@Column(name = "salariofamilia")
	private Long salarioFamilia;
	
	@Column(name = "irrfsuperior")
	private Long irrfSuperior;
	
	@Column(name = "irrf")
	private Long irrf;
	
	/**
	 * One-character text column, like the other length-1 String fields below; the code keeps them
	 * as raw strings and checks no set of allowed values.
	 */
	@Column(name = "baseprevidencia", length = 1)
	private String basePrevidencia;
	
	/**
	 * BigDecimal keeps the exact decimal value read from the database, whereas the Long fields
	 * hold whole numbers only.
	 */
	@Column(name = "previdenciapatronal")
	private BigDecimal previdenciaPatronal;
	
	/**
	 * TemporalType.DATE stores only the calendar date, so any time of day set on the Date is not
	 * kept.
	 */
	@Column(name = "datacadastro")
	@Temporal(TemporalType.DATE)
	private Date dataCadastro;
	
	@Column(name = "dataalteracao")
	@Temporal(TemporalType.DATE)
	private Date dataAlteracao;
	
	@Column(name = "fgts", length = 1)
	private String fgts;
	
	@Column(name = "limitediaspecunia")
	private Long limiteDiasPecunia;
	
	@Column(name = "calculadsr", length = 1)
	private String calculaDsr;
	
	@Column(name = "salariofamiliaindividual", length = 1)
	private String salarioFamiliaIndividual;
	
	@Column(name = "saldosalario", length = 1)
	private String saldoSalario;
	
	@Column(name = "salarioautomatico", length = 1)
	private String salarioAutomatico;
	
	@Column(name = "direitoferias", length = 1)
	private String direitoFerias;
	
	@Column(name = "iniciovalidadeprevidencia")
	@Temporal(TemporalType.DATE)
	private Date inicioValidadePrevidencia;
	
	/**
	 * Stored as a plain number rather than as an RhEventoEntity association like the other event
	 * columns, so no event row is loaded for it.
	 */
	@Column(name = "eventonomeacaoefetpolitico")
	private Long eventoNomeacaoEfetPolitico;
	
	@Column(name = "calculaprevidencia", length = 1)
	private String calculaPrevidencia;
	
	@Column(name = "complementorendimentos", length = 1)
	private String complementoRendimentos;
	
	@Column(name = "cargahorariacompl")
	private Long cargaHorariaCompl;
	
	@Column(name = "descontadsrfalta", length = 1)
	private String descontaDsrFalta;
	
	@Column(name = "basemenorsalario", length = 1)
	private String baseMenorSalario;
	
	@Column(name = "tipomenorsalario", length = 1)
	private String tipoMenorSalario;
	
	/**
	 * Writable mapping of the column that the read-only baseCalculo join also uses; setting this
	 * Long does not update the baseCalculo object held by the same instance.
	 */
	@Column(name = "basecalculomenorsalario")
	private Long baseCalculoMenorSalario;
	
	@Column(name = "qtdefaltasdsr")
	private Long qtdeFaltasDsr;
	
	@Column(name = "salfamiliasuperior")
	private Long salFamiliaSuperior;
	
	@Column(name = "direitopremio", length = 1)
	private String direitoPremio;

	/**
	 * Inverse side owned by the classe field inside RhMensagemClasseEntity's key; its contents
	 * come from that mapping, and adding or removing elements here writes nothing.
	 */
	@OneToMany(mappedBy = "id.classe")
	private List<RhMensagemClasseEntity> mensagensClasses;
	
	@Column(name = "permiteavaliacao", length = 1)
	private String permiteavaliacao;
	
	
	public RhClassePK getId() {
		return id;
	}

	public void setId(RhClassePK id) {
		this.id = id;
	}

	public RhBaseCalculoEntity getBaseCalculo() {
		return baseCalculo;
	}

	public void setBaseCalculo(RhBaseCalculoEntity baseCalculo) {
		this.baseCalculo = baseCalculo;
	}

	public RhDefinicaoClasseEntity getDefinicaoClasse() {
		return definicaoClasse;
	}

	public void setDefinicaoClasse(RhDefinicaoClasseEntity definicaoClasse) {
		this.definicaoClasse = definicaoClasse;
	}

	public RhEventoEntity getEventoBase() {
		return eventoBase;
	}

	public void setEventoBase(RhEventoEntity eventoBase) {
		this.eventoBase = eventoBase;
	}

	public RhEventoEntity getEventoNomeacao() {
		return eventoNomeacao;
	}

	public void setEventoNomeacao(RhEventoEntity eventoNomeacao) {
		this.eventoNomeacao = eventoNomeacao;
	}

	public RhEventoEntity getEventoSalario() {
		return eventoSalario;
	}

	public void setEventoSalario(RhEventoEntity eventoSalario) {
		this.eventoSalario = eventoSalario;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getPrevidencia() {
		return previdencia;
	}

	public void setPrevidencia(Long previdencia) {
		this.previdencia = previdencia;
	}

	public Long getSalarioFamilia() {
		return salarioFamilia;
	}

	public void setSalarioFamilia(Long salarioFamilia) {
		this.salarioFamilia = salarioFamilia;
	}

	public Long getIrrfSuperior() {
		return irrfSuperior;
	}

	public void setIrrfSuperior(Long irrfSuperior) {
		this.irrfSuperior = irrfSuperior;
	}

	public Long getIrrf() {
		return irrf;
	}

	public void setIrrf(Long irrf) {
		this.irrf = irrf;
	}

	public String getBasePrevidencia() {
		return basePrevidencia;
	}

	public void setBasePrevidencia(String basePrevidencia) {
		this.basePrevidencia = basePrevidencia;
	}

	public BigDecimal getPrevidenciaPatronal() {
		return previdenciaPatronal;
	}

	public void setPrevidenciaPatronal(BigDecimal previdenciaPatronal) {
		this.previdenciaPatronal = previdenciaPatronal;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}

	public String getFgts() {
		return fgts;
	}

	public void setFgts(String fgts) {
		this.fgts = fgts;
	}

	public Long getLimiteDiasPecunia() {
		return limiteDiasPecunia;
	}

	public void setLimiteDiasPecunia(Long limiteDiasPecunia) {
		this.limiteDiasPecunia = limiteDiasPecunia;
	}

	public String getCalculaDsr() {
		return calculaDsr;
	}

	public void setCalculaDsr(String calculaDsr) {
		this.calculaDsr = calculaDsr;
	}

	public String getSalarioFamiliaIndividual() {
		return salarioFamiliaIndividual;
	}

	public void setSalarioFamiliaIndividual(String salarioFamiliaIndividual) {
		this.salarioFamiliaIndividual = salarioFamiliaIndividual;
	}

	public String getSaldoSalario() {
		return saldoSalario;
	}

	public void setSaldoSalario(String saldoSalario) {
		this.saldoSalario = saldoSalario;
	}

	public String getSalarioAutomatico() {
		return salarioAutomatico;
	}

	public void setSalarioAutomatico(String salarioAutomatico) {
		this.salarioAutomatico = salarioAutomatico;
	}

	public String getDireitoFerias() {
		return direitoFerias;
	}

	public void setDireitoFerias(String direitoFerias) {
		this.direitoFerias = direitoFerias;
	}

	public Date getInicioValidadePrevidencia() {
		return inicioValidadePrevidencia;
	}

	public void setInicioValidadePrevidencia(Date inicioValidadePrevidencia) {
		this.inicioValidadePrevidencia = inicioValidadePrevidencia;
	}

	public Long getEventoNomeacaoEfetPolitico() {
		return eventoNomeacaoEfetPolitico;
	}

	public void setEventoNomeacaoEfetPolitico(Long eventoNomeacaoEfetPolitico) {
		this.eventoNomeacaoEfetPolitico = eventoNomeacaoEfetPolitico;
	}

	public String getCalculaPrevidencia() {
		return calculaPrevidencia;
	}

	public void setCalculaPrevidencia(String calculaPrevidencia) {
		this.calculaPrevidencia = calculaPrevidencia;
	}
	
	public String getComplementoRendimentos() {
		return complementoRendimentos;
	}

	public void setComplementoRendimentos(String complementoRendimentos) {
		this.complementoRendimentos = complementoRendimentos;
	}
	
	public Long getCargaHorariaCompl() {
		return cargaHorariaCompl;
	}

	public void setCargaHorariaCompl(Long cargaHorariaCompl) {
		this.cargaHorariaCompl = cargaHorariaCompl;
	}
	
	public String getDescontaDsrFalta() {
		return descontaDsrFalta;
	}

	public void setDescontaDsrFalta(String descontaDsrFalta) {
		this.descontaDsrFalta = descontaDsrFalta;
	}

	public String getBaseMenorSalario() {
		return baseMenorSalario;
	}

	public void setBaseMenorSalario(String baseMenorSalario) {
		this.baseMenorSalario = baseMenorSalario;
	}

	public String getTipoMenorSalario() {
		return tipoMenorSalario;
	}

	public void setTipoMenorSalario(String tipoMenorSalario) {
		this.tipoMenorSalario = tipoMenorSalario;
	}

	public Long getBaseCalculoMenorSalario() {
		return baseCalculoMenorSalario;
	}

	public void setBaseCalculoMenorSalario(Long baseCalculoMenorSalario) {
		this.baseCalculoMenorSalario = baseCalculoMenorSalario;
	}

	public Long getQtdeFaltasDsr() {
		return qtdeFaltasDsr;
	}

	public void setQtdeFaltasDsr(Long qtdeFaltasDsr) {
		this.qtdeFaltasDsr = qtdeFaltasDsr;
	}

	public Long getSalFamiliaSuperior() {
		return salFamiliaSuperior;
	}

	public void setSalFamiliaSuperior(Long salFamiliaSuperior) {
		this.salFamiliaSuperior = salFamiliaSuperior;
	}

	public String getDireitoPremio() {
		return direitoPremio;
	}

	public void setDireitoPremio(String direitoPremio) {
		this.direitoPremio = direitoPremio;
	}
	
	public List<RhMensagemClasseEntity> getMensagensClasses() {
		return mensagensClasses;
	}

	public void setMensagensClasses(List<RhMensagemClasseEntity> mensagensClasses) {
		this.mensagensClasses = mensagensClasses;
	}

	/**
	 * Hash uses only id: 31 * 1 plus id.hashCode(). A null id therefore gives 31, and entities
	 * with equal keys hash alike whatever their other fields hold.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so an instance of any subclass never equals a plain
		// RhClasseEntity, even with the same id.
		if (getClass() != obj.getClass())
			return false;
		RhClasseEntity other = (RhClasseEntity) obj;
		// Two null ids count as a match, so two new entities without keys compare equal; otherwise
		// RhClassePK.equals decides by comparing entidade and classe.
		if (this.id == null) {
			if (other.id != null)
				return false;
		} else if (!this.id.equals(other.id))
			return false;
		return true;
	}
	
	
	/**
	 * Returns false when no definition is set or loaded, and otherwise leaves the decision to
	 * RhDefinicaoClasseEntity.
	 */
	public boolean isDefinicaoCargoComissionado() {
		return Objects.nonNull(definicaoClasse) && definicaoClasse.isDefinicaoCargoComissionado();
	}

	/**
	 * Joins classe, a spaced hyphen and descricao: classe 12 with descricao "Efetivo" gives "12 -
	 * Efetivo". A null descricao yields "12 - null", and a null id throws NullPointerException.
	 */
	public String getDescricaoComCodigo() {
		return getId().getClasse() + " - " + getDescricao();
	}

	/**
	 * Accessor names follow the all-lower-case field name permiteavaliacao, unlike the camel-case
	 * pairs above.
	 */
	public String getPermiteavaliacao() {
		return permiteavaliacao;
	}

	public void setPermiteavaliacao(String permiteavaliacao) {
		this.permiteavaliacao = permiteavaliacao;
	}

	
	
}
