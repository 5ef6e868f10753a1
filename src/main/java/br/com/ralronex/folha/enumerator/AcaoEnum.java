/*
 * Lists the actions SEM_ACAO, SEGUIR_FLUXO and FINALIZAR_AVALIACAO with Long codes 0, 1 and 2 and
 * display texts, and maps a stored code back to its constant.
 */
package br.com.ralronex.folha.enumerator;

public enum AcaoEnum {
    SEM_ACAO(0L, "Sem Ação"),
    SEGUIR_FLUXO(1L, "Seguir Fluxo"),
    FINALIZAR_AVALIACAO(2L, "Finalizar Avaliação");

    private Long codigo;
    private String descricao;

    AcaoEnum(Long codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }

    public Long getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * A null code or an unknown one such as 3L returns null.
     */
    public static AcaoEnum fromCodigo(Long codigo) {
        for (AcaoEnum acaoEnum : AcaoEnum.values()) {
            if (acaoEnum.getCodigo().equals(codigo)) {
                return acaoEnum;
            }
        }
        return null;
    }
}
