/*
 * Maps a questionnaire row together with the groups of questions it owns, and derives workflow
 * decisions from that data. Groups hold questions and questions hold answers:
 * isTodasRespostasFinalizadas walks that tree down to every answer, while
 * possuiRespostaVinculadaPergunta looks only at its head. Several String flag columns are turned
 * into booleans through SimNaoEnum.equalSim. The evaluation flow is a lazy association that
 * isRespondemFormaSimultanea dereferences. Equality and hashing rely on seven fields and never on
 * the child collection.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.domain.AfFluxoAvaliacaoEntity;
import br.com.ralronex.folha.enumerator.TipoQuestionarioEnum;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

@Entity(name = "Questionario")
@Table(name = "CGQSQUESTIONARIO")
public class QuestionarioEntity implements EntityDef {

	private static final long serialVersionUID = 2399338291367068817L;

	@Id
	private Long questionario;

	@Column(length = 150)
	private String descricao;

	/**
	 * With insertable and updatable false, this association never writes the tipoQuestionario
	 * column, so setTipoQuestionario changes only the in-memory object.
	 */
	@ManyToOne
	@JoinColumn(name = "tipoQuestionario", referencedColumnName = "tipoQuestionario", insertable = false, updatable = false)
	private QuestionarioTipoQuestionarioEntity tipoQuestionario;

	@Column(length = 2000)
	private String observacao;

	/**
	 * This is the same read-only join as above, here for the opcaoResposta column.
	 */
	@ManyToOne
	@JoinColumn(name = "opcaoResposta", referencedColumnName = "opcaoResposta", insertable = false, updatable = false)
	private QuestionarioOpcaoRespostaEntity opcaoResposta;

	private Date dataAvaliacao;

	private Date dataProximaAvaliacao;

	private Long questionarioAvalia;
	
	/**
	 * mappedBy points into each group's embedded id, so the group side owns the foreign key.
	 * CascadeType.ALL carries persist, merge and remove from the questionnaire to every group in
	 * this list.
	 */
	@OneToMany(mappedBy = "id.questionario", cascade = CascadeType.ALL)
	private List<QuestionarioGrupoPerguntaEntity> gruposPergunta;

	private String confirmacaoReuniao;

	private String exibeObservacaoGeral;

	private String exibirPerguntaPortal;
	
	private Long qtdMinCaracteres;
	
	private Date dataIniLiberadoPortal;
	
	private Date dataFimLiberadoPortal;

	private String notificaEnvolvidos;

	/**
	 * This is fetched on first access, so reading it through the proxy needs an open persistence
	 * context.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "fluxoAvaliacao")
	private AfFluxoAvaliacaoEntity fluxoAvaliacao;

	public Long getQuestionario() {
		return questionario;
	}

	public void setQuestionario(Long questionario) {
		this.questionario = questionario;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public QuestionarioTipoQuestionarioEntity getTipoQuestionario() {
		return tipoQuestionario;
	}

	public void setTipoQuestionario(QuestionarioTipoQuestionarioEntity tipoQuestionario) {
		this.tipoQuestionario = tipoQuestionario;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public QuestionarioOpcaoRespostaEntity getOpcaoResposta() {
		return opcaoResposta;
	}

	public void setOpcaoResposta(QuestionarioOpcaoRespostaEntity opcaoResposta) {
		this.opcaoResposta = opcaoResposta;
	}

	public Date getDataAvaliacao() {
		return dataAvaliacao;
	}

	public void setDataAvaliacao(Date dataAvaliacao) {
		this.dataAvaliacao = dataAvaliacao;
	}

	public Date getDataProximaAvaliacao() {
		return dataProximaAvaliacao;
	}

	public void setDataProximaAvaliacao(Date dataProximaAvaliacao) {
		this.dataProximaAvaliacao = dataProximaAvaliacao;
	}

	public List<QuestionarioGrupoPerguntaEntity> getGruposPergunta() {
		return gruposPergunta;
	}

	public void setGruposPergunta(List<QuestionarioGrupoPerguntaEntity> gruposPergunta) {
		this.gruposPergunta = gruposPergunta;
	}

	/**
	 * Combines the same seven fields that equals compares, using the 31-multiplier scheme, so
	 * equal objects hash alike. Changing any of these fields while the object sits in a hash-based
	 * collection makes it unreachable there.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataAvaliacao == null) ? 0 : dataAvaliacao.hashCode());
		result = prime * result + ((dataProximaAvaliacao == null) ? 0 : dataProximaAvaliacao.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((observacao == null) ? 0 : observacao.hashCode());
		result = prime * result + ((opcaoResposta == null) ? 0 : opcaoResposta.hashCode());
		result = prime * result + ((questionario == null) ? 0 : questionario.hashCode());
		result = prime * result + ((tipoQuestionario == null) ? 0 : tipoQuestionario.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		QuestionarioEntity other = (QuestionarioEntity) obj;
		if (dataAvaliacao == null) {
			if (other.dataAvaliacao != null)
				return false;
		} else if (!dataAvaliacao.equals(other.dataAvaliacao))
			return false;
		if (dataProximaAvaliacao == null) {
			if (other.dataProximaAvaliacao != null)
				return false;
		} else if (!dataProximaAvaliacao.equals(other.dataProximaAvaliacao))
			return false;
		if (descricao == null) {
			if (other.descricao != null)
				return false;
		} else if (!descricao.equals(other.descricao))
			return false;
		if (observacao == null) {
			if (other.observacao != null)
				return false;
		} else if (!observacao.equals(other.observacao))
			return false;
		if (opcaoResposta == null) {
			if (other.opcaoResposta != null)
				return false;
		} else if (!opcaoResposta.equals(other.opcaoResposta))
			return false;
		if (questionario == null) {
			if (other.questionario != null)
				return false;
		} else if (!questionario.equals(other.questionario))
			return false;
		if (tipoQuestionario == null) {
			if (other.tipoQuestionario != null)
				return false;
		} else if (!tipoQuestionario.equals(other.tipoQuestionario))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Only scalar and many-to-one fields are printed, never gruposPergunta, so logging this
		// entity does not walk the group collection.
		StringBuilder builder = new StringBuilder();
		builder.append("CadastroGeralQuestionario [questionario=");
		builder.append(questionario);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append(", tipoQuestionario=");
		builder.append(tipoQuestionario);
		builder.append(", observacao=");
		builder.append(observacao);
		builder.append(", opcaoResposta=");
		builder.append(opcaoResposta);
		builder.append(", dataAvaliacao=");
		builder.append(dataAvaliacao);
		builder.append(", dataProximaAvaliacao=");
		builder.append(dataProximaAvaliacao);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Returns false at the first answer that is not finalized. If there are no groups, questions
	 * or answers, it returns true. It needs gruposPergunta, every question list and every answer
	 * list to be non-null. For example, answers [finalized, not finalized] return false on the
	 * second one.
	 */
	public boolean isTodasRespostasFinalizadas() {
		for (QuestionarioGrupoPerguntaEntity grupoPergunta : gruposPergunta) {
			for (QuestionarioGrupoPerguntaPerguntaEntity pergunta : grupoPergunta.getPerguntas()) {
				for (QuestionarioRespostaEntity resposta : pergunta.getRespostas()) {
					if (!resposta.isRespostaFinalizada()) {
						return false;
					}
				}
			}
		}
		return true;

	}

	public Long getQuestionarioAvalia() {
		return questionarioAvalia;
	}

	public void setQuestionarioAvalia(Long questionarioAvalia) {
		this.questionarioAvalia = questionarioAvalia;
	}

	public String getConfirmacaoReuniao() {
		return confirmacaoReuniao;
	}

	public String getExibeObservacaoGeral() {
		return exibeObservacaoGeral;
	}

	public void setConfirmacaoReuniao(String confirmacaoReuniao) {
		this.confirmacaoReuniao = confirmacaoReuniao;
	}

	public void setExibeObservacaoGeral(String exibeObservacaoGeral) {
		this.exibeObservacaoGeral = exibeObservacaoGeral;
	}

	public String getExibirPerguntaPortal() {
		return exibirPerguntaPortal;
	}

	public void setExibirPerguntaPortal(String exibirPerguntaPortal) {
		this.exibirPerguntaPortal = exibirPerguntaPortal;
	}

	/**
	 * Tests whether the type's code is one of the two probationary-stage codes, so
	 * tipoQuestionario must be non-null.
	 */
	public boolean isEstagioProbatorio() {
		return Arrays.asList(TipoQuestionarioEnum.ESTAGIO_PROBATORIO.getCodigo(), TipoQuestionarioEnum.ESTAGIO_PROBATORIO_FINAL.getCodigo())
				.contains(this.tipoQuestionario.getTipoQuestionario());
	}

	/**
	 * The Sim check is delegated to SimNaoEnum.equalSim, in the same way as exibirQuadroObservacao
	 * and isNotificarEnvolvidos do for their own flags.
	 */
	public boolean exibirConfirmacaoReuniao() {
		return SimNaoEnum.equalSim(confirmacaoReuniao);
	}

	public boolean exibirQuadroObservacao() {
		return SimNaoEnum.equalSim(exibeObservacaoGeral);
	}

	public Long getQtdMinCaracteres() {
		return qtdMinCaracteres;
	}

	public void setQtdMinCaracteres(Long qtdMinCaracteres) {
		this.qtdMinCaracteres = qtdMinCaracteres;
	}

	/**
	 * A null or non-positive count means there is no minimum: null gives false, 0 gives false and
	 * 50 gives true.
	 */
	public boolean possuiQtdMinCaracteres() {
		return qtdMinCaracteres != null && qtdMinCaracteres > 0;
	}

	public Date getDataIniLiberadoPortal() {
		return dataIniLiberadoPortal;
	}

	public void setDataIniLiberadoPortal(Date dataIniLiberadoPortal) {
		this.dataIniLiberadoPortal = dataIniLiberadoPortal;
	}

	public Date getDataFimLiberadoPortal() {
		return dataFimLiberadoPortal;
	}

	public void setDataFimLiberadoPortal(Date dataFimLiberadoPortal) {
		this.dataFimLiberadoPortal = dataFimLiberadoPortal;
	}

	// Checks only the first question of the first group
	public boolean possuiRespostaVinculadaPergunta() {
			// Needs at least one group whose first question exists, because get() on an empty
			// Optional throws NoSuchElementException. The result is true when that question's
			// answer-option item is non-null.
			return Objects.nonNull(gruposPergunta.stream().findFirst().get().getPerguntas().
				stream().findFirst().get().getOpcaoRespostaItem());
	}

	public void setNotificaEnvolvidos(String notificaEnvolvidos) {
		this.notificaEnvolvidos = notificaEnvolvidos;
	}

	public boolean isNotificarEnvolvidos() {
		return SimNaoEnum.equalSim(this.notificaEnvolvidos);
	}

	public boolean isRespondemFormaSimultanea() {
		// Dereferences fluxoAvaliacao, so a flow must be set, and on a lazy proxy this call
		// triggers the fetch.
		return SimNaoEnum.equalSim(this.fluxoAvaliacao.getRespostasSimultaneas());
	}

	public String getNotificaEnvolvidos() {
		return notificaEnvolvidos;
	}

	public AfFluxoAvaliacaoEntity getFluxoAvaliacao() {
		return fluxoAvaliacao;
	}

	public void setFluxoAvaliacao(AfFluxoAvaliacaoEntity fluxoAvaliacao) {
		this.fluxoAvaliacao = fluxoAvaliacao;
	}
}
