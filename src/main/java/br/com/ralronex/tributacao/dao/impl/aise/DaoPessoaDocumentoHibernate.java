/*
 * Saves and reads the documents attached to a pessoa. saveOrUpdate fills in missing keys before
 * the inherited save: the next per-person sequence, from maxPessoaDocumentoByPessoa, and a file
 * id, from getSequenceEloArquivo, for a linked file that has none.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntityPK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.RepositoryPessoaDocumento;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryPessoaDocumento")
public class DaoPessoaDocumentoHibernate extends DaoSequenciaHibernate<PessoaDocumentoEntity, PessoaDocumentoEntityPK>
		implements RepositoryPessoaDocumento {

	private static final long serialVersionUID = 1L;

	/**
	 * Um documento novo recebe a sequência seguinte da pessoa e o seu arquivo, o id seguinte dos
	 * arquivos.
	 */
	@Override
	public PessoaDocumentoEntity saveOrUpdate(PessoaDocumentoEntity pessoaDocumento) {
		if (pessoaDocumento.getId().getSequencia() == null) {
			Long maior = maxPessoaDocumentoByPessoa(pessoaDocumento.getId().getPessoa());
			// The max is null when the person has no document yet, giving 1; a max of 4 gives 5.
			pessoaDocumento.getId().setSequencia(maior == null ? 1L : maior + 1);
		}
		// Only a linked file without an id gets one, so an existing file keeps its id.
		if (pessoaDocumento.getEloArquivo() != null && pessoaDocumento.getEloArquivo().getId() == null) {
			pessoaDocumento.getEloArquivo().setId(getSequenceEloArquivo());
		}
		return super.saveOrUpdate(pessoaDocumento);
	}

	@Override
	public Long maxPessoaDocumentoByPessoa(PessoaEntity pessoa) {
		DetachedCriteria criteria = DetachedCriteria.forClass(PessoaDocumentoEntity.class)
				.add(Restrictions.eq("id.pessoa", pessoa))
				.setProjection(Projections.max("id.sequencia"));
		// The projection yields a single value, the highest sequence or null.
		return findByCriteriaUniqueAny(criteria);
	}

	@Override
	public List<PessoaDocumentoEntity> findArquivosEnviadosByPessoa(PessoaEntity pessoa) {
		// Newest inclusion date first; among documents with the same date, the higher sequence
		// comes first.
		DetachedCriteria criteria = DetachedCriteria.forClass(PessoaDocumentoEntity.class)
				.add(Restrictions.eq("id.pessoa", pessoa))
				.addOrder(Order.desc("dataInclusao"))
				.addOrder(Order.desc("id.sequencia"));
		return findByCriteria(criteria);
	}

	@Override
	public PessoaDocumentoEntity loadByIdUnico(Long idUnico) {
		// Looks up by the idUnico property rather than by the composite key.
		return findByCriteriaUnique(DetachedCriteria.forClass(PessoaDocumentoEntity.class).add(Restrictions.eq("idUnico", idUnico)));
	}
}
