/*
 * Maps one action taken on a performance evaluation to a row of rhavaliacaodesempenhoacoes, with a
 * sequence-generated id. Each row links to its evaluation, its entity and the employee who acted,
 * and holds the flow number, the step within that flow, the action time and a text for the action.
 * The employee link reuses the row's entidade column, so the employee and entidade must belong to
 * the same entity. The class has only getters and setters and no logic.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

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

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhAvaliacaoDesempenhoAcoes")
@Table(name = "rhavaliacaodesempenhoacoes")
public class RhAvaliacaoDesempenhoAcoesEntity implements EntityDef {
	private static final long serialVersionUID = -5567693829289723114L;

	/**
	 * With allocationSize 1, each insert takes a fresh value from the database sequence instead of
	 * a locally cached block; initialValue only applies when Hibernate creates the sequence
	 * itself.
	 */
	@Id
	@GeneratedValue(generator = "GEN_AVALIACAOACOES", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_AVALIACAOACOES", sequenceName = "s42id_rhavaldesempenhoacoes", allocationSize = 1, initialValue = 0)
	private Long idAcao;
	
	@ManyToOne
	@JoinColumn(name = "idavaliacao", referencedColumnName = "idavaliacao")
	private RhAvaliacaoInformacoesEntity avaliacao;
	
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeAiseEntity entidade;
	
	private Long fluxo;
	private Long sequenciaFluxo;
	
	/**
	 * The employee is found by the pair (entidade, matricula). Entidade enters as a read-only
	 * formula, so only the entidade association writes that column, while matricula is written
	 * from this employee.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas(value = {
		@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
		@JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula")) })
	private RhFuncionarioEntity funcionario;
	
	/**
	 * TIMESTAMP keeps the time of day along with the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataAcao;
	private String acao;

	public Long getIdAcao() {
		return idAcao;
	}

	public void setIdAcao(Long idAcao) {
		this.idAcao = idAcao;
	}

	public RhAvaliacaoInformacoesEntity getAvaliacao() {
		return avaliacao;
	}

	public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public Long getFluxo() {
		return fluxo;
	}

	public void setFluxo(Long fluxo) {
		this.fluxo = fluxo;
	}

	public Long getSequenciaFluxo() {
		return sequenciaFluxo;
	}

	public void setSequenciaFluxo(Long sequenciaFluxo) {
		this.sequenciaFluxo = sequenciaFluxo;
	}

	public RhFuncionarioEntity getFuncionario() {
		return funcionario;
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	public String getAcao() {
		return acao;
	}

	public void setAcao(String acao) {
		this.acao = acao;
	}
	
	public Date getDataAcao() {
		return dataAcao;
	}

	public void setDataAcao(Date dataAcao) {
		this.dataAcao = dataAcao;
	}

}
