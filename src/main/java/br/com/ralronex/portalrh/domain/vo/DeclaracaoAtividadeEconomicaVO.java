/*
 * Holds up to four numbered activity entries plus a Boolean naoPossuiOutrosVinculos flag. Each
 * entry has activity text, a paying source, start and end Dates, a BigDecimal remuneration and a
 * remuneration period string. Every field is a plain get/set pair with no validation, so nothing
 * ties the flag to whether entries are filled or checks that a start comes before its end. Neither
 * equals nor hashCode is overridden, so two instances are equal only when they are the same
 * object.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class DeclaracaoAtividadeEconomicaVO implements Serializable {

	/**
	 * Fixed version id for Java serialization; adding or removing fields without changing it lets
	 * old streams load with new fields left at their defaults.
	 */
	private static final long serialVersionUID = 4513544488093514962L;

	/**
	 * Slot 1. Slots 2 to 4 repeat the same six fields with the next suffix. There is no
	 * collection, so a fifth entry would need new fields and accessors.
	 */
	private String atividade1;
	private String fontePagadora1;
	private Date periodoInicio1;
	private Date periodoFim1;
	/**
	 * BigDecimal keeps the amount exact in decimal. BigDecimal.equals treats 1.0 and 1.00 as
	 * unequal, so compare amounts with compareTo when their scale may differ.
	 */
	private BigDecimal remuneracao1;
	/**
	 * The remuneration period is free text, stored exactly as given.
	 */
	private String periodoRemuneracao1;

	private String atividade2;
	private String fontePagadora2;
	private Date periodoInicio2;
	private Date periodoFim2;
	private BigDecimal remuneracao2;
	private String periodoRemuneracao2;

	private String atividade3;
	private String fontePagadora3;
	private Date periodoInicio3;
	private Date periodoFim3;
	private BigDecimal remuneracao3;
	private String periodoRemuneracao3;

	private String atividade4;
	private String fontePagadora4;
	private Date periodoInicio4;
	private Date periodoFim4;
	private BigDecimal remuneracao4;
	private String periodoRemuneracao4;

	/**
	 * A boxed Boolean has three states, and null (never set) is distinct from false. Callers must
	 * handle null before unboxing it into a boolean, or they get a NullPointerException.
	 */
	private Boolean naoPossuiOutrosVinculos;

	/**
	 * No other constructor is declared, so this matches the one Java would supply. It lets
	 * frameworks create the object reflectively and then fill it through the setters.
	 */
	public DeclaracaoAtividadeEconomicaVO() {
		super();
	}

	public String getAtividade1() {
		return atividade1;
	}

	public void setAtividade1(String atividade1) {
		this.atividade1 = atividade1;
	}

	public String getFontePagadora1() {
		return fontePagadora1;
	}

	public void setFontePagadora1(String fontePagadora1) {
		this.fontePagadora1 = fontePagadora1;
	}

	public BigDecimal getRemuneracao1() {
		return remuneracao1;
	}

	public void setRemuneracao1(BigDecimal remuneracao1) {
		this.remuneracao1 = remuneracao1;
	}

	public String getPeriodoRemuneracao1() {
		return periodoRemuneracao1;
	}

	public void setPeriodoRemuneracao1(String periodoRemuneracao1) {
		this.periodoRemuneracao1 = periodoRemuneracao1;
	}

	public String getAtividade2() {
		return atividade2;
	}

	public void setAtividade2(String atividade2) {
		this.atividade2 = atividade2;
	}

	public String getFontePagadora2() {
		return fontePagadora2;
	}

	public void setFontePagadora2(String fontePagadora2) {
		this.fontePagadora2 = fontePagadora2;
	}

	public BigDecimal getRemuneracao2() {
		return remuneracao2;
	}

	public void setRemuneracao2(BigDecimal remuneracao2) {
		this.remuneracao2 = remuneracao2;
	}

	public String getPeriodoRemuneracao2() {
		return periodoRemuneracao2;
	}

	public void setPeriodoRemuneracao2(String periodoRemuneracao2) {
		this.periodoRemuneracao2 = periodoRemuneracao2;
	}

	public String getAtividade3() {
		return atividade3;
	}

	public void setAtividade3(String atividade3) {
		this.atividade3 = atividade3;
	}

	public String getFontePagadora3() {
		return fontePagadora3;
	}

	public void setFontePagadora3(String fontePagadora3) {
		this.fontePagadora3 = fontePagadora3;
	}

	public BigDecimal getRemuneracao3() {
		return remuneracao3;
	}

	public void setRemuneracao3(BigDecimal remuneracao3) {
		this.remuneracao3 = remuneracao3;
	}

	public String getPeriodoRemuneracao3() {
		return periodoRemuneracao3;
	}

	public void setPeriodoRemuneracao3(String periodoRemuneracao3) {
		this.periodoRemuneracao3 = periodoRemuneracao3;
	}

	public String getAtividade4() {
		return atividade4;
	}

	public void setAtividade4(String atividade4) {
		this.atividade4 = atividade4;
	}

	public String getFontePagadora4() {
		return fontePagadora4;
	}

	public void setFontePagadora4(String fontePagadora4) {
		this.fontePagadora4 = fontePagadora4;
	}

	public BigDecimal getRemuneracao4() {
		return remuneracao4;
	}

	public void setRemuneracao4(BigDecimal remuneracao4) {
		this.remuneracao4 = remuneracao4;
	}

	public String getPeriodoRemuneracao4() {
		return periodoRemuneracao4;
	}

	public void setPeriodoRemuneracao4(String periodoRemuneracao4) {
		this.periodoRemuneracao4 = periodoRemuneracao4;
	}

	public Boolean getNaoPossuiOutrosVinculos() {
		return naoPossuiOutrosVinculos;
	}

	public void setNaoPossuiOutrosVinculos(Boolean naoPossuiOutrosVinculos) {
		this.naoPossuiOutrosVinculos = naoPossuiOutrosVinculos;
	}

	/**
	 * The Date getters return the stored object itself, so mutating a returned Date changes this
	 * instance's state. The setters likewise keep the caller's object.
	 */
	public Date getPeriodoInicio1() {
		return periodoInicio1;
	}

	public void setPeriodoInicio1(Date periodoInicio1) {
		this.periodoInicio1 = periodoInicio1;
	}

	public Date getPeriodoFim1() {
		return periodoFim1;
	}

	public void setPeriodoFim1(Date periodoFim1) {
		this.periodoFim1 = periodoFim1;
	}

	public Date getPeriodoInicio2() {
		return periodoInicio2;
	}

	public void setPeriodoInicio2(Date periodoInicio2) {
		this.periodoInicio2 = periodoInicio2;
	}

	public Date getPeriodoFim2() {
		return periodoFim2;
	}

	public void setPeriodoFim2(Date periodoFim2) {
		this.periodoFim2 = periodoFim2;
	}

	public Date getPeriodoInicio3() {
		return periodoInicio3;
	}

	public void setPeriodoInicio3(Date periodoInicio3) {
		this.periodoInicio3 = periodoInicio3;
	}

	public Date getPeriodoFim3() {
		return periodoFim3;
	}

	public void setPeriodoFim3(Date periodoFim3) {
		this.periodoFim3 = periodoFim3;
	}

	public Date getPeriodoInicio4() {
		return periodoInicio4;
	}

	public void setPeriodoInicio4(Date periodoInicio4) {
		this.periodoInicio4 = periodoInicio4;
	}

	public Date getPeriodoFim4() {
		return periodoFim4;
	}

	public void setPeriodoFim4(Date periodoFim4) {
		this.periodoFim4 = periodoFim4;
	}

}
