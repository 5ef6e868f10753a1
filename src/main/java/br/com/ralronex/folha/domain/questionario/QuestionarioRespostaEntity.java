/*
 * Holds one questionnaire answer, keyed by an embedded QuestionarioRespostaPK that includes the
 * evaluator. Choosing an option through setOpcao also copies the option's points into
 * respostaAvaliador and its sigla into siglaOpcao. The option itself is transient, so after
 * loading from the database it is null until setOpcao runs, which keeps isRespondida and the
 * observation checks false. The Long-based id methods required by IdEntity return a constant and
 * ignore input, so identity and isNew rely only on the embedded key.
 */
package br.com.ralronex.folha.domain.questionario;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.IdEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity(name = "QuestionarioResposta")
@Table(name = "CGQSQUESTIONARIORESPOSTA")
public class QuestionarioRespostaEntity implements IdEntity {

	private static final long serialVersionUID = -1235304988440598223L;

	@EmbeddedId
	private QuestionarioRespostaPK id;

	@Column(length = 2000)
	private String resposta;

	/**
	 * Receives the option's points as text when setOpcao is called with a non-null option, e.g.
	 * pontos 3 becomes "3".
	 */
	@Column(length = 2000)
	private String respostaAvaliador;

	/**
	 * Single character compared case-insensitively with SimNaoEnum's short "yes" text in
	 * isRespostaFinalizada.
	 */
	@Column(length = 1)
	private String finalizado;

	private String motivo;

	private String siglaOpcao;

	/**
	 * Not persisted; only the copied points and sigla survive a save and reload.
	 */
	@Transient
	private QuestionarioOpcaoRespostaItemEntity opcao;

	public QuestionarioOpcaoRespostaItemEntity getOpcao() {
		return opcao;
	}

	/**
	 * A null argument clears only opcao, leaving any previously copied respostaAvaliador and
	 * siglaOpcao in place.
	 */
	public void setOpcao(QuestionarioOpcaoRespostaItemEntity opcao) {
		if (opcao != null) {
			this.respostaAvaliador = String.valueOf(opcao.getPontos());
			this.siglaOpcao = opcao.getSigla();
		}
		this.opcao = opcao;
	}

	/**
	 * Returns true only when id, its evaluator and funcionario are all present and the evaluator
	 * differs from funcionario; any missing value returns false.
	 */
	public boolean desabilitaPergunta(RhFuncionarioEntity funcionario) {

		if (this.id != null && this.id.getAvaliador() != null && funcionario != null) {
			return !this.id.getAvaliador().equals(funcionario);
		}
		return false;
	}

	@Override
	public Long getId() {
		return 1L;
	}

	@Override
	public void setId(Long id) {
		
	}
	
	/**
	 * True while the embedded key is unset; the constant Long id plays no part.
	 */
	@Override
	public Boolean isNew() {
		return Objects.isNull(this.id);
	}

	/**
	 * This overload is the setter that actually stores the key.
	 */
	public void setId(QuestionarioRespostaPK id) {
		this.id = id;
	}

	public String getResposta() {
		return resposta;
	}

	public void setResposta(String resposta) {
		this.resposta = resposta;
	}

	public String getRespostaAvaliador() {
		return respostaAvaliador;
	}

	public void setRespostaAvaliador(String respostaAvaliador) {
		this.respostaAvaliador = respostaAvaliador;
	}

	public String getFinalizado() {
		return finalizado;
	}

	public void setFinalizado(String finalizado) {
		this.finalizado = finalizado;
	}

	public String getMotivo() {
		return motivo;
	}

	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}
	
	public String getSiglaOpcao() {
		return siglaOpcao;
	}

	public void setSiglaOpcao(String siglaOpcao) {
		this.siglaOpcao = siglaOpcao;
	}

	/**
	 * Covers only id, resposta, respostaAvaliador and finalizado, matching equals; motivo,
	 * siglaOpcao and opcao do not affect either method.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.id == null) ? 0 : this.id.hashCode());
		result = prime * result + ((this.resposta == null) ? 0 : this.resposta.hashCode());
		result = prime * result + ((this.respostaAvaliador == null) ? 0 : this.respostaAvaliador.hashCode());
		result = prime * result + ((this.finalizado == null) ? 0 : this.finalizado.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		
		final QuestionarioRespostaEntity other = (QuestionarioRespostaEntity) obj;
		
		if (this.id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!this.id.equals(other.id)) {
			return false;
		}
		
		if (this.resposta == null) {
			if (other.resposta != null) {
				return false;
			}
		} else if (!this.resposta.equals(other.resposta)) {
			return false;
		}
		
		if (this.respostaAvaliador == null) {
			if (other.respostaAvaliador != null) {
				return false;
			}
		} else if (!this.respostaAvaliador.equals(other.respostaAvaliador)) {
			return false;
		}
		
		if (this.finalizado == null) {
			if (other.finalizado != null) {
				return false;
			}
		} else if (!this.finalizado.equals(other.finalizado)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("QuestionarioRespostaEntity [id=");
		builder.append(this.id);
		builder.append(", resposta=");
		builder.append(this.resposta);
		builder.append(", respostaAvaliador=");
		builder.append(this.respostaAvaliador);
		builder.append(", finalizado=");
		builder.append(this.finalizado);
		builder.append(", motivo=");
		builder.append(this.motivo);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * A null finalizado yields false, since equalsIgnoreCase returns false for null.
	 */
	public boolean isRespostaFinalizada() {
		return SimNaoEnum.getSimShortText().equalsIgnoreCase(this.finalizado);
	}

	public boolean isRespondida() {
		return Objects.nonNull(this.opcao);
	}

	/**
	 * isRespondida is checked first, so getExigeDescricao is called only when opcao is non-null.
	 */
	public boolean isObservacaoObrigatoriaNaoPreenchida() {
		return isRespondida() &&
				SimNaoEnum.getSimShortText().equalsIgnoreCase(this.opcao.getExigeDescricao()) &&
				EloStringUtils.isEmpty(this.motivo);
	}

	/**
	 * Counts characters after safeTrim: a motivo of 119 characters returns true, one of 120
	 * returns false.
	 */
	public boolean isObservacaoObrigatoriaMenorMinimoCaracteres() {
		return isRespondida() &&
				SimNaoEnum.getSimShortText().equalsIgnoreCase(this.opcao.getExigeDescricao()) &&
				!EloStringUtils.isEmpty(this.motivo) && EloStringUtils.safeTrim(this.motivo).length() < 120 ;
	}

	/**
	 * Gives the same result as isObservacaoObrigatoriaNaoPreenchida, which already requires
	 * isRespondida; a motivo shorter than 120 characters does not make the answer incomplete here.
	 */
	public boolean isRespostaIncompleta() {
		return isRespondida() && isObservacaoObrigatoriaNaoPreenchida();
	}

}
