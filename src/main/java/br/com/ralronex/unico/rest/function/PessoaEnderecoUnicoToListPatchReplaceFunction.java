/*
 * Builds JSON Patch replace operations for an address link that already has an id: one per address
 * field, plus one for the principal flag. They are addressed as /enderecos/{id}/endereco/{field}
 * or /enderecos/{id}/{field}. cidade, logradouro and bairro are serialized to JSON strings by the
 * shared mapper before being set as values, while cep, numero, complemento, tipo and principal are
 * set as plain values. The three serializing helpers log and rethrow failures as unchecked
 * exceptions, so one failing field aborts the whole list rather than dropping a single patch.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.unico.rest.domain.EnderecoUnico;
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

public class PessoaEnderecoUnicoToListPatchReplaceFunction implements Function<PessoaEnderecoUnico, List<Patch<?>>> {

    private final Log log = LogFactory.getLog(this.getClass());

    @Override
    public List<Patch<?>> apply(PessoaEnderecoUnico pessoaEnderecoUnico) {
        List<Patch<?>> patches = Lists.newArrayList();

        EnderecoUnico endereco = pessoaEnderecoUnico.getEndereco();

        // The list order is cidade, logradouro, bairro, cep, numero, complemento, tipo, principal,
        // which gives eight patches per address.
        patches.add(patchCidade(pessoaEnderecoUnico, endereco));
        patches.add(patchLogradouro(pessoaEnderecoUnico, endereco));
        patches.add(patchBairro(pessoaEnderecoUnico, endereco));
        patches.add(patchEndereco(pessoaEnderecoUnico.getId(), "cep", endereco.getCep()));
        patches.add(patchEndereco(pessoaEnderecoUnico.getId(), "numero", endereco.getNumero()));
        patches.add(patchEndereco(pessoaEnderecoUnico.getId(), "complemento", endereco.getComplemento()));
        // tipo is sent as its getValue() result rather than the object itself. getTipo() is
        // dereferenced directly, so the address must carry a tipo.
        patches.add(patchEndereco(pessoaEnderecoUnico.getId(), "tipo", endereco.getTipo().getValue()));

        patches.add(patch(pessoaEnderecoUnico.getId(), "principal", pessoaEnderecoUnico.getPrincipal()));

        return patches;
    }

    /**
     * Serializes the bairro value with the shared mapper and sets the resulting JSON text as the
     * value of /enderecos/{id}/endereco/bairro.
     */
    private Patch<Object> patchBairro(PessoaEnderecoUnico pessoaEnderecoUnico, EnderecoUnico endereco) {
        try {
            Patch<Object> patchBairro = new Patch<>();
            patchBairro.setOp(Operation.REPLACE);
            patchBairro.setPath(String.format("/enderecos/%s/endereco/bairro", pessoaEnderecoUnico.getId()));
            patchBairro.setValue(UnicoObjectMapper.getInstance().writeValueAsString(endereco.getBairro()));
            return patchBairro;
        } catch (JsonProcessingException e) {
            log.error("Erro ao gerar Json da classe EnderecoUnico.", e);
            // Wraps the checked JsonProcessingException so it can leave apply, whose signature
            // comes from the Function interface. The add function differs here: it logs the error
            // and returns an empty list.
            throw new RuntimeException("Erro ao gerar Json da classe EnderecoUnico.", e);
        }
    }

    private Patch<Object> patchLogradouro(PessoaEnderecoUnico pessoaEnderecoUnico, EnderecoUnico endereco) {
        try {
            Patch<Object> patchLogradouro = new Patch<>();
            patchLogradouro.setOp(Operation.REPLACE);
            patchLogradouro.setPath(String.format("/enderecos/%s/endereco/logradouro", pessoaEnderecoUnico.getId()));
            patchLogradouro.setValue(UnicoObjectMapper.getInstance().writeValueAsString(endereco.getLogradouro()));
            return patchLogradouro;
        } catch (JsonProcessingException e) {
            log.error("Erro ao gerar Json da classe EnderecoUnico.", e);
            throw new RuntimeException("Erro ao gerar Json da classe EnderecoUnico.", e);
        }
    }

    private Patch<Object> patchCidade(PessoaEnderecoUnico pessoaEnderecoUnico, EnderecoUnico endereco) {
        try {
            Patch<Object> patchCidade = new Patch<>();
            patchCidade.setOp(Operation.REPLACE);
            patchCidade.setPath(String.format("/enderecos/%s/endereco/cidade", pessoaEnderecoUnico.getId()));
            patchCidade.setValue(UnicoObjectMapper.getInstance().writeValueAsString(endereco.getCidade()));
            return patchCidade;
        } catch (JsonProcessingException e) {
            log.error("Erro ao gerar Json da classe EnderecoUnico.", e);
            throw new RuntimeException("Erro ao gerar Json da classe EnderecoUnico.", e);
        }
    }

    private Patch<Object> patchEndereco(Long id, String campo, Object valor) {
        Patch<Object> patch = new Patch<>();
        patch.setOp(Operation.REPLACE);
        // For id 3 and campo cep the path is /enderecos/3/endereco/cep, and the value is set
        // without serializing.
        patch.setPath(String.format("/enderecos/%s/endereco/%s", id, campo));
        patch.setValue(valor);
        return patch;
    }

    private Patch<Object> patch(Long id, String campo, Object valor) {
        Patch<Object> patch = new Patch<>();
        patch.setOp(Operation.REPLACE);
        // Targets a field of the link rather than of the nested address, for example
        // /enderecos/3/principal.
        patch.setPath(String.format("/enderecos/%s/%s", id, campo));
        patch.setValue(valor);
        return patch;
    }
}
