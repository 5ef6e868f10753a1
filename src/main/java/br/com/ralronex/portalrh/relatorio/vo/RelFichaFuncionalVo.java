/*
 * Bundles four separate inputs for one request: a filter, a parameter object, an
 * environment-variable object and a numeric model id. Each is stored by reference and exposed
 * through plain accessors with no validation, so a caller must set every piece it needs before
 * reading it. No field is derived from another.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class RelFichaFuncionalVo {
    private FiltroRelFichaFuncionalVo filtro;
    /**
     * Despite the list prefix in its name, this holds a single ParametrosRelFichaFuncionalVo, not
     * a collection.
     */
    private ParametrosRelFichaFuncionalVo listParam;
    private VarAmbienteTelaRelFichaFuncionalVo listVarAmb;
    /**
     * Boxed Long, so an unset model reads as null rather than zero; unboxing it unchecked would
     * throw a NullPointerException.
     */
    private Long modeloFicha;

    public Long getModeloFicha() {
        return modeloFicha;
    }

    public void setModeloFicha(Long modeloFicha) {
        this.modeloFicha = modeloFicha;
    }

    public FiltroRelFichaFuncionalVo getFiltro() {
        return filtro;
    }

    public void setFiltro(FiltroRelFichaFuncionalVo filtro) {
        this.filtro = filtro;
    }

    public ParametrosRelFichaFuncionalVo getListParam() {
        return listParam;
    }

    public void setListParam(ParametrosRelFichaFuncionalVo listParam) {
        this.listParam = listParam;
    }

    public VarAmbienteTelaRelFichaFuncionalVo getListVarAmb() {
        return listVarAmb;
    }

    public void setListVarAmb(VarAmbienteTelaRelFichaFuncionalVo listVarAmb) {
        this.listVarAmb = listVarAmb;
    }
}
