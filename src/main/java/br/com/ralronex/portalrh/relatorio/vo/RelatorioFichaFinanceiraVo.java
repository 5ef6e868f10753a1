/*
 * Groups the filter, the parameter object, the environment-variable object and a model id for one
 * request into a mutable holder. The fields are independent and unvalidated; a caller fills them
 * through the setters, and a consumer reads them back later. The layout matches
 * RelFichaFuncionalVo, but the field names differ, so any code that maps one onto the other must
 * pair the fields by hand.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class RelatorioFichaFinanceiraVo {
    private FiltroRelatorioFichaFinanceiraVo filtro;
    private ParametrosRelatorioFichaFinanceiraVo parametros;
    /**
     * Typed to the concrete VariaveisAmbienteTelaRelatorioFichaFinanceiraVo rather than to the
     * VarAmbienteRelatorio interface, so only that class can be stored here.
     */
    private VariaveisAmbienteTelaRelatorioFichaFinanceiraVo variaveisAmbiente;
    /**
     * Boxed, so null means no model was chosen; unboxing it unchecked would throw.
     */
    private Long modeloFicha;

    public Long getModeloFicha() {
        return modeloFicha;
    }

    public void setModeloFicha(Long modeloFicha) {
        this.modeloFicha = modeloFicha;
    }

    public FiltroRelatorioFichaFinanceiraVo getFiltro() {
        return filtro;
    }

    public void setFiltro(FiltroRelatorioFichaFinanceiraVo filtro) {
        this.filtro = filtro;
    }

    public ParametrosRelatorioFichaFinanceiraVo getParametros() {
        return parametros;
    }

    public void setParametros(ParametrosRelatorioFichaFinanceiraVo parametros) {
        this.parametros = parametros;
    }

    public VariaveisAmbienteTelaRelatorioFichaFinanceiraVo getVariaveisAmbiente() {
        return variaveisAmbiente;
    }

    public void setVariaveisAmbiente(VariaveisAmbienteTelaRelatorioFichaFinanceiraVo variaveisAmbiente) {
        this.variaveisAmbiente = variaveisAmbiente;
    }
}
