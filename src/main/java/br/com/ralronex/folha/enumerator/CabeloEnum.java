/*
 * Maps the colour codes "1" to "5", held as strings, to their constants and descriptions.
 */
package br.com.ralronex.folha.enumerator;

public enum CabeloEnum {

    CASTANHO("1", "Castanho"),
    CASTANHO_CLARO("2", "Castanho Claro"),
    LOURO("3", "Louro"),
    RUIVO("4", "Ruivo"),
    PRETO("5", "Preto");

    private String codigo;
    private String descricao;

    CabeloEnum(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * equalsIgnoreCase on the constant's own code means a null argument never throws. A null or
     * unmatched code returns null.
     */
    public static CabeloEnum fromCodigo(String codigo) {
        for (CabeloEnum cabeloEnum : CabeloEnum.values()) {
            if (cabeloEnum.getCodigo().equalsIgnoreCase(codigo)) {
                return cabeloEnum;
            }
        }
        return null;
    }

    /**
     * Turns a miss from fromCodigo into an empty string, so "6" gives "" and "3" gives "Louro".
     */
    public static String descricaoFromCodigo(String codigo) {
        CabeloEnum cabeloEnum = fromCodigo(codigo);
        return cabeloEnum != null ? cabeloEnum.getDescricao() : "";
    }
}
