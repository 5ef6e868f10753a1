/*
 * Common contract for report parameter holders: every implementation must expose get and set
 * methods for exercise, entity name and UF description as strings.
 */
package br.com.ralronex.portalrh.relatorio.vo;

/**
 * 
 * Interface para parâmetros relatórios únicos.
 *
 */
public interface ParametroRelatorioUnico {
	
	public void setPExercicio(String pExercicio);
	
	public String getPExercicio();
	
	public void setPNomeEntidade(String pNomeEntidade);
	
	public String getPNomeEntidade();
	
	public void setPDescUF(String pDescUF);
	
	public String getPDescUF();

}
