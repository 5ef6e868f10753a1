/*
 * JPA entity for table rhobservacaoresposta holding a free-text observacao. It is tied to a
 * tramite, questionario, grupoPergunta, pergunta and matricula, each kept as a plain Long rather
 * than a mapped association, so loading it joins nothing. equals and hashCode are not overridden,
 * so two instances are equal only if they are the same object.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "RhObservacaoResposta")
@Table(name = "rhobservacaoresposta")
public class RhObservacaoResposta implements EntityDef
{

	private static final long	serialVersionUID	= 1L;

	/**
	 * The provider draws id from the S42OBSERVACAORESPOSTA sequence when the entity is persisted.
	 * On a new instance id stays null until then, unless setId is called.
	 */
	@Id
	@Column(name = "id")
	@GeneratedValue(generator = "GEN_OBSERVACAORESPOSTA", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_OBSERVACAORESPOSTA", sequenceName = "S42OBSERVACAORESPOSTA")
	private Long				id;

	private Long				tramite;

	private Long				questionario;

	private Long				grupoPergunta;

	private Long				pergunta;

	private String				observacao;

	private Long				matricula;

	public Long getId()
	{
		return id;
	}

	public Long getPergunta()
	{
		return pergunta;
	}

	public String getObservacao()
	{
		return observacao;
	}

	public void setId(Long id)
	{
		this.id = id;
	}

	public void setPergunta(Long pergunta)
	{
		this.pergunta = pergunta;
	}

	public void setObservacao(String observacao)
	{
		this.observacao = observacao;
	}

	public Long getQuestionario()
	{
		return questionario;
	}

	public Long getGrupoPergunta()
	{
		return grupoPergunta;
	}

	public void setTramite(Long tramite)
	{
		this.tramite = tramite;
	}

	public void setQuestionario(Long questionario)
	{
		this.questionario = questionario;
	}

	public void setGrupoPergunta(Long grupoPergunta)
	{
		this.grupoPergunta = grupoPergunta;
	}

	public Long getTramite()
	{
		return tramite;
	}

	public Long getMatricula()
	{
		return matricula;
	}

	public void setMatricula(Long matricula)
	{
		this.matricula = matricula;
	}
}
