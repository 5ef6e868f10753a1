/*
 * Builds the patch list that adds one partner: the PessoaSocioUnico, including its nested partner
 * person, goes through the shared UnicoObjectMapper into JSON text. One patch comes back on
 * success and none on failure.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.unico.rest.domain.PessoaSocioUnico;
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
 * Sends a new partner as a single ADD to "/socios". The value is the whole PessoaSocioUnico
 * serialized to a JSON string, not the object.
 */
public class PessoaSocioUnicoToListPatchAddFunction implements Function<PessoaSocioUnico, List<Patch<?>>> {

    private final Log log = LogFactory.getLog(this.getClass());

    @Override
    public List<Patch<?>> apply(PessoaSocioUnico pessoaSocioUnico) {
        List<Patch<?>> patches = Lists.newArrayList();

        Patch<String> patchSocio = new Patch<>();
        patchSocio.setOp(Operation.ADD);
        // The path names the whole partner collection, with no index.
        patchSocio.setPath("/socios");
        try {
            patchSocio.setValue(UnicoObjectMapper.getInstance().writeValueAsString(pessoaSocioUnico));
            // The patch is added only after writeValueAsString returns, so a failed serialization
            // yields an empty list and a log entry only.
            patches.add(patchSocio);
        } catch (JsonProcessingException e) {
            log.error("Erro ao gerar Json da classe PessoaSocioUnico.", e);
        }
        return patches;
    }
}
