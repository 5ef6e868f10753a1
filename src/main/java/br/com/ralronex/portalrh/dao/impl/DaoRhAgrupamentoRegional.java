/*
 * Reads regional groupings in two ways. findAllAgrupamentoPlantoes runs HQL through the inherited
 * findByHql and returns mapped entities. getListaAgrupamentoRegionalVOByListaID runs native SQL
 * through EloSqlUtils and copies only each row's regional id and description into value objects.
 * The two methods share no state.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAgrupamentoRegionalEntity;
import br.com.ralronex.portalrh.domain.vo.AgrupamentoRegionalVO;
import br.com.ralronex.portalrh.repository.RepositoryRhAgrupamentoRegional;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.sql.EloSqlUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.springframework.stereotype.Repository;

/**
 * Repository for regional groupings. Both queries keep only groupings whose agrupamentoPlantao
 * flag is 'S', ordered by description.
 */
@Repository("repositoryRhAgrupamentoRegional")
public class DaoRhAgrupamentoRegional extends DaoSequenciaHibernate<RhAgrupamentoRegionalEntity, Long>
		implements RepositoryRhAgrupamentoRegional {
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	@Override
	public List<RhAgrupamentoRegionalEntity> findAllAgrupamentoPlantoes() {

		// The HQL reaches the flag through the agr.agrupamento association, where the native query
		// joins rhtipoagrupadoragrupamento explicitly.
		String	hql = "select agr from RhAgrupamentoRegional agr where agr.agrupamento.agrupamentoPlantao = 'S' "
					+ " order by agr.descricao";
		
		// Callers always get a list: a null from findByHql becomes an empty one.
		return Optional.ofNullable(findByHql(hql))
					   .orElse(new ArrayList<>());
	}
	
	@Override
	public List<AgrupamentoRegionalVO> getListaAgrupamentoRegionalVOByListaID(List<Long> listaID) {
		
		// The list exists before the empty check, so the early return and the normal path both
		// give back the same kind of mutable list.
		List<AgrupamentoRegionalVO> listaAgrupamentoRegionalVO = new ArrayList<>();
		// Sem regional, "in ()" seria um SQL inválido: a lista fica vazia.
		if (EloListUtils.safeIsEmpty(listaID)) {
			return listaAgrupamentoRegionalVO;
		}
		// The ids are written into the SQL text by getInListToStr, not bound as parameters. Ids
		// with no row, or whose grouping is not flagged 'S', produce nothing, so the result can be
		// shorter than listaID.
		String sql = "select ar.regional, ar.descricao "
				+ "  from RhAgrupamentoRegional ar "
				+ " join rhtipoagrupadoragrupamento taa "
				+ "   on ar.agrupamento = taa.agrupamento "
				+ "where taa.agrupamentoplantao = 'S' "
				+ "  and ar.regional in (" + EloListUtils.getInListToStr(listaID) + ")"
				+ "  order by ar.descricao";
		
		// try-with-resources closes the ResultSet whether the loop ends normally or throws.
		try (ResultSet rs = EloSqlUtils.executeQuery(sql)) {
			while (rs.next()) {
				
				AgrupamentoRegionalVO agrupamentoRegional = AgrupamentoRegionalVO.builder()
																				 .regional(rs.getLong("regional"))
																				 .descricao(rs.getString("descricao"))
																				 .build();
				listaAgrupamentoRegionalVO.add(agrupamentoRegional);
			}
		} catch (SQLException e) {
			// SQLException is checked, so it is wrapped, with its cause kept, and no partial list
			// reaches the caller.
			throw new IllegalStateException("Erro ao consultar agrupamentos regionais", e);
		}
		
		return listaAgrupamentoRegionalVO;
	}
	
}
