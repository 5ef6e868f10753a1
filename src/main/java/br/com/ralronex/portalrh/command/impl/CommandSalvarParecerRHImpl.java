/*
 * Command that records an HR opinion on a performance evaluation by adding a step through
 * SrvRhAvaliacaoDesempenhoMovimentacao.adicionarTramite. The evaluation's own situation value
 * picks the SituacaoAvaliacao passed along, so before execute the caller must set that value on
 * the entity and must also set the employee.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhAvaliacaoDesempenhoMovimentacaoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.SituacaoAvaliacao;
import br.com.ralronex.portalrh.command.CommandSalvarParecerRH;
import br.com.ralronex.portalrh.repository.RepositoryRhAvaliacaoDesempenhoMovimentacao;
import br.com.ralronex.portalrh.service.SrvRhAvaliacaoDesempenhoMovimentacao;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarParecerRH")
public class CommandSalvarParecerRHImpl implements CommandSalvarParecerRH {
	
	@Resource
	private RepositoryRhAvaliacaoDesempenhoMovimentacao repositoryRhAvaliacaoDesempenho;
	@Resource
	private SrvRhAvaliacaoDesempenhoMovimentacao srvAvaliacaoDesempenhoMov;
	
	private RhAvaliacaoDesempenhoMovimentacaoEntity avaliacao;
	
	private RhFuncionarioEntity funcionario;
	
	public void execute() throws BaseException {
		// SituacaoAvaliacao.valueOf maps the situation value to a constant by its exact name. A
		// value with no matching constant throws before the service runs, and an unset evaluation
		// fails with a NullPointerException. The last argument is always passed as null.
		srvAvaliacaoDesempenhoMov.adicionarTramite(avaliacao, SituacaoAvaliacao.valueOf(avaliacao.getSituacao()), funcionario, null);
		
	}

	@Override
	public void setAvaliacao(
			RhAvaliacaoDesempenhoMovimentacaoEntity rhAvaliacaoDesempenhoMovimentacao) {
		this.avaliacao = rhAvaliacaoDesempenhoMovimentacao;
	}
	
	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
		
	}

}
