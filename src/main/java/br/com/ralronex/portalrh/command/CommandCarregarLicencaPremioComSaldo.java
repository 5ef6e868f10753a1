/*
 * Declares a command that takes an RhFuncionarioEntity and returns a list of LicencaPremioVO from
 * getLicencaPremioComSaldo.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;
import java.util.List;

public interface CommandCarregarLicencaPremioComSaldo extends Command {

	void setFuncionario(RhFuncionarioEntity funcionario);
	List<LicencaPremioVO> getLicencaPremioComSaldo();

}
