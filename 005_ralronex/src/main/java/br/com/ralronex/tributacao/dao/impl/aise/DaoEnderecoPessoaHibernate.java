package br.com.ralronex.tributacao.dao.impl.aise;

import br.com.ralronex.tributacao.dao.DaoSequenciaHibernate;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaPK;
import br.com.ralronex.tributacao.domain.vo.CidadeVo;
import br.com.ralronex.tributacao.domain.vo.EnderecoVo;
import br.com.ralronex.tributacao.repository.aise.RepositoryEnderecoPessoa;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("repositoryEnderecoPessoa")
public class DaoEnderecoPessoaHibernate extends DaoSequenciaHibernate<EnderecoPessoaEntity, EnderecoPessoaPK>
		implements RepositoryEnderecoPessoa {

	private static final long serialVersionUID = 1L;

	public DaoEnderecoPessoaHibernate() {
		super(EnderecoPessoaEntity.class);
	}

	@Override
	public EnderecoVo carregarEnderecoPorCep(String cep) {
		String sql = "select c.unidadefederacao, l.cidade, l.logradouro, "
				+ "(select min(e.bairro) from enderecopessoa e where e.cidade = l.cidade and e.logradouro = l.logradouro) "
				+ "from logradouro l join cidade c on c.cidade = l.cidade "
				+ "where regexp_replace(l.cep, '[^0-9]', '', 'g') = :cep order by l.logradouro";
		List<?> linhas = createSQLQuery(sql).setParameter("cep", cep == null ? "" : cep.replaceAll("[^0-9]", "")).list();
		if (linhas.isEmpty()) {
			return null;
		}
		Object[] linha = (Object[]) linhas.get(0);
		EnderecoVo endereco = new EnderecoVo();
		endereco.setCep(cep);
		endereco.setUnidadeFederacao((String) linha[0]);
		CidadeVo cidade = new CidadeVo();
		cidade.setId(((Number) linha[1]).longValue());
		endereco.setCidade(cidade);
		endereco.setIdLogradouro(((Number) linha[2]).longValue());
		endereco.setIdBairro(linha[3] == null ? null : ((Number) linha[3]).longValue());
		return endereco;
	}
}
