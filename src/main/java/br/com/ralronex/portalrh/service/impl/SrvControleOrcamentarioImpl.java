/*
 * Builds budget-control views for a list of lotação filters and checks whether lotações have
 * incisos. For each filter whose lotação returns a non-null inciso result, that result is put on a
 * new ControleOrcamentarioVO and on the filter itself. The cargos are then loaded with that
 * filter. Filters with a null inciso result are left out of the returned list.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhLotacaoIncisoEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.portalrh.domain.vo.ControleOrcamentarioVO;
import br.com.ralronex.portalrh.filter.FiltroControleOrcamentario;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacao;
import br.com.ralronex.portalrh.repository.RepositoryRhLotacaoInciso;
import br.com.ralronex.portalrh.service.SrvControleOrcamentario;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvControleOrcamentario")
public class SrvControleOrcamentarioImpl implements SrvControleOrcamentario{
	
	private static final long serialVersionUID = -7013880851459145886L;
	
	@Resource
	private RepositoryRhLotacao repositoryRhLotacao;
	@Resource
	private RepositoryRhLotacaoInciso repositoryRhLotacaoIniciso;
	private List<RhLotacaoIncisoEntity> listaLotacaoInciso = Lists.newArrayList();
	
	@Override
	public List<ControleOrcamentarioVO> carregarControleOrcamentario(List<FiltroControleOrcamentario> listFiltros) 
	{            
			List<FiltroControleOrcamentario> filtrosControle = listFiltros;
			List<ControleOrcamentarioVO> listaControleOrcamentario = Lists.newArrayList();
			
			for (FiltroControleOrcamentario filtro : filtrosControle) 
			{
				ControleOrcamentarioVO controleOrcamentario = new ControleOrcamentarioVO();
				if (Objects.nonNull(repositoryRhLotacaoIniciso.carregaIncisosLotacao(filtro.getLotacao())))
				{	
					controleOrcamentario.setLotacaoInciso(repositoryRhLotacaoIniciso.carregaIncisosLotacao(filtro.getLotacao()));
					// The filter is updated before carregarCargosControleOrcamentario because that
					// query receives the filter, so the cargos are loaded with the incisos
					// attached. This also changes the caller's filter object.
					filtro.setLotacaoInciso(controleOrcamentario.getLotacaoInciso()); 
	
					controleOrcamentario.setCargos( repositoryRhLotacao.carregarCargosControleOrcamentario(filtro));
					listaControleOrcamentario.add(controleOrcamentario);
				}
			}
			return listaControleOrcamentario;
	}
	
	@Override
	public boolean possuiInciso(List<RhLotacaoResponsavelEntity> lotacoes) {
		// Returns true at the first lotação with a non-null inciso result. An empty list returns
		// false.
		for (RhLotacaoResponsavelEntity lotacao : lotacoes) 
		{
			if (Objects.nonNull(repositoryRhLotacaoIniciso.carregaIncisosLotacao(lotacao.getRhLotacao())))
				return true;
		}
		return false;
	}

}
