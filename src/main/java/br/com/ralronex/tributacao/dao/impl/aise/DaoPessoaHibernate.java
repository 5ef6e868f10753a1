/*
 * Finds PessoaEntity rows by document number, name or id. Single-result methods reuse the list
 * queries and keep the first element or null. By document, the lowest id comes first. Name
 * searches go through porCpfCnpjNome, which adds each filter only for a non-empty argument, and
 * they sort by nome. The paged search reuses those filters.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.domain.Page;
import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;
import br.com.ralronex.type.elodate.EloDate;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * Pessoas (tabela pessoa) pelo CPF/CNPJ, pelo nome ou pelo id.
 */
@Repository("repositoryPessoa")
public class DaoPessoaHibernate extends DaoSequenciaHibernate<PessoaEntity, Long> implements RepositoryPessoa {

	private static final long serialVersionUID = 1L;

	public DaoPessoaHibernate() {
		super(PessoaEntity.class);
	}

	private DetachedCriteria porCpfCnpjNome(String cpfCnpj, String nome) {
		DetachedCriteria criteria = DetachedCriteria.forClass(PessoaEntity.class);
		// With both arguments empty no restriction is added, and the criteria matches every
		// pessoa.
		if (!EloStringUtils.isEmpty(cpfCnpj)) {
			criteria.add(Restrictions.eq("cnpjCpf", cpfCnpj));
		}
		if (!EloStringUtils.isEmpty(nome)) {
			// Case-insensitive contains-match: "ab" finds any name holding ab in any case.
			criteria.add(Restrictions.ilike("nome", nome, MatchMode.ANYWHERE));
		}
		return criteria;
	}

	private static PessoaEntity primeira(List<PessoaEntity> pessoas) {
		return pessoas.isEmpty() ? null : pessoas.get(0);
	}

	@Override
	public PessoaEntity carregaPessoaPorCpfCnpj(String cpfCnpj) {
		return primeira(carregaPessoasPorCpfCnpj(cpfCnpj));
	}

	@Override
	public PessoaEntity carregaPessoaPorCnpjCpfNome(String cpfCnpj, String nome) {
		return primeira(carregaListaPessoaPorCpfCnpjNome(cpfCnpj, nome));
	}

	@Override
	public List<PessoaEntity> carregaPessoasPorCpfCnpj(String cpfCnpj) {
		// Exact document match ordered by id, so carregaPessoaPorCpfCnpj and
		// carregaPessoaMaisAntigaPorCpfCnpj both return the lowest-id pessoa.
		return findByCriteria(DetachedCriteria.forClass(PessoaEntity.class).add(Restrictions.eq("cnpjCpf", cpfCnpj)).addOrder(Order.asc("id")));
	}

	@Override
	public List<PessoaEntity> carregaListaPessoaPorCpfCnpjNome(String cpfCnpj, String nome) {
		return findByCriteria(porCpfCnpjNome(cpfCnpj, nome).addOrder(Order.asc("nome")));
	}

	@Override
	public PessoaEntity loadByUniqueKey(Long id) {
		return load(id);
	}

	@Override
	public Page<PessoaEntity> carregarListaPessoaPaginadoPorNomeCnpjCpf(String cpfCnpj, String nome, Integer pagina, Integer tamanho) {
		// pagina times tamanho is passed as the first row, so page 2 of size 20 starts at row 40.
		// A null pagina or tamanho throws on unboxing.
		return paging(porCpfCnpjNome(cpfCnpj, nome), Order.asc("nome"), pagina * tamanho, tamanho);
	}

	@Override
	public PessoaEntity carregaPessoaMaisAntigaPorCpfCnpj(String cpfCnpj) {
		return carregaPessoaPorCpfCnpj(cpfCnpj);
	}

	@Override
	public PessoaEntity carregarPessoaPorCpfEDataNascimento(String cpfCnpj, EloDate dataNascimento) {
		// Reaches the pessoa through RhPessoa by document and birth date. A null dataNascimento
		// throws before the query runs.
		return findUniqueByHql("select rp.id.pessoa from RhPessoa rp where rp.id.pessoa.cnpjCpf = ? and rp.dataNascimento = ?",
				new Object[] { cpfCnpj, dataNascimento.toDate() });
	}

	@Override
	public Boolean existemPessoasAtivasCnpjCpf(String cpfCnpj) {
		// True when at least one pessoa has exactly this document.
		return !carregaPessoasPorCpfCnpj(cpfCnpj).isEmpty();
	}

	@Override
	public PessoaEntity loadByUniqueKeyClone(Long idPessoa) {
		return load(idPessoa);
	}

	@Override
	public List<Long> carregaListaPessoaIDPorCpfCnpjNome(String cpfCnpj, String nome) {
		return carregaListaPessoaPorCpfCnpjNome(cpfCnpj, nome).stream().map(PessoaEntity::getId).collect(Collectors.toList());
	}

	@Override
	public EnderecoPessoaEntity getEnderecoPessoa(PessoaEntity pessoa) {
		// Loads the pessoa again by id before reading its principal address, so the argument only
		// needs its id set.
		return load(pessoa.getId()).getEnderecoPessoaPrincipal();
	}

	@Override
	public List<PessoaEntity> carregarListaPessoasFisica() {
		// Physical persons are told apart by length: the SQL restriction keeps rows whose cnpj_cpf
		// has 11 characters, the length of a CPF. Hibernate replaces {alias} with the table alias.
		return findByCriteria(DetachedCriteria.forClass(PessoaEntity.class)
				.add(Restrictions.sqlRestriction("length({alias}.cnpj_cpf) = 11")).addOrder(Order.asc("nome")));
	}
}
