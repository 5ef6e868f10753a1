/*
 * Disability categories, each a one-character code with a display text: "N" for none and digits
 * for the kinds.
 */
package br.com.ralronex.folha.enumerator;

public enum DeficienteEnum {

    NAO("N", "N\u00E3o"),
    FISICA("1", "F\u00EDsica"),
    AUDITIVA("2", "Auditiva"),
    VISUAL("3", "Visual"),
    INTELECTUAL("4", "Intelectual"),
    MULTIPLA("5", "M\u00FAltipla"),
    REABILITADO("6", "Reabilitado");

    private String codigo;
    private String descricao;

    DeficienteEnum(String codigo, String descricao) {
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
     * A null or unknown code returns null.
     */
    public static DeficienteEnum fromCodigo(String codigo) {
        // Compares ignoring case, so "n" finds NAO just as "N" does. "5" returns MULTIPLA and "9"
        // returns null.
        for (DeficienteEnum item : DeficienteEnum.values()) {
            if (item.getCodigo().equalsIgnoreCase(codigo)) {
                return item;
            }
        }
        return null;
    }
}
