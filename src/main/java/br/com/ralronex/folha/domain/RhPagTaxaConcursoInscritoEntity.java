/*
 * Lombok's @Data generates getters, setters, equals, hashCode and toString over every field of
 * this entity for table rhpagtaxaconcursoinscrito.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;

/**
 * <pre>
 * RH RHPAGTAXACONCURSOINSCRITO
 * </pre>
 */

@Data
@Entity(name = "RhPagTaxaConcursoInscrito")
@Table(name = "rhpagtaxaconcursoinscrito")
public class RhPagTaxaConcursoInscritoEntity implements EntityDef
{

	private static final long			serialVersionUID	= -5197215090008623298L;

	/**
	 * No generator is declared, so the caller must set this key before persisting.
	 */
	@Id	
	private Long	 					pagtaxaconcursoinscrito;
	
	/**
	 * Despite its name, this field holds the joined RhConcursoInscritosEntity, not the raw
	 * idinscrito value.
	 */
	@ManyToOne
	@JoinColumn(name = "idinscrito", referencedColumnName = "idinscrito")
	private RhConcursoInscritosEntity	 idInscrito;
	
	private Long						pagamentoTaxaConcurso;
	
	private BigDecimal					valorTaxa;
	
	private String						situacao;
	
	private Date						dataPagamento;
	
	

}
