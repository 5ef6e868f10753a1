/*
 * Prototype-scoped command: once matricula, entity, questionnaire and evaluator registration are
 * set, execute calls SrvRelatorioAvaliacao.buildRelatorioAvaliacao. It stores the returned
 * ImprimeRelatorioDto, which getImprimeRelatorioDto hands back. The employee registration is a
 * String and the evaluator's is a Long, so the two setters do not take the same type.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandBuildRelatorioAvaliacao;
import br.com.ralronex.portalrh.service.SrvRelatorioAvaliacao;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand(value = "commandBuildRelatorioAvaliacao")
public class CommandBuildRelatorioAvaliacaoImpl implements CommandBuildRelatorioAvaliacao {

	private String matricula;
	private EntidadeAiseEntity entidade;
	/**
	 * Null until execute assigns the service's result.
	 */
	private ImprimeRelatorioDto imprimeRelatorioDto;
	private QuestionarioEntity questionario;
	/**
	 * A boxed Long, so it reaches the service as null when setMatriculaAvaliador is not called.
	 */
	private Long matriculaAvaliador;
	
	@Resource
	private SrvRelatorioAvaliacao srvRelatorioAvaliacao;
	
	public void execute() throws BaseException {
		this.imprimeRelatorioDto = this.srvRelatorioAvaliacao.buildRelatorioAvaliacao(this.matricula,
				this.entidade, this.questionario,this.matriculaAvaliador);		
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
	public void setMatriculaAvaliador(Long matriculaAvaliador) {
		this.matriculaAvaliador = matriculaAvaliador;		
	}
}
