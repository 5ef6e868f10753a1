/*
 * Holds a single constant, PORTAL_RH, which carries the module code "42" as a string. Its only
 * behaviour is exposing that code through getModulo. There is no lookup from a code back to the
 * constant, so a caller holding "42" must compare it with getModulo() itself.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum ModuloEnum implements Serializable {

    PORTAL_RH("42");

    // =================================================================================================================
    // Constantes
    // =================================================================================================================

    private static final long serialVersionUID = 1L;

    // =================================================================================================================
    // Atributos
    // =================================================================================================================

    final String modulo;

    // =================================================================================================================
    // Construtor padrao
    // =================================================================================================================

    private ModuloEnum(String modulo) {
        // Runs once, when the enum class initialises, for the single constant.
        this.modulo = modulo;
    }

    // =================================================================================================================
    // Metodos
    // =================================================================================================================

    public String getModulo() {
        // Returns the code as a string, so comparisons must use string equality, such as
        // "42".equals(x), not a numeric test.
        return modulo;
    }

}
