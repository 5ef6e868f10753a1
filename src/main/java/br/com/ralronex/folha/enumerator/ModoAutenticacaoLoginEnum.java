/*
 * Maps the one-letter login mode codes P, L and C to the constants PADRAO, LDAP and CANDIDATO and
 * their descriptions.
 */
package br.com.ralronex.folha.enumerator;

public enum ModoAutenticacaoLoginEnum {

    PADRAO("P", "Autentica\u00e7\u00e3o Padr\u00e3o"), LDAP("L", "Autentica\u00e7\u00e3o LDAP"), CANDIDATO("C","Autentica\u00e7\u00e3o Candidato");

    private String codigo;
    private String descricao;

    ModoAutenticacaoLoginEnum(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public static ModoAutenticacaoLoginEnum fromCodigo(String codigo) {
        for (ModoAutenticacaoLoginEnum modo : ModoAutenticacaoLoginEnum.values()) {
            // The comparison ignores case, so "l" resolves to LDAP. A null or unknown letter
            // returns null.
            if (modo.getCodigo().equalsIgnoreCase(codigo)) {
                return modo;
            }
        }
        return null;
    }
}
