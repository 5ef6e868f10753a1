/*
 * JPA entity that stores one row per payslip lookup: the entity, the employee (by entity and
 * matricula), month, exercicio, payroll type and the date and time of the lookup. The id comes
 * from a database sequence. The entidade column is mapped twice. The plain entidade relation is
 * read-only, so the column's stored value comes through the composite matricula join. The situacao
 * value lives only in memory.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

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
import javax.persistence.Transient;

@Entity(name="rhlogconsultaholerite")
@Table(name="rhlogconsultaholerite")
public class RhLogConsultaHolerite implements EntityDef {

	private static final long serialVersionUID = -5101070433878289939L;

	/**
	 * allocationSize 1 makes every insert take the next sequence value from the database, with no
	 * block of ids reserved in memory.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(generator = "GEN_LOGCONSULTAHOLERITE", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_LOGCONSULTAHOLERITE", 
			sequenceName = "S42ID_RHLOGCONSULTAHOLERITE",
			allocationSize = 1,
			initialValue = 0)
	private Long id;
	
	/**
	 * Read-only because the entidade column is also written by the matricula join below; changing
	 * this field alone does not change the stored column.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeAiseEntity entidade;
	
	/**
	 * Joins on both entidade and matricula, so the referenced employee must match the row's
	 * entidade column as well as its matricula.
	 */
	@ManyToOne
	@JoinColumns({ 
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "matricula", referencedColumnName = "matricula")
	})
	private RhFuncionarioEntity matricula;
	
	private Long mes;
	
	private Long exercicio;
	
	private Long tipoFolha;
	
	/**
	 * TIMESTAMP keeps the time of day as well as the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataHoraConsulta;

	/**
	 * Not persisted: it is null on every instance loaded from the database until a caller sets it.
	 */
	@Transient
	private String situacao;
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}
	
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public RhFuncionarioEntity getMatricula() {
		return matricula;
	}

	public void setMatricula(RhFuncionarioEntity matricula) {
		this.matricula = matricula;
	}

	public Long getMes() {
		return mes;
	}

	public void setMes(Long mes) {
		this.mes = mes;
	}

	public Long getExercicio() {
		return exercicio;
	}

	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}

	public Long getTipoFolha() {
		return tipoFolha;
	}

	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

	public Date getDataHoraConsulta() {
		return dataHoraConsulta;
	}

	public void setDataHoraConsulta(Date dataHoraConsulta) {
		this.dataHoraConsulta = dataHoraConsulta;
	}
	
	public String getSituacao() {
		return situacao;
	}
	
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}
	
}
