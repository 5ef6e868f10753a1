/*
 * Maps one row of tribpagamentobloqueto, linking a payment and a bloqueto through composite joins
 * that share the entidade column. It also holds a discount reason, a separate idPagto number and
 * an external barcode of up to 100 characters. The key idPagamentoBloqueto has no generated-value
 * mapping, so callers assign it. The payment and bloqueto joins are read-only, so none of this
 * class's fields writes their columns, while motivodesconto is writable. equals and hashCode
 * compare six fields, associations included.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Classe que registro os pagamentos efetuados em bloquetos emitidos para os
 * sacados.
 * 
 * 
 */
@Entity(name = "PagamentoBloqueto")
@Table(name = "tribpagamentobloqueto")
public class PagamentoBloquetoEntity implements EntityDef {

  /** The Constant serialVersionUID. */
  private static final long serialVersionUID = 1L;

  /**
   * Id
   */
  @Id
  @Column(name = "idPagamentoBloqueto")
  private Long id;

  /**
   * Pagamento Associado.
   */
  @ManyToOne
  @JoinColumns({@JoinColumn(name = "entidade", referencedColumnName = "entidade",
      insertable = false, updatable = false),
      @JoinColumn(name = "exerciciopagamento", referencedColumnName = "exerciciopagamento",
          insertable = false, updatable = false),
      @JoinColumn(name = "pagamento", referencedColumnName = "pagamento", insertable = false,
          updatable = false)})
  private PagamentoEntity pagamento;

  /**
   * Bloqueto Associado.
   */
  @ManyToOne
  @JoinColumns({@JoinColumn(name = "entidade", referencedColumnName = "entidade",
      insertable = false, updatable = false),
      @JoinColumn(name = "exerciciobloqueto", referencedColumnName = "exerciciobloqueto",
          insertable = false, updatable = false),
      @JoinColumn(name = "bloqueto", referencedColumnName = "bloqueto", insertable = false,
          updatable = false)})
  private BloquetoEntity bloqueto;


  /**
   * Id do pagamento.
   */
  private Long idPagto;


  /**
   * Motivo do desconto utilizado no pagamento.
   */
  @ManyToOne
  @JoinColumn(name = "motivodesconto", referencedColumnName = "motivodesconto")
  private MotivoDescontoEntity motivoDesconto;

  /**
   * Código de barras externo utilizado para realizar o pagamento.
   */
  @Column(length = 100)
  private String codigoBarrasExterno;

  public Long getId() {
    return this.id;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  /**
   * @return the pagamento
   */
  public PagamentoEntity getPagamento() {
    return this.pagamento;
  }

  /**
   * @param pagamento the pagamento to set
   */
  public void setPagamento(final PagamentoEntity pagamento) {
    // Changes only the in-memory association; because every join column is insertable=false and
    // updatable=false, the stored entidade, exerciciopagamento and pagamento values stay as they
    // were.
    this.pagamento = pagamento;
  }

  /**
   * @return the bloqueto
   */
  public BloquetoEntity getBloqueto() {
    return this.bloqueto;
  }

  /**
   * @param bloqueto the bloqueto to set
   */
  public void setBloqueto(final BloquetoEntity bloqueto) {
    // Same read-only rule as setPagamento: this association does not rewrite the stored entidade,
    // exerciciobloqueto and bloqueto columns.
    this.bloqueto = bloqueto;
  }

  public Long getIdPagto() {
    return this.idPagto;
  }

  /**
   * idPagto is a plain column with no mapping tie to the pagamento association, so nothing in this
   * class keeps the two consistent.
   */
  public void setIdPagto(final Long idPagto) {
    this.idPagto = idPagto;
  }

  /**
   * @return the motivoDesconto
   */
  public MotivoDescontoEntity getMotivoDesconto() {
    return this.motivoDesconto;
  }

  /**
   * @param motivoDesconto the motivoDesconto to set
   */
  public void setMotivoDesconto(final MotivoDescontoEntity motivoDesconto) {
    // This join column keeps the default insert and update settings, so the chosen reason's
    // referenced motivodesconto value is written to this row.
    this.motivoDesconto = motivoDesconto;
  }

  /**
   * @return the codigoBarrasExterno
   */
  public String getCodigoBarrasExterno() {
    return this.codigoBarrasExterno;
  }

  /**
   * @param codigoBarrasExterno the codigoBarrasExterno to set
   */
  public void setCodigoBarrasExterno(final String codigoBarrasExterno) {
    // The length of 100 is declared only in the mapping; this setter does not check it, so longer
    // text goes to the database unchanged.
    this.codigoBarrasExterno = codigoBarrasExterno;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Mixes the six fields equals compares, nulls as 0; with all six null the result is 31^6,
    // 887503681. It calls hashCode on the bloqueto, pagamento and motivoDesconto entities, so its
    // value follows their hashing, and changing any field moves the entity in hash-based
    // collections.
    final int prime = 31;
    int result = 1;
    result = prime * result + (bloqueto == null ? 0 : bloqueto.hashCode());
    result = prime * result + (codigoBarrasExterno == null ? 0 : codigoBarrasExterno.hashCode());
    result = prime * result + (id == null ? 0 : id.hashCode());
    result = prime * result + (idPagto == null ? 0 : idPagto.hashCode());
    result = prime * result + (motivoDesconto == null ? 0 : motivoDesconto.hashCode());
    result = prime * result + (pagamento == null ? 0 : pagamento.hashCode());
    return result;
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    // Using getClass means a subclass instance never equals an instance of this class.
    if (this.getClass() != obj.getClass()) {
      return false;
    }
    final PagamentoBloquetoEntity other = (PagamentoBloquetoEntity) obj;
    // Two rows match only when all six fields are null on both sides or equal, including the id,
    // so two unsaved rows with a null id are still equal when the remaining fields agree.
    if (bloqueto == null) {
      if (other.bloqueto != null) {
        return false;
      }
    } else if (!bloqueto.equals(other.bloqueto)) {
      return false;
    }
    if (codigoBarrasExterno == null) {
      if (other.codigoBarrasExterno != null) {
        return false;
      }
    } else if (!codigoBarrasExterno.equals(other.codigoBarrasExterno)) {
      return false;
    }
    if (id == null) {
      if (other.id != null) {
        return false;
      }
    } else if (!id.equals(other.id)) {
      return false;
    }
    if (idPagto == null) {
      if (other.idPagto != null) {
        return false;
      }
    } else if (!idPagto.equals(other.idPagto)) {
      return false;
    }
    if (motivoDesconto == null) {
      if (other.motivoDesconto != null) {
        return false;
      }
    } else if (!motivoDesconto.equals(other.motivoDesconto)) {
      return false;
    }
    if (pagamento == null) {
      if (other.pagamento != null) {
        return false;
      }
    } else if (!pagamento.equals(other.pagamento)) {
      return false;
    }
    return true;
  }

}
