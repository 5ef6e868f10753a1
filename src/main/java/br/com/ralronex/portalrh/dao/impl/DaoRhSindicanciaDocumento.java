/*
 * Lists the inquiry documents an employee still has to send through the portal. A single Criteria
 * query joins each document to its sindicancia through an alias and filters on fields of both,
 * using today's date to bound the sending window.
 */
package br.com.ralronex.portalrh.dao.impl;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhSindicanciaDocumento;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.date.EloDateUtils;

import java.util.Date;
import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Implementação dos métodos de acesso a dados da classe RhSindicanciaDocumento
 * 
 */
@Repository("repositoryRhSindicanciaDocumento")
public class DaoRhSindicanciaDocumento extends DaoSequenciaHibernate<RhSindicanciaDocumentoEntity, Long>
        implements RepositoryRhSindicanciaDocumento {
    private static final long serialVersionUID = 1L;

    public DaoRhSindicanciaDocumento() {
        super(RhSindicanciaDocumentoEntity.class);
    }

    @Override
    public List<RhSindicanciaDocumentoEntity> carregarDocumentosPendentesFuncionario(
            RhFuncionarioEntity funcionario) {
        // Documentos liberados ao portal, dentro do período de envio e ainda sem anexo
        Date dataAtual = EloDateUtils.clearTime(new Date());

        DetachedCriteria criteria = DetachedCriteria.forClass(RhSindicanciaDocumentoEntity.class,
                "sindicanciadocumento");

        // createAlias performs an inner join, so a document without a sindicancia never appears.
        // The alias also lets the later restrictions and ordering name sindicancia fields.
        criteria.createAlias("sindicanciadocumento.sindicancia", "sindicancia");

        criteria.add(Restrictions.eq("sindicancia.funcionario", funcionario));
        criteria.add(Restrictions.eq("sindicancia.liberarEnvioPortalRH", SimNaoEnum.getSimShortText()));
        // The start date must be on or before today. A null end date counts as an open window, so
        // such an inquiry stays listed for as long as the other conditions hold.
        criteria.add(Restrictions.le("sindicancia.dataInicioEnvioDocumentacao", dataAtual));
        criteria.add(Restrictions.or(Restrictions.ge("sindicancia.dataFimEnvioDocumentacao", dataAtual),
                Restrictions.isNull("sindicancia.dataFimEnvioDocumentacao")));
        criteria.add(Restrictions.eq("sindicanciadocumento.exibirPortalRH", SimNaoEnum.getSimShortText()));
        criteria.add(Restrictions.isNull("sindicanciadocumento.anexo"));

        // Documents whose window opened earliest come first, and within the same start date they
        // are sorted by description.
        criteria.addOrder(Order.asc("sindicancia.dataInicioEnvioDocumentacao"));
        criteria.addOrder(Order.asc("sindicanciadocumento.descricao"));

        return this.findByCriteriaAny(criteria);
    }
}
