/*
 * Converts a person's contact entities into PessoaContatoUnico/ContatoUnico pairs, one per input
 * entry in input order. A null list gives an empty list, not null.
 */
package br.com.ralronex.tributacao.domain.adapter;

import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.unico.rest.domain.ContatoUnico;
import br.com.ralronex.unico.rest.domain.PessoaContatoUnico;

import com.google.common.collect.Lists;

import java.util.List;

public class ContatosUnicoAdapter {

	public static List<PessoaContatoUnico> apply(List<ContatoPessoaEntity> contatosPessoa) {
		List<PessoaContatoUnico> pessoasContatos = Lists.newArrayList();

		if(contatosPessoa != null) {
			for (ContatoPessoaEntity contatoPessoa : contatosPessoa) {
				PessoaContatoUnico pessoaContatoUnico = new PessoaContatoUnico();
				pessoaContatoUnico.setId(contatoPessoa.getIdUnico());
				pessoaContatoUnico.setPrincipal(contatoPessoa.isPrincipal());

				ContatoUnico contatoUnico = new ContatoUnico();
				// Uses the owning person's name when the contact has none, so getId().getPessoa()
				// must be non-null; the principal check below needs it too.
				contatoUnico.setNome(contatoPessoa.getNome() == null ? contatoPessoa.getId().getPessoa().getNome() : contatoPessoa.getNome());
				contatoUnico.setEmail(contatoPessoa.getEmail());
				contatoUnico.setTelefoneResidencial(contatoPessoa.getTelefoneResidencial());
				contatoUnico.setTelefoneCelular(contatoPessoa.getTelefoneCelular());
				contatoUnico.setTelefoneComercial(contatoPessoa.getTelefoneComercial());
				contatoUnico.setTelefoneFax(contatoPessoa.getTelefoneFax());
				contatoUnico.setHomePage(contatoPessoa.getHomePage());
				contatoUnico.setRepresentanteLegal(false);
				contatoUnico.setBrasileiro(false);
				pessoaContatoUnico.setContato(contatoUnico);
				// Overwrites the flag copied from isPrincipal() above, so the contact is principal
				// only when it equals the person's principal contact.
				pessoaContatoUnico.setPrincipal(contatoPessoa.equals(contatoPessoa.getId().getPessoa().getContatoPessoaPrincipal()));

				pessoasContatos.add(pessoaContatoUnico);
			}
		}

		return pessoasContatos;
	}

}
