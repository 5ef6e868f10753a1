/*
 * Holds the parameter object for a declaration report in one mutable field, exposed through a
 * plain getter and setter with no checks, so it reads as null until setParametros is called.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class RelDeclaracaoAtividadeVO {
    private ParametroDeclaracaoAtividadeVO parametros;

    public ParametroDeclaracaoAtividadeVO getParametros() {
        return parametros;
    }

    public void setParametros(ParametroDeclaracaoAtividadeVO parametros) {
        this.parametros = parametros;
    }
}
