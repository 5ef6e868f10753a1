/*
 * Lists the leaves and absences of a lotação for the period between inicio and fim, for the
 * responsible employee given through setFuncionario(). execute() hands all three values straight
 * to the vida funcional repository, and getLicencaAfastamentoLotacao() returns the list it gives
 * back.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarAfastamentosLotacao;
import br.com.ralronex.portalrh.domain.vo.AfastamentosFuncionarioVO;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarAfastamentosLotacao")
public class CommandCarregarAfastamentosLotacaoImpl implements CommandCarregarAfastamentosLotacao {

	private RhFuncionarioEntity resposavel;
	private List<AfastamentosFuncionarioVO> licencaAfastamentoLotacao;
	private Date inicio;
	private Date fim;

	@Resource
	private RepositoryVidaFuncional repositoryVidaFuncional;

	@Override
	public void execute() throws BaseException {
		// Any field left unset before execute() reaches the repository as null; how null bounds or
		// a null employee are treated is decided there.
		licencaAfastamentoLotacao = repositoryVidaFuncional.carregaAfastamentoLotacao(resposavel, inicio, fim);
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity responsavel) {
		this.resposavel = responsavel;
	}

	@Override
	public List<AfastamentosFuncionarioVO> getLicencaAfastamentoLotacao() {
		return licencaAfastamentoLotacao;
	}

	@Override
	public void setInicio(Date inicio) {
		this.inicio = inicio;
	}

	@Override
	public void setFim(Date fim) {
		this.fim = fim;
	}
}
