/*
 * Parameter holder for a declaration with up to four activity entries, plus one further string and
 * the three values required by ParametroRelatorioUnico; each entry is six strings sharing an index
 * from 1 to 4. Only the three interface values can be reached through ParametroRelatorioUnico,
 * while the numbered entries and PNaoPossuiOutrosVinculos need a reference of this concrete type.
 * Every setter stores its argument as given, so an unfilled slot stays null.
 */
package br.com.ralronex.portalrh.relatorio.vo;

/**
 * Implementing ParametroRelatorioUnico lets code that only fills entity name, UF description and
 * exercise treat this class like the other parameter holders.
 */
public class ParametroDeclaracaoAtividadeVO implements ParametroRelatorioUnico {

	private String PNomeEntidade;

	private String PDescUF;

	private String PExercicio;

	/**
	 * First entry: activity, paying source, period start and end, remuneration and remuneration
	 * period; entries 2 to 4 repeat the same six fields with their own index.
	 */
	private String PAtividade1;

	private String PFontePagadora1;

	/**
	 * Start and end are separate strings with no link between them, so which one is earlier, and
	 * their date format, are left to whoever fills them.
	 */
	private String PPeriodoInicio1;

	private String PPeriodoFim1;

	/**
	 * Remuneration is a string rather than a number, so no rounding or parsing happens in this
	 * class.
	 */
	private String PRemuneracao1;

	private String PPeriodoRemuneracao1;

	/**
	 * Second entry; nothing requires entry 1 to be filled before entry 2, so any mix of slots may
	 * be null.
	 */
	private String PAtividade2;

	private String PFontePagadora2;

	private String PPeriodoInicio2;

	private String PPeriodoFim2;

	private String PRemuneracao2;

	private String PPeriodoRemuneracao2;

	private String PAtividade3;

	private String PFontePagadora3;

	private String PPeriodoInicio3;

	private String PPeriodoFim3;

	private String PRemuneracao3;

	private String PPeriodoRemuneracao3;

	/**
	 * Fourth and last entry; a fifth activity has no field, so adding one means adding six fields
	 * and their accessors by hand.
	 */
	private String PAtividade4;

	private String PFontePagadora4;

	private String PPeriodoInicio4;

	private String PPeriodoFim4;

	private String PRemuneracao4;

	private String PPeriodoRemuneracao4;

	/**
	 * Stored as a String like the rest, so no true/false conversion happens here.
	 */
	private String PNaoPossuiOutrosVinculos;

	@Override
	public String getPNomeEntidade() {
		return PNomeEntidade;
	}

	@Override
	public void setPNomeEntidade(String pNomeEntidade) {
		PNomeEntidade = pNomeEntidade;
	}

	@Override
	public String getPDescUF() {
		return PDescUF;
	}

	@Override
	public void setPDescUF(String pDescUF) {
		PDescUF = pDescUF;
	}

	@Override
	public String getPExercicio() {
		return PExercicio;
	}

	@Override
	public void setPExercicio(String pExercicio) {
		PExercicio = pExercicio;
	}

	/**
	 * Accessors for entry 1 follow the same pattern as every other field here: a plain read or
	 * write with no side effects.
	 */
	public String getPAtividade1() {
		return PAtividade1;
	}

	public void setPAtividade1(String pAtividade1) {
		PAtividade1 = pAtividade1;
	}

	public String getPFontePagadora1() {
		return PFontePagadora1;
	}

	public void setPFontePagadora1(String pFontePagadora1) {
		PFontePagadora1 = pFontePagadora1;
	}

	public String getPPeriodoInicio1() {
		return PPeriodoInicio1;
	}

	public void setPPeriodoInicio1(String pPeriodoInicio1) {
		PPeriodoInicio1 = pPeriodoInicio1;
	}

	public String getPPeriodoFim1() {
		return PPeriodoFim1;
	}

	public void setPPeriodoFim1(String pPeriodoFim1) {
		PPeriodoFim1 = pPeriodoFim1;
	}

	public String getPRemuneracao1() {
		return PRemuneracao1;
	}

	public void setPRemuneracao1(String pRemuneracao1) {
		PRemuneracao1 = pRemuneracao1;
	}

	public String getPPeriodoRemuneracao1() {
		return PPeriodoRemuneracao1;
	}

