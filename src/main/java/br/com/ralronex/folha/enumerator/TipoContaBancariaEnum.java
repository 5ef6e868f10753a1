/*
 * Lists bank account types by numeric text code and label. Setters can change both values at
 * runtime, and a lookup turns a code into a label.
 */
package br.com.ralronex.folha.enumerator;

/**
 * Enum de tipos de conta bancária.
 *
 */
public enum TipoContaBancariaEnum {

    CONTA_CORRENTE("1", "Conta Corrente"),
    CONTA_POUPANCA("2", "Conta Poupança"),
    CONTA_SIMPLIFICADA_CARTAO_PAGAMENTO("3", "Conta Simplificada/Cartão Pagamento"),
    DOC_CONTA_CORRENTE("4", "DOC - Conta Corrente"),
    DOC_POUPANCA("5", "DOC - Poupança"),
    CONTA_SALARIO("6", "Conta Salário"),
    ORDEM_PAGAMENTO("7", "Ordem de Pagamento");

    private String codigo;
    private String descricao;

    private TipoContaBancariaEnum(String codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public String getCodigo() {
        return codigo;
    }

    /**
     * Changes the code on the shared constant itself, so every later getCodigo call and fromCodigo
     * lookup in the application sees the new value.
     */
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
     * Retorna a descrição a partir do código, ou null se não encontrado.
     */
    public static String fromCodigo(String tipoConta) {
        // Matches the text exactly with equals, so "3" yields "Conta Simplificada/Cartão
        // Pagamento", while "03" or " 3" find nothing.
        for (TipoContaBancariaEnum tipoContaBancaria : TipoContaBancariaEnum.values()) {
            if (tipoContaBancaria.getCodigo().equals(tipoConta)) {
                return tipoContaBancaria.getDescricao();
            }
        }
        return null;
    }
}
