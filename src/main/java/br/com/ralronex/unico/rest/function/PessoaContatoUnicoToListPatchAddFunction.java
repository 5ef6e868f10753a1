/*
 * Builds the patch list that adds one person contact, serializing the contact through the shared
 * UnicoObjectMapper; the list holds one patch when serialization succeeds and none when it fails.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.unico.rest.domain.PessoaContatoUnico;
import br.com.ralronex.unico.rest.mapper.UnicoObjectMapper;
import br.com.ralronex.unico.rest.patch.Operation;
import br.com.ralronex.unico.rest.patch.Patch;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Sends a new contact as a single ADD to "/contatos". The value is the whole PessoaContatoUnico
 * serialized to a JSON string, not the object.
 */
public class PessoaContatoUnicoToListPatchAddFunction implements Function<PessoaContatoUnico, List<Patch<?>>> {

    private final Log log = LogFactory.getLog(this.getClass());

    @Override
    public List<Patch<?>> apply(PessoaContatoUnico pessoaContatoUnico) {
        // A fresh mutable list on each call, so callers may append further patches to it.
        List<Patch<?>> patches = Lists.newArrayList();

        Patch<String> patchContato = new Patch<>();
        patchContato.setOp(Operation.ADD);
        patchContato.setPath("/contatos");
        try {
            // Serialization runs before the add, so a JsonProcessingException leaves the patch out
            // instead of sending one with no value.
            patchContato.setValue(UnicoObjectMapper.getInstance().writeValueAsString(pessoaContatoUnico));
            patches.add(patchContato);
        } catch (JsonProcessingException e) {
            // The error is only logged; the caller sees an empty list, not an exception.
            log.error("Erro ao gerar Json da classe PessoaContatoUnico.", e);
        }
        return patches;
    }
}
