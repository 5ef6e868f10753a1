/*
 * Persists one performance-evaluation record that links an evaluated employee, several superiors
 * in the same entidade and a questionnaire. From its situacao code it works out which logged-in
 * employee may act on it. Each permission method pairs a role check, which compares the given
 * employee with one linked employee, with state checks that compare situacao against
 * SituacaoAvaliacao constant names. Validation and scoring walk the questionnaire's question
 * groups down to each question's employee answer. These walks, the meeting and observation flags
 * and the start date all dereference questionario directly, so it must be set before they run.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioGrupoPerguntaEntity;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.folha.enumerator.TipoAvaliacaoDesempenhoEnum;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * JPQL queries address this entity as RhAvaliacaoDesempenhoMovimentacao, while its rows live in
 * table rhavaliacaodesempenhomov.
 */
@Entity(name = "RhAvaliacaoDesempenhoMovimentacao")
@Table(name = "rhavaliacaodesempenhomov")
public class RhAvaliacaoDesempenhoMovimentacaoEntity implements EntityDef {

	private static final long serialVersionUID = -2612801417105724677L;
	
	private static final long PERCENTUAL = 2;

	/**
	 * Assigned from the database sequence when the entity is persisted. It is left out of equals
	 * and hashCode, so a new unsaved record and its saved copy compare by content alone.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_GEN_AVALIACAODESEMPENHOMOV")
	@SequenceGenerator(name = "SEQ_GEN_AVALIACAODESEMPENHOMOV", sequenceName = "s01id_rhavaliacaodesempenhomov")
	@Column(name = "idAvaliacao")
	private Long id;

	/**
	 * Joined by the entidade column alone; the employee links below reuse that same column through
	 * a formula.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade")
	private EntidadeAiseEntity entidade;

	/**
	 * An employee is keyed by the pair (entidade, matricula). The formula takes entidade from this
	 * row and the column supplies the matricula, so the avaliado always belongs to the
	 * evaluation's own entidade.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")), 
		@JoinColumnOrFormula(column = @JoinColumn(name = "matricula", referencedColumnName = "matricula")) })
	private RhFuncionarioEntity avaliado;

	/**
	 * Same composite join on matriculasuperior. Only this employee passes the superior checks used
	 * for answering and uploading.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")), 
		@JoinColumnOrFormula(column = @JoinColumn(name = "matriculasuperior", referencedColumnName = "matricula")) })
	private RhFuncionarioEntity superior;

	/**
	 * Joined on superiorimediato. This is the employee who may finalize the evaluation or disagree
	 * with it.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")), 
		@JoinColumnOrFormula(column = @JoinColumn(name = "superiorimediato", referencedColumnName = "matricula")) })
	private RhFuncionarioEntity superiorImediato;

	/**
	 * Joined on chefiaSuperior. Unlike the other superiors, it is not part of equals, hashCode or
	 * toString.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")), 
		@JoinColumnOrFormula(column = @JoinColumn(name = "chefiaSuperior", referencedColumnName = "matricula")) })
	private RhFuncionarioEntity chefiaSuperior;

	@ManyToOne
	@JoinColumn(name = "questionario", referencedColumnName = "questionario")
	private QuestionarioEntity questionario;

	/**
	 * Stored as the constant's name, so renaming a TipoAvaliacaoDesempenhoEnum constant leaves
	 * existing rows with a value that no longer maps.
	 */
	@Enumerated(EnumType.STRING)
	private TipoAvaliacaoDesempenhoEnum tipo;

	/**
	 * Raw code compared against SituacaoAvaliacao constant names by every isSituacao method; every
	 * permission check depends on it.
	 */
	private String situacao;

	/**
	 * Exposed as the evaluation's end date through getDataTerminoAvaliacao.
	 */
	private Date dataMudanca;

	private Date dataCadastro;

	/**
	 * Response deadline, read by getDataTerminoPrazoResposta and by the overdue check, which
	 * dereferences it without a null guard.
	 */
	private Date dataEncerramento;
	
	private String tipoResponde;
	
	private String gerente;

	/**
	 * Saving or merging the evaluation also saves the attached file. With NotFound IGNORE, an
	 * IDARQUIVO that points to no row loads as null instead of failing the load.
	 */
	@ManyToOne(cascade = { CascadeType.MERGE, CascadeType.PERSIST, CascadeType.REFRESH })
	@org.hibernate.annotations.Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@JoinColumn(name = "IDARQUIVO", referencedColumnName = "ID")
	@NotFound(action = NotFoundAction.IGNORE)
	private EloArquivoEntity eloArquivo;

