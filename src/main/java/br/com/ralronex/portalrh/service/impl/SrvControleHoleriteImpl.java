/*
 * Reads and creates control records keyed by servant type, payroll type, competence year and
 * month. criarControleHoleritesNaoRegistrados first loads the records already stored for the
 * filter. It then maps each servant type the filter selects, FUNCIONARIO and/or ESTAGIARIO, to the
 * payroll types found for that entity and period. It saves a new record for every pair that has no
 * stored record yet. Both payroll-type lookups read the same portal parameter and pass it to their
 * repository query as a boolean flag.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhPK;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.domain.RhTipoFolhaEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;
import br.com.ralronex.portalrh.repository.RepositoryRhControleHolerite;
import br.com.ralronex.portalrh.repository.RepositoryRhParametroPortalRh;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoFolha;
import br.com.ralronex.portalrh.service.SrvControleHolerite;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.list.EloListUtils;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

@EloService
public class SrvControleHoleriteImpl implements SrvControleHolerite
{
	@Resource
	private RepositoryRhControleHolerite repositoryRhControleHolerite;
	@Resource
	private RepositoryRhTipoFolha repositoryRhTipoFolha;
	@Resource
	private RepositoryRhParametroPortalRh repositoryRhParametroPortalRh;
	
	@Override
	public List<RhControleHoleritePortalRhEntity> buscarControlesHolerite(ControleHoleriteVO filtro) throws BaseException 
	{
		// Validation runs before the query, so the repository only receives a filter that has
		// passed validarCamposObrigatorios.
		filtro.validarCamposObrigatorios();
		return repositoryRhControleHolerite.consultaRhControleHolerite(filtro);
	}
	@Override
	public void criarControleHoleritesNaoRegistrados(ControleHoleriteVO filtro) throws BaseException
	{
		// The stored records are fetched once and reused for every membership check below, so the
		// comparison is done in memory rather than with one query per pair.
		List<RhControleHoleritePortalRhEntity> controleHoleritesRegistrados = buscarControlesHolerite(filtro);
		Map<TipoServidorEnum, List<RhTipoFolhaEntity>> tiposFolhaPorTipoServidor = buscarTiposFolhaPorTipoServidor(filtro);
		
		if (tiposFolhaPorTipoServidor.keySet() != null)
		{
			// New records are collected here and persisted only after both loops have finished
			// walking the map.
			List<RhControleHoleritePortalRhEntity> controleHoleritesRegistrar = Lists.newArrayList();
			tiposFolhaPorTipoServidor
				.keySet()
				.stream()
				.forEach(tipoServidor -> {
					
					// A servant type whose payroll list safeIsEmpty reports as empty adds no
					// records.
					if(!EloListUtils.safeIsEmpty(tiposFolhaPorTipoServidor.get(tipoServidor)))
					{
						tiposFolhaPorTipoServidor.get(tipoServidor)
							.stream()
							.forEach(tipoFolha -> {
								// For example, with FUNCIONARIO mapped to payroll types A and B
								// and a stored record only for (FUNCIONARIO, A), just
								// (FUNCIONARIO, B) is added, using the filter's year and month.
								if (!hasControleHoleriteRegistrado(controleHoleritesRegistrados, tipoServidor, tipoFolha))
									controleHoleritesRegistrar.add(criarControleHolerite(tipoServidor, tipoFolha, filtro.getExercicio(), filtro.getMes()));
								});
					}
				});
			// Each new record is saved on its own through saveOrUpdate, in the order it was
			// collected.
			controleHoleritesRegistrar
				.stream()
				.forEach(controleHolerite -> repositoryRhControleHolerite.saveOrUpdate(controleHolerite));
		}
	}
	/**
	 * The map holds at most two entries, one for each servant-type flag set on the filter. With
	 * neither flag set it stays empty and nothing is created.
	 */
	private Map<TipoServidorEnum, List<RhTipoFolhaEntity>> buscarTiposFolhaPorTipoServidor(ControleHoleriteVO filtro) 
	{
		Map<TipoServidorEnum, List<RhTipoFolhaEntity>> tiposFolhaPorTipoServidor = Maps.newHashMap();
		
		if (filtro.isFuncionario()) 
			tiposFolhaPorTipoServidor.put(TipoServidorEnum.FUNCIONARIO, carregarListaRhTipoFolhaFuncionario(filtro.getEntidade(), filtro.getExercicio(), filtro.getMes()));
		
		if (filtro.isEstagiario())
			tiposFolhaPorTipoServidor.put(TipoServidorEnum.ESTAGIARIO, carregarListaRhTipoFolhaEstagiario(filtro.getEntidade(), filtro.getExercicio(), filtro.getMes()));
		
		return tiposFolhaPorTipoServidor;
	}
	/**
	 * Matches on the key's servant type and payroll type using equals. The key's year and month
	 * are not compared here.
	 */
	private boolean hasControleHoleriteRegistrado(List<RhControleHoleritePortalRhEntity> controlesHoleriteRegistrados, TipoServidorEnum tipoServidor, RhTipoFolhaEntity tipoFolha) 
	{
		return controlesHoleriteRegistrados.stream()
			.anyMatch(
					controleHolerite -> controleHolerite.getId().getTipoServidor().equals(tipoServidor) 
										&& controleHolerite.getId().getRhTipoFolha().equals(tipoFolha));
	}
	@Override
	public List<RhTipoFolhaEntity> carregarListaRhTipoFolhaFuncionario(EntidadeAiseEntity entidade, Long exercicio, Long mes) 
	{
		// The flag is true only when the parameter exists and SimNaoEnum.equalSim accepts its
		// value. A missing parameter yields false.
		RhParametroPortalRhEntity rhParametroPortalRhEntity = repositoryRhParametroPortalRh.carregarParametroPortalRh(entidade, ParametroPortalRHEnum.CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA);
		return repositoryRhTipoFolha.listarRhTipoFolhaNaFichaFinanceira(entidade, exercicio, mes, (Objects.nonNull(rhParametroPortalRhEntity) && SimNaoEnum.equalSim(rhParametroPortalRhEntity.getValor())));
	}
	@Override
	public List<RhTipoFolhaEntity> carregarListaRhTipoFolhaEstagiario(EntidadeAiseEntity entidade, Long exercicio, Long mes) 
	{
		// Uses the same parameter and flag rule as the employee lookup, but the payroll types come
		// from the intern payment query.
		RhParametroPortalRhEntity rhParametroPortalRhEntity = repositoryRhParametroPortalRh.carregarParametroPortalRh(entidade, ParametroPortalRHEnum.CONTROLE_HOLERITES_VERIFICAR_FECHAMENTO_CONTABIL_FICHA_FINANCEIRA);
		return repositoryRhTipoFolha.listarRhTipoFolhaNaEstagiarioPagamento(entidade, exercicio, mes, (Objects.nonNull(rhParametroPortalRhEntity) && SimNaoEnum.equalSim(rhParametroPortalRhEntity.getValor())));
	}
	/**
	 * Builds an unsaved record whose composite key carries all four key fields. The caller decides
	 * whether to persist it.
	 */
	@Override
	public RhControleHoleritePortalRhEntity criarControleHolerite(TipoServidorEnum tipoServidor, RhTipoFolhaEntity tipoFolha, Long exercicio, Long mes)
	{
		RhControleHoleritePortalRhEntity rhControleHolerite = new RhControleHoleritePortalRhEntity();
		RhControleHoleritePortalRhPK id = new RhControleHoleritePortalRhPK();
		id.setTipoServidor(tipoServidor);
		id.setRhTipoFolha(tipoFolha);
		id.setAnoCompetencia(exercicio);
		id.setMesCompetencia(mes);
		rhControleHolerite.setId(id);
		// Every new record starts as not released, stored as the NAO enum name string.
		rhControleHolerite.setLiberado(SimNaoEnum.NAO.name());
		return rhControleHolerite;
	}
}
