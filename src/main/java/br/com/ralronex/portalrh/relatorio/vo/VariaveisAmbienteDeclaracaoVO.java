/*
 * Keeps two strings, entidade and matricula, behind plain accessors with no validation. Each is
 * null until set.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class VariaveisAmbienteDeclaracaoVO implements VarAmbienteRelatorio {
    private String entidade;
    private String matricula;

    public String getEntidade() {
        return entidade;
    }

    public void setEntidade(String entidade) {
        this.entidade = entidade;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }
}
