/*
 * Maps rhparametrizacaodeclaracaobens rows holding an entidade id, a description, a start and end
 * date and an exercicio; Lombok @Data supplies accessors, equals, hashCode and toString over all
 * fields.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

@Data
@Entity(name = "RhParametrizacaoDeclaracaoBens")
@Table(name = "rhparametrizacaodeclaracaobens")
public class RhParametrizacaoDeclaracaoBensEntity implements EntityDef {

	private static final long serialVersionUID = 461541382954730752L;

	/**
	 * Assigned by the caller, since no generator is declared.
	 */
	@Id
	private Long paramDeclaracaoBens;

	private Long entidade;
    private String descricao;
    private Date dataInicio;
    private Date dataFim;
    private Long exercicio;
    
}
