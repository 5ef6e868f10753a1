/*
 * Works out which regional agrupamentos a funcionario is responsible for at the current moment. It
 * combines dated responsibility assignments with the funcionario's own agrupamento regional.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhAgrupamentoRegionalResponsavelEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhAgrupamento;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhAgrupamento")
public class DaoRhRepositoryAgrupamento extends DaoSequenciaHibernate<RhAgrupamentoRegionalResponsavelEntity, Long> implements RepositoryRhAgrupamento{

	private static final long serialVersionUID = 1L;
	
	@Override
	public List<Long> getListaIDAgrupamentoRegionalByfuncionarioResponsavel(RhFuncionarioEntity funcionario) {
		Date dataAtual = new Date();
		
		// An assignment counts when it belongs to the funcionario, started on or before now, and
		// either ends after now or has no dataFim.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhAgrupamentoRegionalResponsavelEntity.class);
		criteria.add(Restrictions.eq("funcionario", funcionario));
		criteria.add(Restrictions.le("dataInicio", dataAtual));
		criteria.add(Restrictions.or(Restrictions.gt("dataFim", dataAtual), Restrictions.isNull("dataFim")));
	
		// A null result from findByCriteria is replaced by an empty list before each assignment is
		// mapped to its regional id. Duplicates coming from the query are kept.
		List<Long> listaIDAgrupamentoRegional = Optional.ofNullable(findByCriteria(criteria))
				.orElse(new ArrayList<RhAgrupamentoRegionalResponsavelEntity>())
					.stream().map(RhAgrupamentoRegionalResponsavelEntity::getRegional)
					.collect(Collectors.toList());
		
		
		// The funcionario's own agrupamento regional is appended when present and not already
		// listed. With assignments for 5 and 7, an own regional of 9 gives [5, 7, 9], while an own
		// regional of 5 leaves [5, 7].
		if (Objects.nonNull(funcionario.getAgrupamentoRegional()) 
				&& !listaIDAgrupamentoRegional.contains(funcionario.getAgrupamentoRegional().getRegional()) ) {
			
			listaIDAgrupamentoRegional.add(funcionario.getAgrupamentoRegional().getRegional());
		}

		return listaIDAgrupamentoRegional;
	}

}
