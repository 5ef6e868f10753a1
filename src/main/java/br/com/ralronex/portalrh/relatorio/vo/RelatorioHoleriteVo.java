/*
 * Carries the filter, the parameter object and the environment-variable object for one request. It
 * has no model id, unlike the other request holders in this package. All three references start
 * null and are replaced only through the setters.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class RelatorioHoleriteVo {
    private FiltroRelatorioHoleriteVo filtro;
    private ParametrosRelatorioHoleriteVo parametros;
    /**
     * The declared type is the concrete holder class, not the shared interface, so swapping in
     * another VarAmbienteRelatorio implementation would need this type changed.
     */
    private VariaveisAmbienteTelaRelatorioHoleriteVo variaveisAmbiente;

    public FiltroRelatorioHoleriteVo getFiltro() {
        return filtro;
    }

    public void setFiltro(FiltroRelatorioHoleriteVo filtro) {
        this.filtro = filtro;
    }

    public ParametrosRelatorioHoleriteVo getParametros() {
        return parametros;
    }

    public void setParametros(ParametrosRelatorioHoleriteVo parametros) {
        this.parametros = parametros;
    }

    public VariaveisAmbienteTelaRelatorioHoleriteVo getVariaveisAmbiente() {
        return variaveisAmbiente;
    }

    public void setVariaveisAmbiente(VariaveisAmbienteTelaRelatorioHoleriteVo variaveisAmbiente) {
        this.variaveisAmbiente = variaveisAmbiente;
    }
}
