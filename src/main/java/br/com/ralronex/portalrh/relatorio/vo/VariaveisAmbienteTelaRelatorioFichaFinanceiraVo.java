/*
 * Holds eleven mutable strings and one fixed value for a request, all exposed through accessors
 * without parsing or checks. The setters store whatever they get. Only getVar_EmissaoPortalRH has
 * no matching setter, so its value is the same for every instance.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class VariaveisAmbienteTelaRelatorioFichaFinanceiraVo implements VarAmbienteRelatorio {
    private String entidade;
    private String matricula;
    /**
     * The initial and final exercicio and competencia values are stored independently. Nothing
     * checks that the initial value comes before the final one.
     */
    private String varExercicioInicial;
    private String varExercicioFinal;
    private String var_emitirInvisivel;
    private String varCompetenciaInicial;
    private String varCompetenciaFinal;
    /**
     * Start and end date strings are free text with no format check, and they are not tied to the
     * competencia fields above.
     */
    private String str_DataCompetenciaFim;
    private String str_DataCompetenciaInicio;
    /**
     * Lowercase nvl here, where VarAmbienteComprovanteRendimentosVo uses NVL. The derived property
     * names differ, so values do not carry across between the two by name.
     */
    private String nvl;
    private String exercicio;

    /**
     * A final field with an initializer, so every instance reports "S" and no caller can change
     * it.
     */
    private final String var_EmissaoPortalRH = "S";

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

    public String getVarExercicioInicial() {
        return varExercicioInicial;
    }

    public void setVarExercicioInicial(String varExercicioInicial) {
        this.varExercicioInicial = varExercicioInicial;
    }

    public String getVarExercicioFinal() {
        return varExercicioFinal;
    }

    public void setVarExercicioFinal(String varExercicioFinal) {
        this.varExercicioFinal = varExercicioFinal;
    }

    public String getVar_emitirInvisivel() {
        return var_emitirInvisivel;
    }

    public void setVar_emitirInvisivel(String var_emitirInvisivel) {
        this.var_emitirInvisivel = var_emitirInvisivel;
    }

    public String getVarCompetenciaInicial() {
        return varCompetenciaInicial;
    }

    public void setVarCompetenciaInicial(String varCompetenciaInicial) {
        this.varCompetenciaInicial = varCompetenciaInicial;
    }

    public String getVarCompetenciaFinal() {
        return varCompetenciaFinal;
    }

    public void setVarCompetenciaFinal(String varCompetenciaFinal) {
        this.varCompetenciaFinal = varCompetenciaFinal;
    }

    public String getStr_DataCompetenciaFim() {
        return str_DataCompetenciaFim;
    }

    public void setStr_DataCompetenciaFim(String str_DataCompetenciaFim) {
        this.str_DataCompetenciaFim = str_DataCompetenciaFim;
    }

    public String getStr_DataCompetenciaInicio() {
        return str_DataCompetenciaInicio;
    }

    public void setStr_DataCompetenciaInicio(String str_DataCompetenciaInicio) {
        this.str_DataCompetenciaInicio = str_DataCompetenciaInicio;
    }

    public String getNvl() {
        return nvl;
    }

    public void setNvl(String nvl) {
        this.nvl = nvl;
    }

    public String getExercicio() {
        return exercicio;
    }

    public void setExercicio(String exercicio) {
        this.exercicio = exercicio;
    }

    /**
     * Returns the fixed "S". Having a getter with no setter makes this a read-only bean property.
     */
    public String getVar_EmissaoPortalRH() {
        return var_EmissaoPortalRH;
    }
}
