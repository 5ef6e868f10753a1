/*
 * Loads the personnel movements in force for one matrícula through
 * RepositoryRhMovimentacaoPessoal. A caller sets entidade, matrícula, movimentacaoCancelar and
 * dataCorte, calls execute, then reads getMovimentacoes. Prototype scope gives each lookup of the
 * bean its own instance, so the inputs and result held in its fields are not shared between
 * callers.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.portalrh.command.CommandCarregarMovimentacoesVigentes;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.portalrh.repository.RepositoryRhMovimentacaoPessoal;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import com.google.common.collect.Lists;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarMovimentacoesVigentes")
public class CommandCarregarMovimentacoesVigentesImpl implements CommandCarregarMovimentacoesVigentes {

	@Resource
	private RepositoryRhMovimentacaoPessoal repository;

	private EntidadeAiseEntity entidade;
	private Long matricula;
	/**
	 * Passed straight to the repository together with the other three inputs; how it narrows the
	 * result is decided there.
	 */
	private Long movimentacaoCancelar;
	private Date dataCorte;

	/**
	 * Starts empty, so getMovimentacoes returns an empty list, not null, if execute was never run.
	 */
	private List<RhMovimentacaoPessoalVO> movimentacoesVigentes = Lists.newArrayList();

	@Override
	public void execute() {
		try {
			// On SQLException the list keeps its previous value and the error is rethrown unchecked.
			this.movimentacoesVigentes = this.repository.carregarMovimentacoesVigentesMatricula(this.entidade,
					this.matricula, this.movimentacaoCancelar, this.dataCorte);
		} catch (SQLException e) {
			// execute declares no checked exceptions, so the SQLException is wrapped in an
			// unchecked IllegalStateException that keeps the original as its cause.
			throw new IllegalStateException("Falha ao carregar movimentacoes vigentes", e);
		}
	}

	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	/**
	 * Returns the field's list reference itself, so changes a caller makes to it are seen by later
	 * calls on this instance.
	 */
	@Override
	public List<RhMovimentacaoPessoalVO> getMovimentacoes() {
		return this.movimentacoesVigentes;
	}

	@Override
	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setMovimentacaoCancelar(Long movimentacaoCancelar) {
		this.movimentacaoCancelar = movimentacaoCancelar;
	}

	@Override
	public void setDataCorte(Date dataCorte) {
		this.dataCorte = dataCorte;
	}

}
