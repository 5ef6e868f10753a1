/*
 * Turns an existing person–contact link into a flat list of JSON Patch replace operations, one per
 * contact field plus one for the principal flag. apply reads the nested contact once and passes
 * each field name and value to one of two path builders. createPatchContato targets fields under
 * the nested contato object, and createPatch targets fields on the link itself. The list follows
 * the call order: nine contact fields, then principal.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.unico.rest.domain.ContatoUnico;
import br.com.ralronex.unico.rest.domain.PessoaContatoUnico;
import br.com.ralronex.unico.rest.patch.Operation;
import br.com.ralronex.unico.rest.patch.Patch;

import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

public class PessoaContatoUnicoToListPatchReplaceFunction implements Function<PessoaContatoUnico, List<Patch<?>>> {

    @Override
    public List<Patch<?>> apply(PessoaContatoUnico pessoaContatoUnico) {
        List<Patch<?>> patches = Lists.newArrayList();

        ContatoUnico contato = pessoaContatoUnico.getContato();

        // Values are copied without null checks, so a null field still produces a patch whose
        // value is null.
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "nome", contato.getNome()));
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "telefoneResidencial", contato.getTelefoneResidencial()));
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "telefoneComercial", contato.getTelefoneComercial()));
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "telefoneFax", contato.getTelefoneFax()));
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "telefoneCelular", contato.getTelefoneCelular()));
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "email", contato.getEmail()));
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "homePage", contato.getHomePage()));
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "cpf", contato.getCpf()));
        patches.add(createPatchContato(pessoaContatoUnico.getId(), "representanteLegal", contato.getRepresentanteLegal()));

        patches.add(createPatch(pessoaContatoUnico.getId(), "principal", pessoaContatoUnico.getPrincipal()));

        return patches;
    }

    private Patch<Object> createPatchContato(Long id, String campo, Object valor) {
        Patch<Object> patchNome = new Patch<>();
        patchNome.setOp(Operation.REPLACE);
        // For id 7 and campo email the path is /contatos/7/contato/email. The id is written with
        // %s, so it must be set for the path to name an existing entry.
        patchNome.setPath(String.format("/contatos/%s/contato/%s", id, campo));
        patchNome.setValue(valor);
        return patchNome;
    }

    private Patch<Object> createPatch(Long id, String campo, Object valor) {
        Patch<Object> patchNome = new Patch<>();
        patchNome.setOp(Operation.REPLACE);
        patchNome.setPath(String.format("/contatos/%s/%s", id, campo));
        patchNome.setValue(valor);
        return patchNome;
    }
}
