/*
 * Plain string holder for a set of named values, one field per name, each with a getter and setter
 * and no conversion or checks. Every value, including ones whose names suggest years, months or
 * flags, is kept as a String. A caller has to parse or format them itself. Nothing here is
 * derived, so the object returns exactly what was last set, or null.
 */
package br.com.ralronex.portalrh.relatorio.vo;

public class VarAmbienteComprovanteRendimentosVo implements VarAmbienteRelatorio {
    /**
     * Field and accessor names keep the exact casing of the field (NVL, BUSCAANO and so on).
     * Renaming either one changes the JavaBeans property name derived from the accessor, and so
     * the key any bean-based mapper reads or writes.
     */
    private String NVL;
    private String VAR_EXERCICIO;
    private String BUSCAANO;
    private String BUSCAMES;
    private String CONCATENA;
    private String ENTIDADE;
    private String COMPETENCIA_CAIXA;
    private String VAR_EMITEAUTONOMO;
    /**
     * Mixed-case names such as Var_SomenteIRRF sit beside all-caps ones. Each accessor pairs with
     * its own field, so keep the spelling when adding or renaming.
     */
    private String Var_SomenteIRRF;
    private String USUARIOLOGADO;
    private String Var_DescEspecial;
    private String Var_CodigoRetencao;
    private String CNPJ_ENTIDADE;
    /**
     * Both VAR_EXERCICIO and EXERCICIO exist as separate fields; setting one never updates the
     * other.
     */
    private String EXERCICIO;

    public String getNVL() {
        return NVL;
    }

    public void setNVL(String NVL) {
        this.NVL = NVL;
    }

    public String getVAR_EXERCICIO() {
        return VAR_EXERCICIO;
    }

    public void setVAR_EXERCICIO(String VAR_EXERCICIO) {
        this.VAR_EXERCICIO = VAR_EXERCICIO;
    }

    public String getBUSCAANO() {
        return BUSCAANO;
    }

    public void setBUSCAANO(String BUSCAANO) {
        this.BUSCAANO = BUSCAANO;
    }

    public String getBUSCAMES() {
        return BUSCAMES;
    }

    public void setBUSCAMES(String BUSCAMES) {
        this.BUSCAMES = BUSCAMES;
    }

    public String getCONCATENA() {
        return CONCATENA;
    }

    public void setCONCATENA(String CONCATENA) {
        this.CONCATENA = CONCATENA;
    }

    public String getENTIDADE() {
        return ENTIDADE;
    }

    public void setENTIDADE(String ENTIDADE) {
        this.ENTIDADE = ENTIDADE;
    }

    public String getCOMPETENCIA_CAIXA() {
        return COMPETENCIA_CAIXA;
    }

    public void setCOMPETENCIA_CAIXA(String COMPETENCIA_CAIXA) {
        this.COMPETENCIA_CAIXA = COMPETENCIA_CAIXA;
    }

    public String getVAR_EMITEAUTONOMO() {
        return VAR_EMITEAUTONOMO;
    }

    public void setVAR_EMITEAUTONOMO(String VAR_EMITEAUTONOMO) {
        this.VAR_EMITEAUTONOMO = VAR_EMITEAUTONOMO;
    }

    public String getVar_SomenteIRRF() {
        return Var_SomenteIRRF;
    }

    /**
     * No this. prefix is needed: the parameter starts with a lowercase v, so the bare name on the
     * left resolves to the field.
     */
    public void setVar_SomenteIRRF(String var_SomenteIRRF) {
        Var_SomenteIRRF = var_SomenteIRRF;
    }

    public String getUSUARIOLOGADO() {
        return USUARIOLOGADO;
    }

    public void setUSUARIOLOGADO(String USUARIOLOGADO) {
        this.USUARIOLOGADO = USUARIOLOGADO;
    }

    public String getVar_DescEspecial() {
        return Var_DescEspecial;
    }

    public void setVar_DescEspecial(String var_DescEspecial) {
        Var_DescEspecial = var_DescEspecial;
    }

    public String getVar_CodigoRetencao() {
        return Var_CodigoRetencao;
    }

    public void setVar_CodigoRetencao(String var_CodigoRetencao) {
        Var_CodigoRetencao = var_CodigoRetencao;
    }

    public String getCNPJ_ENTIDADE() {
        return CNPJ_ENTIDADE;
    }

    /**
     * The parameter name differs from the field only in its first letter, so this assignment
     * writes the field, not the parameter.
     */
    public void setCNPJ_ENTIDADE(String cNPJ_ENTIDADE) {
        CNPJ_ENTIDADE = cNPJ_ENTIDADE;
    }

    public String getEXERCICIO() {
        return EXERCICIO;
    }

    public void setEXERCICIO(String eXERCICIO) {
        EXERCICIO = eXERCICIO;
    }
}
