/*
 * Maps fixed document-purpose codes to display descriptions. fromCodigo scans the constants in
 * declaration order, and descricaoFromCodigo builds on it, turning a miss into an empty string
 * instead of null.
 */
package br.com.ralronex.folha.enumerator;

public enum TipoFinalidadeDocumentoEnum {
 
    DOCUMENTACAO (1l, "Documentação"),
    COMPROVANTE_BENEFICIOS ( 2l, "Comprovante de Benefícios"),
    DECLARACAO_ATIVIDADE_ECONOMICA (3l, "Declaração Atividade Econômica"),
    DECLARACAO_INEXISTENCIA_IMPEDIMENTO (4l, "Declaração Inexistência de Impedimento");

    
    private TipoFinalidadeDocumentoEnum(Long codigo, String descricao) {
        this.codigo = codigo;
        this.descricao = descricao;
    }
 
    private Long codigo;
    private String descricao;
    
    
    /**
     * The match uses equals on the boxed Long, so a null codigo matches nothing and returns null;
     * for example, 3L returns DECLARACAO_ATIVIDADE_ECONOMICA.
     */
    public static TipoFinalidadeDocumentoEnum fromCodigo(Long codigo) {
        
        for(TipoFinalidadeDocumentoEnum tipoFinalidade : TipoFinalidadeDocumentoEnum.values()) {
            if(tipoFinalidade.getCodigo().equals(codigo)) {
                return tipoFinalidade;
            }
        }
        return null;
    }
    
    public static String descricaoFromCodigo(Long codigo) {
        
        TipoFinalidadeDocumentoEnum tipoFinalidade = fromCodigo(codigo);
        
        return tipoFinalidade != null ? tipoFinalidade.getDescricao() : "";
    }

    public Long getCodigo() {
        return codigo;
    }

    /**
     * Enum constants are single shared instances, so a value set here is seen by every later
     * lookup, including fromCodigo.
     */
    public void setCodigo(Long codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
