/*
 * Prototype-scoped command that loads RhMovimentacaoPessoalVO rows through
 * RepositoryRhMovimentacaoPessoal.carregarMovimentacoes for entidade, matricula and
 * tipoMovimentacao, all boxed Long values. Set the three inputs, call execute, then read
 * getMovimentacoes.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarMovimentacoes;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.portalrh.repository.RepositoryRhMovimentacaoPessoal;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope(value = "prototype")
@EloCommand(value = "commandCarregarMovimentacoes")
public class CommandCarregarMovimentacoesImpl implements CommandCarregarMovimentacoes {

	@Resource
	private RepositoryRhMovimentacaoPessoal repository;
	private Long entidade;
	private Long matricula;
	private Long tipoMovimentacao;
	/**
	 * Starts as an empty list from Lists.newArrayList, so the getter returns an empty list, not
	 * null, before execute replaces it.
	 */
	private List<RhMovimentacaoPessoalVO> movimentacoes = Lists.newArrayList();

	public void execute() throws BaseException {
		// Arguments keep the order entidade, matricula, tipoMovimentacao, and any input left unset
		// goes through as null.
		movimentacoes = repository.carregarMovimentacoes(entidade, matricula, tipoMovimentacao);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public void setTipoMovimentacao(Long tipoMovimentacao) {
		this.tipoMovimentacao = tipoMovimentacao;
	}

	@Override
	public List<RhMovimentacaoPessoalVO> getMovimentacoes() {
		return movimentacoes;
	}

}
