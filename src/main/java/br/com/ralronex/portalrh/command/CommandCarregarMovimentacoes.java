/*
 * Declares a command that takes an entity id, a matrícula and a movement type, all as Long, and
 * returns a list of RhMovimentacaoPessoalVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;

import java.util.List;

public interface CommandCarregarMovimentacoes extends Command {

	public void setEntidade(Long entidade);

	public void setMatricula(Long matricula);

	public void setTipoMovimentacao(Long tipoMovimentacao);

	public List<RhMovimentacaoPessoalVO> getMovimentacoes();
}
