package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.command.CommandCarregarLicencaPremioComSaldo;
import br.com.ralronex.portalrh.domain.vo.LicencaPremioVO;

import java.util.List;

/**
 * Vida funcional do servidor: os períodos de licença-prêmio com saldo.
 */
public abstract class FacadeVidaFuncional extends Facade {

	private static final long serialVersionUID = 1L;

	protected abstract CommandCarregarLicencaPremioComSaldo getCommandCarregarLicencaPremioComSaldo();

	public List<LicencaPremioVO> carregarLicencasPremioComSaldo(RhFuncionarioEntity funcionario) throws BaseException {
		CommandCarregarLicencaPremioComSaldo command = getCommandCarregarLicencaPremioComSaldo();
		command.setFuncionario(funcionario);
		getCommandContainer().executeCommand(command);
		return command.getLicencaPremioComSaldo();
	}
}
