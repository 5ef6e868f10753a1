/*
 * JPA entity for table rhpagamentotaxaconcurso that ties a payment period and a situacao to a
 * concurso and owns a list of per-inscrito rows. The concurso is joined through the three columns
 * entidade, concurso and exercicio. equals and hashCode are not overridden, so instances compare
 * by reference.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

/**
 * <pre> 
 * RH RHPAGAMENTOTAXACONCURSO
 * </pre>
 */

@Entity(name = "RhPagamentoTaxaConcurso")
@Table(name = "rhpagamentotaxaconcurso")
public class RhPagamentoTaxaConcursoEntity implements EntityDef
{

	private static final long	serialVersionUID					= 1L;

	/**
	 * No generator is declared, so the caller assigns this key before persisting.
	 */
	@Id	
	private Long				pagamentoTaxaConcurso;

	@ManyToOne
	@JoinColumns(value = { @JoinColumn(name = "entidade", referencedColumnName = "entidade"), @JoinColumn(name = "concurso", referencedColumnName = "concurso"),@JoinColumn(name = "exercicio", referencedColumnName = "exercicio")} )
	private RhConcursoEntity				concurso;
	
	/**
	 * Inverse side mapped by the child's pagamentoTaxaConcurso field, so each child must point
	 * back to this parent for its foreign key to be written. CascadeType.ALL makes persist, merge,
	 * remove and refresh on the parent reach every listed child. The list starts empty, but
	 * setInscritos can replace it with null.
	 */
	@OneToMany(mappedBy = "pagamentoTaxaConcurso", cascade = CascadeType.ALL)
	private List<RhPagamentoTaxaConcursoInscritoEntity>	inscritos	= new ArrayList<RhPagamentoTaxaConcursoInscritoEntity>();
	
	private Date				periodoPagamentoInicio;
	
	private Date				periodoPagamentoFim;
	
	private String				situacao;
	
	public Long getPagamentoTaxaConcurso()
	{
		return pagamentoTaxaConcurso;
	}

	public RhConcursoEntity getConcurso()
	{
		return concurso;
	}

	public List<RhPagamentoTaxaConcursoInscritoEntity> getInscritos()
	{
		return inscritos;
	}

	public Date getPeriodoPagamentoInicio()
	{
		return periodoPagamentoInicio;
	}

	public Date getPeriodoPagamentoFim()
	{
		return periodoPagamentoFim;
	}

	public String getSituacao()
	{
		return situacao;
	}

	public void setPagamentoTaxaConcurso(Long pagamentoTaxaConcurso)
	{
		this.pagamentoTaxaConcurso = pagamentoTaxaConcurso;
	}

	public void setConcurso(RhConcursoEntity concurso)
	{
		this.concurso = concurso;
	}

	public void setInscritos(List<RhPagamentoTaxaConcursoInscritoEntity> inscritos)
	{
		this.inscritos = inscritos;
	}

	public void setPeriodoPagamentoInicio(Date periodoPagamentoInicio)
	{
		this.periodoPagamentoInicio = periodoPagamentoInicio;
	}

	public void setPeriodoPagamentoFim(Date periodoPagamentoFim)
	{
		this.periodoPagamentoFim = periodoPagamentoFim;
	}

	public void setSituacao(String situacao)
	{
		this.situacao = situacao;
	}
}
