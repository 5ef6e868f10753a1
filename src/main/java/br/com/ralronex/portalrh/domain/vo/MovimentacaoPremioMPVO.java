/*
 * Maps one licença-prêmio movimentação from JSON, field by field through @JsonProperty keys. It
 * covers the acquisition period, the assegurado date, the gozo period and day counts, the
 * descriptive texts and the movimentacaoassegura value. It is the element type of the
 * movimentacoes list in LicencaPremioMpVO, so each entry in that JSON array is read into one
 * instance.
 */
package br.com.ralronex.portalrh.domain.vo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Unknown JSON keys are skipped instead of failing the whole read, so the source can send extra
 * columns without breaking deserialization of the enclosing LicencaPremioMpVO.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MovimentacaoPremioMPVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * movimentacao, quinquenio and the day counts are primitive long. A key absent from the JSON
	 * leaves 0, so a zero here cannot be told apart from a missing value.
	 */
	@JsonProperty("movimentacao")
	private long movimentacao;
	/**
	 * Date fields are parsed by the Jackson mapper according to its date configuration; a missing
	 * key leaves null.
	 */
	@JsonProperty("aquisitivoinicial")
	private Date aquisitivoinicial;
	@JsonProperty("aquisitivofinal")
	private Date aquisitivofinal;
	@JsonProperty("assegurado")
	private Date assegurado;
	@JsonProperty("quinquenio")
	private long quinquenio;
	@JsonProperty("iniciogozo")
	private Date iniciogozo;
	@JsonProperty("fimgozo")
	private Date fimgozo;
	@JsonProperty("diasgozo")
	private long diasgozo;
	@JsonProperty("direito")
	private long direito;
	@JsonProperty("diaspecunia")
	private long diaspecunia;
	@JsonProperty("diashistorico")
	private long diashistorico;
	@JsonProperty("descricao")
	private String descricao;
	@JsonProperty("controlesaldo")
	private String controlesaldo;
	/**
	 * Keys with underscores are matched literally by the annotation, so JSON carrying
	 * desc_situacao fills this field, and writing the object out emits the same key.
	 */
	@JsonProperty("desc_situacao")
	private String desc_situacao;
	/**
	 * This is the only numeric field held as a Long wrapper. Unlike the primitive counts, it stays
	 * null when the key is missing, which lets callers tell absence apart from zero.
	 */
	@JsonProperty("movimentacaoassegura")
	private Long movimentacaoassegura;
	@JsonProperty("desc_tipomovimentacaopremio")
	private String desc_tipomovimentacaopremio;
	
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
	public Date getAssegurado() {
		return assegurado;
	}
	public void setAssegurado(Date assegurado) {
		this.assegurado = assegurado;
	}
	public long getQuinquenio() {
		return quinquenio;
	}
	public void setQuinquenio(long quinquenio) {
		this.quinquenio = quinquenio;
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
	public long getDiasgozo() {
		return diasgozo;
	}
	public void setDiasgozo(long diasgozo) {
		this.diasgozo = diasgozo;
	}
	public long getDireito() {
		return direito;
	}
	public void setDireito(long direito) {
		this.direito = direito;
	}
	public long getDiaspecunia() {
		return diaspecunia;
	}
	public void setDiaspecunia(long diaspecunia) {
		this.diaspecunia = diaspecunia;
	}
	public long getDiashistorico() {
		return diashistorico;
	}
	public void setDiashistorico(long diashistorico) {
		this.diashistorico = diashistorico;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public String getControlesaldo() {
		return controlesaldo;
	}
	public void setControlesaldo(String controlesaldo) {
		this.controlesaldo = controlesaldo;
	}
	public String getDesc_situacao() {
		return desc_situacao;
	}
	public void setDesc_situacao(String desc_situacao) {
		this.desc_situacao = desc_situacao;
	}
	public Long getMovimentacaoassegura() {
		return movimentacaoassegura;
	}
	public void setMovimentacaoassegura(Long movimentacaoassegura) {
		this.movimentacaoassegura = movimentacaoassegura;
	}
	public String getDesc_tipomovimentacaopremio() {
		return desc_tipomovimentacaopremio;
	}
	public void setDesc_tipomovimentacaopremio(String desc_tipomovimentacaopremio) {
		this.desc_tipomovimentacaopremio = desc_tipomovimentacaopremio;
	}	
}
