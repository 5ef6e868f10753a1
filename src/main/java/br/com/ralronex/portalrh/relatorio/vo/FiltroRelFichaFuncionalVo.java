package br.com.ralronex.portalrh.relatorio.vo;

/**
 * Filtro da Ficha Funcional no relatório único: a matrícula, em texto, como o serviço a normaliza.
 */
public class FiltroRelFichaFuncionalVo implements FiltroRelatorio {

	private String matricula;

	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	public String getMatricula() {
		return matricula;
	}

}
