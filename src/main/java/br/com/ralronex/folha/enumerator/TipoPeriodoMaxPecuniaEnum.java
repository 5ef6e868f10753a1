/*
 * Maps one-letter period abbreviations to descriptions. fromSigla resolves the constant ignoring
 * case, and descricaoFromSigla reads its description; the setters alter the shared constants in
 * place.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoPeriodoMaxPecuniaEnum {
    
    
    AQUISITIVO ("A", "Aquisitivo"),
    REQUISICAO ("R", "Requisição"),
    EXERCICIO  ("E", "Exercício");
    
    private TipoPeriodoMaxPecuniaEnum(String sigla, String descricao) {
        this.sigla = sigla;
        this.descricao = descricao;
    }
    
    private String sigla;
    private String descricao;
    
    /**
     * Calls equalsIgnoreCase on the constant's own sigla, so a null argument compares false for
     * every constant and the method returns null; "r" yields REQUISICAO.
     */
    public static TipoPeriodoMaxPecuniaEnum fromSigla(String sigla) {
        for(TipoPeriodoMaxPecuniaEnum tipoPeriodo : TipoPeriodoMaxPecuniaEnum.values()) {
            if(tipoPeriodo.sigla.equalsIgnoreCase(sigla)) {
                return tipoPeriodo;
            }
        }
        return null;
    }
    
    /**
     * An empty sigla gives "". A null sigla, or a non-empty sigla with no match, also gives "".
     */
    public static String descricaoFromSigla(String sigla) {
        TipoPeriodoMaxPecuniaEnum tipoPeriodo = fromSigla(sigla);
        return tipoPeriodo != null ? tipoPeriodo.descricao: "";
    }

    public String getSigla() {
        return sigla;
    }

    /**
     * A sigla set here changes what fromSigla matches for every caller, since each constant is a
     * single instance.
     */
    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

}
