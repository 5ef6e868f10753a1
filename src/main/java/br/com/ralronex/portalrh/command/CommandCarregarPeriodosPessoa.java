/*
 * Takes two inputs, an EntidadeEntity and an RhPessoaEntity rather than a funcionario entity, and
 * exposes a list of EstagiarioPeriodoVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPessoaEntity;
import br.com.ralronex.portalrh.domain.vo.EstagiarioPeriodoVO;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

public interface CommandCarregarPeriodosPessoa extends Command {
	
	public void setEntidade(EntidadeEntity entidade);
	public void setPessoa(RhPessoaEntity pessoa);
	public List<EstagiarioPeriodoVO> getPeriodos();
	
}
