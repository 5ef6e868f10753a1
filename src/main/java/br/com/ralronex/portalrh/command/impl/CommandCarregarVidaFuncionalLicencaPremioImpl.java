/*
 * Builds the VidaFuncionalLicencaPremioEntity list for one employee: the repository's records,
 * plus, when the entity does not use the assegura option, a computed balance entry placed first.
 * Entity parameters read through RepositoryParametroEntidade drive both steps:
 * UTILIZAASSEGURALICENCA decides whether the balance is computed, and LICENCAPREMIO supplies the
 * number passed to SrvConsultarPeriodoAquisitivoLicencaPremio. A missing parameter or a caught
 * service failure is logged and leaves the list without the extra entry. setFuncionario must be
 * called before execute, since every step reads funcionario and its entity.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.VidaFuncionalLicencaPremioEntity;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.portalrh.command.CommandCarregarVidaFuncionalLicencaPremio;
import br.com.ralronex.portalrh.domain.vo.PeriodoAquisitivoVO;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.HttpResponseFailException;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryVidaFuncional;
import br.com.ralronex.portalrh.service.SrvConsultarPeriodoAquisitivoLicencaPremio;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.math.EloNumberUtils;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Scope;

@EloCommand("commandCarregarVidaFuncionalLicencaPremio")
@Scope("prototype")
public class CommandCarregarVidaFuncionalLicencaPremioImpl implements CommandCarregarVidaFuncionalLicencaPremio {

	public static final Logger logger = LoggerFactory.getLogger(CommandCarregarVidaFuncionalLicencaPremioImpl.class);

	private RhFuncionarioEntity funcionario;
	private List<VidaFuncionalLicencaPremioEntity> vidaFuncionalLicencaPremio;

	@Resource
	private RepositoryVidaFuncional repositoryVidaFuncional;

	@Resource
	private RepositoryParametroEntidade parametro;

	@Resource
	private SrvConsultarPeriodoAquisitivoLicencaPremio srvConsultarPeriodoAquisitivoLicencaPremio;

	public void execute() throws BaseException {
		montarListaLicencaPremio();
	}

	@Override
	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}

	@Override
	public List<VidaFuncionalLicencaPremioEntity> getLicencaPremio() {
		return vidaFuncionalLicencaPremio;
	}

	private void montarListaLicencaPremio() {
		// The add below changes this list in place, so the repository must return a mutable list;
		// an unmodifiable one would make add throw UnsupportedOperationException.
		vidaFuncionalLicencaPremio = repositoryVidaFuncional.carregarLicencaPremio(funcionario);

		// Sem o assegura, o saldo da licença é apurado e exibido no topo da lista
		if (!utilizaAssegura()) {
			VidaFuncionalLicencaPremioEntity dto = carregarSaldoLicenca();
			if (dto != null) {
				// Index 0 puts the balance ahead of every repository record; when the balance is
				// null the list stays exactly as loaded.
				vidaFuncionalLicencaPremio.add(0, dto);
			}
		}
	}

	private VidaFuncionalLicencaPremioEntity carregarSaldoLicenca() {
		// Reads the LICENCAPREMIO parameter for the employee's entity id, so funcionario and its
		// entidade must be non-null here.
		ParametroEntidadeEntity param = parametro.carregarParametroPorNome(funcionario.getEntidade().getId(),
				ParametroEntidadeEnum.LICENCAPREMIO.name());
		// Gives up with an error log unless the parameter exists and EloNumberUtils reports its
		// value as a number greater than zero.
		if (Objects.isNull(param)
				|| !EloNumberUtils.isBiggerThanZero(EloNumberUtils.safeStringToNumber(param.getValor()))) {
			logger.error("Licença prêmio padrão não definida nos parâmetros da entidade. SaldoLicenca não apurado!");
			return null;
		}

		// Parses the raw value text again as a whole number; this runs before the try, so a
		// NumberFormatException here is not handled by the catch below.
		Long licencaPremio = Long.parseLong(param.getValor());

		// Built before the service call but returned only after every field has been copied from
		// the period VO.
		VidaFuncionalLicencaPremioEntity vida = new VidaFuncionalLicencaPremioEntity();

		try {

			// Asks the service for the acquisition period using the employee and the parsed
			// LICENCAPREMIO value, then copies each VO field across; getDiasDireito feeds direito
			// and getDataAssegura feeds assegurado.
			PeriodoAquisitivoVO periodoLicenca = srvConsultarPeriodoAquisitivoLicencaPremio
					.carregarPeriodoAquisitivoLicencaPremioDataSnap(funcionario, licencaPremio);

			vida.setAquisitivoInicial(periodoLicenca.getAquisitivoInicial());
			vida.setAquisitivoFinal(periodoLicenca.getAquisitivoFinal());
			vida.setDireito(periodoLicenca.getDiasDireito());
			vida.setDiasGozo(periodoLicenca.getDiasGozo());
			vida.setSaldo(periodoLicenca.getSaldoDias());
			vida.setAssegurado(periodoLicenca.getDataAssegura());
			vida.setQuinquenio(periodoLicenca.getQuinquenio());

		} catch (FuncionarioNaoSelecionadoException | HttpResponseFailException | ParametroException | IOException
				| JSONException e) {
			// Selection, HTTP, parameter, IO and JSON failures are logged and null is returned, so
			// no entry is placed first.
			logger.error(e.getMessage());
			return null;
		}
		return vida;

	}

	/**
	 * True only when the UTILIZAASSEGURALICENCA parameter exists and SimNaoEnum.equalSim accepts
	 * its value; a missing parameter counts as false, so by default the balance entry is computed.
	 */
	private Boolean utilizaAssegura() {
		ParametroEntidadeEntity param = parametro.carregarParametroPorNome(funcionario.getEntidade().getId(),
				ParametroEntidadeEnum.UTILIZAASSEGURALICENCA.name());

		return Objects.nonNull(param) && SimNaoEnum.equalSim(param.getValor());
	}

	private Boolean isMinisterioPublico() {
		ParametroEntidadeEntity param = parametro.carregarParametroPorNome(funcionario.getEntidade().getId(),
				"ENTIDADEMINISTERIOPUBLICO");

		return Objects.nonNull(param) && SimNaoEnum.equalSim(param.getValor());
	}
}
