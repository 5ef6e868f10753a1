/*
 * Maps one vote on an internal competition registration: the registration it belongs to, when it
 * was cast and who voted. The registration lists these rows in votacoes, but this side owns the
 * foreign key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Entity(name = "RhConcursoInternoInscVotacao")
@Table(name = "rhconcursointernoinscvotacao")
@Data
public class RhConcursoInternoInscritoVotacaoEntity implements EntityDef {
	
	@Id
    @Column(name="concinternoinscvotacao")
	@GeneratedValue(generator = "gen_concinternoinscvotacao", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "gen_concinternoinscvotacao", sequenceName = "S01ID_RHCONCINTERNOINSCVOT")
    private Long id;
	
	@NotNull
	@ManyToOne
	@JoinColumn(name="concinternoinscrito")
	private RhConcursoInternoInscritoEntity concinternoinscrito;
	
	@NotNull
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataVotacao;
	
	/**
	 * The voter's key uses its own entidade and matricula columns, apart from the registration's,
	 * and may be null.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name="entidadevotante",referencedColumnName="entidade"),
		@JoinColumn(name="matriculavotante",referencedColumnName="matricula")
		})
	private RhFuncionarioEntity funcionario;
	
}
