/*
 * Converts a person's address entities into PessoaEnderecoUnico/EnderecoUnico pairs, one per input
 * in input order, and gives an empty list for null input. Neighbourhood, street and city are not
 * copied in full: the fill helpers build reference objects holding only the related entity's
 * idUnico, or null when that relation is absent.
 */
package br.com.ralronex.tributacao.domain.adapter;

import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.unico.rest.domain.BairroUnico;
import br.com.ralronex.unico.rest.domain.CidadeUnico;
import br.com.ralronex.unico.rest.domain.EnderecoTipoUnico;
import br.com.ralronex.unico.rest.domain.EnderecoUnico;
import br.com.ralronex.unico.rest.domain.LogradouroUnico;
import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

public class EnderecosUnicoAdapter {

	public static List<PessoaEnderecoUnico> apply(List<EnderecoPessoaEntity> enderecosPessoa) {
		List<PessoaEnderecoUnico> pessoasEnderecos = Lists.newArrayList();

		if(enderecosPessoa != null) {
			for (EnderecoPessoaEntity ep : enderecosPessoa) {
				PessoaEnderecoUnico pessoaEnderecoUnico = new PessoaEnderecoUnico();
				pessoaEnderecoUnico.setId(ep.getIdUnico());

				EnderecoUnico enderecoUnico = new EnderecoUnico();
				enderecoUnico.setCep(ep.getCep());
				enderecoUnico.setNumero(ep.getNumero());
				enderecoUnico.setComplemento(ep.getComplemento());
				enderecoUnico.setBairro(fillBairro(ep));
				enderecoUnico.setLogradouro(fillLogradouro(ep));
				enderecoUnico.setCidade(fillCidade(ep));

				// The type is optional; when present it is turned into a Long and resolved by
				// EnderecoTipoUnico.fromValue, otherwise the output type stays unset.
				if (ep.getTipoEndereco() != null) {
					enderecoUnico.setTipo(EnderecoTipoUnico.fromValue(Long.valueOf(ep.getTipoEndereco())));
				}

				pessoaEnderecoUnico.setEndereco(enderecoUnico);

				// Only the address equal to the person's principal address gets TRUE; the others
				// keep PessoaEnderecoUnico's default rather than an explicit FALSE.
				if (ep.equals(ep.getId().getPessoa().getEnderecoPessoaPrincipal())) {
					pessoaEnderecoUnico.setPrincipal(Boolean.TRUE);
				}

				pessoasEnderecos.add(pessoaEnderecoUnico);
			}
		}

		return pessoasEnderecos;

	}

    /**
     * Example: a bairro whose idUnico is 7 becomes a BairroUnico with id 7 and every other field
     * unset.
     */
    private static BairroUnico fillBairro(EnderecoPessoaEntity ep) {
        if(Objects.nonNull(ep.getBairro())) {
            BairroUnico bairroUnico = new BairroUnico();
            bairroUnico.setId(ep.getBairro().getIdUnico());
            return bairroUnico;
        }
        return null;
    }

    private static LogradouroUnico fillLogradouro(EnderecoPessoaEntity ep) {
        if(Objects.nonNull(ep.getLogradouroEndereco())) {
            LogradouroUnico logradouroUnico = new LogradouroUnico();
            logradouroUnico.setId(ep.getLogradouroEndereco().getIdUnico());
            return logradouroUnico;
        }
        return null;
    }

    private static CidadeUnico fillCidade(EnderecoPessoaEntity ep) {
        // The city is read through retrieveCidade(), once for the null check and again for the id.
        if(Objects.nonNull(ep.retrieveCidade())) {
            CidadeUnico cidadeUnico = new CidadeUnico();
            cidadeUnico.setId(ep.retrieveCidade().getIdUnico());
            return cidadeUnico;
        }
        return null;
    }

}