	public void setPPeriodoRemuneracao1(String pPeriodoRemuneracao1) {
		PPeriodoRemuneracao1 = pPeriodoRemuneracao1;
	}

	public String getPAtividade2() {
		return PAtividade2;
	}

	public void setPAtividade2(String pAtividade2) {
		PAtividade2 = pAtividade2;
	}

	public String getPFontePagadora2() {
		return PFontePagadora2;
	}

	public void setPFontePagadora2(String pFontePagadora2) {
		PFontePagadora2 = pFontePagadora2;
	}

	public String getPPeriodoInicio2() {
		return PPeriodoInicio2;
	}

	public void setPPeriodoInicio2(String pPeriodoInicio2) {
		PPeriodoInicio2 = pPeriodoInicio2;
	}

	public String getPPeriodoFim2() {
		return PPeriodoFim2;
	}

	public void setPPeriodoFim2(String pPeriodoFim2) {
		PPeriodoFim2 = pPeriodoFim2;
	}

	public String getPRemuneracao2() {
		return PRemuneracao2;
	}

	public void setPRemuneracao2(String pRemuneracao2) {
		PRemuneracao2 = pRemuneracao2;
	}

	public String getPPeriodoRemuneracao2() {
		return PPeriodoRemuneracao2;
	}

	public void setPPeriodoRemuneracao2(String pPeriodoRemuneracao2) {
		PPeriodoRemuneracao2 = pPeriodoRemuneracao2;
	}

	public String getPAtividade3() {
		return PAtividade3;
	}

	public void setPAtividade3(String pAtividade3) {
		PAtividade3 = pAtividade3;
	}

	public String getPFontePagadora3() {
		return PFontePagadora3;
	}

	public void setPFontePagadora3(String pFontePagadora3) {
		PFontePagadora3 = pFontePagadora3;
	}

	public String getPPeriodoInicio3() {
		return PPeriodoInicio3;
	}

	public void setPPeriodoInicio3(String pPeriodoInicio3) {
		PPeriodoInicio3 = pPeriodoInicio3;
	}

	public String getPPeriodoFim3() {
		return PPeriodoFim3;
	}

	public void setPPeriodoFim3(String pPeriodoFim3) {
		PPeriodoFim3 = pPeriodoFim3;
	}

	public String getPRemuneracao3() {
		return PRemuneracao3;
	}

	public void setPRemuneracao3(String pRemuneracao3) {
		PRemuneracao3 = pRemuneracao3;
	}

	public String getPPeriodoRemuneracao3() {
		return PPeriodoRemuneracao3;
	}

	public void setPPeriodoRemuneracao3(String pPeriodoRemuneracao3) {
		PPeriodoRemuneracao3 = pPeriodoRemuneracao3;
	}

	public String getPAtividade4() {
		return PAtividade4;
	}

	public void setPAtividade4(String pAtividade4) {
		PAtividade4 = pAtividade4;
	}

	public String getPFontePagadora4() {
		return PFontePagadora4;
	}

	public void setPFontePagadora4(String pFontePagadora4) {
		PFontePagadora4 = pFontePagadora4;
	}

	public String getPPeriodoInicio4() {
		return PPeriodoInicio4;
	}

	public void setPPeriodoInicio4(String pPeriodoInicio4) {
		PPeriodoInicio4 = pPeriodoInicio4;
	}

	public String getPPeriodoFim4() {
		return PPeriodoFim4;
	}

	public void setPPeriodoFim4(String pPeriodoFim4) {
		PPeriodoFim4 = pPeriodoFim4;
	}

	public String getPRemuneracao4() {
		return PRemuneracao4;
	}

	public void setPRemuneracao4(String pRemuneracao4) {
		PRemuneracao4 = pRemuneracao4;
	}

	public String getPPeriodoRemuneracao4() {
		return PPeriodoRemuneracao4;
	}

	public void setPPeriodoRemuneracao4(String pPeriodoRemuneracao4) {
		PPeriodoRemuneracao4 = pPeriodoRemuneracao4;
	}

	public String getPNaoPossuiOutrosVinculos() {
		return PNaoPossuiOutrosVinculos;
	}

	public void setPNaoPossuiOutrosVinculos(String pNaoPossuiOutrosVinculos) {
		PNaoPossuiOutrosVinculos = pNaoPossuiOutrosVinculos;
	}
}