	/**
	 * When set, servidorPodeFinalizarAvaliacao returns false for everyone.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({ @JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")), 
		@JoinColumnOrFormula(column = @JoinColumn(name = "matriculaAvaliador", referencedColumnName = "matricula")) })
	private RhFuncionarioEntity matriculaAvaliador;
	
	/**
	 * Removing an attachment from this list deletes its row on flush because of orphanRemoval, and
	 * every operation on the evaluation cascades to the attachments. Loaded with the evaluation, as
	 * the actions on a listed evaluation read them after its session has closed.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "avaliacao", orphanRemoval = true, fetch = FetchType.EAGER)
	private List<RhAnexoAvaliacaoEntity> anexos = Lists.newArrayList();
	
	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	/**
	 * @return the avaliado
	 */
	public RhFuncionarioEntity getAvaliado() {
		return avaliado;
	}

	/**
	 * @param avaliado the avaliado to set
	 */
	public void setAvaliado(RhFuncionarioEntity avaliado) {
		this.avaliado = avaliado;
	}

	/**
	 * @return the superior
	 */
	public RhFuncionarioEntity getSuperior() {
		return superior;
	}

	/**
	 * @param superior
	 *            the superior to set
	 */
	public void setSuperior(RhFuncionarioEntity superior) {
		this.superior = superior;
	}

	/**
	 * @return the superiorImediato
	 */
	public RhFuncionarioEntity getSuperiorImediato() {
		return superiorImediato;
	}

	/**
	 * @param superiorImediato
	 *            the superiorImediato to set
	 */
	public void setSuperiorImediato(RhFuncionarioEntity superiorImediato) {
		this.superiorImediato = superiorImediato;
	}

	/**
	 * @return the chefiaSuperior
	 */
	public RhFuncionarioEntity getChefiaSuperior() {
		return chefiaSuperior;
	}

	/**
	 * @param chefiaSuperior
	 *            the chefiaSuperior to set
	 */
	public void setChefiaSuperior(RhFuncionarioEntity chefiaSuperior) {
		this.chefiaSuperior = chefiaSuperior;
	}

	/**
	 * @return the questionario
	 */
	public QuestionarioEntity getQuestionario() {
		return questionario;
	}

	/**
	 * @param questionario
	 *            the questionario to set
	 */
	public void setQuestionario(QuestionarioEntity questionario) {
		this.questionario = questionario;
	}

	/**
	 * @return the tipo
	 */
	public TipoAvaliacaoDesempenhoEnum getTipo() {
		return tipo;
	}

	/**
	 * @param tipo
	 *            the tipo to set
	 */
	public void setTipo(TipoAvaliacaoDesempenhoEnum tipo) {
		this.tipo = tipo;
	}

	/**
	 * @return the situacao
	 */
	public String getSituacao() {
		return situacao;
	}

	/**
	 * @param situacao
	 *            the situacao to set
	 */
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	/**
	 * @return the dataMudanca
	 */
	public Date getDataMudanca() {
		return dataMudanca;
	}

	/**
	 * @param dataMudanca
	 *            the dataMudanca to set
	 */
	public void setDataMudanca(Date dataMudanca) {
		this.dataMudanca = dataMudanca;
	}

	/**
	 * @return the dataCadastro
	 */
	public Date getDataCadastro() {
		return dataCadastro;
	}

	/**
	 * @param dataCadastro
	 *            the dataCadastro to set
	 */
	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Date getDataEncerramento() {
		return dataEncerramento;
	}

	public void setDataEncerramento(Date dataEncerramento) {
		this.dataEncerramento = dataEncerramento;
	}

