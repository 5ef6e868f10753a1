/*
 * Records one step in a performance review: who acted, when, the resulting situation and the
 * general remarks. Each step points to its RhAvaliacaoDesempenhoMovimentacaoEntity. Through
 * alterarSituacao, a step also pushes its situation onto that review, so the step and the review
 * stay in step. The id comes from a database sequence.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Trâmite de uma avaliação de desempenho (tabela rhavaliacaodesempenhotramite): quem respondeu, quando, a situação (sigla de SituacaoAvaliacao) e as observações.
 */
@Entity(name = "RhAvaliacaoDesempenhoTramite")
@Table(name = "rhavaliacaodesempenhotramite")
public class RhAvaliacaoDesempenhoTramiteEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * allocationSize 1 makes each insert draw exactly one value from the sequence, with no
	 * preallocated block, so ids follow the sequence one by one.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_GEN_AVALIACAODESEMPENHOTRAMITE")
	@SequenceGenerator(name = "SEQ_GEN_AVALIACAODESEMPENHOTRAMITE", sequenceName = "s01id_rhavaliacaodesempenhotramite", allocationSize = 1)
	@Column(name = "id")
	private Long id;

	/**
	 * This is the owning side of the link to the review, stored in column
	 * idavaliacaodesempenhomov.
	 */
	@ManyToOne
	@JoinColumn(name = "idavaliacaodesempenhomov")
	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private PessoaEntity pessoa;

	private String situacao;

	/**
	 * TIMESTAMP keeps the time of day, so two steps on the same date can still be ordered.
	 */
	@Column(name = "datatramite")
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataTramite;

	/**
	 * The column is declared with length 2000 for free-text remarks.
	 */
	@Column(name = "observacaogeral", length = 2000)
	private String observacaoGeral;

	@Column(name = "houvereuniao")
	private String houveReuniao;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RhAvaliacaoDesempenhoMovimentacaoEntity getAvaliacao() {
		return avaliacao;
	}

	public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		this.avaliacao = avaliacao;
	}

	public PessoaEntity getPessoa() {
		return pessoa;
	}

	public void setPessoa(PessoaEntity pessoa) {
		this.pessoa = pessoa;
	}

	public String getSituacao() {
		return situacao;
	}

	/**
	 * Unlike alterarSituacao, this writes the raw string and leaves the linked review's situation
	 * unchanged.
	 */
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	public Date getDataTramite() {
		return dataTramite;
	}

	public void setDataTramite(Date dataTramite) {
		this.dataTramite = dataTramite;
	}

	public String getObservacaoGeral() {
		return observacaoGeral;
	}

	public void setObservacaoGeral(String observacaoGeral) {
		this.observacaoGeral = observacaoGeral;
	}

	public String getHouveReuniao() {
		return houveReuniao;
	}

	public void setHouveReuniao(String houveReuniao) {
		this.houveReuniao = houveReuniao;
	}

	/**
	 * Grava a sigla da situação (o nome da constante) no trâmite e a passa à avaliação, que segue o
	 * fluxo por ela.
	 */
	public void alterarSituacao(SituacaoAvaliacao situacao) {
		// A null situation clears the value both here and, below, on the review. Otherwise the
		// stored text is exactly the enum constant's name().
		this.situacao = situacao == null ? null : situacao.name();
		// When no review is linked, only this step changes.
		if (avaliacao != null) {
			avaliacao.setSituacao(this.situacao);
		}
	}
}
