/*
 * Maps one parcel row of the tribdebitoparcela table as a JPA entity and answers status questions
 * about it. Instances come from the JPA no-argument constructor or from the fluent Builder, which
 * is reached through novoDebitoParcela and finished with criar; criar copies every builder field
 * into a new entity. The status checks read the related SituacaoParcelaEntity and its
 * TipoSituacaoParcelaEntity, comparing a type letter or a numeric type code with the constants
 * declared here. getValorParcela sums the child receitas. Both child lists are cascaded from this
 * side, and observacoes is created lazily by addObservacao.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exceptionLayer.BaseException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "DebitoParcela")
@Table(name = "tribdebitoparcela")
public class DebitoParcelaEntity implements EntityDef {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Compared with the letter returned by the situation type's getTipo in isParcelaEmAberto and
	 * isParcelaBaixado, as opposed to the numeric codes below.
	 */
	private static final String SITUACAO_PARCELA_ABERTO = "A";
	private static final String SITUACAO_PARCELA_BAIXADO = "B";
	/**
	 * Numeric codes matched against the situation type's getTipoSituacaoParcela value. For
	 * example, a code of 32 makes isParcelaCanceladaOuEstornada true but isCancelada false,
	 * because isCancelada checks only 7.
	 */
	private static final Long TIPO_SITUACAO_PARCELA_ABERTO_DEVEDOR = 1L;
	private static final Long TIPO_SITUACAO_PARCELA_CANCELADA = 7L;
	private static final Long TIPO_SITUACAO_PARCELA_DIVIDA_ATIVA = 27L;
	private static final Long TIPO_SITUACAO_PARCELA_ESTORNADA = 32L;
	
	/**
	 * Each constant carries the Long kept in the situacaoLegal field, which stores the raw code
	 * rather than the enum. isParcelaEmJuizo compares through getCodigo, so a stored 2 reads as
	 * JUIZO.
	 */
	public enum SituacaoLegalParcelaEnum {
		
		EM_EXERCICIO(0L),
		DIVIDA_ATIVA(1L),
		JUIZO(2L);
		
		private Long codigo;
		
		private SituacaoLegalParcelaEnum(Long codigo) {
			this.codigo = codigo;
		}
		
		public Long getCodigo() {
			return codigo;
		}
	}
	
	/**
	 * No-argument constructor that JPA uses to instantiate rows. It leaves every field null except
	 * receitas, which starts as an empty list from its initializer; observacoes stays null.
	 */
	public DebitoParcelaEntity() {
	}
	
	/**
	 * Composite primary key. It takes part in equals and hashCode together with all the other
	 * scalar fields.
	 */
	@EmbeddedId
	private DebitoParcelaPK id;
	
	@ManyToOne
	@JoinColumn(name = "idcartorio", referencedColumnName = "idcartorio")
	private CartorioEntity cartorio;
	/**
	 * Compared with SituacaoLegalParcelaEnum codes rather than stored as the enum itself.
	 */
	private Long situacaoLegal;
	
	/**
	 * Joins this entity's situacaoDebito column to the situacaoparcela column of the situation
	 * table. The situation-based status methods read their type through this reference, and all of
	 * them except isParcelaCanceladaOuEstornada return false when it is null.
	 */
	@ManyToOne
	@JoinColumn(name = "situacaoDebito", referencedColumnName = "situacaoparcela")
	private SituacaoParcelaEntity situacaoDebito;
	
	/**
	 * TemporalType.DATE persists only the calendar date, so any time of day set here is lost after
	 * a round trip to the database.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataLancamento;
	
	@Temporal(TemporalType.DATE)
	private Date dataVencimento;
	
	@Temporal(TemporalType.DATE)
	private Date dataSituacao;
	
	@Temporal(TemporalType.DATE)
	private Date dataDividaAtiva;
	private Long tipoCalculoDebito;
	private Long calculo;
	private Long numeroFolha;
	private Long numeroInscricao;
	private Date dataDistribuicao;
	private Long numeroDistribuicao;
	private Long qtdeParcelada;
	private Long situacaoNina;
	private Long existeCadastro;
	private Long situacaoAntiga;
	private Long lote;
	private Date dataMovimento;
	
	private BigDecimal valorPago;
	private BigDecimal valorCalculado;
	
	private Long anoReferencia;
	private Long mesReferencia;
	
	private Long idDebitoParcela;
	
	/**
	 * Children point back through the debitoParcela inside their own composite key, so that side
	 * owns the join. Cascade ALL means saving or deleting this parcel does the same to them, and
	 * with orphanRemoval, removing an element from this list deletes its row on flush. The list
	 * starts empty, so new instances have no revenue lines instead of null.
	 */
	@OneToMany(mappedBy = "id.debitoParcela", fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	private List<DebitoParcelaReceitaEntity> receitas = new ArrayList<>();

	/**
	 * Same ownership and cascading as receitas, but with no initializer. It stays null until
	 * addObservacao or setObservacoes supplies a list, and it takes no part in equals or hashCode.
	 */
	@OneToMany(mappedBy = "id.debitoParcela", fetch = FetchType.LAZY, cascade = CascadeType.ALL, orphanRemoval = true)
	private List<DebitoParcelaObservacaoEntity> observacoes;

	public DebitoParcelaPK getId() {
		return id;
	}

	public void setId(DebitoParcelaPK id) {
		this.id = id;
	}

	public CartorioEntity getCartorio() {
		return cartorio;
	}

	public void setCartorio(CartorioEntity cartorio) {
		this.cartorio = cartorio;
	}

	public Long getSituacaoLegal() {
		return situacaoLegal;
	}

	public void setSituacaoLegal(Long situacaoLegal) {
		this.situacaoLegal = situacaoLegal;
	}

	public SituacaoParcelaEntity getSituacaoDebito() {
		return situacaoDebito;
	}

	public void setSituacaoDebito(SituacaoParcelaEntity situacaoDebito) {
		this.situacaoDebito = situacaoDebito;
	}

	public Date getDataLancamento() {
		return dataLancamento;
	}

	public void setDataLancamento(Date dataLancamento) {
		this.dataLancamento = dataLancamento;
	}

	public Date getDataVencimento() {
		return dataVencimento;
	}

	public void setDataVencimento(Date dataVencimento) {
		this.dataVencimento = dataVencimento;
	}

	public Date getDataSituacao() {
		return dataSituacao;
	}

	public void setDataSituacao(Date dataSituacao) {
		this.dataSituacao = dataSituacao;
	}

	public Date getDataDividaAtiva() {
		return dataDividaAtiva;
	}

	public void setDataDividaAtiva(Date dataDividaAtiva) {
		this.dataDividaAtiva = dataDividaAtiva;
	}

	public Long getTipoCalculoDebito() {
		return tipoCalculoDebito;
	}

	public void setTipoCalculoDebito(Long tipoCalculoDebito) {
		this.tipoCalculoDebito = tipoCalculoDebito;
	}

	public Long getCalculo() {
		return calculo;
	}

	public void setCalculo(Long calculo) {
		this.calculo = calculo;
	}

	public Long getNumeroFolha() {
		return numeroFolha;
	}

	public void setNumeroFolha(Long numeroFolha) {
		this.numeroFolha = numeroFolha;
	}

	public Long getNumeroInscricao() {
		return numeroInscricao;
	}

	public void setNumeroInscricao(Long numeroInscricao) {
		this.numeroInscricao = numeroInscricao;
	}

	public Date getDataDistribuicao() {
		return dataDistribuicao;
	}

	public void setDataDistribuicao(Date dataDistribuicao) {
		this.dataDistribuicao = dataDistribuicao;
	}

	public Long getNumeroDistribuicao() {
		return numeroDistribuicao;
	}

	public void setNumeroDistribuicao(Long numeroDistribuicao) {
		this.numeroDistribuicao = numeroDistribuicao;
	}

	public Long getQtdeParcelada() {
		return qtdeParcelada;
	}

	public void setQtdeParcelada(Long qtdeParcelada) {
		this.qtdeParcelada = qtdeParcelada;
	}

	public Long getSituacaoNina() {
		return situacaoNina;
	}

	public void setSituacaoNina(Long situacaoNina) {
		this.situacaoNina = situacaoNina;
	}

	public Long getExisteCadastro() {
		return existeCadastro;
	}

	public void setExisteCadastro(Long existeCadastro) {
		this.existeCadastro = existeCadastro;
	}

	public Long getSituacaoAntiga() {
		return situacaoAntiga;
	}

	public void setSituacaoAntiga(Long situacaoAntiga) {
		this.situacaoAntiga = situacaoAntiga;
	}

	public Long getLote() {
		return lote;
	}

	public void setLote(Long lote) {
		this.lote = lote;
	}

	public Date getDataMovimento() {
		return dataMovimento;
	}

	public void setDataMovimento(Date dataMovimento) {
		this.dataMovimento = dataMovimento;
	}

	public BigDecimal getValorPago() {
		return valorPago;
	}

	public void setValorPago(BigDecimal valorPago) {
		this.valorPago = valorPago;
	}

	public BigDecimal getValorCalculado() {
		return valorCalculado;
	}

	public void setValorCalculado(BigDecimal valorCalculado) {
		this.valorCalculado = valorCalculado;
	}

	public Long getAnoReferencia() {
		return anoReferencia;
	}

	public void setAnoReferencia(Long anoReferencia) {
		this.anoReferencia = anoReferencia;
	}

	public Long getMesReferencia() {
		return mesReferencia;
	}

	public void setMesReferencia(Long mesReferencia) {
		this.mesReferencia = mesReferencia;
	}

	public Long getIdDebitoParcela() {
		return idDebitoParcela;
	}

	public void setIdDebitoParcela(Long idDebitoParcela) {
		this.idDebitoParcela = idDebitoParcela;
	}

	public List<DebitoParcelaReceitaEntity> getReceitas() {
		return receitas;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes the caller makes to that list
	 * show up in this entity.
	 */
	public void setReceitas(List<DebitoParcelaReceitaEntity> receitas) {
		this.receitas = receitas;
	}

	public List<DebitoParcelaObservacaoEntity> getObservacoes() {
		return observacoes;
	}

	public void setObservacoes(List<DebitoParcelaObservacaoEntity> observacoes) {
		this.observacoes = observacoes;
	}
	
	/**
	 * Folds each scalar field and the two referenced entities into the result with multiplier 31,
	 * using 0 for nulls. Neither list is read, so hashing never walks a lazy collection. Every
	 * value here is mutable, so changing a field while the entity is a key in a hash-based set or
	 * map leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((anoReferencia == null) ? 0 : anoReferencia.hashCode());
		result = prime * result + ((calculo == null) ? 0 : calculo.hashCode());
		result = prime * result + ((cartorio == null) ? 0 : cartorio.hashCode());
		result = prime * result + ((dataDistribuicao == null) ? 0 : dataDistribuicao.hashCode());
		result = prime * result + ((dataDividaAtiva == null) ? 0 : dataDividaAtiva.hashCode());
		result = prime * result + ((dataLancamento == null) ? 0 : dataLancamento.hashCode());
		result = prime * result + ((dataMovimento == null) ? 0 : dataMovimento.hashCode());
		result = prime * result + ((dataSituacao == null) ? 0 : dataSituacao.hashCode());
		result = prime * result + ((dataVencimento == null) ? 0 : dataVencimento.hashCode());
		result = prime * result + ((existeCadastro == null) ? 0 : existeCadastro.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((idDebitoParcela == null) ? 0 : idDebitoParcela.hashCode());
		result = prime * result + ((lote == null) ? 0 : lote.hashCode());
		result = prime * result + ((mesReferencia == null) ? 0 : mesReferencia.hashCode());
		result = prime * result + ((numeroDistribuicao == null) ? 0 : numeroDistribuicao.hashCode());
		result = prime * result + ((numeroFolha == null) ? 0 : numeroFolha.hashCode());
		result = prime * result + ((numeroInscricao == null) ? 0 : numeroInscricao.hashCode());
		result = prime * result + ((qtdeParcelada == null) ? 0 : qtdeParcelada.hashCode());
		result = prime * result + ((situacaoAntiga == null) ? 0 : situacaoAntiga.hashCode());
		result = prime * result + ((situacaoDebito == null) ? 0 : situacaoDebito.hashCode());
		result = prime * result + ((situacaoLegal == null) ? 0 : situacaoLegal.hashCode());
		result = prime * result + ((situacaoNina == null) ? 0 : situacaoNina.hashCode());
		result = prime * result + ((tipoCalculoDebito == null) ? 0 : tipoCalculoDebito.hashCode());
		result = prime * result + ((valorCalculado == null) ? 0 : valorCalculado.hashCode());
		result = prime * result + ((valorPago == null) ? 0 : valorPago.hashCode());
		return result;
	}

	/**
	 * Compares field by field over the same values as hashCode plus the receitas list, so equal
	 * objects share a hash code. Comparing receitas can load that lazy collection; observacoes is
	 * ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so an instance of any subclass never equals an instance
		// of this class, even with identical fields.
		if (getClass() != obj.getClass())
			return false;
		DebitoParcelaEntity other = (DebitoParcelaEntity) obj;
		if (anoReferencia == null) {
			if (other.anoReferencia != null)
				return false;
		} else if (!anoReferencia.equals(other.anoReferencia))
			return false;
		if (calculo == null) {
			if (other.calculo != null)
				return false;
		} else if (!calculo.equals(other.calculo))
			return false;
		if (cartorio == null) {
			if (other.cartorio != null)
				return false;
		} else if (!cartorio.equals(other.cartorio))
			return false;
		if (dataDistribuicao == null) {
			if (other.dataDistribuicao != null)
				return false;
		} else if (!dataDistribuicao.equals(other.dataDistribuicao))
			return false;
		if (dataDividaAtiva == null) {
			if (other.dataDividaAtiva != null)
				return false;
		} else if (!dataDividaAtiva.equals(other.dataDividaAtiva))
			return false;
		if (dataLancamento == null) {
			if (other.dataLancamento != null)
				return false;
		} else if (!dataLancamento.equals(other.dataLancamento))
			return false;
		if (dataMovimento == null) {
			if (other.dataMovimento != null)
				return false;
		} else if (!dataMovimento.equals(other.dataMovimento))
			return false;
		if (dataSituacao == null) {
			if (other.dataSituacao != null)
				return false;
		} else if (!dataSituacao.equals(other.dataSituacao))
			return false;
		if (dataVencimento == null) {
			if (other.dataVencimento != null)
				return false;
		} else if (!dataVencimento.equals(other.dataVencimento))
			return false;
		if (existeCadastro == null) {
			if (other.existeCadastro != null)
				return false;
		} else if (!existeCadastro.equals(other.existeCadastro))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (idDebitoParcela == null) {
			if (other.idDebitoParcela != null)
				return false;
		} else if (!idDebitoParcela.equals(other.idDebitoParcela))
			return false;
		if (lote == null) {
			if (other.lote != null)
				return false;
		} else if (!lote.equals(other.lote))
			return false;
		if (mesReferencia == null) {
			if (other.mesReferencia != null)
				return false;
		} else if (!mesReferencia.equals(other.mesReferencia))
			return false;
		if (numeroDistribuicao == null) {
			if (other.numeroDistribuicao != null)
				return false;
		} else if (!numeroDistribuicao.equals(other.numeroDistribuicao))
			return false;
		if (numeroFolha == null) {
			if (other.numeroFolha != null)
				return false;
		} else if (!numeroFolha.equals(other.numeroFolha))
			return false;
		if (numeroInscricao == null) {
			if (other.numeroInscricao != null)
				return false;
		} else if (!numeroInscricao.equals(other.numeroInscricao))
			return false;
		if (qtdeParcelada == null) {
			if (other.qtdeParcelada != null)
				return false;
		} else if (!qtdeParcelada.equals(other.qtdeParcelada))
			return false;
		if (receitas == null) {
			if (other.receitas != null)
				return false;
		} else if (!receitas.equals(other.receitas))
			return false;
		if (situacaoAntiga == null) {
			if (other.situacaoAntiga != null)
				return false;
		} else if (!situacaoAntiga.equals(other.situacaoAntiga))
			return false;
		if (situacaoDebito == null) {
			if (other.situacaoDebito != null)
				return false;
		} else if (!situacaoDebito.equals(other.situacaoDebito))
			return false;
		if (situacaoLegal == null) {
			if (other.situacaoLegal != null)
				return false;
		} else if (!situacaoLegal.equals(other.situacaoLegal))
			return false;
		if (situacaoNina == null) {
			if (other.situacaoNina != null)
				return false;
		} else if (!situacaoNina.equals(other.situacaoNina))
			return false;
		if (tipoCalculoDebito == null) {
			if (other.tipoCalculoDebito != null)
				return false;
		} else if (!tipoCalculoDebito.equals(other.tipoCalculoDebito))
			return false;
		// BigDecimal.equals also compares scale, so values of 10.0 and 10.00 make two parcels
		// unequal here.
		if (valorCalculado == null) {
			if (other.valorCalculado != null)
				return false;
		} else if (!valorCalculado.equals(other.valorCalculado))
			return false;
		if (valorPago == null) {
			if (other.valorPago != null)
				return false;
		} else if (!valorPago.equals(other.valorPago))
			return false;
		return true;
	}
	
	/**
	 * Sums the valor of each receita, starting from zero; a null or empty list yields
	 * BigDecimal.ZERO. For receitas worth 10.50 and 4.25 the result is 14.75. Each receita must
	 * return a non-null valor, because BigDecimal.add throws a NullPointerException on null.
	 * Iterating may load the lazy collection.
	 */
	public BigDecimal getValorParcela() {
	    BigDecimal valor = BigDecimal.ZERO;
	    if (receitas != null && receitas.size() > 0) {
	        for (DebitoParcelaReceitaEntity receita : receitas) {
	            valor = valor.add(receita.getValor());
            }
        }
		return valor;
	}
	
	/**
	 * Returns FALSE when there is no situation; otherwise returns true only when the situation
	 * type's letter equals the open letter. The constant is the receiver of equals, so a null
	 * letter gives false. The situation must still have a non-null type, because the method calls
	 * getTipo on it.
	 */
	public Boolean isParcelaEmAberto() {
		
		if (situacaoDebito == null) {
			return Boolean.FALSE;
		}
		
		TipoSituacaoParcelaEntity tipoSituacaoParcelaObj = situacaoDebito.getTipoSituacaoParcela();
		
		return SITUACAO_PARCELA_ABERTO.equals(tipoSituacaoParcelaObj.getTipo());
		
	}
	
	/**
	 * Same checks as isParcelaEmAberto, but against the baixado letter. A parcel is never both
	 * open and baixado, since one letter cannot equal two different constants.
	 */
	public Boolean isParcelaBaixado() {
		
		if (situacaoDebito == null) {
			return Boolean.FALSE;
		}
		
		TipoSituacaoParcelaEntity tipoSituacaoParcelaObj = situacaoDebito.getTipoSituacaoParcela();
		
		return SITUACAO_PARCELA_BAIXADO.equals(tipoSituacaoParcelaObj.getTipo());
		
	}
	
	/**
	 * Matches the numeric type code against 7 only; isParcelaCanceladaOuEstornada also accepts 32.
	 * A null code gives false, because the constant is the receiver of equals.
	 */
	public Boolean isCancelada() {
		
		if (situacaoDebito == null) {
			return Boolean.FALSE;
		}
		
		TipoSituacaoParcelaEntity tipoSituacaoParcelaObj = situacaoDebito.getTipoSituacaoParcela();
		
		return TIPO_SITUACAO_PARCELA_CANCELADA.equals(tipoSituacaoParcelaObj.getTipoSituacaoParcela());
		
	}
	
	/**
	 * True only when the stored legal-situation code is 2, the JUIZO code; a value of 0, 1 or null
	 * gives false.
	 */
	public Boolean isParcelaEmJuizo() {
		return situacaoLegal != null && SituacaoLegalParcelaEnum.JUIZO.getCodigo().equals(situacaoLegal);
	}
	
	/**
	 * Fluent builder in which each setter stores its argument and returns the same builder, so
	 * calls chain; criar hands the builder to the private constructor. Nothing is validated, and
	 * any value left unset stays null in the entity except receitas, which defaults to an empty
	 * list. There is no setter for observacoes, so built entities start with observacoes null.
	 */
	public static class Builder {
		
		private DebitoParcelaPK id;
		private CartorioEntity cartorio;
		private Long situacaoLegal;
		private SituacaoParcelaEntity situacaoDebito;
		private Date dataLancamento;
		private Date dataVencimento;
		private Date dataSituacao;
		private Date dataDividaAtiva;

		private Long tipoCalculoDebito;
		private Long calculo;
		private Long numeroFolha;
		private Long numeroInscricao;
		private Date dataDistribuicao;
		private Long numeroDistribuicao;
		private Long qtdeParcelada;
		private Long situacaoNina;
		private Long existeCadastro;

		private Long situacaoAntiga;
		private Long lote;
		private Date dataMovimento;
		private BigDecimal valorPago;
		private BigDecimal valorCalculado;
		private Long anoReferencia;
		private Long mesReferencia;
		private Long idDebitoParcela;
		/**
		 * Each entity built from this builder receives this same list object, not a copy, so two
		 * entities created by one builder share it.
		 */
		private List<DebitoParcelaReceitaEntity> receitas = new ArrayList<>();
		

		public Builder id(DebitoParcelaPK id) {
			this.id = id;
			return this;
		}
		
		public Builder cartorio(CartorioEntity cartorio) {
			this.cartorio = cartorio;
			return this;
		}
		
		public Builder situacaoLegal(Long situacaoLegal) {
			this.situacaoLegal = situacaoLegal;
			return this;
		}
		
		public Builder situacaoDebito(SituacaoParcelaEntity situacaoDebito) {
			this.situacaoDebito = situacaoDebito;
			return this;
		}
		
		public Builder dataLancamento(Date dataLancamento) {
			this.dataLancamento = dataLancamento;
			return this;
		}
		
		public Builder dataVencimento(Date dataVencimento) {
			this.dataVencimento = dataVencimento;
			return this;
		}
		
		public Builder dataSituacao(Date dataSituacao) {
			this.dataSituacao = dataSituacao;
			return this;
		}
		
		public Builder dataDividaAtiva(Date dataDividaAtiva) {
			this.dataDividaAtiva = dataDividaAtiva;
			return this;
		}
		
		public Builder tipoCalculoDebito(Long tipoCalculoDebito) {
			this.tipoCalculoDebito = tipoCalculoDebito;
			return this;
		}
		
		public Builder calculo(Long calculo) {
			this.calculo = calculo;
			return this;
		}
		
		public Builder numeroFolha(Long numeroFolha) {
			this.numeroFolha = numeroFolha;
			return this;
		}
		
		public Builder numeroInscricao(Long numeroInscricao) {
			this.numeroInscricao = numeroInscricao;
			return this;
		}
		
		public Builder dataDistribuicao(Date dataDistribuicao) {
			this.dataDistribuicao = dataDistribuicao;
			return this;
		}
		
		public Builder numeroDistribuicao(Long numeroDistribuicao) {
			this.numeroDistribuicao = numeroDistribuicao;
			return this;
		}
		
		public Builder qtdeParcelada(Long qtdeParcelada) {
			this.qtdeParcelada = qtdeParcelada;
			return this;
		}
		
		public Builder situacaoNina(Long situacaoNina) {
			this.situacaoNina = situacaoNina;
			return this;
		}
		
		public Builder existeCadastro(Long existeCadastro) {
			this.existeCadastro = existeCadastro;
			return this;
		}
		
		public Builder situacaoAntiga(Long situacaoAntiga) {
			this.situacaoAntiga = situacaoAntiga;
			return this;
		}
		
		public Builder lote(Long lote) {
			this.lote = lote;
			return this;
		}
		
		public Builder dataMovimento(Date dataMovimento) {
			this.dataMovimento = dataMovimento;
			return this;
		}
		
		public Builder valorPago(BigDecimal valorPago) {
			this.valorPago = valorPago;
			return this;
		}
		
		public Builder valorCalculado(BigDecimal valorCalculado) {
			this.valorCalculado = valorCalculado;
			return this;
		}
		
		public Builder anoReferencia(Long anoReferencia) {
			this.anoReferencia = anoReferencia;
			return this;
		}
		
		public Builder mesReferencia(Long mesReferencia) {
			this.mesReferencia = mesReferencia;
			return this;
		}
		
		public Builder idDebitoParcela(Long idDebitoParcela) {
			this.idDebitoParcela = idDebitoParcela;
			return this;
		}
		
		public Builder receitas(List<DebitoParcelaReceitaEntity> receitas) {
			this.receitas = receitas;
			return this;
		}
		
		/**
		 * May be called repeatedly; each call creates a new entity from the builder's current
		 * values.
		 */
		public DebitoParcelaEntity criar() {
			return new DebitoParcelaEntity(this);
		}
		
	}
	
	/**
	 * Entry point for the builder. For example,
	 * novoDebitoParcela().id(pk).valorCalculado(v).criar() yields an entity with just those two
	 * values set and an empty receitas list.
	 */
	public static Builder novoDebitoParcela() {
		return new Builder();
	}
	
	/**
	 * Private, so objects are built here only through Builder.criar. It copies each builder field
	 * by reference.
	 */
	private DebitoParcelaEntity(Builder builder) {
		id = builder.id;
		cartorio = builder.cartorio;
		situacaoLegal = builder.situacaoLegal;
		situacaoDebito = builder.situacaoDebito;
		dataLancamento = builder.dataLancamento;
		dataVencimento = builder.dataVencimento;
		dataSituacao = builder.dataSituacao;
		dataDividaAtiva = builder.dataDividaAtiva;
		tipoCalculoDebito = builder.tipoCalculoDebito;
		calculo = builder.calculo;
		numeroFolha = builder.numeroFolha;
		numeroInscricao = builder.numeroInscricao;
		dataDistribuicao = builder.dataDistribuicao;
		numeroDistribuicao = builder.numeroDistribuicao;
		qtdeParcelada = builder.qtdeParcelada;
		situacaoNina = builder.situacaoNina;
		existeCadastro = builder.existeCadastro;
		situacaoAntiga = builder.situacaoAntiga;
		lote = builder.lote;
		dataMovimento = builder.dataMovimento;
		valorPago = builder.valorPago;
		valorCalculado = builder.valorCalculado;
		anoReferencia = builder.anoReferencia;
		mesReferencia = builder.mesReferencia;
		idDebitoParcela = builder.idDebitoParcela;
		receitas = builder.receitas;
	}

	/**
	 * True when the numeric type code is 7 or 32; compareTo makes Long value equality decide. The
	 * situation, its type and its code are each dereferenced directly, so callers must ensure all
	 * three are non-null before calling.
	 */
	public Boolean isParcelaCanceladaOuEstornada() {
		
		Long tipoSituacaoParcela = getSituacaoDebito().getTipoSituacaoParcela().getTipoSituacaoParcela();
		
		if (tipoSituacaoParcela.compareTo(TIPO_SITUACAO_PARCELA_CANCELADA) == 0 || tipoSituacaoParcela.compareTo(TIPO_SITUACAO_PARCELA_ESTORNADA) == 0) {
			return Boolean.TRUE;
		}
		
		return Boolean.FALSE;
		
	}
	
	/**
	 * Returns FALSE when the situation or its type is missing, then checks the code against 27.
	 * The code itself must be non-null because it is the receiver of equals. The signature
	 * declares BaseException, so callers have to catch or propagate it.
	 */
	public Boolean isParcelaInscritaEmDividaAtiva() throws BaseException {
		
		if (getSituacaoDebito() == null || getSituacaoDebito().getTipoSituacaoParcela() == null) {
			return Boolean.FALSE;
		}
		
		Long tipoSituacaoParcela = getSituacaoDebito().getTipoSituacaoParcela().getTipoSituacaoParcela();
		if (tipoSituacaoParcela.equals(TIPO_SITUACAO_PARCELA_DIVIDA_ATIVA)) {
			return Boolean.TRUE;
		}
		
		return Boolean.FALSE;
		
	}
	
	/**
	 * Each null check short-circuits before the next dereference; the final code must be non-null
	 * because it is the receiver of equals. Returns true only for code 1.
	 */
	public Boolean isParcelaAbertaOuDevedor() {
		
		if (getSituacaoDebito() != null 
				&& getSituacaoDebito().getTipoSituacaoParcela() != null
				&& getSituacaoDebito().getTipoSituacaoParcela().getTipoSituacaoParcela().equals(TIPO_SITUACAO_PARCELA_ABERTO_DEVEDOR)) {
			return Boolean.TRUE;		
		}
		
		return Boolean.FALSE;
		
	}

	/**
	 * Creates the list on first use, because observacoes has no initializer and the builder never
	 * sets it. Duplicates and null are simply appended. Nothing is set on the observacao; its own
	 * id.debitoParcela decides the stored link.
	 */
	public void addObservacao(DebitoParcelaObservacaoEntity observacao) {
		if(Objects.isNull(observacoes)) {
			observacoes = new ArrayList<>();
		}

		observacoes.add(observacao);
	}
	
}