	/**
	 * Hashes exactly the seven fields that equals compares, so equal objects always hash alike.
	 * Changing any of them while the entity sits in a hash-based collection leaves it filed under
	 * its old hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((avaliado == null) ? 0 : avaliado.hashCode());
		result = prime * result + ((dataCadastro == null) ? 0 : dataCadastro.hashCode());
		result = prime * result + ((dataMudanca == null) ? 0 : dataMudanca.hashCode());
		result = prime * result + ((questionario == null) ? 0 : questionario.hashCode());
		result = prime * result + ((superior == null) ? 0 : superior.hashCode());
		result = prime * result + ((superiorImediato == null) ? 0 : superiorImediato.hashCode());
		result = prime * result + ((tipo == null) ? 0 : tipo.hashCode());
		return result;
	}

	/**
	 * Identity is by content: avaliado, both dates, questionario, superior, superiorImediato and
	 * tipo. Two records differing only in id, situacao or chefiaSuperior are therefore equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same runtime class, so an instance of any subclass never equals a
		// plain instance.
		if (getClass() != obj.getClass())
			return false;
		RhAvaliacaoDesempenhoMovimentacaoEntity other = (RhAvaliacaoDesempenhoMovimentacaoEntity) obj;
		if (avaliado == null) {
			if (other.avaliado != null)
				return false;
		} else if (!avaliado.equals(other.avaliado))
			return false;
		if (dataCadastro == null) {
			if (other.dataCadastro != null)
				return false;
		} else if (!dataCadastro.equals(other.dataCadastro))
			return false;
		if (dataMudanca == null) {
			if (other.dataMudanca != null)
				return false;
		} else if (!dataMudanca.equals(other.dataMudanca))
			return false;
		if (questionario == null) {
			if (other.questionario != null)
				return false;
		} else if (!questionario.equals(other.questionario))
			return false;
		if (superior == null) {
			if (other.superior != null)
				return false;
		} else if (!superior.equals(other.superior))
			return false;
		if (superiorImediato == null) {
			if (other.superiorImediato != null)
				return false;
		} else if (!superiorImediato.equals(other.superiorImediato))
			return false;
		if (tipo == null) {
			if (other.tipo != null)
				return false;
		} else if (!tipo.equals(other.tipo))
			return false;
		return true;
	}

	/**
	 * Linked employees and the questionnaire are printed through their own toString.
	 * dataEncerramento, chefiaSuperior and the attachments are not printed.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhAvaliacaoDesempenhoMovimentacaoEntity [id=");
		builder.append(id);
		builder.append(", avaliado=");
		builder.append(avaliado);
		builder.append(", superior=");
		builder.append(superior);
		builder.append(", superiorImediato=");
		builder.append(superiorImediato);
		builder.append(", questionario=");
		builder.append(questionario);
		builder.append(", tipo=");
		builder.append(tipo);
		builder.append(", situacao=");
		builder.append(situacao);
		builder.append(", dataMudanca=");
		builder.append(dataMudanca);
		builder.append(", dataCadastro=");
		builder.append(dataCadastro);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Turns the stored code into its description through SituacaoAvaliacao.fromSigla.
	 */
	public String getDescricaoSituacao() {
		return SituacaoAvaliacao.fromSigla(situacao);
	}

	/**
	 * The null guard keeps equals from being called on a null receiver, so a missing logged-in
	 * employee never counts as the superior.
	 */
	public boolean isFuncionarioLogadoSuperior(final RhFuncionarioEntity funcionario) {
		if (funcionario == null) {
			return false;
		}

		return funcionario.equals(this.superior);
	}
	
	public boolean isFuncionarioLogadoSuperiorImediato(final RhFuncionarioEntity funcionario) {
		if (funcionario == null) {
			return false;
		}

		return funcionario.equals(this.superiorImediato);
	}

	public boolean isFuncionarioLogadoAvaliado(final RhFuncionarioEntity funcionario) {
		if (funcionario == null) {
			return false;
		}

		return funcionario.equals(this.avaliado);
	}

	/**
	 * This check and the four after it compare case-sensitively, so "pr" does not match PR. The
	 * RC, VA, AE, RS, RL, RF and CF checks ignore case.
	 */
	public boolean isSituacaoPendenteResposta() {
		return SituacaoAvaliacao.PR.name().equals(situacao);
	}

	public boolean isSituacaoSalvoNaoEnviado() {
		return SituacaoAvaliacao.SA.name().equals(situacao);
	}

	public boolean isSituacaoRespondidoEnviado() {
		return SituacaoAvaliacao.RE.name().equals(situacao);
	}

	public boolean isSituacaoAceitoSubordinado() {
		return SituacaoAvaliacao.AF.name().equals(situacao);
	}

	public boolean isSituacaoAceitoSuperiorImediato() {
		return SituacaoAvaliacao.AS.name().equals(situacao);
	}

