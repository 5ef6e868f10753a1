/*
 * Prototype-scoped command: the caller sets the registration number, entity, questionnaire and
 * evaluation movement. Execute then passes them to
 * SrvRelatorioAvaliacao.buildRelatorioAvaliacaoEstagio and stores the ImprimeRelatorioDto for
 * getImprimeRelatorioDto. Unlike CommandBuildRelatorioAvaliacaoImpl, which uses the same service,
 * it passes the movement entity instead of an evaluator registration.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioAvaliacaoEstagio;
import br.com.ralronex.portalrh.service.SrvRelatorioAvaliacao;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandBuildRelatorioAvaliacaoEstagio")
public class CommandBuildRelatorioAvaliacaoEstagioImpl implements CommandBuildRelatorioAvaliacaoEstagio {

	private String matricula;
	private EntidadeAiseEntity entidade;
	/**
	 * Null until execute runs; getImprimeRelatorioDto returns whatever the last execute produced.
	 */
	private ImprimeRelatorioDto imprimeRelatorioDto;
	private QuestionarioEntity questionario;
	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;

	@Resource
	private SrvRelatorioAvaliacao srvRelatorioAvaliacao;

	/**
	 * Any setter that was skipped leaves its argument null when the service is called.
	 */
	public void execute() throws BaseException {
		this.imprimeRelatorioDto = this.srvRelatorioAvaliacao.buildRelatorioAvaliacaoEstagio(this.matricula,
				this.entidade, this.questionario,this.avaliacao);
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setMatricula(String matricula) {
		this.matricula = matricula;
	}

	@Override
	public void setQuestionario(QuestionarioEntity questionario) {
		this.questionario = questionario;
	}

	@Override
	public ImprimeRelatorioDto getImprimeRelatorioDto() {
		return this.imprimeRelatorioDto;
	}

	@Override
	public void setAvaliacao(RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao) {
		this.avaliacao = avaliacao;		
	}
}
