/*
 * Maps a question group keyed by questionario and group number. It loads its perguntas and
 * grupoResponde rows through the grupoPergunta inside each child's embedded key. Only the key,
 * descricao and ordem come from the group's own row. respostaSelecionada holds a chosen pergunta
 * in memory only.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Grupo de perguntas de um questionário (tabela CGQSQUESTGRUPOPERGUNTA).
 */
@Entity(name = "QuestionarioGrupoPergunta")
@Table(name = "CGQSQUESTGRUPOPERGUNTA")
public class QuestionarioGrupoPerguntaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private QuestionarioGrupoPerguntaPK id;

	private String descricao;

	/**
	 * There is no setter, so with field access this value comes only from the loaded row.
	 */
	private Long ordem;

	@OneToMany(mappedBy = "id.grupoPergunta")
	@OrderBy("ordem")
	private List<QuestionarioGrupoPerguntaPerguntaEntity> perguntas;

	@OneToMany(mappedBy = "id.grupoPergunta")
	private List<QuestionarioGrupoRespondeEntity> grupoResponde;

	@Transient
	private QuestionarioGrupoPerguntaPerguntaEntity respostaSelecionada;

	public QuestionarioGrupoPerguntaPK getId() {
		return id;
	}

	public void setId(QuestionarioGrupoPerguntaPK id) {
		this.id = id;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public List<QuestionarioGrupoPerguntaPerguntaEntity> getPerguntas() {
		return perguntas;
	}

	public void setPerguntas(List<QuestionarioGrupoPerguntaPerguntaEntity> perguntas) {
		this.perguntas = perguntas;
	}

	public List<QuestionarioGrupoRespondeEntity> getGrupoResponde() {
		return grupoResponde;
	}

	public void setGrupoResponde(List<QuestionarioGrupoRespondeEntity> grupoResponde) {
		this.grupoResponde = grupoResponde;
	}

	public QuestionarioGrupoPerguntaPerguntaEntity getRespostaSelecionada() {
		return respostaSelecionada;
	}

	public void setRespostaSelecionada(QuestionarioGrupoPerguntaPerguntaEntity respostaSelecionada) {
		this.respostaSelecionada = respostaSelecionada;
	}

	/**
	 * Ordem do grupo no questionário.
	 */
	public Long getOrdem() {
		return ordem;
	}
}