	public boolean isSituacaoRespondidoPelaChefiaHierarquica() {
		return SituacaoAvaliacao.RC.name().equalsIgnoreCase(this.situacao);
	}
	
	public boolean isSituacaoValidadoAssinado() {
		return SituacaoAvaliacao.VA.name().equalsIgnoreCase(this.situacao);
	}
	
	public boolean isSituacaoEstagioFinalizado() {
		return SituacaoAvaliacao.AE.name().equalsIgnoreCase(this.situacao);
	}

	public boolean isSituacaoDiscordadoSuperiorImediato() {
		return SituacaoAvaliacao.RS.name().equalsIgnoreCase(this.situacao);
	}
	
	public boolean isSituacaoDiscordadoChefiaHierarquica() {
		return SituacaoAvaliacao.RL.name().equalsIgnoreCase(this.situacao);
	}

	/**
	 * Método que verificar se o superior está permitido a responder a avaliação de desempenho
	 * 
	 * @return
	 */
	public boolean isPermitidoSuperiorResponderAvaliacao(final RhFuncionarioEntity funcionario) {

		// Example: the superior with situacao PR or SA gets true; the same superior with RE gets
		// false, as does any other employee in any state.
		return this.isFuncionarioLogadoSuperior(funcionario) &&
				(this.isSituacaoPendenteResposta() || this.isSituacaoSalvoNaoEnviado()); 
	}
	
	/**
	 * Verifica se é permitido o subordinado enviar arquivo da avaliação.
	 *  
	 * @param funcionario Funcionário logado.
	 * @return boolean Permitir enviar arquivo.
	 */
	public boolean isPermitidoAvaliadoEnviarArquivo(final RhFuncionarioEntity funcionario) {
		// The evaluated employee may upload only after the record reaches VA, AE or CF.
		return this.isFuncionarioLogadoAvaliado(funcionario) && (this.isSituacaoValidadoAssinado() || this.isSituacaoEstagioFinalizado() || this.isSituacaoConferidoRH());
	}
	
	/**
	 * Verifica se é permitido o superior enviar arquivo da avaliação.
	 * 
	 * @param funcionario Funcionário logado.
	 * @return boolean Permitir enviar arquivo.
	 */
	public boolean isPermitidoSuperiorEnviarArquivo(final RhFuncionarioEntity funcionario) {
		// The superior may upload in RE or VA. VA is the only state shared with the evaluated
		// employee's upload rule.
		return this.isFuncionarioLogadoSuperior(funcionario) && (this.isSituacaoRespondidoEnviado() || this.isSituacaoValidadoAssinado());
	}
	
	/**
	 * Método que verificar se a chefia hierárquica está permitida a responder a avaliação de desempenho
	 * 
	 * @return
	 */
	public boolean isPermitidoChefiaHierarquicaResponderAvaliacao(final RhFuncionarioEntity funcionario) {
		// Only the chefiaSuperior may answer, and only while situacao is RF.
		return (this.isFuncionarioLogadoChefiaSuperior(funcionario) && this.isSituacaoRecusadoSubordinado());
	}
	
	/**
	 * Null-safe in the same way as the public role checks, but written inline.
	 */
	private boolean isFuncionarioLogadoChefiaSuperior(final RhFuncionarioEntity funcionario) {
		return funcionario != null && funcionario.equals(this.chefiaSuperior);
	}

	public boolean isSituacaoRecusadoSubordinado() {
		return SituacaoAvaliacao.RF.name().equalsIgnoreCase(this.situacao);
	}

	/**
	 * Método que verificar se o servidor pode aceitar ou recusar a avaliação de desempenho feita pelo superior
	 * 
	 * @param funcionarioLogado
	 * @return
	 */
	public boolean servidorPodeAceitarRecusarAvaliacaoSuperior(final RhFuncionarioEntity funcionarioLogado) {

		// The evaluated employee may accept or refuse while situacao is AS, RS, RL or RC. In any
		// other state, or for any other employee, the result is false.
		return this.isFuncionarioLogadoAvaliado(funcionarioLogado)
				&& ((this.isSituacaoAceitoSuperiorImediato() || this.isSituacaoDiscordadoSuperiorImediato()) 
				|| (this.isSituacaoDiscordadoChefiaHierarquica() || this.isSituacaoRespondidoPelaChefiaHierarquica()));
	}

