/*
 * Maps one row of the rhfichafinanceira table as a JPA entity whose identity is the composite key
 * in id. Amounts, reference text and status are plain columns. Four many-to-one links reuse the
 * key's columns read-only, so each association setter first copies its key part into id, or into
 * fechamentoContabil, to keep the written columns in step with the linked row. equals and hashCode
 * look only at id, so two instances with equal keys are interchangeable in sets and maps whatever
 * their amounts.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "RhFichaFinanceira")
@Table(name = "rhfichafinanceira")
public class RhFichaFinanceiraEntity implements EntityDef  {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Holds all key columns; the no-arg constructor leaves it null, so setId must run before any
	 * association setter dereferences it.
	 */
	@EmbeddedId
	private RhFichaFinanceiraPK id;
	private BigDecimal baseCalculo;
	private String referencia;
	private BigDecimal baseBruta;
	private BigDecimal valor;
	private Long situacao;

	/**
	 * First day of the competência the line is posted to, read by the payslip SQL.
	 */
	@Temporal(TemporalType.DATE)
	private Date competenciaLancamento;

	/**
	 * Description typed for this line, printed instead of the event's synonym when present.
	 */
	private String descricaoEvento;

	/**
	 * Writes the closing column, which the read-only rhFechamentoContabil join below only reads.
	 */
	private Long fechamentoContabil;
	
	@ManyToOne
	@JoinColumns({
		// entidade appears in the key and in all four joins; every join column is
		// insertable=false, updatable=false, which leaves id as the only mapping that writes these
		// columns.
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable=false, updatable=false),
		@JoinColumn(name = "tipofolha", referencedColumnName = "tipofolha", insertable=false, updatable=false)
	})
	private RhTipoFolhaEntity rhTipoFolha;
	
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable=false, updatable=false),
		@JoinColumn(name = "evento", referencedColumnName = "evento", insertable=false, updatable=false)
	})
	private RhEventoEntity rhEvento;
	
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable=false, updatable=false),
		@JoinColumn(name = "matricula", referencedColumnName = "matricula", insertable=false, updatable=false)
	})
	private RhFuncionarioEntity rhFuncionario;
	
	@ManyToOne
	@JoinColumns({
		// anoCompetencia and mesCompetencia come from the key and fechamentoContabil from the
		// plain column field, so the linked row is found from values this entity already stores.
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable=false, updatable=false),
		@JoinColumn(name = "anoCompetencia", referencedColumnName = "anoCompetencia", insertable=false, updatable=false),
		@JoinColumn(name = "mesCompetencia", referencedColumnName = "mesCompetencia", insertable=false, updatable=false),
		@JoinColumn(name = "fechamentoContabil", referencedColumnName = "fechamentoContabil", insertable=false, updatable=false)
	})
	private RhFechamentoContabilEntity rhFechamentoContabil;
	
	public RhFichaFinanceiraEntity() {}
	
	/**
	 * Builds a key from the six given parts; evento stays null until setRhEvento fills it, and the
	 * association fields stay null until their setters run.
	 */
	public RhFichaFinanceiraEntity(EntidadeEntity entidade, Long matricula, 
								Long anoCompetencia, Long mesCompetencia, 
								Long tipoFolha, Long sequenciaCalculo) {
		// No initializer assigns id, so in this constructor the branch always runs and a fresh key
		// is created.
		if ( id == null) {
			id = new RhFichaFinanceiraPK();
		}
		this.getId().setEntidade(entidade);
		this.getId().setMatricula(matricula);
		this.getId().setAnoCompetencia(anoCompetencia);
		this.getId().setMesCompetencia(mesCompetencia);
		this.getId().setTipoFolha(tipoFolha);
		this.getId().setSequenciaCalculo(sequenciaCalculo);
	}
	
	public RhFichaFinanceiraPK getId() {
		return id;
	}
	
	public RhTipoFolhaEntity getRhTipoFolha() {
		return rhTipoFolha;
	}
	
	/**
	 * Copies tipoFolha into the key before keeping the reference, because the join column is
	 * read-only and only id writes it; a null argument or a null id throws NullPointerException
	 * before any field changes.
	 */
	public void setRhTipoFolha(RhTipoFolhaEntity rhTipoFolha) {
		this.id.setTipoFolha(rhTipoFolha.getId().getTipoFolha());
		this.rhTipoFolha = rhTipoFolha;
	}
	
	public RhEventoEntity getRhEvento() {
		return rhEvento;
	}
	
	/**
	 * Same pattern as setRhTipoFolha: the evento column is written only through id.setEvento.
	 */
	public void setRhEvento(RhEventoEntity rhEvento) {
		this.id.setEvento(rhEvento.getId().getEvento());
		this.rhEvento = rhEvento;
	}

	public RhFuncionarioEntity getRhFuncionario() {
		return rhFuncionario;
	}

	/**
	 * Overwrites the matricula passed to the constructor, so the employee given here decides that
	 * part of the key.
	 */
	public void setRhFuncionario(RhFuncionarioEntity rhFuncionario) {
		this.id.setMatricula(rhFuncionario.getId().getMatricula());
		this.rhFuncionario = rhFuncionario;
	}

	public void setId(RhFichaFinanceiraPK id) {
		this.id = id;
	}

	public BigDecimal getBaseCalculo() {
		return baseCalculo;
	}

	public void setBaseCalculo(BigDecimal baseCalculo) {
		this.baseCalculo = baseCalculo;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public BigDecimal getBaseBruta() {
		return baseBruta;
	}

	public void setBaseBruta(BigDecimal baseBruta) {
		this.baseBruta = baseBruta;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public Long getSituacao() {
		return situacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}

	public RhFechamentoContabilEntity getRhFechamentoContabil() {
		return rhFechamentoContabil;
	}

	/**
	 * fechamentoContabil is not part of the key, so its value is copied into the column field
	 * instead of into id. The same null preconditions as setRhTipoFolha apply.
	 */
	public void setRhFechamentoContabil(RhFechamentoContabilEntity rhFechamentoContabil) {
		this.fechamentoContabil = rhFechamentoContabil.getId().getFechamentoContabil();
		this.rhFechamentoContabil = rhFechamentoContabil;
	}

	@Override
	public int hashCode() {
		// Depends only on id; with id null the result is 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhFichaFinanceiraEntity other = (RhFichaFinanceiraEntity) obj;
		// Two instances whose id is null count as equal here.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
}
