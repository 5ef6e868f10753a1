/*
 * Lists questionnaire types with a numeric code, a description and a flag telling whether the type
 * counts as an evaluation.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoQuestionarioEnum {
    
    ANAMNESE (1l, "Anamnese", Boolean.FALSE),
    AVALIACAO (2l, 	"Avaliação", Boolean.TRUE),
    PERGUNTAS_RESPOSTAS ( 3l, "Perguntas e Respostas", Boolean.FALSE),
    ESTAGIO_PROBATORIO (4l, "Estágio Probatório", Boolean.FALSE),
    ESTAGIO_PROBATORIO_FINAL (5l, "Estágio Probatório Final", Boolean.FALSE),
    AVALIACAO_PERIODICA (6l, "Avaliação Periódica", Boolean.TRUE);

    
    private TipoQuestionarioEnum(Long codigo, String descricao, Boolean isAvaliacao) {
        this.codigo = codigo;
        this.descricao = descricao;
        this.isAvaliacao = isAvaliacao;
    }
 
    private Long codigo;
    private String descricao;
    /**
     * The constructor always overwrites the FALSE initializer; only AVALIACAO and
     * AVALIACAO_PERIODICA end up TRUE.
     */
    private Boolean isAvaliacao = Boolean.FALSE;
   
    public Long getCodigo() {
        return codigo;
    }

    public String getDescricao() {
        return descricao;
    }

	/**
	 * Returns a boxed Boolean, which every declared constant sets to a non-null value.
	 */
	public Boolean getIsAvaliacao() {
		return isAvaliacao;
	}

    
}
