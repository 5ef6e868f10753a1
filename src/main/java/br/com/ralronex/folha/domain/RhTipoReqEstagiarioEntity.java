/*
 * Maps one row of the RhTipoReqEstagPortalRH table: a kind of intern request with text fields,
 * flag strings and a link to an intern movement type. Callers read the informarData code through
 * habilitarDataInicio, habilitarDataFim and habilitarAmbasDatas to decide which date inputs to
 * enable. They read the validaDataInicial flag through SimNaoEnum. isLicencaTratamentoSaude passes
 * straight through to the linked movement type, so that relation must be loaded first. Equality
 * and hashing cover every persisted field, not just the key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity(name = "RhTipoReqEstagiario")
@Table(name = "RhTipoReqEstagPortalRH")
public class RhTipoReqEstagiarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;
	
	private static final String INFORMAR_DATA_INICIO = "I";
	
	private static final String INFORMAR_DATA_FIM = "F";
	
	private static final String INFORMAR_AMBAS_DATAS = "A";
	
	/**
	 * Primary key, which equals and hashCode compare alongside every other field rather than on
	 * its own.
	 */
	@Id
	private Long idTipoReqEstag;
	private Integer entidade;
	private String descricao;
	/**
	 * Flag columns such as this one are kept as raw strings. validaDataInicial is the only one
	 * this class interprets itself, through SimNaoEnum.
	 */
	private String notificaResponsavel;
	private String informarData;
	private String validaDataInicial;
	private String descricaoPadrao; 
	private String unicaPorVez;
	private String obrigatorioEnvioDocumento;
	
	/**
	 * Joined on the tipoMovimentacaoEstagiario column of both tables; isLicencaTratamentoSaude
	 * dereferences this field without a null check.
	 */
	@ManyToOne
	@JoinColumn(name = "tipoMovimentacaoEstagiario", referencedColumnName = "tipoMovimentacaoEstagiario")
	private RhTipoMovimentacaoEstagiarioEntity tipoMovimentacaoEstagiario;

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getNotificaResponsavel() {
		return notificaResponsavel;
	}

	public void setNotificaResponsavel(String notificaResponsavel) {
		this.notificaResponsavel = notificaResponsavel;
	}

	public String getInformarData() {
		return informarData;
	}

	public void setInformarData(String informarData) {
		this.informarData = informarData;
	}

	/**
	 * Gives the same result as isValidarDataInicio, since both ask SimNaoEnum.equalSim whether the
	 * stored flag means yes.
	 */
	public boolean validarDataInicial() {
		return SimNaoEnum.equalSim(this.validaDataInicial);
	}

	public String getDescricaoPadrao() {
		return descricaoPadrao;
	}

	public void setDescricaoPadrao(String descricaoPadrao) {
		this.descricaoPadrao = descricaoPadrao;
	}

	public String getUnicaPorVez() {
		return unicaPorVez;
	}

	public void setUnicaPorVez(String unicaPorVez) {
		this.unicaPorVez = unicaPorVez;
	}

	public String getObrigatorioEnvioDocumento() {
		return obrigatorioEnvioDocumento;
	}

	public void setObrigatorioEnvioDocumento(String obrigatorioEnvioDocumento) {
		this.obrigatorioEnvioDocumento = obrigatorioEnvioDocumento;
	}

	public Integer getEntidade() {
		return entidade;
	}

	public RhTipoMovimentacaoEstagiarioEntity getTipoMovimentacaoEstagiario() {
		return tipoMovimentacaoEstagiario;
	}

	public void setEntidade(Integer entidade) {
		this.entidade = entidade;
	}

	/**
	 * Writes the same field as setTipoMovimentacaoEstagiario, so the two setters are
	 * interchangeable.
	 */
	public void setTipomovimentacaofolha(RhTipoMovimentacaoEstagiarioEntity tipoMovimentacaoEstagiario) {
		this.tipoMovimentacaoEstagiario = tipoMovimentacaoEstagiario;
	}

	/**
	 * The constant is the receiver of equals, so a null informarData yields false instead of
	 * throwing. For example, informarData "F" gives false here, true from habilitarDataFim and
	 * false from habilitarAmbasDatas, while "A" gives true from all three.
	 */
	public boolean habilitarDataInicio() {
		return INFORMAR_DATA_INICIO.equals(this.informarData) || INFORMAR_AMBAS_DATAS.equals(this.informarData);
	}

	public boolean habilitarDataFim() {
		return INFORMAR_DATA_FIM.equals(this.informarData) || INFORMAR_AMBAS_DATAS.equals(this.informarData);
	}

	public boolean habilitarAmbasDatas() {
		return INFORMAR_AMBAS_DATAS.equals(this.informarData);
	}
	
	/**
	 * Requires tipoMovimentacaoEstagiario to be set; with a null relation this throws
	 * NullPointerException.
	 */
	public boolean isLicencaTratamentoSaude() {
		return this.tipoMovimentacaoEstagiario.isLicencaTratamentoSaude();
	}

	/**
	 * Folds all ten persisted fields with the usual 31 multiplier, counting a null field as 0, so
	 * changing any field through a setter changes the hash. An instance must not be modified while
	 * it sits in a hash-based collection, or it can no longer be found there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((descricaoPadrao == null) ? 0 : descricaoPadrao.hashCode());
		result = prime * result + ((entidade == null) ? 0 : entidade.hashCode());
		result = prime * result + ((idTipoReqEstag == null) ? 0 : idTipoReqEstag.hashCode());
		result = prime * result + ((informarData == null) ? 0 : informarData.hashCode());
		result = prime * result + ((notificaResponsavel == null) ? 0 : notificaResponsavel.hashCode());
		result = prime * result + ((obrigatorioEnvioDocumento == null) ? 0 : obrigatorioEnvioDocumento.hashCode());
		result = prime * result + ((tipoMovimentacaoEstagiario == null) ? 0 : tipoMovimentacaoEstagiario.hashCode());
		result = prime * result + ((unicaPorVez == null) ? 0 : unicaPorVez.hashCode());
		result = prime * result + ((validaDataInicial == null) ? 0 : validaDataInicial.hashCode());
		return result;
	}

	/**
	 * Compares the same ten fields as hashCode and handles nulls, so two rows with the same id but
	 * a different descricao are unequal. Only objects of exactly the same runtime class can match.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhTipoReqEstagiarioEntity other = (RhTipoReqEstagiarioEntity) obj;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (descricaoPadrao == null) {
			if (other.descricaoPadrao != null)
				return false;
		} else if (!descricaoPadrao.equals(other.descricaoPadrao))
			return false;
		if (entidade == null) {
			if (other.entidade != null)
				return false;
		} else if (!entidade.equals(other.entidade))
			return false;
		if (idTipoReqEstag == null) {
			if (other.idTipoReqEstag != null)
				return false;
		} else if (!idTipoReqEstag.equals(other.idTipoReqEstag))
			return false;
		if (informarData == null) {
			if (other.informarData != null)
				return false;
		} else if (!informarData.equals(other.informarData))
			return false;
		if (notificaResponsavel == null) {
			if (other.notificaResponsavel != null)
				return false;
		} else if (!notificaResponsavel.equals(other.notificaResponsavel))
			return false;
		if (obrigatorioEnvioDocumento == null) {
			if (other.obrigatorioEnvioDocumento != null)
				return false;
		} else if (!obrigatorioEnvioDocumento.equals(other.obrigatorioEnvioDocumento))
			return false;
		if (tipoMovimentacaoEstagiario == null) {
			if (other.tipoMovimentacaoEstagiario != null)
				return false;
		} else if (!tipoMovimentacaoEstagiario.equals(other.tipoMovimentacaoEstagiario))
			return false;
		if (unicaPorVez == null) {
			if (other.unicaPorVez != null)
				return false;
		} else if (!unicaPorVez.equals(other.unicaPorVez))
			return false;
		if (validaDataInicial == null) {
			if (other.validaDataInicial != null)
				return false;
		} else if (!validaDataInicial.equals(other.validaDataInicial))
			return false;
		return true;
	}

	/**
	 * Includes the linked movement type through its own toString.
	 */
	@Override
	public String toString() {
		return "RhTipoReqEstagiarioEntity [idTipoReqEstag=" + idTipoReqEstag + ", entidade=" + entidade
				+ ", descricao=" + descricao + ", notificaResponsavel=" + notificaResponsavel + ", informarData="
				+ informarData + ", validaDataInicial=" + validaDataInicial + ", descricaoPadrao=" + descricaoPadrao
				+ ", unicaPorVez=" + unicaPorVez + ", obrigatorioEnvioDocumento=" + obrigatorioEnvioDocumento
				+ ", tipoMovimentacaoEstagiario=" + tipoMovimentacaoEstagiario + "]";
	}

	public Long getIdTipoReqEstag() {
		return idTipoReqEstag;
	}

	/**
	 * Returns the raw flag string; validarDataInicial and isValidarDataInicio give its yes/no
	 * reading.
	 */
	public String getValidaDataInicial() {
		return validaDataInicial;
	}

	public void setIdTipoReqEstag(Long idTipoReqEstag) {
		this.idTipoReqEstag = idTipoReqEstag;
	}

	public void setValidaDataInicial(String validaDataInicial) {
		this.validaDataInicial = validaDataInicial;
	}

	public void setTipoMovimentacaoEstagiario(RhTipoMovimentacaoEstagiarioEntity tipoMovimentacaoEstagiario) {
		this.tipoMovimentacaoEstagiario = tipoMovimentacaoEstagiario;
	}

	public boolean isValidarDataInicio() {
		return SimNaoEnum.equalSim(validaDataInicial);
	}
	
}
