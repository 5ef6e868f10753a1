/*
 * Converts an edited person into the full list of JSON Patch operations that describes it. apply
 * first emits a replace for each of twelve top-level scalar fields. It then appends per-address
 * and per-contact patches, delegating to the replace or add function depending on whether each
 * entry already has an id. Finally it appends one patch each for rg and situacao, which is an add
 * or a remove depending on whether data is present. Everything goes into one list passed down to
 * the helpers, so the output order is fixed: scalars, addresses, contacts, rg, situacao.
 */
package br.com.ralronex.unico.rest.function;

import br.com.ralronex.unico.rest.domain.PessoaContatoUnico;
import br.com.ralronex.unico.rest.domain.PessoaEnderecoUnico;
import br.com.ralronex.unico.rest.domain.PessoaSituacaoUnico;
import br.com.ralronex.unico.rest.domain.PessoaUnico;
import br.com.ralronex.unico.rest.domain.RgUnico;
import br.com.ralronex.unico.rest.mapper.UnicoObjectMapper;
import br.com.ralronex.unico.rest.patch.Operation;
import br.com.ralronex.unico.rest.patch.Patch;
import br.com.ralronex.util.string.EloStringUtils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class PessoaUnicoToListPatchFunction implements Function<PessoaUnico, List<Patch<?>>> {

    private final Log log = LogFactory.getLog(this.getClass());

    @Override
    public List<Patch<?>> apply(PessoaUnico pessoaAlterada) {
        List<Patch<?>> patches = Lists.newArrayList();

        // Scalar values are copied without null checks, so a null field still produces a replace
        // patch whose value is null.
        Patch<String> patchNome = new Patch<>();
        patchNome.setOp(Operation.REPLACE);
        patchNome.setPath("/nome");
        patchNome.setValue(pessoaAlterada.getNome());
        patches.add(patchNome);

        Patch<String> patchNomeFantasia = new Patch<>();
        patchNomeFantasia.setOp(Operation.REPLACE);
        patchNomeFantasia.setPath("/nomeFantasia");
        patchNomeFantasia.setValue(pessoaAlterada.getNomeFantasia());
        patches.add(patchNomeFantasia);

        Patch<String> patchCnpjCpf = new Patch<>();
        patchCnpjCpf.setOp(Operation.REPLACE);
        patchCnpjCpf.setPath("/cnpjCpf");
        patchCnpjCpf.setValue(pessoaAlterada.getCnpjCpf());
        patches.add(patchCnpjCpf);

        Patch<String> patchInscricaoEstadual = new Patch<>();
        patchInscricaoEstadual.setOp(Operation.REPLACE);
        patchInscricaoEstadual.setPath("/inscricaoEstadual");
        patchInscricaoEstadual.setValue(pessoaAlterada.getInscricaoEstadual());
        patches.add(patchInscricaoEstadual);

        // Dates are placed in the patch as Joda objects; they are not formatted here.
        Patch<LocalDate> patchDataNascimento = new Patch<>();
        patchDataNascimento.setOp(Operation.REPLACE);
        patchDataNascimento.setPath("/dataNascimento");
        patchDataNascimento.setValue(pessoaAlterada.getDataNascimento());
        patches.add(patchDataNascimento);

        Patch<LocalDate> patchDataAbertura = new Patch<>();
        patchDataAbertura.setOp(Operation.REPLACE);
        patchDataAbertura.setPath("/dataAberturaCnpj");
        patchDataAbertura.setValue(pessoaAlterada.getDataAberturaCnpj());
        patches.add(patchDataAbertura);

        Patch<LocalDateTime> patchDataAlteracao = new Patch<>();
        patchDataAlteracao.setOp(Operation.REPLACE);
        patchDataAlteracao.setPath("/dataAlteracao");
        patchDataAlteracao.setValue(pessoaAlterada.getDataAlteracao());
        patches.add(patchDataAlteracao);

        Patch<LocalDate> patchDataIssqn = new Patch<>();
        patchDataIssqn.setOp(Operation.REPLACE);
        patchDataIssqn.setPath("/dataIssqn");
        patchDataIssqn.setValue(pessoaAlterada.getDataIssqn());
        patches.add(patchDataIssqn);

        Patch<String> patchObservacao = new Patch<>();
        patchObservacao.setOp(Operation.REPLACE);
        patchObservacao.setPath("/observacao");
        patchObservacao.setValue(pessoaAlterada.getObservacao());
        patches.add(patchObservacao);

        Patch<Boolean> patchInativo = new Patch<>();
        patchInativo.setOp(Operation.REPLACE);
        patchInativo.setPath("/inativo");
        patchInativo.setValue(pessoaAlterada.getInativo());
        patches.add(patchInativo);


        Patch<String> patchNire = new Patch<>();
        patchNire.setOp(Operation.REPLACE);
        patchNire.setPath("/nire");
        patchNire.setValue(pessoaAlterada.getNire());
        patches.add(patchNire);


        Patch<String> patchCodigoSistemaAnterior = new Patch<>();
        patchCodigoSistemaAnterior.setOp(Operation.REPLACE);
        patchCodigoSistemaAnterior.setPath("/codigoSistemaAnterior");
        patchCodigoSistemaAnterior.setValue(pessoaAlterada.getCodigoSistemaAnterior());
        patches.add(patchCodigoSistemaAnterior);

        // Addresses are handled before contacts, and both before rg and situacao. Changing this
        // order changes the order of operations in the patch list.
        patchUpdateEnderecos(pessoaAlterada, patches);

        patchUpdateContatos(pessoaAlterada, patches);

        patchAddRg(pessoaAlterada, patches);

        patchAddSituacao(pessoaAlterada, patches);

        return patches;
    }

    private void patchUpdateContatos(PessoaUnico pessoaAlterada, List<Patch<?>> patches) {
        // getContatos() is iterated directly, so the person must carry a non-null contact
        // collection; the same holds for getEnderecos() below.
        for (PessoaContatoUnico pessoaContato : pessoaAlterada.getContatos()) {

            // A contact without a name takes the person's name. This mutates the passed-in contact
            // object, so the caller's PessoaUnico changes too.
            if (Objects.isNull(pessoaContato.getContato().getNome())) {
                pessoaContato.getContato().setNome(pessoaAlterada.getNome());
            }

            // A contact with an id already exists and gets field-by-field replace patches. One
            // without an id is treated as new and handed to the add function.
            if (Objects.nonNull(pessoaContato.getId())) {
                patches.addAll(new PessoaContatoUnicoToListPatchReplaceFunction().apply(pessoaContato));
            } else {
                patches.addAll(new PessoaContatoUnicoToListPatchAddFunction().apply(pessoaContato));
            }
        }
    }

    private void patchUpdateEnderecos(PessoaUnico pessoaAlterada, List<Patch<?>> patches) {
        for (PessoaEnderecoUnico pessoaEndereco : pessoaAlterada.getEnderecos()) {
            // Same split as for contacts: an address with an id gets eight replace patches;
            // without one it gets a single add on /enderecos, or nothing if serialization fails.
            if (Objects.nonNull(pessoaEndereco.getId())) {
                patches.addAll(new PessoaEnderecoUnicoToListPatchReplaceFunction().apply(pessoaEndereco));
            } else {
                patches.addAll(new PessoaEnderecoUnicoToListPatchAddFunction().apply(pessoaEndereco));
            }
        }
    }

    /**
     * Rg pode ser removido, logo ele tem que ir para uma lista dentro do padrão json patch
     */
    private void patchAddRg(PessoaUnico pessoaAlterada, List<Patch<?>> patches) {
        RgUnico rg = pessoaAlterada.getRg();

        Patch<String> patchRgNumero = new Patch<>();
        patchRgNumero.setPath("/rg");
        // rg is added only when it exists and EloStringUtils.isEmpty reports its numero as
        // non-empty. An rg without a number is sent as a remove, the same as a missing rg.
        if(rg != null && !EloStringUtils.isEmpty(rg.getNumero())) {
            patchRgNumero.setOp(Operation.ADD);

            try {
                // The whole rg object, not only its number, is serialized into the value.
                patchRgNumero.setValue(UnicoObjectMapper.getInstance().writeValueAsString(pessoaAlterada.getRg()));
            } catch (JsonProcessingException e) {
                log.error("Erro ao gerar Json da classe EnderecoUnico.", e);
            }
        } else {
            patchRgNumero.setOp(Operation.REMOVE);
        }

        patches.add(patchRgNumero);
    }

    /**
     * Situacao pode ser removida, logo ela tem que ir para uma lista dentro do padrão json patch
     */
    private void patchAddSituacao(PessoaUnico pessoaAlterada, List<Patch<?>> patches) {
        PessoaSituacaoUnico situacao = pessoaAlterada.getSituacao();

        Patch<PessoaSituacaoUnico> patchSituacao = new Patch<PessoaSituacaoUnico>();
        patchSituacao.setPath("/situacao");

        // Unlike rg, situacao is set as the object itself without serializing. Any non-null
        // situacao is added regardless of its contents.
        if (situacao != null) {
            patchSituacao.setOp(Operation.ADD);
            patchSituacao.setValue(pessoaAlterada.getSituacao());
        } else {
            patchSituacao.setOp(Operation.REMOVE);
        }

        patches.add(patchSituacao);
    }
}
