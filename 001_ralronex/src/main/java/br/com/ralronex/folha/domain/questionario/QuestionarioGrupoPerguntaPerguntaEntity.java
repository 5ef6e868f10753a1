package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;

import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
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

	private String obrigatoria;

	@Transient
	private QuestionarioRespostaEntity respostaFuncionario;

	@Transient
	private String respostaPergunta;

	@Transient
	private String subRespostaPergunta;

	@Transient
	private String observacaoResposta;

	@Transient
	private QuestionarioOpcaoRespostaItemEntity opcaoRespostaItem;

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

	public String getRespostaPergunta() {
		return respostaPergunta;
	}

	public void setRespostaPergunta(String respostaPergunta) {
		this.respostaPergunta = respostaPergunta;
	}

	public String getSubRespostaPergunta() {
		return subRespostaPergunta;
	}

	public void setSubRespostaPergunta(String subRespostaPergunta) {
		this.subRespostaPergunta = subRespostaPergunta;
	}

	public String getObservacaoResposta() {
		return observacaoResposta;
	}

	public void setObservacaoResposta(String observacaoResposta) {
		this.observacaoResposta = observacaoResposta;
	}

	public QuestionarioOpcaoRespostaItemEntity getOpcaoRespostaItem() {
		return opcaoRespostaItem;
	}

	public void setOpcaoRespostaItem(QuestionarioOpcaoRespostaItemEntity opcaoRespostaItem) {
		this.opcaoRespostaItem = opcaoRespostaItem;
	}

	public List<QuestionarioRespostaEntity> getRespostas() {
		return respostas;
	}

	public boolean isObrigatoria() {
		return SimNaoEnum.equalSim(obrigatoria);
	}
}