	/**
	 * Método que verifica se o servidor superior imediato pode finalizar a avaliação
	 * 
	 * @param funcionarioLogado
	 * @return
	 */
	public boolean servidorPodeFinalizarAvaliacao(final RhFuncionarioEntity funcionarioLogado) {

		// All three conditions must hold: the logged-in employee is the superiorImediato, situacao
		// is RE, and no matriculaAvaliador is set.
		return this.isFuncionarioLogadoSuperiorImediato(funcionarioLogado) && this.isSituacaoRespondidoEnviado() && this.matriculaAvaliador == null;
	}

	/**
	 * Método que verifica se servidor pode discordar a avaliação.
	 * Caso a situação esteja AF
	 * @param funcionarioLogado
	 * @return
	 */
	public boolean servidorPodeDiscordarAvaliacao(final RhFuncionarioEntity funcionarioLogado) {

		// Only the superiorImediato may disagree, and only while situacao is AF.
		return this.isFuncionarioLogadoSuperiorImediato(funcionarioLogado) && this.isSituacaoAceitoSubordinado();
	}

	public boolean isAvaliacaoNaoFinalizadaNoPrazoDeterminado() {
		// Example: a deadline of yesterday with situacao RE gives true. The same deadline with
		// situacao AS gives false, and a deadline later today gives false.
		return this.dataEncerramento.before(new Date()) && !this.isSituacaoAceitoSuperiorImediato();
	}

	/**
	 * Método para validar se existem perguntas obrigatórias não respondidas
	 * 
	 * @return boolean
	 */
	public boolean temPerguntasObrigatoriasNaoRespondidas() {

		// Walks the questionnaire's groups and their questions, stopping at the first mandatory
		// question whose employee answer is not marked answered.
		List<QuestionarioGrupoPerguntaEntity> gruposPerguntas = this.questionario.getGruposPergunta();

		// When safeIsEmpty reports no groups, nothing can be missing and the result is false.
		if (!EloListUtils.safeIsEmpty(gruposPerguntas)) {

			return gruposPerguntas.stream()
				.anyMatch(grupoPergunta -> 
					grupoPergunta.getPerguntas().stream()
						.anyMatch(pergunta -> pergunta.isObrigatoria() && !pergunta.getRespostaFuncionario().isRespondida()));
		}
		return false;
	}
	
	/**
	 * Método para validar se existem observações obrigatórias não preenchidas
	 * 
	 * @return boolean
	 */
	public boolean temObservacoesObrigatoriasNaoPreenchidas() {
		
		// Same traversal, but any question whose answer reports a required observation left blank
		// yields true, whether or not the question itself is mandatory.
		List<QuestionarioGrupoPerguntaEntity> gruposPerguntas = this.questionario.getGruposPergunta();
		
		if(!EloListUtils.safeIsEmpty(gruposPerguntas)) {
			
			return gruposPerguntas.stream()
				.anyMatch(grupoPergunta -> 
					grupoPergunta.getPerguntas().stream()
						.anyMatch(pergunta -> pergunta.getRespostaFuncionario().isObservacaoObrigatoriaNaoPreenchida()));
		}
		return false;
	}
	
	/**
	 * Método para validar se as observações obrigatórias não atingem quantidade mínima de caracteres
	 * 
	 * @return boolean
	 */
	public boolean temObservacoesObrigatoriasMenorMinimoCaracteres() {
		
		// Same traversal, flagging any answer whose required observation is shorter than the
		// minimum length. The length rule itself lives in the answer.
		List<QuestionarioGrupoPerguntaEntity> gruposPerguntas = this.questionario.getGruposPergunta();
		
		if(!EloListUtils.safeIsEmpty(gruposPerguntas)) {
			
			return gruposPerguntas.stream()
					.anyMatch(grupoPergunta -> 
					grupoPergunta.getPerguntas().stream()
						.anyMatch(pergunta -> pergunta.getRespostaFuncionario().isObservacaoObrigatoriaMenorMinimoCaracteres()));
		}
		return false;
	}
	
