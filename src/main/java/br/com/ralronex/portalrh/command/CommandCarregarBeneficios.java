/*
 * Takes the logged-in RhFuncionarioWebEntity plus exercicio and mes values and returns BeneficioVO
 * items; both values are boxed Long, so either can hold null.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.BeneficioVO;

import java.util.List;

public interface CommandCarregarBeneficios extends Command{
	
	void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado);

	void setExercicio(Long exercicio);
	
	void setMes(Long mes);
	
	List<BeneficioVO> getListaBeneficios();
	
}
