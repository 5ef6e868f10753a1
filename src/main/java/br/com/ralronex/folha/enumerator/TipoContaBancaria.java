/*
 * Pairs each bank account type with a string code from "1" to "7" and a display label, and turns a
 * code back into its label by scanning the constants in declaration order.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoContaBancaria {

    CONTA_CORRENTE("1", "Conta Corrente"),
    CONTA_POUPANCA("2", "Conta Poupança"),
    CONTA_SIMPLIFICADA_CARTAO_PAGAMENTO("3", "Conta Simplificada/Cartão Pagamento"),
    DOC_CONTA_CORRENTE("4", "DOC - Conta Corrente"),
    DOC_POUPANCA("5", "DOC - Poupança"),
    CONTA_SALARIO("6", "Conta Salário"),
    ORDEM_PAGAMENTO("7", "Ordem de Pagamento");

    private String codigo;
    private String descricao;

    TipoContaBancaria(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * Returns the label, not the constant: "6" gives "Conta Salário", while an unknown code or
     * null gives null, because equals never matches null.
     */
    public static String fromCodigo(String tipoConta) {
        for (TipoContaBancaria tipoContaBancaria : TipoContaBancaria.values()) {
            if(tipoContaBancaria.getCodigo().equals(tipoConta)) {
                return tipoContaBancaria.getDescricao();
            }
        }
        return null;
    }

}
