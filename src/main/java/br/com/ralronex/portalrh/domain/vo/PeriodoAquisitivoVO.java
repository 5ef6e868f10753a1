/*
 * Binds one aquisitivo period from JSON keys that start with a capital letter and implements
 * DadosPeriodoAquisitivo, where diasDireito serves as the saldo and the utilizaAssegura flag comes
 * from the data. Two text builders read the same fields but pick their branch by different flags:
 * textoPeriodoAquisitivo uses utilizaAssegura, and getDescricaoAquisitivo uses ferias.
 * getSituacaoDescricao turns the numeric situacao into text through SituacaoFuncionarioEnum.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.enumerator.SituacaoFuncionarioEnum;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.math.EloNumberUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

public class PeriodoAquisitivoVO implements Serializable, DadosPeriodoAquisitivo {

	private static final long serialVersionUID = 7115099402124414009L;

	@JsonProperty(value = "AquisitivoFinal")
	private Date aquisitivoFinal;
	 
	@JsonProperty(value = "DataAdmissao")
	private Date dataAdmissao;
	
	@JsonProperty(value = "DiasGozo")
	private Long diasGozo;
	
	@JsonProperty(value = "DiasPecunia")
	private Long diasPecunia;
	
	@JsonProperty(value = "Situacao")
	private Long situacao;
	
	@JsonProperty(value = "AquisitivoInicial")
	private Date aquisitivoInicial;
	
	@JsonProperty(value = "Periodicidade")
	private Long periodicidade;
	
	@JsonProperty(value = "DiasDireito")
	private Long diasDireito;
	
	@JsonProperty(value = "Quinquenio")
	private Long quinquenio;
	
	/**
	 * A primitive boolean: when the key is absent it stays false, which sends
	 * getDescricaoAquisitivo to the quinquenio branch.
	 */
	@JsonProperty(value = "Ferias")
	private boolean ferias;
	
	@JsonProperty(value = "DataAssegura")
	private Date dataAssegura;
	
	/**
	 * Also primitive, so when the key is absent isUtilizaAssegura reports false and
	 * textoPeriodoAquisitivo shows the date range.
	 */
	@JsonProperty(value = "UtilizaAssegura")
	private boolean utilizaAssegura;
	
	public Date getAquisitivoFinal() {
		return aquisitivoFinal;
	}
	
	public void setAquisitivoFinal(Date aquisitivoFinal) {
		this.aquisitivoFinal = aquisitivoFinal;
	}
	
	public Date getDataAdmissao() {
		return dataAdmissao;
	}
	
	public void setDataAdmissao(Date dataAdmissao) {
		this.dataAdmissao = dataAdmissao;
	}
	
	public Long getDiasGozo() {
		return diasGozo;
	}
	
	public void setDiasGozo(Long diasGozo) {
		this.diasGozo = diasGozo;
	}
	
	public Long getDiasPecunia() {
		return diasPecunia;
	}
	
	public void setDiasPecunia(Long diasPecunia) {
		this.diasPecunia = diasPecunia;
	}
	
	public Long getSituacao() {
		return situacao;
	}
	
	/**
	 * Passes the boxed situacao code, which may be null, to SituacaoFuncionarioEnum.fromCodigo and
	 * returns that method's text unchanged.
	 */
	public String getSituacaoDescricao() {
		return SituacaoFuncionarioEnum.fromCodigo(situacao);
	}
	
	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}
	
	public Date getAquisitivoInicial() {
		return aquisitivoInicial;
	}
	
	public void setAquisitivoInicial(Date aquisitivoInicial) {
		this.aquisitivoInicial = aquisitivoInicial;
	}
	
	public Long getPeriodicidade() {
		return periodicidade;
	}
	
	public void setPeriodicidade(Long periodicidade) {
		this.periodicidade = periodicidade;
	}
	
	public Long getDiasDireito() {
		return diasDireito;
	}
	
	public void setDiasDireito(Long diasDireito) {
		this.diasDireito = diasDireito;
	}
	
	/**
	 * Example: with diasDireito 30, utilizaAssegura true and quinquenio 2, the result is "Saldo de
	 * 30 dias referente ao 2º quinquênio, assegurado em <dataAssegura>". When utilizaAssegura is
	 * true, the dates are never used, even if they are set.
	 */
	public String textoPeriodoAquisitivo() {

		StringBuilder sb = new StringBuilder("");

		if (EloNumberUtils.isBiggerThanZero(this.diasDireito)) {
			sb.append("Saldo de ").append(this.diasDireito).append(" dias referente ao ");
		}

		if (this.isUtilizaAssegura()) {
			
			// If utilizaAssegura is true but quinquenio is not positive, this branch adds nothing,
			// so the text can end right after "referente ao " or be empty.
			if (EloNumberUtils.isBiggerThanZero(this.quinquenio)) {
				sb.append(this.quinquenio).append("º quinquênio, assegurado em ").append(EloDateUtils.toDateString(this.dataAssegura));
			}
			
		} else {

			// This branch builds the same date range as PeriodoAquisitivoFeriasDataSnapVO,
			// including the leading " a " when only the final date is set.
			if (this.aquisitivoInicial != null) {
				sb.append("Período aquisitivo de ");
				sb.append(EloDateUtils.toDateString(this.aquisitivoInicial));
			}

			if (this.aquisitivoFinal != null) {
				sb.append(" a ").append(EloDateUtils.toDateString(this.aquisitivoFinal));
			}
			
		}

		return sb.toString();
	}
	
	public Long getQuinquenio() {
		return quinquenio;
	}
	
	public void setQuinquenio(Long quinquenio) {
		this.quinquenio = quinquenio;
	}
	
	public boolean isFerias() {
		return ferias;
	}
	
	public void setFerias(boolean ferias) {
		this.ferias = ferias;
	}
	
	public Date getDataAssegura() {
		return dataAssegura;
	}
	
	public void setDataAssegura(Date dataAssegura) {
		this.dataAssegura = dataAssegura;
	}
	
	/**
	 * Picks its branch by ferias rather than utilizaAssegura, and it ignores diasDireito. When
	 * ferias is true, both dates are formatted with the explicit pattern dd/MM/yyyy passed to
	 * EloDateUtils.toAnsiDateString.
	 */
	public String getDescricaoAquisitivo() {
		StringBuilder sb = new StringBuilder();
		if (this.isFerias()) {
			sb.append(EloDateUtils.toAnsiDateString(this.aquisitivoInicial, "dd/MM/yyyy"));
			sb.append(" a ");
			sb.append(EloDateUtils.toAnsiDateString(this.aquisitivoFinal, "dd/MM/yyyy"));
		} else {
			// StringBuilder.append writes a null quinquenio as the text null, which gives "nullº
			// quinquênio".
			sb.append(this.quinquenio);
			sb.append("º quinquênio");
		}
		return sb.toString();
	}

	/**
	 * The interface saldo is diasDireito, not diasGozo or diasPecunia; it is the same value that
	 * textoPeriodoAquisitivo shows after "Saldo de".
	 */
	@Override
	public Long getSaldoDias() {
		return diasDireito;
	}

	@Override
	public Date getDataAquisitivoFinal() {
		return aquisitivoFinal;
	}                

	@Override
	public Date getDataAquisitivoInicial() {
		return aquisitivoInicial;
	}

	/**
	 * Reads the flag bound from the UtilizaAssegura key, so callers of DadosPeriodoAquisitivo see
	 * whatever the source data sent.
	 */
	@Override
	public boolean isUtilizaAssegura() {
		return utilizaAssegura;
	}

	public void setUtilizaAssegura(boolean utilizaAssegura) {
		this.utilizaAssegura = utilizaAssegura;
	}
}
