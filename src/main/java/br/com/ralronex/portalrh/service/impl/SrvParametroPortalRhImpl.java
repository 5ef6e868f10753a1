/*
 * Reads Portal RH parameters per entity and turns the holerite validation start competence and the
 * holerite start exercise into numbers. carregarParametroPortalRh is the shared lookup: each
 * buscar method calls it, then parses its value. Any parse failure is wrapped in
 * ParametroException named by the parameter's description. The competence value is read as two
 * parts split by a slash, month first and year second.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ParametroException;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhExercicioMes;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.service.SrvParametroPortalRh;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryEntidadeAise;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "srvParametroPortalRh")
public class SrvParametroPortalRhImpl extends EloLogger implements SrvParametroPortalRh {

	@Resource
	private RepositoryRhParametroPortalRh repositoryParam;

	@Resource
	private RepositoryEntidadeAise repositoryEntidade;

	@Resource
	private RepositoryRhExercicioMes repositoryRhExercicioMes;

	@Override
	public List<RhParametroPortalRhEntity> carregarEntidadesAtivas(List<EntidadeAiseEntity> entidades) {
		return repositoryParam.listarRhParametroPorEntidade(entidades);
	}

	@Override
	public RhParametroPortalRhEntity carregarParametroPortalRh(Long entidade, String parametro)
			throws ParametroException {
		RhParametroPortalRhEntity param = repositoryParam.consultarRhParametro(entidade, parametro);

		// A null parameter or a value that isEmpty rejects throws. The inner checks only choose
		// the message: not found when the parameter is null, no value when the value is null, and
		// a generic failure for any other rejected value.
		if ((param == null) || EloStringUtils.isEmpty(param.getValor())) {
			if (Objects.isNull(param))
				throw new ParametroException(String.format("O parâmetro %s não foi encontrado ", parametro));
			if (Objects.isNull(param.getValor()))
				throw new ParametroException(String.format("Não possui valor no parâmetro %s ", parametro));
			throw new ParametroException(String.format("Ocorreu uma falha ao carregar o parâmetro %s ", parametro));
		}

		return param;
	}

	@Override
	public Long buscarAnoCompetenciaInicioValidacaoExercicio(EntidadeEntity entidade) throws ParametroException {
		RhParametroPortalRhEntity parametroCompetenciaInicial = carregarParametroPortalRh(entidade.getId(),
				ParametroPortalRHEnum.COMPETENCIA_INICIO_VALIDACAO_HOLERITE.name());

		try {
			// For example, 03/2021 splits into 03 and 2021, and index 1 gives 2021. A value with
			// no slash fails on the index, and a non-numeric part fails in valueOf; both become
			// ParametroException.
			return Long.valueOf(parametroCompetenciaInicial.getValor().split("/")[1]);
		} catch (Exception e) {
			throw new ParametroException(String.format("O parâmetro %s não foi configurado corretamente",
					ParametroPortalRHEnum.COMPETENCIA_INICIO_VALIDACAO_HOLERITE.getDescricao()));
		}
	}

	@Override
	public Long buscarMesCompetenciaInicioValidacaoExercicio(EntidadeEntity entidade) throws ParametroException {
		RhParametroPortalRhEntity parametroCompetenciaInicial = carregarParametroPortalRh(entidade.getId(),
				ParametroPortalRHEnum.COMPETENCIA_INICIO_VALIDACAO_HOLERITE.name());

		try {
			// Same value read for the month: 03/2021 gives 3 from index 0. A value without a slash
			// such as 2021 still parses whole and is returned as the month.
			return Long.valueOf(parametroCompetenciaInicial.getValor().split("/")[0]);
		} catch (Exception e) {
			throw new ParametroException(String.format("O parâmetro %s não foi configurado corretamente",
					ParametroPortalRHEnum.COMPETENCIA_INICIO_VALIDACAO_HOLERITE.getDescricao()));
		}
	}

	@Override
	public Long buscarExercicioInicioEmissaoHolerite(EntidadeEntity entidade) throws ParametroException {
		RhParametroPortalRhEntity parametroCompetenciaInicial = carregarParametroPortalRh(entidade.getId(),
				ParametroPortalRHEnum.EXERCICIO_INICIO_HOLERITE.name());

		try {
			// The whole value must parse as a Long, so 2020 gives 2020, while a value with spaces
			// or a slash fails and is wrapped.
			return Long.valueOf(parametroCompetenciaInicial.getValor());
		} catch (Exception e) {
			throw new ParametroException(String.format("O parâmetro %s não foi configurado corretamente",
					ParametroPortalRHEnum.EXERCICIO_INICIO_HOLERITE.getDescricao()));
		}
	}

}
