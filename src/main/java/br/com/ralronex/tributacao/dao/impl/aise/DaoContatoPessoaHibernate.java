/*
 * Stores a person's contacts under a composite key of person and sequence number. A new contact's
 * sequence is the highest existing one for that person plus one, starting at PRIMEIRO_ID. Saving
 * goes either to the Unico service through SrvContatoPessoaUnico or to Hibernate, and only the
 * Hibernate path assigns a missing sequence. Lookups return the latest contact, a contact by its
 * Unico id, or one by person id and sequence.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaPK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.RepositoryAppWebConf;
import br.com.ralronex.tributacao.repository.aise.RepositoryContatoPessoa;
import br.com.ralronex.tributacao.service.SrvContatoPessoaUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.util.list.EloListUtils;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryContatoPessoa")
public class DaoContatoPessoaHibernate extends DaoSequenciaHibernate<ContatoPessoaEntity, ContatoPessoaPK> implements RepositoryContatoPessoa {

  private static final long serialVersionUID = 1L;
  /**
   * First sequence number given to a person's contacts.
   */
  private static final Long PRIMEIRO_ID = 1L;
  
  @Resource
  private RepositoryAppWebConf repositoryAppWebConf; 
  @Resource
  private SrvContatoPessoaUnico srvContatoPessoaUnico; 

  public DaoContatoPessoaHibernate() {
    super(ContatoPessoaEntity.class);
  }

  @Override
  public Long retornaSequenciaContatoPessoa(PessoaEntity pessoa) {
    // A person without an id has no stored contacts yet, so no query is needed.
    if (pessoa.getId() == null) {
      return PRIMEIRO_ID;
    }
    // Projects the maximum sequence among this person's contacts. With sequences 1, 2 and 5 the
    // next is 6, so gaps are never refilled.
    DetachedCriteria criteria = DetachedCriteria.forClass(ContatoPessoaEntity.class).add(Restrictions.eq("id.pessoa", pessoa))
        .setProjection(Projections.max("id.sequencia"));
    Long ultimoId = (Long) findByCriteriaUniqueAny(criteria);
    // A person with no contacts yields a null max, so numbering starts at 1.
    if (ultimoId == null) {
      return PRIMEIRO_ID;
    }
    return ultimoId + 1L;
  }
  
  @Override
  public ContatoPessoaEntity carregarUltimoContato(PessoaEntity pessoa) {
    DetachedCriteria criteria = DetachedCriteria.forClass(ContatoPessoaEntity.class);
    // With descending sequence order, the first element is the latest contact. The whole list is
    // loaded to pick that one.
    criteria.addOrder(Order.desc("id.sequencia"));
    criteria.add(Restrictions.eq("id.pessoa.id", pessoa.getId()));
    List<ContatoPessoaEntity> contatos = findByCriteria(criteria);
    // Returns null when the person has no contacts.
    if(!EloListUtils.safeIsEmpty(contatos)) {
      return contatos.get(0);
    }

    return null;
  }

  @Override
  public ContatoPessoaEntity saveOrUpdateUnico(ContatoPessoaEntity contato) throws UnicoClientException {
    // Saving is delegated entirely to the Unico service, which may raise UnicoClientException.
    return srvContatoPessoaUnico.salvarOuAtualizarUnico(contato);
  }
  
  @Override
  public ContatoPessoaEntity saveOrUpdateHibernate(ContatoPessoaEntity contato) {
    // A sequence is assigned only when missing, so an existing contact keeps its key on update.
    if(contato.getId().getSequencia() == null) {
      // Requires a non-null id holding the person, since the next sequence is computed from that
      // person.
      contato.getId().setSequencia(retornaSequenciaContatoPessoa(contato.getId().getPessoa()));
    }
    return super.saveOrUpdate(contato);
  }
  
  @Override
  public ContatoPessoaEntity loadByIdUnico(Long id) {
    DetachedCriteria criteria = DetachedCriteria.forClass(ContatoPessoaEntity.class);
    criteria.add(Restrictions.eq("idUnico", id));
    // findByCriteriaUniqueAny returns an untyped result, so it is cast to the entity.
    return (ContatoPessoaEntity) findByCriteriaUniqueAny(criteria);
  }

  @Override
  public ContatoPessoaEntity findByIdPessoaIdSequencia(Long idPessoa, Long sequencia) {
    DetachedCriteria criteria = DetachedCriteria.forClass(ContatoPessoaEntity.class)
        .add(Restrictions.eq("id.sequencia", sequencia))
        .add(Restrictions.eq("id.pessoa.id", idPessoa));
    // Both key parts are given, so at most one contact can match.
    return findByCriteriaUnique(criteria);
  }

}
