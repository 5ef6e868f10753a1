/*
 * Maps a named set of answer options, identified by opcaoResposta. Its items are loaded through
 * the opcaoResposta inside each item's embedded key. Equality and hashing use only the id, so two
 * loaded copies of the same set compare equal whatever their other fields hold.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Conjunto de opções de resposta de um questionário (tabela CGQSOPCAORESPOSTA).
 */
@Entity(name = "QuestionarioOpcaoResposta")
@Table(name = "CGQSOPCAORESPOSTA")
public class QuestionarioOpcaoRespostaEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "opcaoresposta")
	private Long opcaoResposta;

	private String descricao;

	private String sigla;

	/**
	 * There is no setter, so the value comes only from the loaded row and is kept as text.
	 */
	@Column(name = "controlamultiplapontuacao")
	private String controlaMultiplaPontuacao;

	@OneToMany(mappedBy = "id.opcaoResposta")
	private List<QuestionarioOpcaoRespostaItemEntity> opcoesRespostaItem;

	public Long getOpcaoResposta() {
		return opcaoResposta;
	}

	public void setOpcaoResposta(Long opcaoResposta) {
		this.opcaoResposta = opcaoResposta;
	}

	public String getDescricao() {
		return descricao;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getSigla() {
		return sigla;
	}

	public void setSigla(String sigla) {
		this.sigla = sigla;
	}

	public String getControlaMultiplaPontuacao() {
		return controlaMultiplaPontuacao;
	}

	public List<QuestionarioOpcaoRespostaItemEntity> getOpcoesRespostaItem() {
		return opcoesRespostaItem;
	}

	@Override
	public int hashCode() {
		return java.util.Objects.hashCode(opcaoResposta);
	}

	/**
	 * instanceof rejects null and other types. Two instances whose opcaoResposta are both null
	 * compare equal, since Objects.equals treats two nulls as equal.
	 */
	@Override
	public boolean equals(Object obj) {
		return obj instanceof QuestionarioOpcaoRespostaEntity
				&& java.util.Objects.equals(opcaoResposta, ((QuestionarioOpcaoRespostaEntity) obj).getOpcaoResposta());
	}
}
