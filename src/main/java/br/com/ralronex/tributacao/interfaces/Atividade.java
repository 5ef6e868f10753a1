/*
 * Declares the read-and-write contract for an activity record: string codes for risco, principal,
 * situacao and codigo, a boolean flag with its restriction message, location and area figures, and
 * a link to a ConfiguracaoAtividadeEntity. RepositoryCnae.carregarCnaesPorCodigos takes a list of
 * this type, so any class implementing it can be passed there.
 */
package br.com.ralronex.tributacao.interfaces;

import br.com.ralronex.tributacao.domain.aise.ConfiguracaoAtividadeEntity;

import java.math.BigDecimal;

public interface Atividade {
	
	void setRisco(String codigo);
	
	String getRisco();

	void setPrincipal(String codigo);
	
	String getPrincipal();

	void setSituacao(String codigo);
	
	String getSituacao();

	String getCodigo();

	void setCodigo(String codigo);

	String getDescricao();

	void setDescricao(String descricao);

	/**
	 * Uses the get prefix for a primitive boolean, so the property reads as atividadeNaoPermitida,
	 * and it can never be null.
	 */
	boolean getAtividadeNaoPermitida();

	void setAtividadeNaoPermitida(boolean atividadeNaoPermitida);

	/**
	 * Read-only through this interface, unlike the risco pair above, which has both a setter and a
	 * getter.
	 */
	String getGrauRisco();

	void setMensagemRestricao(String mensagemRestricao);

	String getMensagemRestricao();

	/**
	 * Boxed Integer, so a null value is allowed here and must be handled before unboxing.
	 */
	void setTaxaLocalizacao(Integer taxaLocalizacao);

	Integer getTaxaLocalizacao();

	String getSomenteEscritorio();

	void setSomenteEscritorio(String somenteEscritorio);

	String getSomenteEscrConcomitanteRes();

	void setSomenteEscrConcomitanteRes(String somenteEscrConcomitanteRes);

	String getAtividadeConcomitanteRes();

	void setAtividadeConcomitanteRes(String atividadeConcomitanteRes);

	BigDecimal getAreaProcessamento();
	
	void setAreaProcessamento(BigDecimal areaProcessamento);

	void setResponsavelTecnico(String responsavelTecnico);

	String getResponsavelTecnico();

	void setObservacao(String observacao);

	String getObservacao();
	
	void setIdConfiguracaoAtividade(ConfiguracaoAtividadeEntity idConfiguracaoAtividade);
	
	ConfiguracaoAtividadeEntity getIdConfiguracaoAtividade();
	
	/**
	 * The identifier is read-only here; implementors supply it, and it may be null as a boxed
	 * Long.
	 */
	Long getId();
	
}
