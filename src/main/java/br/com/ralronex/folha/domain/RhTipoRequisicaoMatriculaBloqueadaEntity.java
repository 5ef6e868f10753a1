/*
 * Maps table rhtiporequportrhmatrblo, where each row pairs a matricula with a request type inside
 * an entidade. The request type is reached through a two-column join that reuses the entidade
 * column. This class does not override equals or hashCode, so instances compare by object
 * identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhTipoRequisicaoMatriculaBloqueada")
@Table(name = "rhtiporequportrhmatrblo")
public class RhTipoRequisicaoMatriculaBloqueadaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	private Long codigo;
	
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeEntity entidade;
	
	/**
	 * Joins to RhTipoRequisicaoEntity on the pair (entidade, tiporequisicaoportalrh), the two
	 * parts of that entity's key.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({
		// The entidade column is given as a formula so that the same column can feed both joins. A
		// formula join is read-only, so the value written comes only from the entidade association
		// above.
		@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
		@JoinColumnOrFormula(column = @JoinColumn(name = "tiporequisicaoportalrh", referencedColumnName = "tipoRequisicaoPortalRh"))
	})
	private RhTipoRequisicaoEntity tipoRequisicao; //	tiporequisicaoportalrh
	private Long matricula;
	
	public EntidadeEntity getEntidade() {
		return entidade;
	}
	
	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}
	
	public RhTipoRequisicaoEntity getTipoRequisicao() {
		return tipoRequisicao;
	}
	
	public void setTipoRequisicao(RhTipoRequisicaoEntity tipoRequisicao) {
		this.tipoRequisicao = tipoRequisicao;
	}
	
	public Long getMatricula() {
		return matricula;
	}
	
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

}
