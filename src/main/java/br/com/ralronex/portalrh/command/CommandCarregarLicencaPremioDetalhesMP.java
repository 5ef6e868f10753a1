/*
 * Declares a command that takes an RhFuncionarioEntity and returns a list of LicencaPremioMpVO
 * from getLicencas.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioMpVO;

import java.util.List;

public interface CommandCarregarLicencaPremioDetalhesMP extends Command {

	public void setFuncionario(RhFuncionarioEntity funcionario);
	public List<LicencaPremioMpVO> getLicencas();
}
