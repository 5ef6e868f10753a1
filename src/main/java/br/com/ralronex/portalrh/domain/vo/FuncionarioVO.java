/*
 * Pairs entidade and matricula; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FuncionarioVO implements Serializable {
    
    private Long entidade;

    private Long matricula;

}
