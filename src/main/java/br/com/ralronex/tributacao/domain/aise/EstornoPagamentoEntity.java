/*
 * Maps each row of tribestornopagamento to one object, keyed by the composite EstornoPagamentoPK.
 * The key's entidade column is shared, through formulas, by the pagamento and bank-account
 * associations, so the key decides which entidade both are resolved in. Other fields are plain
 * columns or a single-column link to MotivoDescontoEntity. Mapping annotations sit on fields, so
 * the persistence provider reads and writes fields directly, and the accessors below hold no logic
 * or checks.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.domain.ContaBancariaEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

/**
 * Keyed by EstornoPagamentoPK. equals and hashCode are not overridden, so instances compare by
 * identity.
 */
@Entity(name = "EstornoPagamento")
@Table(name = "tribestornopagamento")
public class EstornoPagamentoEntity implements EntityDef {

	private static final long		serialVersionUID		= 1L;

	/**
	 * An embedded key is never generated, so it must be filled in before the entity is persisted;
	 * it also holds the entidade column that the two formula joins below read.
	 */
	@EmbeddedId
	private EstornoPagamentoPK		id;

	/**
	 * The entidade part of this join is a formula over the entidade column already written by the
	 * embedded key, so this association never writes it. The stored entidade always comes from id,
	 * and a pagamento of another entidade will not be found when the row is reloaded.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "exerciciopagamento", referencedColumnName = "exerciciopagamento")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "pagamento", referencedColumnName = "pagamento")) })
	private PagamentoEntity			pagamento;

	/**
	 * Uses the same formula-based entidade as pagamento; only contabancariaestorno is written
	 * through this association.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "contabancariaestorno", referencedColumnName = "contabancaria")) })
	private ContaBancariaEntity		contaBancaria;

	/**
	 * DATE keeps only the calendar day; any time of day set on the Date is dropped on storage.
	 */
	@Column
	@Temporal(TemporalType.DATE)
	private Date					data;

	/**
	 * Single-character column.
	 */
	@Column(length = 1)
	private String					reabilitado;

	/**
	 * Set independently of reabilitado; nothing in this class keeps the two consistent.
	 */
	@Column
	@Temporal(TemporalType.DATE)
	private Date					dataReabilitacao;

	/**
	 * Limited to 15 characters.
	 */
	@Column(length = 15)
	private String					usuario;

	/**
	 * No length is given, so the JPA default of 255 applies wherever the schema is generated from
	 * this mapping; the same holds for the other String columns without a length.
	 */
	@Column
	private String					motivoEstorno;

	@Column
	private String					motivoReabilitacao;

	@Column
	private String					reabilitacao;

	@Column
	private String					geraCreditoContribuinte;

	/**
	 * Stored as a raw number, not an association, so the mapping does not check that a matching
	 * row exists; the same goes for creditoContribuinte, idProcesso and exercicioProcesso.
	 */
	@Column
	private Long					exercicioCreditoContribuinte;

	@Column
	private Long					creditoContribuinte;

	@Column
	private Long					idProcesso;

	@Column
	private Long					exercicioProcesso;

	@ManyToOne
	@JoinColumn(name = "motivodesconto", referencedColumnName = "motivodesconto")
	private MotivoDescontoEntity	motivoDesconto;

	public EstornoPagamentoPK getId() {
		return id;
	}

	/**
	 * Replacing the key also changes the entidade under which pagamento and contaBancaria are
	 * resolved when the row is next loaded.
	 */
	public void setId(EstornoPagamentoPK id) {
		this.id = id;
	}

	public PagamentoEntity getPagamento() {
		return pagamento;
	}

	/**
	 * Only the exerciciopagamento and pagamento columns are taken from this object on write; its
	 * entidade is ignored in favour of the key's.
	 */
	public void setPagamento(PagamentoEntity pagamento) {
		this.pagamento = pagamento;
	}

	public ContaBancariaEntity getContaBancaria() {
		return contaBancaria;
	}

	/**
	 * Only contabancariaestorno is taken from this object; a bank account of another entidade will
	 * not be found on reload.
	 */
	public void setContaBancaria(ContaBancariaEntity contaBancaria) {
		this.contaBancaria = contaBancaria;
	}

	/**
	 * Returns the held Date itself, so changing it alters this entity's state directly.
	 */
	public Date getData() {
		return data;
	}

	/**
	 * Keeps the caller's Date instance, so later changes made by the caller show up here.
	 */
	public void setData(Date data) {
		this.data = data;
	}

	public String getReabilitado() {
		return reabilitado;
	}

	public void setReabilitado(String reabilitado) {
		this.reabilitado = reabilitado;
	}

	public Date getDataReabilitacao() {
		return dataReabilitacao;
	}

	public void setDataReabilitacao(Date dataReabilitacao) {
		this.dataReabilitacao = dataReabilitacao;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getMotivoEstorno() {
		return motivoEstorno;
	}

	public void setMotivoEstorno(String motivoEstorno) {
		this.motivoEstorno = motivoEstorno;
	}

	public String getMotivoReabilitacao() {
		return motivoReabilitacao;
	}

	public void setMotivoReabilitacao(String motivoReabilitacao) {
		this.motivoReabilitacao = motivoReabilitacao;
	}

	public String getReabilitacao() {
		return reabilitacao;
	}

	public void setReabilitacao(String reabilitacao) {
		this.reabilitacao = reabilitacao;
	}

	public String getGeraCreditoContribuinte() {
		return geraCreditoContribuinte;
	}

	public void setGeraCreditoContribuinte(String geraCreditoContribuinte) {
		this.geraCreditoContribuinte = geraCreditoContribuinte;
	}

	public Long getExercicioCreditoContribuinte() {
		return exercicioCreditoContribuinte;
	}

	public void setExercicioCreditoContribuinte(Long exercicioCreditoContribuinte) {
		this.exercicioCreditoContribuinte = exercicioCreditoContribuinte;
	}

	public Long getCreditoContribuinte() {
		return creditoContribuinte;
	}

	public void setCreditoContribuinte(Long creditoContribuinte) {
		this.creditoContribuinte = creditoContribuinte;
	}

	public Long getIdProcesso() {
		return idProcesso;
	}

	public void setIdProcesso(Long idProcesso) {
		this.idProcesso = idProcesso;
	}

	public Long getExercicioProcesso() {
		return exercicioProcesso;
	}

	public void setExercicioProcesso(Long exercicioProcesso) {
		this.exercicioProcesso = exercicioProcesso;
	}

	public MotivoDescontoEntity getMotivoDesconto() {
		return motivoDesconto;
	}

	public void setMotivoDesconto(MotivoDescontoEntity motivoDesconto) {
		this.motivoDesconto = motivoDesconto;
	}

}
