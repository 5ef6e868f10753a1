/*
 * Maps marital-status codes "1" to "7", held as strings, to descriptions. toString returns the
 * description, so a constant prints as its text rather than its name.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum EstadoCivilEnum implements Serializable {

    SOLTEIRO("1", "Solteiro"),
    CASADO("2", "Casado"),
    DESQUITADO("3", "Desquitado"),
    VIUVO("4", "Vi\u00favo"),
    DIVORCIADO("5", "Divorciado"),
    CONCUBINATO("6", "Concubinato"),
    UNIAO_ESTAVEL("7", "Uni\u00e3o Est\u00e1vel");

    private String codigo;
    private String descricao;

    private EstadoCivilEnum(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public static EstadoCivilEnum fromCodigo(String codigo) {
        for (EstadoCivilEnum estadoCivilEnum : EstadoCivilEnum.values()) {
            // Case-insensitive comparison on the stored code: "8", an empty string or null return
            // null instead of throwing.
            if (estadoCivilEnum.getCodigo().equalsIgnoreCase(codigo)) {
                return estadoCivilEnum;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return descricao;
    }
}
