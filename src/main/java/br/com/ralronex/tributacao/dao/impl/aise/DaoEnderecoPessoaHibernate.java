/*
 * Stores person addresses locally and in the remote person record reached through
 * PessoaUnicoClient. carregarEnderecoPorCep resolves state, city, street and neighbourhood from a
 * postal code with native SQL. saveOrUpdateHibernate numbers new addresses per person before
 * saving. saveOrUpdateUnico first writes the address remotely and keeps the returned remote id,
 * then calls saveOrUpdateHibernate, so the local save only follows a remote call that did not
 * throw.
 */
package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.adapter.EnderecosUnicoAdapter;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaPK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.vo.CidadeVo;
import br.com.ralronex.tributacao.domain.vo.EnderecoVo;
import br.com.ralronex.tributacao.repository.aise.RepositoryEnderecoPessoa;
import br.com.ralronex.unico.rest.client.PessoaUnicoClient;
import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;
import br.com.ralronex.unico.rest.domain.PessoaUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository("repositoryEnderecoPessoa")
public class DaoEnderecoPessoaHibernate extends DaoSequenciaHibernate<EnderecoPessoaEntity, EnderecoPessoaPK>
		implements RepositoryEnderecoPessoa {

	private static final long serialVersionUID = 1L;

	@Resource
	private PessoaUnicoClient pessoaUnicoClient;

	public DaoEnderecoPessoaHibernate() {
		super(EnderecoPessoaEntity.class);
	}

	@Override
	public EnderecoVo carregarEnderecoPorCep(String cep) {
		// Both sides are reduced to digits: regexp_replace with the g flag strips every non-digit
		// from the stored cep, as replaceAll does to the argument, so 12.345-678 and 12345678
		// meet. The subquery takes the lowest bairro already used by a stored address on that city
		// and street.
		String sql = "select c.unidadefederacao, l.cidade, l.logradouro, "
				+ "(select min(e.bairro) from enderecopessoa e where e.cidade = l.cidade and e.logradouro = l.logradouro) "
				+ "from logradouro l join cidade c on c.cidade = l.cidade "
				+ "where regexp_replace(l.cep, '[^0-9]', '', 'g') = :cep order by l.logradouro";
		List<?> linhas = createSQLQuery(sql).setParameter("cep", cep == null ? "" : cep.replaceAll("[^0-9]", "")).list();
		if (linhas.isEmpty()) {
			return null;
		}
		// Only the first row is used. When one cep covers several streets, the order by logradouro
		// picks the lowest logradouro id.
		Object[] linha = (Object[]) linhas.get(0);
		EnderecoVo endereco = new EnderecoVo();
		endereco.setCep(cep);
		endereco.setUnidadeFederacao((String) linha[0]);
		CidadeVo cidade = new CidadeVo();
		cidade.setId(((Number) linha[1]).longValue());
		endereco.setCidade(cidade);
		endereco.setIdLogradouro(((Number) linha[2]).longValue());
		// Column 3 comes from the bairro subquery and is null when no stored address uses that
		// street yet, leaving idBairro null.
		endereco.setIdBairro(linha[3] == null ? null : ((Number) linha[3]).longValue());
		return endereco;
	}

	@Override
	public List<EnderecoPessoaEntity> getListaEnderecoPorPessoa(PessoaEntity pessoa) {
		return findByCriteria(DetachedCriteria.forClass(EnderecoPessoaEntity.class).add(Restrictions.eq("id.pessoa", pessoa))
				.addOrder(Order.asc("id.sequencia")));
	}

	@Override
	public EnderecoPessoaEntity saveOrUpdateHibernate(EnderecoPessoaEntity enderecoPessoa) {
		// A new address gets the next sequence for its person: existing sequences 1, 2 and 5 give
		// 6, and a person with no addresses gets 1.
		if (enderecoPessoa.getId().getSequencia() == null) {
			long ultima = getListaEnderecoPorPessoa(enderecoPessoa.getId().getPessoa()).stream()
					.mapToLong(e -> e.getId().getSequencia()).max().orElse(0L);
			enderecoPessoa.getId().setSequencia(ultima + 1L);
		}
		return super.saveOrUpdate(enderecoPessoa);
	}

	@Override
	public EnderecoPessoaEntity saveOrUpdateUnico(EnderecoPessoaEntity enderecoPessoa) throws UnicoClientException {
		// The remote person is fetched first because both addEndereco and updateEndereco take it
		// along with the address.
		Long idUnicoPessoa = enderecoPessoa.getId().getPessoa().getIdUnico();
		PessoaUnico pessoaUnico = pessoaUnicoClient.get(idUnicoPessoa);
		// A remote person whose contribuinte flag is false or null is activated before any address
		// call.
		if (!Boolean.TRUE.equals(pessoaUnico.getContribuinte())) {
			pessoaUnicoClient.ativaContribuinte(idUnicoPessoa);
		}
		// The adapter converts a one-element list, so get(0) is the remote form of this address.
		PessoaEnderecoUnico pessoaEnderecoUnico = EnderecosUnicoAdapter.apply(Lists.newArrayList(enderecoPessoa)).get(0);
		if (enderecoPessoa.getIdUnico() == null) {
			PessoaUnico alterada = pessoaUnicoClient.addEndereco(pessoaUnico, pessoaEnderecoUnico);
			List<PessoaEnderecoUnico> enderecos = alterada.getEnderecos();
			// The new remote id is taken from the last entry of the returned address list. An
			// empty list leaves idUnico null, and the address is still saved locally.
			enderecoPessoa.setIdUnico(enderecos.isEmpty() ? null : enderecos.get(enderecos.size() - 1).getId());
		} else {
			pessoaUnicoClient.updateEndereco(pessoaUnico, pessoaEnderecoUnico);
		}
		// The local save runs last and also assigns a missing sequence. A UnicoClientException
		// thrown earlier skips it.
		return saveOrUpdateHibernate(enderecoPessoa);
	}

	@Override
	public EnderecoPessoaEntity findByIdPessoaIdSequencia(Long idPessoa, Long sequencia) {
		List<EnderecoPessoaEntity> enderecos = findByCriteria(DetachedCriteria.forClass(EnderecoPessoaEntity.class)
				.add(Restrictions.eq("id.pessoa.id", idPessoa)).add(Restrictions.eq("id.sequencia", sequencia)));
		return enderecos.isEmpty() ? null : enderecos.get(0);
	}
}
