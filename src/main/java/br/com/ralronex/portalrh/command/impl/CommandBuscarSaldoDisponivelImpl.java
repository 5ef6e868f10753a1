/*
 * Retrieves the available balances of one member, identified by entity and registration, through
 * the requests service. The setters store the two keys, execute fetches the list of balance VOs,
 * and getSaldo returns it.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandBuscarSaldoDisponivel;
import br.com.ralronex.portalrh.domain.vo.SaldoSolicitacaoVO;
import br.com.ralronex.portalrh.service.SrvRequerimentoMembro;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * The Class CommandBuscarSaldoDisponivelImpl.
 */

@Scope("prototype")
@EloCommand("commandBuscarSaldoDisponivel")
public class CommandBuscarSaldoDisponivelImpl implements CommandBuscarSaldoDisponivel {
	
	@Resource
	private SrvRequerimentoMembro srvRequerimento;
	
	private Long entidade;
	private Long matricula;
	/**
	 * Holds the list from the last execute call; null before it runs.
	 */
	private List<SaldoSolicitacaoVO> saldos;
	
	public void execute() throws BaseException {
		// Entity comes before registration here. Both are Long, so reversing them would compile
		// but query the wrong member.
		saldos = srvRequerimento.getSaldoDisponivel(this.entidade, this.matricula);
	}


	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;		
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
		
	}
	@Override
	public List<SaldoSolicitacaoVO> getSaldo() {
		return this.saldos;
	}
}
