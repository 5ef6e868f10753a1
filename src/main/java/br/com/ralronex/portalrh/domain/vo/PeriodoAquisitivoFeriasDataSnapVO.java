/*
 * Binds one aquisitivo period read from lowercase JSON keys and exposes it through
 * DadosPeriodoAquisitivo. The interface getters return the same saldo, aquisitivoInicial and
 * aquisitivoFinal fields as the bean getters, so the two views never differ, and isUtilizaAssegura
 * is fixed to false. textoPeriodoAquisitivo builds a display sentence from those same three
 * fields.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.math.EloNumberUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PeriodoAquisitivoFeriasDataSnapVO implements Serializable, DadosPeriodoAquisitivo {

	private static final long serialVersionUID = -3872594614710927377L;


	@JsonProperty(value = "aquisitivoinicial")
	private Date aquisitivoInicial;
	
	@JsonProperty(value = "aquisitivofinal")
	private Date aquisitivoFinal;
	
	@JsonProperty(value = "situacao")
	private String situacao;
	
	@JsonProperty(value = "saldo")
	private Long saldo;
	
	@JsonProperty(value = "matricula")
	private Long matricula;
	
	@JsonProperty(value = "nome")
	private String nome;
	
	@JsonProperty(value = "exercicio")
	private Long exercicio;
	
	@JsonProperty(value = "semestre")
	private Long semestre;
	
	private List<MovimentacoesAquisitivoFeriasVO> movimentacoes;
	

	public Long getMatricula() {
		return matricula;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	/**
	 * @return the aquisitivoInicial
	 */
	public Date getAquisitivoInicial() {
		return aquisitivoInicial;
	}

	/**
	 * @param aquisitivoInicial the aquisitivoInicial to set
	 */
	public void setAquisitivoInicial(Date aquisitivoInicial) {
		this.aquisitivoInicial = aquisitivoInicial;
	}

	/**
	 * @return the aquisitivoFinal
	 */
	public Date getAquisitivoFinal() {
		return aquisitivoFinal;
	}

	/**
	 * @param aquisitivoFinal the aquisitivoFinal to set
	 */
	public void setAquisitivoFinal(Date aquisitivoFinal) {
		this.aquisitivoFinal = aquisitivoFinal;
	}

	/**
	 * @return the situacao
	 */
	public String getSituacao() {
		return situacao;
	}

	/**
	 * @param situacao the situacao to set
	 */
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	/**
	 * @return the saldo
	 */
	public Long getSaldo() {
		return saldo;
	}

	/**
	 * @param saldo the saldo to set
	 */
	public void setSaldo(Long saldo) {
		this.saldo = saldo;
	}

	/**
	 * Each part is added on its own. With saldo 10 and both dates set, the result is "Saldo de 10
	 * dias referente ao Período aquisitivo de <inicial> a <final>", with the date text coming from
	 * EloDateUtils.toDateString. With no positive saldo and no dates, the result is an empty
	 * string.
	 */
	public String textoPeriodoAquisitivo() {

		StringBuilder sb = new StringBuilder("");

		// The saldo prefix ends with "referente ao " so that the period text can follow it; it is
		// added only when EloNumberUtils.isBiggerThanZero accepts saldo.
		if (EloNumberUtils.isBiggerThanZero(this.saldo)) {
			sb.append("Saldo de ").append(this.saldo).append(" dias referente ao ");
		}

		if (this.aquisitivoInicial != null) {
			sb.append("Período aquisitivo de ");
			sb.append(EloDateUtils.toDateString(this.aquisitivoInicial));
		}

		// The final date is checked apart from the initial one, so if only aquisitivoFinal is set,
		// the text starts with " a ".
		if (this.aquisitivoFinal != null) {
			sb.append(" a ").append(EloDateUtils.toDateString(this.aquisitivoFinal));
		}

		return sb.toString();
	}

	/**
	 * Returns the same saldo field that getSaldo returns.
	 */
	@Override
	public Long getSaldoDias() {
		return saldo;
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
	 * Always false, so code that works through DadosPeriodoAquisitivo treats this period as having
	 * no assegura; PeriodoAquisitivoVO instead reads the flag from its data.
	 */
	@Override
	public boolean isUtilizaAssegura() {
		return false;
	}

	public Long getExercicio() {
		return exercicio;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public Long getSemestre() {
		return semestre;
	}

	public void setSemestre(Long semestre) {
		this.semestre = semestre;
	}

	public List<MovimentacoesAquisitivoFeriasVO> getMovimentacoes() {
		return movimentacoes;
	}

	public void setMovimentacoes(List<MovimentacoesAquisitivoFeriasVO> movimentacoes) {
		this.movimentacoes = movimentacoes;
	}
	
}
