/*
 * Abstract facade that loads an employee's benefits for a given year and month. It gets the
 * command from a subclass getter, sets the inputs, runs the command through the inherited
 * container, and returns the command's list.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarBeneficios;
import br.com.ralronex.portalrh.domain.vo.BeneficioVO;

import java.util.List;

public abstract class FacadeBeneficios extends Facade {
	
	private static final long serialVersionUID = 1L;
	
	protected abstract CommandCarregarBeneficios getCommandCarregarBeneficios();
	
	public List<BeneficioVO> carregarListaBeneficios(RhFuncionarioWebEntity funcionarioLogado, Long exercicio,
			Long mes) throws BaseException{
		CommandCarregarBeneficios command = getCommandCarregarBeneficios();
		// All three inputs must be set before executeCommand, because the result is read from this
		// same command afterward.
		command.setFuncionarioLogado(funcionarioLogado);
		command.setExercicio(exercicio);
		command.setMes(mes);
		getCommandContainer().executeCommand(command);
		return command.getListaBeneficios();
	}
	
	

}
