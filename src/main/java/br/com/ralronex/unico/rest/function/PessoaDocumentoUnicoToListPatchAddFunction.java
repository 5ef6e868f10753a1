/*
 * Builds the patch list that adds one person document, turned into JSON text by the shared
 * UnicoObjectMapper; it yields one patch on success and an empty list when serialization fails.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.unico.rest.domain.PessoaDocumentoUnico;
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
 * Sends a new document as a single ADD to "/documentos". The value is the whole PessoaDocumentoUnico
 * serialized to a JSON string, not the object.
 */
public class PessoaDocumentoUnicoToListPatchAddFunction implements Function<PessoaDocumentoUnico, List<Patch<?>>> {

    private final Log log = LogFactory.getLog(this.getClass());

    @Override
    public List<Patch<?>> apply(PessoaDocumentoUnico pessoaDocumentoUnico) {
        // A new mutable list on each call; nothing is shared between calls.
        List<Patch<?>> patches = Lists.newArrayList();

        Patch<String> patchDocumento = new Patch<>();
        patchDocumento.setOp(Operation.ADD);
        patchDocumento.setPath("/documentos");
        try {
            // The patch joins the list only after serialization succeeds, so a patch with an unset
            // value is never returned.
            patchDocumento.setValue(UnicoObjectMapper.getInstance().writeValueAsString(pessoaDocumentoUnico));
            patches.add(patchDocumento);
        } catch (JsonProcessingException e) {
            // The failure is swallowed after logging, so it shows to the caller only as an empty
            // list.
            log.error("Erro ao gerar Json da classe PessoaDocumentoUnico.", e);
        }
        return patches;
    }
}
