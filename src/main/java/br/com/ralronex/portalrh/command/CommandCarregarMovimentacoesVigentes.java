/*
 * Declares a command that takes a matrícula, an EntidadeAiseEntity object, a movimentacaoCancelar
 * code and a cut-off Date, and returns a list of RhMovimentacaoPessoalVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.RhMovimentacaoPessoalVO;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.Date;
import java.util.List;

public interface CommandCarregarMovimentacoesVigentes extends Command {

	public void setMatricula(Long matricula);

	public List<RhMovimentacaoPessoalVO> getMovimentacoes();

	public void setEntidade(EntidadeAiseEntity entidade);

	public void setMovimentacaoCancelar(Long movimentacaoCancelar);

	public void setDataCorte(Date dataCorte);
}
