/*
 * Holds a periodic performance evaluation: the evaluated employee, the superiors and the evaluator
 * as employee entities, the questionnaire, type, status code and dates. The status is kept as a
 * short code string that getDescricaoSituacao and isSituacaoAceitoSuperiorImediato interpret
 * through SituacaoAvaliacao, and isAvaliacaoNaoFinalizadaNoPrazoDeterminado combines that check
 * with the closing date. toRhAvaliacaoDesempenhoMov turns the filled object into a new movement
 * entity, so the fields it reads should be set before it is called.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.folha.enumerator.TipoAvaliacaoDesempenhoEnum;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;
import java.util.Date;

public class AvaliacaoPeriodicaVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long idAvaliacao;

    /**
     * toRhAvaliacaoDesempenhoMov does not read this field; it takes the entity from the evaluated
     * employee instead, so changing this field alone does not change the converted record.
     */
    private EntidadeAiseEntity entidade;

    private RhFuncionarioEntity avaliado;

    private RhFuncionarioEntity superior;

    private RhFuncionarioEntity superiorImediato;

    private QuestionarioEntity questionario;

    private TipoAvaliacaoDesempenhoEnum tipo;

    private String situacao;

    private Date dataMudanca;

    private Date dataEncerramento;

    private Date dataTerminoPrazoResposta;

    private RhFuncionarioEntity matriculaAvaliador;

    private RhFuncionarioEntity chefiaSuperior;

    private String tipoResponde;

    private String gerente;

    public Long getIdAvaliacao() {
        return idAvaliacao;
    }

    public void setIdAvaliacao(Long idAvaliacao) {
        this.idAvaliacao = idAvaliacao;
    }

    public EntidadeAiseEntity getEntidade() {
        return entidade;
    }

    public void setEntidade(EntidadeAiseEntity entidade) {
        this.entidade = entidade;
    }

    public RhFuncionarioEntity getAvaliado() {
        return avaliado;
    }

    public void setAvaliado(RhFuncionarioEntity avaliado) {
        this.avaliado = avaliado;
    }

    public RhFuncionarioEntity getSuperior() {
        return superior;
    }

    public void setSuperior(RhFuncionarioEntity superior) {
        this.superior = superior;
    }

    public RhFuncionarioEntity getSuperiorImediato() {
        return superiorImediato;
    }

    public void setSuperiorImediato(RhFuncionarioEntity superiorImediato) {
        this.superiorImediato = superiorImediato;
    }

    public QuestionarioEntity getQuestionario() {
        return questionario;
    }

    public void setQuestionario(QuestionarioEntity questionario) {
        this.questionario = questionario;
    }

    public TipoAvaliacaoDesempenhoEnum getTipo() {
        return tipo;
    }

    public void setTipo(TipoAvaliacaoDesempenhoEnum tipo) {
        this.tipo = tipo;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public Date getDataMudanca() {
        return dataMudanca;
    }

    public void setDataMudanca(Date dataMudanca) {
        this.dataMudanca = dataMudanca;
    }

    public Date getDataEncerramento() {
        return dataEncerramento;
    }

    public void setDataEncerramento(Date dataEncerramento) {
        this.dataEncerramento = dataEncerramento;
    }

    public Date getDataTerminoPrazoResposta() {
        return dataTerminoPrazoResposta;
    }

    public void setDataTerminoPrazoResposta(Date dataTerminoPrazoResposta) {
        this.dataTerminoPrazoResposta = dataTerminoPrazoResposta;
    }

    /**
     * Maps the stored status code to its text through SituacaoAvaliacao.fromSigla on each call;
     * nothing is cached here.
     */
    public String getDescricaoSituacao() {
        return SituacaoAvaliacao.fromSigla(situacao);
    }

    /**
     * Builds a fresh entity on each call, copying the evaluated employee, superiors,
     * questionnaire, type, status, dates, evaluator and chefiaSuperior. avaliado must be non-null,
     * since its entity is read for setEntidade. dataCadastro is the time of the call, so two calls
     * give two entities with different registration stamps. idAvaliacao, dataTerminoPrazoResposta,
     * tipoResponde and gerente are not carried over.
     */
    public RhAvaliacaoDesempenhoMovimentacaoEntity toRhAvaliacaoDesempenhoMov()  {
        RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao = new RhAvaliacaoDesempenhoMovimentacaoEntity();
        avaliacao.setAvaliado(avaliado);
        avaliacao.setEntidade(avaliado.getEntidade());
        avaliacao.setSuperior(superior);
        avaliacao.setSuperiorImediato(superiorImediato);
        avaliacao.setQuestionario(questionario);
        avaliacao.setTipo(tipo);
        avaliacao.setSituacao(situacao);
        avaliacao.setDataCadastro(new Date());
        avaliacao.setDataMudanca(dataMudanca);
        avaliacao.setDataEncerramento(dataEncerramento);
        avaliacao.setMatriculaAvaliador(matriculaAvaliador);
        avaliacao.setChefiaSuperior(chefiaSuperior);
        return avaliacao;
    }

	/**
	 * Compares the status with the name of the AS constant: situacao "AS" gives true, while null
	 * or any other code gives false.
	 */
	public boolean isSituacaoAceitoSuperiorImediato() {
		return SituacaoAvaliacao.AS.name().equals(situacao);
	}

	/**
	 * True only when the closing date is already past and the status is not AS. For example,
	 * closing yesterday with any other status gives true, the same date with AS gives false, and a
	 * future closing date gives false. dataEncerramento must be set, or the call to before throws
	 * NullPointerException.
	 */
	public boolean isAvaliacaoNaoFinalizadaNoPrazoDeterminado() {
		return dataEncerramento.before(new Date()) && !isSituacaoAceitoSuperiorImediato();
	}

	public RhFuncionarioEntity getMatriculaAvaliador() {
		return matriculaAvaliador;
	}

	public void setMatriculaAvaliador(RhFuncionarioEntity matriculaAvaliador) {
		this.matriculaAvaliador = matriculaAvaliador;
	}

	public RhFuncionarioEntity getChefiaSuperior() {
		return chefiaSuperior;
	}

	public void setChefiaSuperior(RhFuncionarioEntity chefiaSuperior) {
		this.chefiaSuperior = chefiaSuperior;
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
