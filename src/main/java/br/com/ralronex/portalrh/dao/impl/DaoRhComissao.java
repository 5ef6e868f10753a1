/*
 * Answers whether an employee belongs to a commission by querying commission member rows matched
 * on the commission number and on the employee's matrícula and entity. A non-empty result means
 * membership.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhComissaoEntity;
import br.com.ralronex.folha.domain.RhComissaoMembroEntity;
import br.com.ralronex.folha.domain.RhComissaoPK;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhComissao;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.util.list.EloListUtils;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhComissao")
public class DaoRhComissao extends DaoSequenciaHibernate<RhComissaoEntity, RhComissaoPK> implements RepositoryRhComissao {

    private static final long serialVersionUID = -8193362355186039530L;

    public DaoRhComissao() {
	super(RhComissaoEntity.class);
    }

    @Override
    public boolean isMembroComissao(RhComissaoEntity comissao, RhFuncionarioEntity funcionario) {
	DetachedCriteria criteria = DetachedCriteria.forClass(RhComissaoMembroEntity.class);
	// Only the commission number is taken from the commission key; the entity compared comes from
	// the employee. Commission, employee and their ids must be non-null or this throws.
	criteria.add(Restrictions.eq("id.comissao", comissao.getId().getComissao()));
	criteria.add(Restrictions.eq("id.funcionario.id.matricula", funcionario.getId().getMatricula()));
	criteria.add(Restrictions.eq("id.funcionario.id.entidade.id", funcionario.getId().getEntidade().getId()));

	// One or several matching member rows give true; an empty result gives false.
	return !EloListUtils.safeIsEmpty(findByCriteriaAny(criteria));
    }
}
