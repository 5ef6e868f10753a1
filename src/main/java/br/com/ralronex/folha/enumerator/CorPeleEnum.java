/*
 * Skin-colour categories, each pairing a one-digit code with a display text and looked up by that
 * code.
 */
package br.com.ralronex.folha.enumerator;

public enum CorPeleEnum {

    BRANCA("1", "Branca"),
    PRETA("2", "Preta"),
    PARDA("3", "Parda"),
    AMARELA("4", "Amarela"),
    INDIGENA("5", "Ind\u00EDgena"),
    NAO_INFORMADO("6", "N\u00E3o informado");

    private String codigo;
    private String descricao;

    CorPeleEnum(String codigo, String descricao) {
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
    public static CorPeleEnum fromCodigo(String codigo) {
        // Scans values in declaration order and compares ignoring case. For example, "3" returns
        // PARDA, while "7" matches nothing, so the loop ends and null is returned.
        for (CorPeleEnum item : CorPeleEnum.values()) {
            if (item.getCodigo().equalsIgnoreCase(codigo)) {
                return item;
            }
        }
        return null;
    }
}
