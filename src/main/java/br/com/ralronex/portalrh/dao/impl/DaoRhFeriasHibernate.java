/*
 * Finds the férias configuration that applies to an employee. carregarConfiguracaoFerias first
 * looks for a RhFerias row matching the employee's class. When none exists, it falls back to the
 * entity-wide configuration whose code is stored in the FERIAS entity parameter, read through
 * RepositoryParametroEntidade. Missing input or configuration is reported through the module's own
 * exceptions instead of a null result.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFeriasEntity;
import br.com.ralronex.folha.domain.RhFeriasPK;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.enumerator.ParametroEntidadeEnum;
import br.com.ralronex.portalrh.exception.ConfiguracaoFeriasException;
import br.com.ralronex.portalrh.exception.FuncionarioNaoSelecionadoException;
import br.com.ralronex.portalrh.exception.ParametroNaoConfiguradoException;
import br.com.ralronex.portalrh.repository.RepositoryParametroEntidade;
import br.com.ralronex.portalrh.repository.RepositoryRhFerias;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Objects;

import javax.annotation.Resource;

import org.hibernate.NonUniqueResultException;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryRhFerias")
public class DaoRhFeriasHibernate extends DaoSequenciaHibernate<RhFeriasEntity, RhFeriasPK> implements RepositoryRhFerias {

    private static final long serialVersionUID = 3898449734011947127L;

    @Resource
    private RepositoryParametroEntidade repositoryParametroEntidade;

    public DaoRhFeriasHibernate() {
        super(RhFeriasEntity.class);
    }

    @Override
    public RhFeriasEntity carregarConfiguracaoFerias(RhFuncionarioEntity funcionario) throws FuncionarioNaoSelecionadoException, ConfiguracaoFeriasException {
        // A null employee is rejected before any query runs.
        if (funcionario == null)
            throw new FuncionarioNaoSelecionadoException();

        DetachedCriteria criteria = DetachedCriteria.forClass(RhFeriasEntity.class).add(Restrictions.eq("id.classe", funcionario.getClasse()));

        // A class-specific row takes precedence. A null result here triggers the entity-wide
        // fallback.
        RhFeriasEntity configuracaoFerias = findByCriteriaUnique(criteria);

        if (configuracaoFerias == null) {
            try {
                configuracaoFerias = carregarConfiguracaoGeralFerias(funcionario);
            } catch (NonUniqueResultException e) {
                throw new ConfiguracaoFeriasException(
                        String.format("Existe mais de uma configuração de férias para a classe: %s - %s", funcionario.getClasse().getId().getClasse(), funcionario.getCargo().getDescricao()));
            }
            // Neither the class lookup nor the fallback yielded a row.
            if (configuracaoFerias == null) {
                throw new ConfiguracaoFeriasException("Nenhuma configuração de férias encontrada.");
            } else
                return configuracaoFerias;
        }

        return configuracaoFerias;
    }

    private RhFeriasEntity carregarConfiguracaoGeralFerias(RhFuncionarioEntity funcionario) {
        // The parameter is looked up by the enum constant's name for the employee's entity.
        ParametroEntidadeEntity parametroFerias = repositoryParametroEntidade.carregarParametroPorNome(funcionario.getId().getEntidade().getId(), ParametroEntidadeEnum.FERIAS.name());

        // A missing parameter or an empty value stops here with ParametroNaoConfiguradoException.
        // A non-empty value must be numeric, because Long.valueOf below throws
        // NumberFormatException otherwise.
        if (Objects.isNull(parametroFerias) || EloStringUtils.isEmpty(parametroFerias.getValor()))
            throw new ParametroNaoConfiguradoException("O parâmetro Férias para entidade " + funcionario.getId().getEntidade().getNome() + " não está configurado.");

        // Matches the configured ferias code among rows whose class belongs to the employee's
        // entity.
        DetachedCriteria criteria = DetachedCriteria.forClass(RhFeriasEntity.class).add(Restrictions.eq("id.ferias", Long.valueOf(parametroFerias.getValor())))
                .add(Restrictions.eq("id.classe.id.entidade", funcionario.getEntidade()));

        return findByCriteriaUnique(criteria);
    }
}
