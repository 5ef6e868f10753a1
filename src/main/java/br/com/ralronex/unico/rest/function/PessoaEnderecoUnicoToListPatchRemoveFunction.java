/*
 * Builds the patches that clear all addresses of a person in Único: one REMOVE for each
 * PessoaEnderecoUnico, in the list's order. A person with an empty address list yields an empty
 * patch list.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;
import br.com.ralronex.unico.rest.domain.PessoaUnico;
import br.com.ralronex.unico.rest.patch.Operation;
import br.com.ralronex.unico.rest.patch.Patch;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Removes every address of the person: one REMOVE of "/enderecos/{id}" per address it holds.
 */
public class PessoaEnderecoUnicoToListPatchRemoveFunction implements Function<PessoaUnico, List<Patch<?>>> {

    @Override
    public List<Patch<?>> apply(PessoaUnico pessoaUnico) {
        List<Patch<?>> patches = Lists.newArrayList();
        for (PessoaEnderecoUnico pessoaEnderecoUnico : pessoaUnico.getEnderecos()) {
            // No value is set, since a REMOVE needs only the op and the path.
            Patch<Object> patch = new Patch<>();
            patch.setOp(Operation.REMOVE);
            // Only the address link id is used; for example, id 7 gives "/enderecos/7".
            patch.setPath(String.format("/enderecos/%s", pessoaEnderecoUnico.getId()));
            patches.add(patch);
        }
        return patches;
    }
}
