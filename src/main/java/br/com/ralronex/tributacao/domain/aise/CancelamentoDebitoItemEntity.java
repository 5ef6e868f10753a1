/*
 * Maps one line of tribcancelamentodebitoitem, which ties a cancellation to one debt parcel
 * revenue entry through an embedded key and records the cancelled amount and reversal details. A
 * parcel entity can also be held in a field that is never persisted. The convenience constructor
 * fills that field, and its getter throws when the field is empty, so code working on loaded rows
 * must set it first.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exception.common.DebitoParcelaReceitaNaoCarregadaException;

import java.math.BigDecimal;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "CancelamentoDebitoItem")
@Table(name = "tribcancelamentodebitoitem")
public class CancelamentoDebitoItemEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private CancelamentoDebitoItemPK cancelamentoDebitoItemPK;
	
	/**
	 * Not mapped to any column, so it is null on instances loaded by JPA or built with the
	 * no-argument constructor until setDebitoParcelaReceitaTransient is called.
	 */
	@Transient
	private DebitoParcelaReceitaEntity debitoParcelaReceitaTransient;
	
	private BigDecimal valor;
	private String estornado;
	private String usuarioEstorno;
	private String programaEstorno;
    private Long exercicioProcesso;
    private Long idProcesso;
    private String observacao;
    private Long motivoDesconto;
    
    /**
     * Used by JPA. Leaves the key, the amount and the held parcel unset.
     */
    public CancelamentoDebitoItemEntity() {
    	
    }
    
    /**
     * Builds the key from both arguments, keeps the parcel for later use and copies its valor as
     * the cancelled amount. The parcel must be non-null, since its value is read.
     */
    public CancelamentoDebitoItemEntity(CancelamentoDebitoEntity cancelamentoDebito, DebitoParcelaReceitaEntity debitoParcelaReceita) {
    	CancelamentoDebitoItemPK pk = new CancelamentoDebitoItemPK(cancelamentoDebito, debitoParcelaReceita);
    	setCancelamentoDebitoItemPK(pk);
    	setDebitoParcelaReceitaTransient(debitoParcelaReceita);
    	setValor(debitoParcelaReceita.getValor());
    }
    
	public CancelamentoDebitoItemPK getCancelamentoDebitoItemPK() {
		return cancelamentoDebitoItemPK;
	}

	public void setCancelamentoDebitoItemPK(CancelamentoDebitoItemPK cancelamentoDebitoItemPK) {
		this.cancelamentoDebitoItemPK = cancelamentoDebitoItemPK;
	}
	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public String getEstornado() {
		return estornado;
	}

	public void setEstornado(String estornado) {
		this.estornado = estornado;
	}

	public String getUsuarioEstorno() {
		return usuarioEstorno;
	}

	public void setUsuarioEstorno(String usuarioEstorno) {
		this.usuarioEstorno = usuarioEstorno;
	}

	public String getProgramaEstorno() {
		return programaEstorno;
	}

	public void setProgramaEstorno(String programaEstorno) {
		this.programaEstorno = programaEstorno;
	}

    public Long getExercicioProcesso() {
        return exercicioProcesso;
    }

    public void setExercicioProcesso(Long exercicioProcesso) {
        this.exercicioProcesso = exercicioProcesso;
    }

	public Long getIdProcesso() {
		return idProcesso;
	}

	public void setIdProcesso(Long idProcesso) {
		this.idProcesso = idProcesso;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public Long getMotivoDesconto() {
		return motivoDesconto;
	}

	public void setMotivoDesconto(Long motivoDesconto) {
		this.motivoDesconto = motivoDesconto;
	}

    /**
     * Throws DebitoParcelaReceitaNaoCarregadaException instead of returning null when no parcel is
     * held.
     */
    public DebitoParcelaReceitaEntity getDebitoParcelaReceitaTransient() throws DebitoParcelaReceitaNaoCarregadaException {
        validDebitoParcelaReceitaTransient();
        return debitoParcelaReceitaTransient;
    }

    public void setDebitoParcelaReceitaTransient(DebitoParcelaReceitaEntity debitoParcelaReceitaTransient) {
        this.debitoParcelaReceitaTransient = debitoParcelaReceitaTransient;
    }
	
    /**
     * Reports only whether a parcel is held in memory; it never triggers a database load.
     */
    public Boolean containDebitoParcelaReceitaTransient() {
        return debitoParcelaReceitaTransient != null ? true : false;
    }
    
    /**
     * Throws DebitoParcelaReceitaNaoCarregadaException when no parcel is held, otherwise returns
     * normally.
     */
    public void validDebitoParcelaReceitaTransient() throws DebitoParcelaReceitaNaoCarregadaException {
       if (!containDebitoParcelaReceitaTransient()) {
           throw new DebitoParcelaReceitaNaoCarregadaException();
       }
    }
}
