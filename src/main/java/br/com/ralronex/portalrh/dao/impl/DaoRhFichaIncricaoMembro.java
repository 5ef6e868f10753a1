/*
 * Reads an employee's RhFichaInscricaoMembro form and builds its comarca entries from the
 * employee's personnel movements. getComarcasFichaInscricao returns new comarca entities assembled
 * from movement data and does not save them. The two sequence methods supply ids from named
 * database sequences, one for new forms and one for new comarca rows.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFichaInscricaoMembroComarcaEntity;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhMovimentacaoOutrosEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhFichaInscricaoMembro;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;

import com.beust.jcommander.internal.Lists;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@SuppressWarnings({
        "rawtypes", "unchecked"
})
@Repository("repositoryRhFichaInscricaoMembro")
public class DaoRhFichaIncricaoMembro extends DaoSequenciaHibernate<RhFichaInscricaoMembroEntity, Long> implements RepositoryRhFichaInscricaoMembro {

    private static final long serialVersionUID = 1L;

    public DaoRhFichaIncricaoMembro() {
        super(RhFichaInscricaoMembroEntity.class);
    }

    /*
     * (non-Javadoc)
     * @see br.com.ralronex.portalrh.repository.RepositoryRhFichaInscricaoMembro#getFichaIncricaoMembro(java.lang.Long)
     */
    @Override
    public RhFichaInscricaoMembroEntity getFichaIncricaoMembro(Long matricula) {
        // Filters by matricula alone through the funcionario association and expects at most one
        // form.
        DetachedCriteria criteria = DetachedCriteria.forClass(RhFichaInscricaoMembroEntity.class, "f");
        criteria.add(Restrictions.eq("f.funcionario.id.matricula", matricula));

        return (RhFichaInscricaoMembroEntity) findByCriteriaUniqueAny(criteria);
    }

    @Override
    public List<RhFichaInscricaoMembroComarcaEntity> getComarcasFichaInscricao(RhFuncionarioEntity funcionario, Long maxMovimentacao) {
        List<RhFichaInscricaoMembroComarcaEntity> comarcas = Lists.newArrayList();
        List<RhMovimentacaoOutrosEntity> movimentacoes = Lists.newArrayList();

        StringBuilder hql = new StringBuilder();
        // Selects the extra movement data of type-116 movements of this employee whose movement
        // number is greater than maxMovimentacao. Passing the highest number already handled
        // therefore returns only newer movements.
        hql.append("select mo from RhMovimentacaoOutros mo");
        hql.append(" inner join mo.id.movimentacaoPessoal mp");
        hql.append(" inner join mp.tipoMovimentacao tip");
        hql.append(" where mp.id.funcionario.id.matricula = ").append(funcionario.getId().getMatricula());
        hql.append("   and tip.tipoMovimentacao = ").append(116L);
        hql.append("   and mp.id.movimentacao > ").append(maxMovimentacao);

        movimentacoes = findByHqlAny(hql.toString());

        // Each movement becomes one comarca entry. The comarca is taken from the movement's
        // lotação, the lotação itself is kept as promotoria, and the entidade comes from the
        // employee.
        movimentacoes.forEach(m -> {
            RhFichaInscricaoMembroComarcaEntity comarca = new RhFichaInscricaoMembroComarcaEntity();
            comarca.setEntidade(funcionario.getEntidade().getId());
            comarca.setMovimentacao(m.getId().getMovimentacaoPessoal().getId().getMovimentacao());
            comarca.setTipo(m.getTipoNomeacao());
            comarca.setDataInicio(m.getDataInicio());
            comarca.setDataFim(m.getDataFim());
            comarca.setComarca(m.getLotacao().getComarca());
            comarca.setPromotoria(m.getLotacao());
            comarcas.add(comarca);
        });

        return comarcas;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getSequence() {
        // Draws the next id for a new inscription form from its own sequence.
        return super.getSequence("s01rhfichainscricaomembro");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long getSequenceFichaComarca() {
        // Draws the next id for a new comarca row of a form, from a sequence separate from the
        // form's.
        return super.getSequence("s01rhfichainscmembrocomarca");
    }

}
