/*
 * Maps one debt cancellation row of tribcancelamentodebito, keyed by an embedded composite key and
 * linked to a cancellation reason, a legal act and a deduction type. Assigning the reason can also
 * assign the deduction type, so the order of those two setter calls decides which deduction type
 * is kept. Equality and hashing cover every instance field, including the related entities.
 * toString prints only the cancellation id from the key, never the related entities.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "CancelamentoDebito")
@Table(name = "tribcancelamentodebito")
public class CancelamentoDebitoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
	private CancelamentoDebitoPK cancelamentoDebitoPk;

    /**
     * Joined through the motivoCancelamento foreign key column. Its setter also feeds tipoDeducao.
     */
    @ManyToOne
    @JoinColumn(name = "motivoCancelamento")
    private MotivoDescontoEntity motivoCancelamento;
	
	/**
	 * Joined on entidade and idAto together. Both join columns are neither insertable nor
	 * updatable, so JPA does not write those columns from this association; setting ato only
	 * changes the in-memory link.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
		@JoinColumn(name = "idAto", referencedColumnName = "idAto", insertable = false, updatable = false)
	})
	private AtoEntity ato;

	private Long idProcesso;

	/**
	 * Holds a value set directly or copied from the cancellation reason in setMotivoCancelamento.
	 */
	@ManyToOne
	@JoinColumn(name = "tipodeducao", referencedColumnName = "tipodeducao")
	private TipoDeducaoEntity tipoDeducao;
	
	/**
	 * TemporalType.DATE keeps only the calendar date, so any time of day on the Date is dropped
	 * when persisted.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataCancelamento;
	
	/**
	 * Also stored as a date only, like dataCancelamento.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataInclusao;
	
	private String motivo;
	
	private String usuario;
	
	private Long situacaoLegal;
	
	private Long exercicioProcesso;
	
	private String tipoConversao;
	
	private String alterado;
	
	private String cancelamentoAutomatico;

	public CancelamentoDebitoPK getCancelamentoDebitoPk() {
		return cancelamentoDebitoPk;
	}

	public void setCancelamentoDebitoPk(CancelamentoDebitoPK cancelamentoDebitoPk) {
		this.cancelamentoDebitoPk = cancelamentoDebitoPk;
	}

	public Date getDataCancelamento() {
		return dataCancelamento;
	}

	public void setDataCancelamento(Date dataCancelamento) {
		this.dataCancelamento = dataCancelamento;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Long getSituacaoLegal() {
		return situacaoLegal;
	}

	public void setSituacaoLegal(Long situacaoLegal) {
		this.situacaoLegal = situacaoLegal;
	}

	public Long getExercicioProcesso() {
		return exercicioProcesso;
	}

	public void setExercicioProcesso(Long exercicioProcesso) {
		this.exercicioProcesso = exercicioProcesso;
	}

	public String getTipoConversao() {
		return tipoConversao;
	}

	public void setTipoConversao(String tipoConversao) {
		this.tipoConversao = tipoConversao;
	}

	public String getAlterado() {
		return alterado;
	}

	public void setAlterado(String alterado) {
		this.alterado = alterado;
	}

	public String getCancelamentoAutomatico() {
		return cancelamentoAutomatico;
	}

	public void setCancelamentoAutomatico(String cancelamentoAutomatico) {
		this.cancelamentoAutomatico = cancelamentoAutomatico;
	}

	public Long getIdProcesso() {
		return idProcesso;
	}

	public void setIdProcesso(Long idProcesso) {
		this.idProcesso = idProcesso;
	}

    public TipoDeducaoEntity getTipoDeducao() {
        return tipoDeducao;
    }

    public void setTipoDeducao(TipoDeducaoEntity tipoDeducao) {
        this.tipoDeducao = tipoDeducao;
    }

    public MotivoDescontoEntity getMotivoCancelamento() {
        return motivoCancelamento;
    }

    /**
     * The reason must be non-null, because its deduction type is read right after it is assigned.
     */
    public void setMotivoCancelamento(MotivoDescontoEntity motivoCancelamento) {
        this.motivoCancelamento = motivoCancelamento;
        
        // A non-null deduction type on the reason replaces the current one; a null one leaves the
        // held value unchanged. Calling setTipoDeducao afterwards overrides the copied value.
        // Calling it before is overwritten whenever the reason carries a type.
        if (motivoCancelamento.getTipoDeducao() != null) {
            this.setTipoDeducao(motivoCancelamento.getTipoDeducao());
        }
    }

	public AtoEntity getAto() {
		return ato;
	}

	public void setAto(AtoEntity ato) {
		this.ato = ato;
	}

	/**
	 * Combines all fourteen instance fields in alphabetical order with multiplier 31, and a null
	 * adds 0. The result depends on the hashCode of MotivoDescontoEntity, AtoEntity and
	 * TipoDeducaoEntity. Because all fields are mutable, the hash changes after any setter call.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((alterado == null) ? 0 : alterado.hashCode());
		result = prime * result + ((ato == null) ? 0 : ato.hashCode());
		result = prime * result + ((cancelamentoAutomatico == null) ? 0 : cancelamentoAutomatico.hashCode());
		result = prime * result + ((cancelamentoDebitoPk == null) ? 0 : cancelamentoDebitoPk.hashCode());
		result = prime * result + ((dataCancelamento == null) ? 0 : dataCancelamento.hashCode());
		result = prime * result + ((dataInclusao == null) ? 0 : dataInclusao.hashCode());
		result = prime * result + ((exercicioProcesso == null) ? 0 : exercicioProcesso.hashCode());
		result = prime * result + ((idProcesso == null) ? 0 : idProcesso.hashCode());
		result = prime * result + ((motivo == null) ? 0 : motivo.hashCode());
		result = prime * result + ((motivoCancelamento == null) ? 0 : motivoCancelamento.hashCode());
		result = prime * result + ((situacaoLegal == null) ? 0 : situacaoLegal.hashCode());
		result = prime * result + ((tipoConversao == null) ? 0 : tipoConversao.hashCode());
		result = prime * result + ((tipoDeducao == null) ? 0 : tipoDeducao.hashCode());
		result = prime * result + ((usuario == null) ? 0 : usuario.hashCode());
		return result;
	}

	/**
	 * Needs the exact same runtime class. It then compares the same fourteen fields in the same
	 * order as hashCode, delegating to the related entities' equals, and treats two nulls as
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CancelamentoDebitoEntity other = (CancelamentoDebitoEntity) obj;
		if (alterado == null) {
			if (other.alterado != null)
				return false;
		} else if (!alterado.equals(other.alterado))
			return false;
		if (ato == null) {
			if (other.ato != null)
				return false;
		} else if (!ato.equals(other.ato))
			return false;
		if (cancelamentoAutomatico == null) {
			if (other.cancelamentoAutomatico != null)
				return false;
		} else if (!cancelamentoAutomatico.equals(other.cancelamentoAutomatico))
			return false;
		if (cancelamentoDebitoPk == null) {
			if (other.cancelamentoDebitoPk != null)
				return false;
		} else if (!cancelamentoDebitoPk.equals(other.cancelamentoDebitoPk))
			return false;
		if (dataCancelamento == null) {
			if (other.dataCancelamento != null)
				return false;
		} else if (!dataCancelamento.equals(other.dataCancelamento))
			return false;
		if (dataInclusao == null) {
			if (other.dataInclusao != null)
				return false;
		} else if (!dataInclusao.equals(other.dataInclusao))
			return false;
		if (exercicioProcesso == null) {
			if (other.exercicioProcesso != null)
				return false;
		} else if (!exercicioProcesso.equals(other.exercicioProcesso))
			return false;
		if (idProcesso == null) {
			if (other.idProcesso != null)
				return false;
		} else if (!idProcesso.equals(other.idProcesso))
			return false;
		if (motivo == null) {
			if (other.motivo != null)
				return false;
		} else if (!motivo.equals(other.motivo))
			return false;
		if (motivoCancelamento == null) {
			if (other.motivoCancelamento != null)
				return false;
		} else if (!motivoCancelamento.equals(other.motivoCancelamento))
			return false;
		if (situacaoLegal == null) {
			if (other.situacaoLegal != null)
				return false;
		} else if (!situacaoLegal.equals(other.situacaoLegal))
			return false;
		if (tipoConversao == null) {
			if (other.tipoConversao != null)
				return false;
		} else if (!tipoConversao.equals(other.tipoConversao))
			return false;
		if (tipoDeducao == null) {
			if (other.tipoDeducao != null)
				return false;
		} else if (!tipoDeducao.equals(other.tipoDeducao))
			return false;
		if (usuario == null) {
			if (other.usuario != null)
				return false;
		} else if (!usuario.equals(other.usuario))
			return false;
		return true;
	}

	/**
	 * The key must be non-null, since the cancellation id is read from it. The related reason, act
	 * and deduction type are not printed.
	 */
	@Override
	public String toString() {
		return String.format(
				"CancelamentoDebitoEntity [idCancelamento=%s, idProcesso=%s, dataCancelamento=%s, dataInclusao=%s, motivo=%s, usuario=%s, situacaoLegal=%s, exercicioProcesso=%s, tipoConversao=%s, alterado=%s, cancelamentoAutomatico=%s]",
				cancelamentoDebitoPk.getIdCancelamento(), idProcesso, dataCancelamento, dataInclusao, motivo, usuario, situacaoLegal,
				exercicioProcesso, tipoConversao, alterado, cancelamentoAutomatico);
	}

}
