/*
 * Holds a message with its entidade, exercicio, competencia, tipo and permanente attributes. An
 * instance is built either through setters after the no-argument constructor or through the nested
 * MensagemVOBuilder, whose fluent calls collect values and whose build passes them to the
 * constructor taking a builder. possuiValorPreenchido then tells whether anything was set at all.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

public class MensagemVO implements Serializable{

	private static final long serialVersionUID = -3805217283434324009L;
	
	private Long entidade;
	private Long exercicio;
	private Long competencia;
	private String tipo;
	private String permanente;
	private String mensagem;
	
	public MensagemVO() {
		
	}
	
	/**
	 * Copies each builder field into the new instance, so later calls on the same builder do not
	 * change messages already built, and one builder can produce several instances.
	 */
	public MensagemVO(MensagemVOBuilder builder) {
		this.entidade = builder.entidade;
		this.exercicio = builder.exercicio;
		this.competencia = builder.competencia;
		this.tipo = builder.tipo;
		this.permanente = builder.permanente;
		this.mensagem = builder.mensagem;
	}
	
	public Long getEntidade() {
		return entidade;
	}
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
	public Long getExercicio() {
		return exercicio;
	}
	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}
	public Long getCompetencia() {
		return competencia;
	}
	public void setCompetencia(Long competencia) {
		this.competencia = competencia;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getPermanente() {
		return permanente;
	}
	public void setPermanente(String permanente) {
		this.permanente = permanente;
	}
	public String getMensagem() {
		return mensagem;
	}
	public void setMensagem(String mensagem) {
		this.mensagem = mensagem;
	}


	/**
	 * Each setter-style method stores its argument and returns the same builder so calls can
	 * chain; any field not called stays null.
	 */
	public static class MensagemVOBuilder implements Serializable {
		
		private static final long serialVersionUID = 5889432346619472198L;
		
		private Long entidade;
		private Long exercicio;
		private Long competencia;
		private String tipo;
		private String permanente;
		private String mensagem;
		
		
		public MensagemVOBuilder entidade(Long entidade) {
			this.entidade = entidade;
			return this;
		}
		
		public MensagemVOBuilder exercicio(Long exercicio) {
			this.exercicio = exercicio;
			return this;
		}
		
		public MensagemVOBuilder competencia(Long competencia) {
			this.competencia = competencia;
			return this;
		}
		
		public MensagemVOBuilder tipo(String tipo) {
			this.tipo = tipo;
			return this;
		}
		
		public MensagemVOBuilder permanente(String permanente) {
			this.permanente = permanente;
			return this;
		}
		
		public MensagemVOBuilder mensagem(String mensagem) {
			this.mensagem = mensagem;
			return this;
		}
		
		public MensagemVO build() {
			return new MensagemVO(this);
		}
		
	}
	
	/**
	 * True as soon as any one of the six fields is non-null. An empty string counts as filled, and
	 * a default-constructed or empty-built instance returns false.
	 */
	public boolean possuiValorPreenchido() {
		return this.entidade != null || this.exercicio != null || this.competencia != null 
				|| this.tipo != null || this.permanente != null || this.mensagem != null;
	}
	
}
