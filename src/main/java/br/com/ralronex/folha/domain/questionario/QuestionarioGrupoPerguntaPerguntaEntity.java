/*
 * Maps a pergunta inside a question group, persisting descricao, ordem, the obrigatoria flag and
 * the linked opcaoRespostaItem. Its subRespostas are loaded by the three key columns. The
 * transient fields carry the answer being filled in: the funcionario's resposta, the chosen option
 * item, a chosen sub-answer and a note. None of them is stored with this row.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Pergunta de um grupo do questionário (tabela cgqsquestgrupoperguntapergunta). As respostas do funcionário são preenchidas na tela.
 */
@Entity(name = "QuestionarioGrupoPerguntaPergunta")
@Table(name = "cgqsquestgrupoperguntapergunta")
public class QuestionarioGrupoPerguntaPerguntaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private QuestionarioGrupoPerguntaPerguntaPK id;

	private String descricao;

	private Long ordem;

	/**
	 * Kept as text; its yes/no meaning is decided by SimNaoEnum.equalSim in isObrigatoria.
	 */
	private String obrigatoria;

	@Transient
	private QuestionarioRespostaEntity respostaFuncionario;

	@Transient
	private QuestionarioOpcaoRespostaItemEntity respostaPergunta;

	@Transient
	private QuestionarioGrupoPerguntaPerguntaRespostaEntity subRespostaPergunta;

	@Transient
	private String observacaoResposta;

	/**
	 * Opção de resposta que a pergunta representa, quando o grupo se responde escolhendo uma das perguntas.
	 */
	private Long opcaoRespostaItem;

	/**
	 * A unidirectional one-to-many joined on questionario, grupoPergunta and pergunta. With
	 * insertable and updatable false, these columns are only read through this mapping, so their
	 * values come from the sub-answer rows themselves.
	 */
	@OneToMany
	@JoinColumns({ @JoinColumn(name = "questionario", referencedColumnName = "questionario", insertable = false, updatable = false),
			@JoinColumn(name = "grupoPergunta", referencedColumnName = "grupoPergunta", insertable = false, updatable = false),
			@JoinColumn(name = "pergunta", referencedColumnName = "pergunta", insertable = false, updatable = false) })
	private List<QuestionarioGrupoPerguntaPerguntaRespostaEntity> subRespostas;

	@Transient
	private List<QuestionarioRespostaEntity> respostas;

	public QuestionarioGrupoPerguntaPerguntaPK getId() {
		return id;
	}

	public void setId(QuestionarioGrupoPerguntaPerguntaPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public Long getOrdem() {
		return ordem;
	}

	public void setOrdem(Long ordem) {
		this.ordem = ordem;
	}

	public QuestionarioRespostaEntity getRespostaFuncionario() {
		return respostaFuncionario;
	}

	public void setRespostaFuncionario(QuestionarioRespostaEntity respostaFuncionario) {
		this.respostaFuncionario = respostaFuncionario;
	}

	public QuestionarioOpcaoRespostaItemEntity getRespostaPergunta() {
		return respostaPergunta;
	}

	public void setRespostaPergunta(QuestionarioOpcaoRespostaItemEntity respostaPergunta) {
		this.respostaPergunta = respostaPergunta;
	}

	public QuestionarioGrupoPerguntaPerguntaRespostaEntity getSubRespostaPergunta() {
		return subRespostaPergunta;
	}

	public void setSubRespostaPergunta(QuestionarioGrupoPerguntaPerguntaRespostaEntity subRespostaPergunta) {
		this.subRespostaPergunta = subRespostaPergunta;
	}

	public String getObservacaoResposta() {
		return observacaoResposta;
	}

	public void setObservacaoResposta(String observacaoResposta) {
		this.observacaoResposta = observacaoResposta;
	}

	public Long getOpcaoRespostaItem() {
		return opcaoRespostaItem;
	}

	public void setOpcaoRespostaItem(Long opcaoRespostaItem) {
		this.opcaoRespostaItem = opcaoRespostaItem;
	}

	public List<QuestionarioRespostaEntity> getRespostas() {
		return respostas;
	}

	public List<QuestionarioGrupoPerguntaPerguntaRespostaEntity> getSubRespostas() {
		return subRespostas;
	}

	/**
	 * Returns true only when SimNaoEnum.equalSim accepts the stored obrigatoria text; any other
	 * stored value means the pergunta is optional.
	 */
	public boolean isObrigatoria() {
		return SimNaoEnum.equalSim(obrigatoria);
	}
}
