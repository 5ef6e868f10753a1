/*
 * Ensures the list of a person's addresses sent to Unico has a principal address, and changes the
 * list's first element in place when none is flagged.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.service.SrvEnderecoPrincipalUnico;
import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;

import java.util.List;

@EloService("srvEnderecoPrincipalUnico")
public class SrvEnderecoPrincipalUnicoImpl implements SrvEnderecoPrincipalUnico {

	@Override
	public void atualizarEnderecoPrincipalUnico(List<PessoaEnderecoUnico> enderecos) {
		if (enderecos == null || enderecos.isEmpty()) {
			return;
		}
		for (PessoaEnderecoUnico endereco : enderecos) {
			// A null flag counts as not principal, so for example [null, false] gets its first
			// entry marked.
			if (Boolean.TRUE.equals(endereco.getPrincipal())) {
				return;
			}
		}
		enderecos.get(0).setPrincipal(Boolean.TRUE);
	}
}
