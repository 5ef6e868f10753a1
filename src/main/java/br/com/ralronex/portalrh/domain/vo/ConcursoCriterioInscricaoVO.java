/*
 * Holds one registration criterion of a contest, with its type and criterion codes and texts;
 * Lombok @Data generates accessors, equals, hashCode and toString over all six fields.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConcursoCriterioInscricaoVO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    private Long concursoCriterioInscricao;
    private String descricao;
    private Long tipoCriterio;
    private String tipoCriterioDescricao;
    private Long criterio;
    private String criterioDescricao;
    
}
