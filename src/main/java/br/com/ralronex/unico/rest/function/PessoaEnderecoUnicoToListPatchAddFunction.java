/*
 * Wraps a new person–address link in a single JSON Patch add operation on /enderecos. The value is
 * the whole link, serialized to a JSON string by the shared mapper.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;
import br.com.ralronex.unico.rest.mapper.UnicoObjectMapper;
import br.com.ralronex.unico.rest.patch.Operation;
import br.com.ralronex.unico.rest.patch.Patch;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PessoaEnderecoUnicoToListPatchAddFunction implements Function<PessoaEnderecoUnico, List<Patch<?>>> {

    private final Log log = LogFactory.getLog(this.getClass());

    @Override
    public List<Patch<?>> apply(PessoaEnderecoUnico pessoaEnderecoUnico) {
        List<Patch<?>> patches = Lists.newArrayList();

        Patch<String> patchEnderecos = new Patch<>();
        patchEnderecos.setOp(Operation.ADD);
        patchEnderecos.setPath("/enderecos");
        try {
            patchEnderecos.setValue(UnicoObjectMapper.getInstance().writeValueAsString(pessoaEnderecoUnico));
            patches.add(patchEnderecos);
        } catch (JsonProcessingException e) {
            log.error("Erro ao gerar Json da classe Contato.", e);
        }
        return patches;
    }
}
