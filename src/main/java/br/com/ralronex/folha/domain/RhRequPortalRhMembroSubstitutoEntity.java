/*
 * Maps one row of the RhRequPortalRhMembroSubstituto table, which ties a matricula and a start and
 * end date to a portal requisition within an entidade. The entidade column is read by two
 * associations. The entidade field writes it, while the requisicao join only reads it through a
 * formula and writes just requisicaoPortalRh. The accessors are plain field reads and writes with
 * no checks.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhRequPortalRhMembroSubstituto")
@Table(name = "RhRequPortalRhMembroSubstituto")
public class RhRequPortalRhMembroSubstitutoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Keys come from sequence S01RHREQUPORTALRHMEMBROSUBS. With allocationSize 1, Hibernate
	 * fetches a new sequence value for each insert instead of reserving a block, so the ids match
	 * the sequence one to one.
	 */
	@Id
	@GeneratedValue(generator = "GEN_REQUISICAOSUBSTITUTO", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(
            name = "GEN_REQUISICAOSUBSTITUTO",
            sequenceName = "S01RHREQUPORTALRHMEMBROSUBS",
            allocationSize = 1
    )
	private Long idMembroSubstituto;
	
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;
	
	/**
	 * This is a composite join in which the formula reuses the row's entidade column as the first
	 * key part. Setting requisicao therefore never changes entidade, and a requisition from
	 * another entidade would still be looked up under this row's entidade when the row is
	 * reloaded.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({
		@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
		@JoinColumnOrFormula(column = @JoinColumn(name = "requisicaoPortalRh", referencedColumnName = "requisicaoPortalRh"))
	})
	private RhRequisicaoEntity requisicao;
	
	/**
	 * These fields have no annotations, so they persist to columns of the same names by default
	 * mapping. Nothing here checks that dataInicio precedes dataFim.
	 */
	private Long matricula;
	private Date dataInicio;
	private Date dataFim;
	
	
	/**
	 * @return the idMembroSubstituto
	 */
	public Long getIdMembroSubstituto() {
		return idMembroSubstituto;
	}

	/**
	 * @return the entidade
	 */
	public EntidadeEntity getEntidade() {
		return entidade;
	}

	/**
	 * @return the requisicao
	 */
	public RhRequisicaoEntity getRequisicao() {
		return requisicao;
	}

	/**
	 * @return the matricula
	 */
	public Long getMatricula() {
		return matricula;
	}

	/**
	 * @return the dataInicio
	 */
	public Date getDataInicio() {
		return dataInicio;
	}

	/**
	 * @return the dataFim
	 */
	public Date getDataFim() {
		return dataFim;
	}

	/**
	 * @param idMembroSubstituto the idMembroSubstituto to set
	 */
	public void setIdMembroSubstituto(Long idMembroSubstituto) {
		this.idMembroSubstituto = idMembroSubstituto;
	}

	/**
	 * @param entidade the entidade to set
	 */
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	/**
	 * @param requisicao the requisicao to set
	 */
	public void setRequisicao(RhRequisicaoEntity requisicao) {
		this.requisicao = requisicao;
	}

	/**
	 * @param matricula the matricula to set
	 */
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	/**
	 * @param dataInicio the dataInicio to set
	 */
	public void setDataInicio(Date dataInicio) {

		this.dataInicio = dataInicio;
	}

	/**
	 * @param dataFim the dataFim to set
	 */
	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	
}
