/*
 * JPA entity recording a dated proof period with an observation for one scale member. Its ids come
 * from a database sequence, and its four dates are stored as plain dates. Equality, hash code and
 * text form leave out the member link, so none of them reads into the member entity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Entity(name = "RhEscalaMembroComprovacao")
@Table(name = "rhescalamembrocomprovacao")
@Data
@EqualsAndHashCode(exclude = "escalaMembro")
@ToString(exclude = "escalaMembro")
public class RhEscalaMembroComprovacaoEntity implements EntityDef{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * With allocationSize 1, each new row takes the next sequence value directly, without a block
	 * of ids held in memory.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_COMPROVACAOESCALA")
	@SequenceGenerator(name = "GEN_COMPROVACAOESCALA", sequenceName = "S01RHESCALAMEMBROCOMPROVACAO", allocationSize = 1)
	private Long escalaMembroComprovacao;
	
	/**
	 * Many proofs can point at one member through the escalaMembro column.
	 */
	@ManyToOne
	@JoinColumn(name="escalaMembro" , referencedColumnName = "escalaMembro")
	private RhEscalaMembroEntity escalaMembro;
	
	/**
	 * TemporalType.DATE keeps only the day, so any time of day set on these fields is not stored.
	 */
	@Temporal(TemporalType.DATE)
	private Date dataCadastro;
	
	@Temporal(TemporalType.DATE)
	private Date dataAlteracao;
	
	@Temporal(TemporalType.DATE)
	private Date dataInicio;
	
	@Temporal(TemporalType.DATE)
	private Date dataFim;
	
	private String observacao;
}
