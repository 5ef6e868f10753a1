/*
 * Answers queries about RhLotacaoEntity records, the RhLotacaoResponsavelEntity links to them, and
 * checks on a given RhFuncionarioEntity, each by running one command through the inherited command
 * container. Every public method gets its command from an abstract getter a subclass implements,
 * copies its arguments into setters, calls executeCommand, and only then reads the result getter.
 * Methods share no state, and any BaseException from execution reaches the caller.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhLotacaoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.questionario.QuestionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLotacoes;
import br.com.ralronex.portalrh.command.CommandCarregarLotacoesPorComarca;
import br.com.ralronex.portalrh.command.CommandCarregarLotacoesPorResponsavel;
import br.com.ralronex.portalrh.command.CommandCarregarResponsavelLotacaoPorLotacao;
import br.com.ralronex.portalrh.command.CommandCarregarTodasLotacoesHierarquia;
import br.com.ralronex.portalrh.command.CommandFuncionarioResponsavelAlgumaLotacao;
import br.com.ralronex.portalrh.command.CommandVerificarChefiaSuperior;
import br.com.ralronex.portalrh.command.CommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public abstract class FacadeRhLotacao extends Facade {

	private static final long serialVersionUID = -267238385657316137L;
	
	/**
	 * One abstract getter per public method; the setters mutate the returned command, so how
	 * instances are created or reused is up to the subclass.
	 */
	protected abstract CommandCarregarResponsavelLotacaoPorLotacao getCommandCarregarResponsavelLotacaoPorLotacao();
	protected abstract CommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario getCommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario();
	protected abstract CommandFuncionarioResponsavelAlgumaLotacao getCommandFuncionarioResponsavelAlgumaLotacao();
	protected abstract CommandVerificarChefiaSuperior getCommandVerificarChefiaSuperior();
	protected abstract CommandCarregarLotacoes getCommandCarregarLotacoes();
	protected abstract CommandCarregarLotacoesPorResponsavel getCommandCarregarLotacoesPorResponsavel();
	protected abstract CommandCarregarTodasLotacoesHierarquia getCommandCarregarTodasLotacoesHierarquia();
	protected abstract CommandCarregarLotacoesPorComarca getCommandCarregarLotacoesPorComarca();

	/**
	 * Yields a single RhLotacaoResponsavelEntity for the lotacao, unlike the list-returning
	 * responsavel lookups in FacadeRhFuncionario.
	 */
	public RhLotacaoResponsavelEntity carregarResponsavelLotacaoPorLotacao(RhLotacaoEntity lotacao) throws BaseException {
		
		CommandCarregarResponsavelLotacaoPorLotacao command = getCommandCarregarResponsavelLotacaoPorLotacao();
		command.setLotacao(lotacao);
		this.getCommandContainer().executeCommand(command);
		return command.getResponsavelLotacao();
		
	}
	
	/**
	 * Both the QuestionarioEntity and the funcionario must be set before execution; the answer
	 * comes from funcionarioFoiResponsavel as a primitive boolean.
	 */
	public boolean verificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario(QuestionarioEntity questionario,RhFuncionarioEntity funcionario) throws BaseException {
		CommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario command = getCommandVerificarSeFuncionarioFoiResponsavelDuranteVigenciaDoQuestionario();
		command.setQuestionario(questionario);
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.funcionarioFoiResponsavel();
	}

	/**
	 * Separate from verificarSeFuncionarioResponsavelPorAlgumaLotacao in FacadeRhFuncionario,
	 * which uses another command and returns a boxed Boolean; here the result is a primitive
	 * boolean from isResponsavel.
	 */
	public boolean isFuncionarioResponsavelAlgumaLotacao(RhFuncionarioEntity funcionario) throws BaseException {
		CommandFuncionarioResponsavelAlgumaLotacao command = this.getCommandFuncionarioResponsavelAlgumaLotacao();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.isResponsavel();
	}

	/**
	 * Same pattern with one input; the primitive boolean comes from isFuncionarioChefiaSuperior.
	 */
	public boolean isFuncionarioChefiaSuperior(RhFuncionarioEntity funcionario) throws BaseException {
		CommandVerificarChefiaSuperior command = getCommandVerificarChefiaSuperior();
		command.setFuncionario(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.isFuncionarioChefiaSuperior();
	}
	
	/**
	 * Takes an EntidadeEntity, a different type from the EntidadeAiseEntity used by
	 * carregarMembros in FacadeRhFuncionario.
	 */
	public List<RhLotacaoEntity> carregarLotacoes(EntidadeEntity entidade) throws BaseException {
		CommandCarregarLotacoes command = getCommandCarregarLotacoes();
		command.setEntidade(entidade);
		this.getCommandContainer().executeCommand(command);
		return command.getLotacoes();	
	}
	
	/**
	 * Although the getter is named getLotacoes, the list holds RhLotacaoResponsavelEntity rather
	 * than RhLotacaoEntity.
	 */
	public List<RhLotacaoResponsavelEntity> carregarLotacoesPorResponsavel(RhFuncionarioEntity funcionarioEntity) throws BaseException {
		CommandCarregarLotacoesPorResponsavel command = getCommandCarregarLotacoesPorResponsavel();
		command.setFuncionario(funcionarioEntity);
		this.getCommandContainer().executeCommand(command);
		return command.getLotacoes();
	}
	
	/**
	 * The funcionario argument is passed to setResponsavel, and the result is a list of
	 * RhLotacaoEntity.
	 */
	public List<RhLotacaoEntity> carregarTodasLotacoesHierarquia(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarTodasLotacoesHierarquia command = getCommandCarregarTodasLotacoesHierarquia();
		command.setResponsavel(funcionario);
		this.getCommandContainer().executeCommand(command);
		return command.getLotacoes();
	}

	/**
	 * comarca is a boxed Long, so null can be passed through to the command.
	 */
	public List<RhLotacaoEntity> carregarLotacoesPorComarca(Long comarca) throws BaseException {
		CommandCarregarLotacoesPorComarca command = getCommandCarregarLotacoesPorComarca();
		command.setComarca(comarca);
		this.getCommandContainer().executeCommand(command);
		return command.getLotacoes();
	}
	
}
