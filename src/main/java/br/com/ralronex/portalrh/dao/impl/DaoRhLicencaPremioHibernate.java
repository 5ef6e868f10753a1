/*
 * Looks up the RhLicencaPremioEntity configuration for an entity and licence code, and throws an
 * exception instead of returning null when none exists. The generic base supplies the
 * composite-key persistence and the unique-result criteria query.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhLicencaPremioEntity;
import br.com.ralronex.folha.domain.RhLicencaPremioPK;
import br.com.ralronex.portalrh.exception.ConfiguracaoLicencaPremioException;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.repository.RepositoryRhLicencaPremio;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhLicencaPremio")
public class DaoRhLicencaPremioHibernate extends DaoSequenciaHibernate<RhLicencaPremioEntity, RhLicencaPremioPK>
		implements RepositoryRhLicencaPremio {

	private static final long serialVersionUID = 7035050162345031885L;

	public DaoRhLicencaPremioHibernate() {
		super(RhLicencaPremioEntity.class);
	}

	@Override
	public RhLicencaPremioEntity carregarConfiguracaoLicencaPremio(EntidadeAiseEntity entidade, Long licencaPadrao)
			throws FuncionarioNaoSelecionadoException, ConfiguracaoLicencaPremioException {
		// Matches both parts of the composite id, so at most one row is expected; a null entidade
		// fails here with a NullPointerException before any query runs.
		DetachedCriteria criteria = DetachedCriteria.forClass(RhLicencaPremioEntity.class)
			.add(Restrictions.eq("id.entidade", entidade.getId()))
			.add(Restrictions.eq("id.licenca", licencaPadrao));
		RhLicencaPremioEntity configuracaoLicencaPremio = findByCriteriaUnique(criteria);
		// A missing configuration is treated as an error, so callers never receive null.
		if (configuracaoLicencaPremio == null) {
			throw new ConfiguracaoLicencaPremioException("Nenhuma configuração de Licença Prêmio encontrada.");
		}

		return configuracaoLicencaPremio;
	}
}
