/*
 * Carries one movement record of an aquisitivo period as a plain bean bound by Jackson: each
 * private field is tied to a lowercase JSON key through @JsonProperty, and each getter or setter
 * only reads or writes its field, with no validation or conversion. Instances are held in the
 * movimentacoes list of PeriodoAquisitivoFeriasDataSnapVO. Dates are java.util.Date, so how their
 * text is parsed depends on the ObjectMapper that reads them.
 */
package br.com.ralronex.portalrh.domain.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * With ignoreUnknown set, extra keys in the incoming JSON are skipped instead of making
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MovimentacoesAquisitivoFeriasVO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized instances readable while the field list stays
	 * compatible; changing it makes previously serialized objects unreadable.
	 */
	private static final long serialVersionUID = 1L;


	/**
	 * The numeric fields are primitive long, so a key absent from the JSON leaves 0, and 0 cannot
	 * be told apart from a missing value.
	 */
	@JsonProperty(value = "matricula")
	private long matricula;
	
	@JsonProperty(value = "movimentacao")
	private long movimentacao;
	
	@JsonProperty(value = "aquisitivoinicial")
	private Date aquisitivoinicial;
	
	@JsonProperty(value = "aquisitivofinal")
	private Date aquisitivofinal;
	
	@JsonProperty(value = "iniciogozo")
	private Date iniciogozo;
	
	@JsonProperty(value = "fimgozo")
	private Date fimgozo;
	
	@JsonProperty(value = "direito")
	private long direito;
	
	@JsonProperty(value = "descricao")
	private String descricao;
	
	@JsonProperty(value = "diaspecunia")
	private long diaspecunia;
	
	/**
	 * The Java name is camel case but the annotation binds the lowercase key situacaoferias, and
	 * the JSON uses that key no matter what the field or getter is called.
	 */
	@JsonProperty(value = "situacaoferias")
	private String situacaoFerias;
	
	/**
	 * The underscore names are kept so that the field, the JSON key and the accessor names all
	 * match.
	 */
	@JsonProperty(value = "numeroano_ato")
	private String numeroano_ato;
	
	@JsonProperty(value = "desc_ato")
	private String desc_ato;
	
	@JsonProperty(value = "diashistorico")
	private long diashistorico;
	
	@JsonProperty(value = "desc_tipomovimentacaoferias")
	private String desc_tipomovimentacaoferias;
	
	@JsonProperty(value = "diasgozo")
	private long diasgozo;
	
	
	public long getMatricula() {
		return matricula;
	}

	public void setMatricula(long matricula) {
		this.matricula = matricula;
	}

	public long getMovimentacao() {
		return movimentacao;
	}

	public void setMovimentacao(long movimentacao) {
		this.movimentacao = movimentacao;
	}

	public Date getAquisitivoinicial() {
		return aquisitivoinicial;
	}

	public void setAquisitivoinicial(Date aquisitivoinicial) {
		this.aquisitivoinicial = aquisitivoinicial;
	}


	public Date getAquisitivofinal() {
		return aquisitivofinal;
	}

	public void setAquisitivofinal(Date aquisitivofinal) {
		this.aquisitivofinal = aquisitivofinal;
	}


	public Date getIniciogozo() {
		return iniciogozo;
	}

	public void setIniciogozo(Date iniciogozo) {
		this.iniciogozo = iniciogozo;
	}


	public Date getFimgozo() {
		return fimgozo;
	}

	public void setFimgozo(Date fimgozo) {
		this.fimgozo = fimgozo;
	}


	public long getDireito() {
		return direito;
	}

	public void setDireito(long direito) {
		this.direito = direito;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public long getDiaspecunia() {
		return diaspecunia;
	}

	public void setDiaspecunia(long diaspecunia) {
		this.diaspecunia = diaspecunia;
	}

	public String getSituacaoFerias() {
		return situacaoFerias;
	}

	public void setSituacaoFerias(String situacaoFerias) {
		this.situacaoFerias = situacaoFerias;
	}

	public String getNumeroano_ato() {
		return numeroano_ato;
	}

	public void setNumeroano_ato(String numeroano_ato) {
		this.numeroano_ato = numeroano_ato;
	}

	public long getDiashistorico() {
		return diashistorico;
	}

	public void setDiashistorico(long diashistorico) {
		this.diashistorico = diashistorico;
	}

	public String getDesc_tipomovimentacaoferias() {
		return desc_tipomovimentacaoferias;
	}

	public void setDesc_tipomovimentacaoferias(String desc_tipomovimentacaoferias) {
		this.desc_tipomovimentacaoferias = desc_tipomovimentacaoferias;
	}

	public long getDiasgozo() {
		return diasgozo;
	}

	public void setDiasgozo(long diasgozo) {
		this.diasgozo = diasgozo;
	}

	public String getDesc_ato() {
		return desc_ato;
	}

	public void setDesc_ato(String desc_ato) {
		this.desc_ato = desc_ato;
	}

}