	/**
	 * Sums the points of every answered option across all groups. Questions whose answer has no
	 * chosen option add nothing to the total or the count. AtomicReference holders are used
	 * because the lambdas can only capture effectively final variables.
	 */
	public BigDecimal getTotalRespondido() {

		// Both accumulators start at zero, so a questionnaire with no groups or no chosen options
		// gives zero in either branch.
		AtomicReference<BigDecimal> total = new AtomicReference<>(BigDecimal.ZERO);
		AtomicReference<BigDecimal> quantidadeQuestoes = new AtomicReference<>(BigDecimal.ZERO);

		List<QuestionarioGrupoPerguntaEntity> gruposPerguntas = this.questionario.getGruposPergunta();

		if (!EloListUtils.safeIsEmpty(gruposPerguntas)) {

			gruposPerguntas.stream()
					.forEach(grupoPergunta ->
						grupoPergunta.getPerguntas().stream()
								.forEach(pergunta -> {
									// Only answers with a chosen option count, so the average is
									// taken over answered questions, not over all questions.
									if (pergunta.getRespostaFuncionario().getOpcao() != null) {
										// BigDecimal.valueOf(double) uses the double's shortest
										// decimal form, so fractional points such as 0.1 add as
										// 0.1. The two-decimal division only happens in the
										// non-probationary branch, so the raw sum is returned
										// unrounded.
										total.updateAndGet(v -> v.add(BigDecimal.valueOf(pergunta.getRespostaFuncionario().getOpcao().getPontos().doubleValue())));
										
										// Each counted answer adds exactly one, keeping the count
										// in step with the terms summed into total.
										quantidadeQuestoes.updateAndGet(questao -> questao.add(new BigDecimal(1)));
									}
								}));
		}
		// Estágio Probatório não calcula porcentagem
		if (this.questionario.isEstagioProbatorio()) {
			// Example: points 3, 4 and 5 return 12 unchanged for a probationary questionnaire.
			return total.get();
		} else {
			// The zero-count guard avoids dividing by zero. Example: 3, 4 and 5 give 12 / 3 =
			// 4.00. Points 2.5 and 2.19 give 4.69 / 2 = 2.345, which HALF_DOWN rounds to 2.34.
			return quantidadeQuestoes.get().longValue() > 0 ? 
					total.get().divide(quantidadeQuestoes.get(), 2, RoundingMode.HALF_DOWN) : BigDecimal.ZERO;
		}
	}

	/**
	 * The start date comes from the questionnaire, not from this record.
	 */
	public Date getDataInicioAvaliacao() {
		return this.getQuestionario().getDataAvaliacao();
	}

	/**
	 * This alias and the next one expose stored dates under role names: the end date is
	 * dataMudanca and the response deadline is dataEncerramento.
	 */
	public Date getDataTerminoAvaliacao() {
		return this.getDataMudanca();
	}

	public Date getDataTerminoPrazoResposta() {
		return this.getDataEncerramento();
	}

	/**
	 * Case-insensitive like the other later state checks. CF is one of the states that allow the
	 * evaluated employee to upload.
	 */
	public boolean isSituacaoConferidoRH() {
		return SituacaoAvaliacao.CF.name().equalsIgnoreCase(this.situacao);
	}
	
	public RhFuncionarioEntity getMatriculaAvaliador() {
		return matriculaAvaliador;
	}

	public void setMatriculaAvaliador(RhFuncionarioEntity matriculaAvaliador) {
		this.matriculaAvaliador = matriculaAvaliador;
	}

	/**
	 * True only when the questionnaire's meeting-confirmation flag is Sim according to
	 * SimNaoEnum.equalSim.
	 */
	public boolean isInformarReuniao() {
		return SimNaoEnum.equalSim(this.questionario.getConfirmacaoReuniao());
	}
	
	/**
	 * Returns the mapped list itself, so attachments added here are persisted through the cascade
	 * and removed ones are deleted on flush.
	 */
	public List<RhAnexoAvaliacaoEntity> getAnexos() {
		return this.anexos;
	}

	public void setArquivos(List<RhAnexoAvaliacaoEntity> anexos) {
		this.anexos = anexos;
	}
	
	/**
	 * Driven by the questionnaire's display flag for the general observation, tested through
	 * SimNaoEnum.equalSim.
	 */
	public boolean isObrigatorioObservacaoGeral() {
		return SimNaoEnum.equalSim(this.questionario.getExibeObservacaoGeral());
	}
	
	public String getTipoResponde() {
		return tipoResponde;
	}

	public void setTipoResponde(String tipoResponde) {
		this.tipoResponde = tipoResponde;
	}

	public String getGerente() {
		return gerente;
	}

	public void setGerente(String gerente) {
		this.gerente = gerente;
	}
}
