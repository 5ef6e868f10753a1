package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;
import br.com.ralronex.type.elodate.EloDate;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Pessoas do cadastro (tabela pessoa), pelo id ou pelo CPF/CNPJ e nome.
 */
@Repository("repositoryPessoa")
public class DaoPessoaHibernate extends DaoSequenciaHibernate<PessoaEntity, Long> implements RepositoryPessoa {

	private static final long serialVersionUID = 1L;

	public DaoPessoaHibernate() {
		super(PessoaEntity.class);
	}

	/**
	 * CPF/CNPJ exato quando informado e parte do nome, sem distinguir maiúsculas, quando informado.
	 */
	private DetachedCriteria criteria(String cpfCnpj, String nome) {
		DetachedCriteria criteria = DetachedCriteria.forClass(PessoaEntity.class);
		if (cpfCnpj != null && !cpfCnpj.isEmpty()) {
			criteria.add(Restrictions.eq("cnpjCpf", cpfCnpj));
		}
		if (nome != null && !nome.isEmpty()) {
			criteria.add(Restrictions.ilike("nome", nome, MatchMode.ANYWHERE));
		}
		return criteria.addOrder(Order.asc("id"));
	}

	private PessoaEntity primeira(DetachedCriteria criteria) {
		List<PessoaEntity> pessoas = findByCriteria(criteria, 0, 1);
		return pessoas.isEmpty() ? null : pessoas.get(0);
	}

	@Override
	public PessoaEntity carregaPessoaPorCpfCnpj(String cpfCnpj) {
		return primeira(criteria(cpfCnpj, null));
	}

	@Override
	public PessoaEntity carregaPessoaPorCnpjCpfNome(String cpfCnpj, String nome) {
		return primeira(criteria(cpfCnpj, nome));
	}

	@Override
	public List<PessoaEntity> carregaPessoasPorCpfCnpj(String cpfCnpj) {
		return findByCriteria(criteria(cpfCnpj, null));
	}

	@Override
	public List<PessoaEntity> carregaListaPessoaPorCpfCnpjNome(String cpfCnpj, String nome) {
		return findByCriteria(criteria(cpfCnpj, nome));
	}

	@Override
	public PessoaEntity loadByUniqueKey(Long id) {
		return load(id);
	}

	@Override
	public Page<PessoaEntity> carregarListaPessoaPaginadoPorNomeCnpjCpf(String cpfCnpj, String nome, Integer pagina, Integer tamanho) {
		DetachedCriteria criteria = DetachedCriteria.forClass(PessoaEntity.class);
		if (cpfCnpj != null && !cpfCnpj.isEmpty()) {
			criteria.add(Restrictions.eq("cnpjCpf", cpfCnpj));
		}
		if (nome != null && !nome.isEmpty()) {
			criteria.add(Restrictions.ilike("nome", nome, MatchMode.ANYWHERE));
		}
		return paging(criteria, Order.asc("nome"), pagina * tamanho, tamanho);
	}

	/**
	 * A mais antiga é a de menor id.
	 */
	@Override
	public PessoaEntity carregaPessoaMaisAntigaPorCpfCnpj(String cpfCnpj) {
		return primeira(criteria(cpfCnpj, null));
	}

	@Override
	public PessoaEntity carregarPessoaPorCpfEDataNascimento(String cpfCnpj, EloDate dataNascimento) {
		DetachedCriteria criteria = criteria(cpfCnpj, null).createAlias("rhPessoa", "rh")
				.add(Restrictions.eq("rh.dataNascimento", dataNascimento.toDate()));
		return primeira(criteria);
	}

	@Override
	public Boolean existemPessoasAtivasCnpjCpf(String cpfCnpj) {
		return !findByCriteria(criteria(cpfCnpj, null), 0, 1).isEmpty();
	}

	@Override
	public PessoaEntity loadByUniqueKeyClone(Long idPessoa) {
		return load(idPessoa);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Long> carregaListaPessoaIDPorCpfCnpjNome(String cpfCnpj, String nome) {
		return findByCriteriaAny(criteria(cpfCnpj, nome).setProjection(Projections.id()));
	}
}
