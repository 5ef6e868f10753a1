/*
 * Maps one row of the tribdebito table to a JPA entity named Debito, keyed by the embedded
 * DebitoPK, with many-to-one links to contencioso, correction, exemption, installment-plan and
 * general-register records, and with three owned child lists of parcels, revenues and notes.
 * Beyond plain accessors, it derives values from the parcel list: the sum of every parcel value,
 * the sum of parcels whose situation id lies outside 20 to 25, and whether every parcel has
 * situation type 7 or 32. All three derived values walk the lazily loaded parcel list. Instances
 * come either from the public no-argument constructor plus setters, or from the nested Builder,
 * obtained through novoDebito and finished with criar. Identity for equals and hashCode rests on
 * the composite key alone.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.UniqueConstraint;

/**
 * The entity name Debito is the name JPQL queries use, not the class name, while the table is
 * tribdebito. The UKIDDEBITO constraint makes the iddebito column unique across rows in addition
 * to the composite key; JPA applies such constraints when it generates the schema.
 */
@Entity(name = "Debito")
@Table(name = "tribdebito", uniqueConstraints = {
		@UniqueConstraint(columnNames = "iddebito", name = "UKIDDEBITO") })
public class DebitoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	// Composite primary key and the only input to equals and hashCode. The three child collections
	// refer back to this entity through the debito property inside their own embedded keys.
	@EmbeddedId
	private DebitoPK id;
	
	// Separate numeric identifier, not part of the key; the table-level unique constraint means no
	// two debitos may share it.
	@Column(name = "IDDEBITO")
	private Long idDebito;
	
	// This link and idContenciosoOrigem both target the idcontencioso column of ContenciosoEntity
	// but through different local foreign-key columns, so one debito can point at two different
	// contencioso rows or at the same one twice.
	@ManyToOne
	@JoinColumn(name = "idcontencioso", referencedColumnName = "idcontencioso")
	private ContenciosoEntity idContencioso;
	
	@ManyToOne
	@JoinColumn(name = "idcontenciosoorigem", referencedColumnName = "idcontencioso")
	private ContenciosoEntity idContenciosoOrigem;
	
	@ManyToOne
	@JoinColumn(name = "formacorrecao", referencedColumnName = "formacorrecao")
	private FormaCorrecaoEntity formaCorrecao;
	
	// The local foreign-key column is isencaoiptu, not a name derived from the field, so native
	// SQL against the table must use that column name.
	@ManyToOne
	@JoinColumn(name = "isencaoiptu", referencedColumnName = "isencao")
	private IsencaoEntity isencao;
	
	// Same two-column pattern as the contencioso links: idparcelamento and idreparcelamento both
	// reference idparcelamento in ParcelamentoEntity through separate local columns.
	@ManyToOne
	@JoinColumn(name = "idparcelamento", referencedColumnName = "idparcelamento")
	private ParcelamentoEntity idparcelamento;
	
	@ManyToOne
	@JoinColumn(name = "idreparcelamento", referencedColumnName = "idparcelamento")
	private ParcelamentoEntity idreparcelamento;
	
	// Single-character flag column. The setters accept any string, so the one-character length is
	// only a column definition and is not checked in Java.
	@Column(name = "REPARCELADO", length = 1)
	private String reparcelado;
	
	@Column(name = "PARCELADO", length = 1)
	private String parcelado;
	
	private Long numeroParcela;
	
	// TemporalType.DATE persists only the calendar day, so any time of day set here is not kept;
	// compare reloaded values by date only.
	@Temporal(TemporalType.DATE)
	private Date dataLancamento;
	
	private String observacao;
	
	private String usuario;
	
	// Unlike the neighbouring date fields, this one carries no @Temporal annotation, so its column
	// type is left to the persistence provider's default mapping.
	private Date dataInclusao;
	
	// Read by isConstituido, which treats only the exact SIM short text as true.
	@Column(name = "CONSTITUIDO", length = 1)
	private String constituido;
	
	@Temporal(TemporalType.DATE)
	private Date dataQuitado;
	
	private String observacaoRevisao;
	
	private Long exercicioParcelamento;
	
	private Long parcelamento;
	
	private Long exercicioReparcelamento;
	
	private Long reparcelamento;
	
	@Column(name = "RECEITAFINANCIAMENTO", length = 5)
	private String receitaFinanciamento;
	
	@Temporal(TemporalType.DATE)
	private Date dataAtualizacao;
	
	@Temporal(TemporalType.DATE)
	private Date dataCorrecao;
	
	@Temporal(TemporalType.DATE)
	private Date dataCorrecaoIgpm;
	
	private Long qtdeParcelasPagas;
	
	private Long qtdeParcelas;
	
	private Long totalParcelas;
	
	private Long parcela88;
	
	private Long parcela99;
	
	private BigDecimal percentualIss;
	
	private BigDecimal valoremolremido;
	
	private BigDecimal descontoImposto;
	
	private BigDecimal descontoLei2004;
	
	@Column(name = "CONVERTIDOIPM", length = 1)
	private String convertidoIpm;
	
	private Long qtdeParcelasda;
	
	private String tipoConversao;
	
	private Long subdividaOriginal;
	
	// Explicit column name; the unannotated fields around it take the provider's default naming
	// from the field name.
	@Column(name = "NUM_PARC_CONTR")
	private Long numParcContr;
	
	@Temporal(TemporalType.DATE)
	private Date dataPrimeiraParcela;
	
	private Long grupoDebito;
	
	private BigDecimal descontoAuto;
	
	private BigDecimal descontoCorrecaoAuto;
	
	private BigDecimal descontoMultaAuto;
	
	private BigDecimal descontoJurosAuto;
	
	private Long exercicioRefis;
	
	private Long leiRefis;
	
	@Column(name = "MOVE13", length = 1)
	private String move13;
	
	private String programa;
	
	private String usuarioConversao;
	
	@Column(name = "CONSTITUIDOAUX", length = 1)
	private String constituidoAux;
	
	@Temporal(TemporalType.DATE)
	private Date dataContabilizacao;
	
	private Long processoProcon;
	
	private Long exercicioProcessoProcon;

	// The child side owns this relation: mappedBy points at id.debito inside DebitoParcelaEntity's
	// key, so a parcel is only linked in the database if its own key references this debito.
	// Cascade ALL carries persist, merge and remove to the parcels, and orphanRemoval deletes a
	// parcel's row at flush once it is removed from this list. Being lazy, the list is loaded on
	// first access and needs an open persistence context then.
	@OneToMany(mappedBy = "id.debito", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
	private List<DebitoParcelaEntity> parcelas = new ArrayList<DebitoParcelaEntity>();
	
	// Same ownership, cascade and orphan-removal rules as parcelas, applied to revenue rows.
	@OneToMany(mappedBy = "id.debito", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
	private List<DebitoReceitaEntity> receitas = new ArrayList<DebitoReceitaEntity>();
	
	// Same rules as parcelas. The Builder never fills this list, so a debito made through criar
	// starts with the empty list from this initializer.
	@OneToMany(mappedBy = "id.debito", fetch = FetchType.LAZY, cascade = {CascadeType.ALL}, orphanRemoval = true)
	private List<DebitoObservacaoEntity> observacoesDebito = new ArrayList<DebitoObservacaoEntity>();
	
	// Read-only association over two columns: insertable and updatable are false, so assigning it
	// never writes tipocadastro or cadastrogeral. The class has no getter or setter for it, so
	// Java code here cannot reach it, though JPQL can still navigate it.
	@ManyToOne
	@JoinColumns(value = {
		@JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro", insertable=false, updatable=false),
		@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral", insertable=false, updatable=false)
	})
	private CadastroGeralAiseEntity cadastroGeral;

	// JPA instantiates the entity through this constructor when loading rows; every field starts
	// null except the three lists, which start empty.
	public DebitoEntity() {
	}

	public DebitoPK getId() {
		return id;
	}

	public void setId(DebitoPK id) {
		this.id = id;
	}

	public Long getIdDebito() {
		return idDebito;
	}

	public void setIdDebito(Long idDebito) {
		this.idDebito = idDebito;
	}

	public ContenciosoEntity getIdContencioso() {
		return idContencioso;
	}

	public void setIdContencioso(ContenciosoEntity idContencioso) {
		this.idContencioso = idContencioso;
	}

	public ContenciosoEntity getIdContenciosoOrigem() {
		return idContenciosoOrigem;
	}

	public void setIdContenciosoOrigem(ContenciosoEntity idContenciosoOrigem) {
		this.idContenciosoOrigem = idContenciosoOrigem;
	}

	public FormaCorrecaoEntity getFormaCorrecao() {
		return formaCorrecao;
	}

	public void setFormaCorrecao(FormaCorrecaoEntity formaCorrecao) {
		this.formaCorrecao = formaCorrecao;
	}

	public IsencaoEntity getIsencao() {
		return isencao;
	}

	public void setIsencao(IsencaoEntity isencao) {
		this.isencao = isencao;
	}

	public ParcelamentoEntity getIdparcelamento() {
		return idparcelamento;
	}

	public void setIdparcelamento(ParcelamentoEntity idparcelamento) {
		this.idparcelamento = idparcelamento;
	}

	public ParcelamentoEntity getIdreparcelamento() {
		return idreparcelamento;
	}

	public void setIdreparcelamento(ParcelamentoEntity idreparcelamento) {
		this.idreparcelamento = idreparcelamento;
	}

	public String getReparcelado() {
		return reparcelado;
	}

	public void setReparcelado(String reparcelado) {
		this.reparcelado = reparcelado;
	}

	public String getParcelado() {
		return parcelado;
	}

	public void setParcelado(String parcelado) {
		this.parcelado = parcelado;
	}

	public Long getNumeroParcela() {
		return numeroParcela;
	}

	public void setNumeroParcela(Long numeroParcela) {
		this.numeroParcela = numeroParcela;
	}

	public Date getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public String getConstituido() {
		return constituido;
	}

	public void setConstituido(String constituido) {
		this.constituido = constituido;
	}

	public Date getDataQuitado() {
		return dataQuitado;
	}

	public void setDataQuitado(Date dataQuitado) {
		this.dataQuitado = dataQuitado;
	}

	public String getObservacaoRevisao() {
		return observacaoRevisao;
	}

	public void setObservacaoRevisao(String observacaoRevisao) {
		this.observacaoRevisao = observacaoRevisao;
	}

	public Long getExercicioParcelamento() {
		return exercicioParcelamento;
	}

	public void setExercicioParcelamento(Long exercicioParcelamento) {
		this.exercicioParcelamento = exercicioParcelamento;
	}

	public Long getParcelamento() {
		return parcelamento;
	}

	public void setParcelamento(Long parcelamento) {
		this.parcelamento = parcelamento;
	}

	public Long getExercicioReparcelamento() {
		return exercicioReparcelamento;
	}

	public void setExercicioReparcelamento(Long exercicioReparcelamento) {
		this.exercicioReparcelamento = exercicioReparcelamento;
	}

	public Long getReparcelamento() {
		return reparcelamento;
	}

	public void setReparcelamento(Long reparcelamento) {
		this.reparcelamento = reparcelamento;
	}

	public String getReceitaFinanciamento() {
		return receitaFinanciamento;
	}

	public void setReceitaFinanciamento(String receitaFinanciamento) {
		this.receitaFinanciamento = receitaFinanciamento;
	}

	public Date getDataAtualizacao() {
		return dataAtualizacao;
	}

	public void setDataAtualizacao(Date dataAtualizacao) {
		this.dataAtualizacao = dataAtualizacao;
	}

	public Date getDataCorrecao() {
		return dataCorrecao;
	}

	public void setDataCorrecao(Date dataCorrecao) {
		this.dataCorrecao = dataCorrecao;
	}

	public Date getDataCorrecaoIgpm() {
		return dataCorrecaoIgpm;
	}

	public void setDataCorrecaoIgpm(Date dataCorrecaoIgpm) {
		this.dataCorrecaoIgpm = dataCorrecaoIgpm;
	}

	public Long getQtdeParcelasPagas() {
		return qtdeParcelasPagas;
	}

	public void setQtdeParcelasPagas(Long quantidadeParcelasPagas) {
		this.qtdeParcelasPagas = quantidadeParcelasPagas;
	}

	public Long getQtdeParcelas() {
		return qtdeParcelas;
	}

	public void setQtdeParcelas(Long quantidadeParcelas) {
		this.qtdeParcelas = quantidadeParcelas;
	}

	public Long getTotalParcelas() {
		return totalParcelas;
	}

	public void setTotalParcelas(Long totalParcelas) {
		this.totalParcelas = totalParcelas;
	}

	public Long getParcela88() {
		return parcela88;
	}

	public void setParcela88(Long parcela88) {
		this.parcela88 = parcela88;
	}

	public Long getParcela99() {
		return parcela99;
	}

	public void setParcela99(Long parcela99) {
		this.parcela99 = parcela99;
	}

	public BigDecimal getPercentualIss() {
		return percentualIss;
	}

	public void setPercentualIss(BigDecimal percentualIss) {
		this.percentualIss = percentualIss;
	}

	public BigDecimal getValoremolremido() {
		return valoremolremido;
	}

	public void setValoremolremido(BigDecimal valoremolremido) {
		this.valoremolremido = valoremolremido;
	}

	public BigDecimal getDescontoImposto() {
		return descontoImposto;
	}

	public void setDescontoImposto(BigDecimal descontoImposto) {
		this.descontoImposto = descontoImposto;
	}

	public BigDecimal getDescontoLei2004() {
		return descontoLei2004;
	}

	public void setDescontoLei2004(BigDecimal descontoLei2004) {
		this.descontoLei2004 = descontoLei2004;
	}

	public String getConvertidoIpm() {
		return convertidoIpm;
	}

	public void setConvertidoIpm(String convertidoIpm) {
		this.convertidoIpm = convertidoIpm;
	}

	public Long getQtdeParcelasda() {
		return qtdeParcelasda;
	}

	public void setQtdeParcelasda(Long quantidadeParcelasda) {
		this.qtdeParcelasda = quantidadeParcelasda;
	}

	public String getTipoConversao() {
		return tipoConversao;
	}

	public void setTipoConversao(String tipoConversao) {
		this.tipoConversao = tipoConversao;
	}

	public Long getSubdividaOriginal() {
		return subdividaOriginal;
	}

	public void setSubdividaOriginal(Long subdividaOriginal) {
		this.subdividaOriginal = subdividaOriginal;
	}

	public Long getNumParcContr() {
		return numParcContr;
	}

	public void setNumParcContr(Long numParcContr) {
		this.numParcContr = numParcContr;
	}

	public Date getDataPrimeiraParcela() {
		return dataPrimeiraParcela;
	}

	public void setDataPrimeiraParcela(Date dataPrimeiraParcela) {
		this.dataPrimeiraParcela = dataPrimeiraParcela;
	}

	public Long getGrupoDebito() {
		return grupoDebito;
	}

	public void setGrupoDebito(Long grupoDebito) {
		this.grupoDebito = grupoDebito;
	}

	public BigDecimal getDescontoAuto() {
		return descontoAuto;
	}

	public void setDescontoAuto(BigDecimal descontoAuto) {
		this.descontoAuto = descontoAuto;
	}

	public BigDecimal getDescontoCorrecaoAuto() {
		return descontoCorrecaoAuto;
	}

	public void setDescontoCorrecaoAuto(BigDecimal descontoCorrecaoAuto) {
		this.descontoCorrecaoAuto = descontoCorrecaoAuto;
	}

	public BigDecimal getDescontoMultaAuto() {
		return descontoMultaAuto;
	}

	public void setDescontoMultaAuto(BigDecimal descontoMultaAuto) {
		this.descontoMultaAuto = descontoMultaAuto;
	}

	public BigDecimal getDescontoJurosAuto() {
		return descontoJurosAuto;
	}

	public void setDescontoJurosAuto(BigDecimal descontoJurosAuto) {
		this.descontoJurosAuto = descontoJurosAuto;
	}

	public Long getExercicioRefis() {
		return exercicioRefis;
	}

	public void setExercicioRefis(Long exercicioRefis) {
		this.exercicioRefis = exercicioRefis;
	}

	public Long getLeiRefis() {
		return leiRefis;
	}

	public void setLeiRefis(Long leiRefis) {
		this.leiRefis = leiRefis;
	}

	public String getMove13() {
		return move13;
	}

	public void setMove13(String move13) {
		this.move13 = move13;
	}

	public String getPrograma() {
		return programa;
	}

	public void setPrograma(String programa) {
		this.programa = programa;
	}

	public String getUsuarioConversao() {
		return usuarioConversao;
	}

	public void setUsuarioConversao(String usuarioConversao) {
		this.usuarioConversao = usuarioConversao;
	}

	public String getConstituidoAux() {
		return constituidoAux;
	}

	public void setConstituidoAux(String constituidoAux) {
		this.constituidoAux = constituidoAux;
	}

	public Date getDataContabilizacao() {
		return dataContabilizacao;
	}

	public void setDataContabilizacao(Date dataContabilizacao) {
		this.dataContabilizacao = dataContabilizacao;
	}

	public Long getProcessoProcon() {
		return processoProcon;
	}

	public void setProcessoProcon(Long processoProcon) {
		this.processoProcon = processoProcon;
	}

	public Long getExercicioProcessoProcon() {
		return exercicioProcessoProcon;
	}

	public void setExercicioProcessoProcon(Long exercicioProcessoProcon) {
		this.exercicioProcessoProcon = exercicioProcessoProcon;
	}

	// Returns the live managed list, not a copy; adding or removing elements changes what cascade
	// and orphan removal act on at the next flush.
	public List<DebitoParcelaEntity> getParcelas() {
		return parcelas;
	}

	// Replaces the list reference itself; each element must still carry this debito in its
	// id.debito for the link to be stored.
	public void setParcelas(List<DebitoParcelaEntity> parcelas) {
		this.parcelas = parcelas;
	}

	public List<DebitoReceitaEntity> getReceitas() {
		return receitas;
	}

	public void setReceitas(List<DebitoReceitaEntity> receitas) {
		this.receitas = receitas;
	}

	public List<DebitoObservacaoEntity> getObservacoesDebito() {
		return observacoesDebito;
	}

	public void setObservacoesDebito(List<DebitoObservacaoEntity> observacoesDebito) {
		this.observacoesDebito = observacoesDebito;
	}

	// Sums valorParcela over every parcel, regardless of situation. Starting from zero at scale 2
	// gives 0.00 for an empty list, and since BigDecimal.add keeps the larger scale, parcels of
	// 10.50 and 3.255 yield 13.755. BigDecimal.add rejects null, so every parcel must have a
	// value.
	public BigDecimal getValorTotal() {
		BigDecimal valorTotal = new BigDecimal(0).setScale(2);
		
		// Iterating here triggers the lazy load of the parcels if they were not fetched yet.
		for (DebitoParcelaEntity par : parcelas) {
			valorTotal = valorTotal.add(par.getValorParcela());
		}
		
		return valorTotal;
	}
	
	// Sums valorParcela over parcels whose situation id is outside the inclusive range 20 to 25.
	// Example: parcels with situation ids 1 (100.00), 22 (50.00) and 26 (30.00) give 100.00 +
	// 30.00 = 130.00, since 22 is skipped. An empty list gives 0.00.
	public BigDecimal getValorEmAberto() {
		BigDecimal valorTotal = new BigDecimal(0).setScale(2);
		
		for (DebitoParcelaEntity par : parcelas) {
			// Both bounds are inclusive, so ids 20 and 25 are skipped too. Every parcel needs a
			// non-null situation with a non-null id, because both are dereferenced here.
			if (par.getSituacaoDebito().getId() >= 20 && par.getSituacaoDebito().getId() <= 25) {
				continue;
			} else {
				valorTotal = valorTotal.add(par.getValorParcela());
			}
		}
		
		return valorTotal;
	}
	
	// Compares the SIM short text against the field with String.equals, so a null flag gives
	// false, and any other value, including one that differs only in letter case, also gives
	// false.
	public Boolean isConstituido() {
		return SimNaoEnum.SIM.getShortText().equals(this.constituido);
	}

	// Hash comes from the key alone, matching equals: 31 when id is null, otherwise 31 +
	// id.hashCode(), with int overflow wrapping silently.
	@Override
	public int hashCode() {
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
		// Requires the exact same runtime class, so an instance of any subclass is never equal to
		// a plain DebitoEntity even with the same key.
		if (getClass() != obj.getClass())
			return false;
		DebitoEntity other = (DebitoEntity) obj;
		// Two instances that both have a null id compare equal, so unsaved debitos without a key
		// are indistinguishable in sets and in contains checks.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	
	// Returns true only when no parcel has a situation type other than 7 or 32; with an empty list
	// the loop never runs and the result is true. The loop does not stop early, but the outcome is
	// the same. Example: types 7 and 32 give true; types 7 and 1 give false.
	public boolean isTodasParcelasCanceladasOuEstornadas() {
		boolean parcelaCancelada = true;
        // The situation, its type object and the type value must all be non-null for every parcel,
        // since the chain is dereferenced and compareTo is called on the value.
        for (DebitoParcelaEntity par : parcelas) {
        	// tipos de situação 7 e 32: parcela cancelada ou estornada
        	if ((par.getSituacaoDebito().getTipoSituacaoParcela().getTipoSituacaoParcela().compareTo(Long.valueOf(7L))  == 0 ) 
        	|| (par.getSituacaoDebito().getTipoSituacaoParcela().getTipoSituacaoParcela().compareTo(Long.valueOf(32L))  == 0 )) {
                continue;
            } else {
                parcelaCancelada = false;
            }
        }
        return parcelaCancelada;
	}
	
	// Mutable builder that mirrors the entity's fields except observacoesDebito and cadastroGeral.
	// Each setter overwrites the previous value and returns the same builder, so calls can be
	// chained in any order; fields left unset end up null in the entity.
	public static class Builder {
		private DebitoPK id;
		private Long idDebito;
		private ContenciosoEntity idContencioso;
		private ContenciosoEntity idContenciosoOrigem;
		private FormaCorrecaoEntity formaCorrecao;
		private IsencaoEntity isencao;
		private ParcelamentoEntity idparcelamento;
		private ParcelamentoEntity idreparcelamento;
		private String reparcelado;
		private String parcelado;
		private Long numeroParcela;
		private Date dataLancamento;
		private String observacao;
		private String usuario;
		private Date dataInclusao;
		private String constituido;
		private Date dataQuitado;
		private String observacaoRevisao;
		private Long exercicioParcelamento;
		private Long parcelamento;
		private Long exercicioReparcelamento;
		private Long reparcelamento;
		private String receitaFinanciamento;
		private Date dataAtualizacao;
		private Date dataCorrecao;
		private Date dataCorrecaoIgpm;
		private Long qtdeParcelasPagas;
		private Long qtdeParcelas;
		private Long totalParcelas;
		private Long parcela88;
		private Long parcela99;
		private BigDecimal percentualIss;
		private BigDecimal valoremolremido;
		private BigDecimal descontoImposto;
		private BigDecimal descontoLei2004;
		private String convertidoIpm;
		private Long qtdeParcelasda;
		private String tipoConversao;
		private Long subdividaOriginal;
		private Long numParcContr;
		private Date dataPrimeiraParcela;
		private Long grupoDebito;
		private BigDecimal descontoAuto;
		private BigDecimal descontoCorrecaoAuto;
		private BigDecimal descontoMultaAuto;
		private BigDecimal descontoJurosAuto;
		private Long exercicioRefis;
		private Long leiRefis;
		private String move13;
		private String programa;
		private String usuarioConversao;
		private String constituidoAux;
		private Date dataContabilizacao;
		private Long processoProcon;
		private Long exercicioProcessoProcon;
		/**
		 * These list instances are handed to the entity as they are by the private constructor,
		 * not copied.
		 */
		private List<DebitoParcelaEntity> parcelas = new ArrayList<DebitoParcelaEntity>();
		private List<DebitoReceitaEntity> receitas = new ArrayList<DebitoReceitaEntity>();
		
		public Builder id(DebitoPK id) {
			this.id = id;
			return this;
		}
		
		public Builder idDebito(Long idDebito) {
			this.idDebito = idDebito;
			return this;
		}
		
		public Builder idContencioso(ContenciosoEntity idContencioso) {
			this.idContencioso = idContencioso;
			return this;
		}
		
		public Builder idContenciosoOrigem(ContenciosoEntity idContenciosoOrigem) {
			this.idContenciosoOrigem = idContenciosoOrigem;
			return this;
		}
		
		public Builder formaCorrecao(FormaCorrecaoEntity formaCorrecao) {
			this.formaCorrecao = formaCorrecao;
			return this;
		}
		
		public Builder isencao(IsencaoEntity isencao) {
			this.isencao = isencao;
			return this;
		}
		
		public Builder idparcelamento(ParcelamentoEntity idparcelamento) {
			this.idparcelamento = idparcelamento;
			return this;
		}
		
		public Builder idreparcelamento(ParcelamentoEntity idreparcelamento) {
			this.idreparcelamento = idreparcelamento;
			return this;
		}
		
		public Builder reparcelado(String reparcelado) {
			this.reparcelado = reparcelado;
			return this;
		}
		
		public Builder parcelado(String parcelado) {
			this.parcelado = parcelado;
			return this;
		}
		
		public Builder numeroParcela(Long numeroParcela) {
			this.numeroParcela = numeroParcela;
			return this;
		}
		
		public Builder dataLancamento(Date dataLancamento) {
			this.dataLancamento = dataLancamento;
			return this;
		}
		
		public Builder observacao(String observacao) {
			this.observacao = observacao;
			return this;
		}
		
		public Builder usuario(String usuario) {
			this.usuario = usuario;
			return this;
		}
		
		public Builder dataInclusao(Date dataInclusao) {
			this.dataInclusao = dataInclusao;
			return this;
		}
		
		public Builder constituido(String constituido) {
			this.constituido = constituido;
			return this;
		}
		
		public Builder dataQuitado(Date dataQuitado) {
			this.dataQuitado = dataQuitado;
			return this;
		}
		
		public Builder observacaoRevisao(String observacaoRevisao) {
			this.observacaoRevisao = observacaoRevisao;
			return this;
		}
		
		public Builder exercicioParcelamento(Long exercicioParcelamento) {
			this.exercicioParcelamento = exercicioParcelamento;
			return this;
		}
		
		public Builder parcelamento(Long parcelamento) {
			this.parcelamento = parcelamento;
			return this;
		}
		
		public Builder exercicioReparcelamento(Long exercicioReparcelamento) {
			this.exercicioReparcelamento = exercicioReparcelamento;
			return this;
		}
		
		public Builder reparcelamento(Long reparcelamento) {
			this.reparcelamento = reparcelamento;
			return this;
		}
		
		public Builder receitaFinanciamento(String receitaFinanciamento) {
			this.receitaFinanciamento = receitaFinanciamento;
			return this;
		}
		
		public Builder dataAtualizacao(Date dataAtualizacao) {
			this.dataAtualizacao = dataAtualizacao;
			return this;
		}
		
		public Builder dataCorrecao(Date dataCorrecao) {
			this.dataCorrecao = dataCorrecao;
			return this;
		}
		
		public Builder dataCorrecaoIgpm(Date dataCorrecaoIgpm) {
			this.dataCorrecaoIgpm = dataCorrecaoIgpm;
			return this;
		}
		
		public Builder qtdeParcelasPagas(Long qtdeParcelasPagas) {
			this.qtdeParcelasPagas = qtdeParcelasPagas;
			return this;
		}
		
		public Builder qtdeParcelas(Long qtdeParcelas) {
			this.qtdeParcelas = qtdeParcelas;
			return this;
		}
		
		public Builder totalParcelas(Long totalParcelas) {
			this.totalParcelas = totalParcelas;
			return this;
		}
		
		public Builder parcela88(Long parcela88) {
			this.parcela88 = parcela88;
			return this;
		}
		
		public Builder parcela99(Long parcela99) {
			this.parcela99 = parcela99;
			return this;
		}
		
		public Builder percentualIss(BigDecimal percentualIss) {
			this.percentualIss = percentualIss;
			return this;
		}
		
		public Builder valoremolremido(BigDecimal valoremolremido) {
			this.valoremolremido = valoremolremido;
			return this;
		}
		
		public Builder descontoImposto(BigDecimal descontoImposto) {
			this.descontoImposto = descontoImposto;
			return this;
		}
		
		public Builder descontoLei2004(BigDecimal descontoLei2004) {
			this.descontoLei2004 = descontoLei2004;
			return this;
		}
		
		public Builder convertidoIpm(String convertidoIpm) {
			this.convertidoIpm = convertidoIpm;
			return this;
		}
		
		public Builder qtdeParcelasda(Long qtdeParcelasda) {
			this.qtdeParcelasda = qtdeParcelasda;
			return this;
		}
		
		public Builder tipoConversao(String tipoConversao) {
			this.tipoConversao = tipoConversao;
			return this;
		}
		
		public Builder subdividaOriginal(Long subdividaOriginal) {
			this.subdividaOriginal = subdividaOriginal;
			return this;
		}
		
		public Builder numParcContr(Long numParcContr) {
			this.numParcContr = numParcContr;
			return this;
		}
		
		public Builder dataPrimeiraParcela(Date dataPrimeiraParcela) {
			this.dataPrimeiraParcela = dataPrimeiraParcela;
			return this;
		}
		
		public Builder grupoDebito(Long grupoDebito) {
			this.grupoDebito = grupoDebito;
			return this;
		}
		
		public Builder descontoAuto(BigDecimal descontoAuto) {
			this.descontoAuto = descontoAuto;
			return this;
		}
		
		public Builder descontoCorrecaoAuto(BigDecimal descontoCorrecaoAuto) {
			this.descontoCorrecaoAuto = descontoCorrecaoAuto;
			return this;
		}
		
		public Builder descontoMultaAuto(BigDecimal descontoMultaAuto) {
			this.descontoMultaAuto = descontoMultaAuto;
			return this;
		}
		
		public Builder descontoJurosAuto(BigDecimal descontoJurosAuto) {
			this.descontoJurosAuto = descontoJurosAuto;
			return this;
		}
		
		public Builder exercicioRefis(Long exercicioRefis) {
			this.exercicioRefis = exercicioRefis;
			return this;
		}
		
		public Builder leiRefis(Long leiRefis) {
			this.leiRefis = leiRefis;
			return this;
		}
		
		public Builder move13(String move13) {
			this.move13 = move13;
			return this;
		}
		
		public Builder programa(String programa) {
			this.programa = programa;
			return this;
		}
		
		public Builder usuarioConversao(String usuarioConversao) {
			this.usuarioConversao = usuarioConversao;
			return this;
		}
		
		public Builder constituidoAux(String constituidoAux) {
			this.constituidoAux = constituidoAux;
			return this;
		}
		
		public Builder dataContabilizacao(Date dataContabilizacao) {
			this.dataContabilizacao = dataContabilizacao;
			return this;
		}
		
		public Builder processoProcon(Long processoProcon) {
			this.processoProcon = processoProcon;
			return this;
		}
		
		public Builder exercicioProcessoProcon(Long exercicioProcessoProcon) {
			this.exercicioProcessoProcon = exercicioProcessoProcon;
			return this;
		}
		
		/**
		 * Skips a parcel that the list already contains according to DebitoParcelaEntity's equals,
		 * so a duplicate is silently dropped. It does not set the parcel's id.debito, so the
		 * caller must link each parcel to this debito's key before persisting.
		 */
		public Builder addParcela(DebitoParcelaEntity parcela) {
			if (!this.parcelas.contains(parcela)) {
				this.parcelas.add(parcela);
			}
			
			return this;
		}
		
		/**
		 * Same de-duplication as addParcela, applied to revenues through DebitoReceitaEntity's
		 * equals; the back-reference is likewise left to the caller.
		 */
		public Builder addReceita(DebitoReceitaEntity receita) {
			if (!this.receitas.contains(receita)) {
				this.receitas.add(receita);
			}
			
			return this;
		}
		
		/**
		 * Each call creates a new entity, but all of them share this builder's two lists, so
		 * adding parcels or revenues after criar also changes entities already created; use one
		 * builder per debito.
		 */
		public DebitoEntity criar() {
			return new DebitoEntity(this);
		}
	}
	
	// Entry point for the fluent construction: novoDebito(), then the chained setters, then
	// criar().
	public static Builder novoDebito() {
		return new Builder();
	}
	
	// Copies every builder field one by one. observacoesDebito keeps the empty list from its field
	// initializer, and cadastroGeral stays null, since the builder has neither.
	private DebitoEntity(Builder builder) {
		this.id = builder.id;
		this.idDebito = builder.idDebito;
		this.idContencioso = builder.idContencioso;
		this.idContenciosoOrigem = builder.idContenciosoOrigem;
		this.formaCorrecao = builder.formaCorrecao;
		this.isencao = builder.isencao;
		this.idparcelamento = builder.idparcelamento;
		this.idreparcelamento = builder.idreparcelamento;
		this.reparcelado = builder.reparcelado;
		this.parcelado = builder.parcelado;
		this.numeroParcela = builder.numeroParcela;
		this.dataLancamento = builder.dataLancamento;
		this.observacao = builder.observacao;
		this.usuario = builder.usuario;
		this.dataInclusao = builder.dataInclusao;
		this.constituido = builder.constituido;
		this.dataQuitado = builder.dataQuitado;
		this.observacaoRevisao = builder.observacaoRevisao;
		this.exercicioParcelamento = builder.exercicioParcelamento;
		this.parcelamento = builder.parcelamento;
		this.exercicioReparcelamento = builder.exercicioReparcelamento;
		this.reparcelamento = builder.reparcelamento;
		this.receitaFinanciamento = builder.receitaFinanciamento;
		this.dataAtualizacao = builder.dataAtualizacao;
		this.dataCorrecao = builder.dataCorrecao;
		this.dataCorrecaoIgpm = builder.dataCorrecaoIgpm;
		this.qtdeParcelasPagas = builder.qtdeParcelasPagas;
		this.qtdeParcelas = builder.qtdeParcelas;
		this.totalParcelas = builder.totalParcelas;
		this.parcela88 = builder.parcela88;
		this.parcela99 = builder.parcela99;
		this.percentualIss = builder.percentualIss;
		this.valoremolremido = builder.valoremolremido;
		this.descontoImposto = builder.descontoImposto;
		this.descontoLei2004 = builder.descontoLei2004;
		this.convertidoIpm = builder.convertidoIpm;
		this.qtdeParcelasda = builder.qtdeParcelasda;
		this.tipoConversao = builder.tipoConversao;
		this.subdividaOriginal = builder.subdividaOriginal;
		this.numParcContr = builder.numParcContr;
		this.dataPrimeiraParcela = builder.dataPrimeiraParcela;
		this.grupoDebito = builder.grupoDebito;
		this.descontoAuto = builder.descontoAuto;
		this.descontoCorrecaoAuto = builder.descontoCorrecaoAuto;
		this.descontoMultaAuto = builder.descontoMultaAuto;
		this.descontoJurosAuto = builder.descontoJurosAuto;
		this.exercicioRefis = builder.exercicioRefis;
		this.leiRefis = builder.leiRefis;
		this.move13 = builder.move13;
		this.programa = builder.programa;
		this.usuarioConversao = builder.usuarioConversao;
		this.constituidoAux = builder.constituidoAux;
		this.dataContabilizacao = builder.dataContabilizacao;
		this.processoProcon = builder.processoProcon;
		this.exercicioProcessoProcon = builder.exercicioProcessoProcon;
		// Assigns the builder's lists by reference, which replaces the empty lists created by the
		// field initializers; from here on the builder and the entity hold the same list objects.
		this.parcelas = builder.parcelas;
		this.receitas = builder.receitas;
	}
}
