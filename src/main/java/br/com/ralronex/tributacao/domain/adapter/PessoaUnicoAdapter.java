/*
 * Maps a PessoaEntity, with its addresses, contacts and partner, into a PessoaUnico. The adapter's
 * only state is the UF set by build(), which is used only for the RG built here, so build() must
 * run before apply() for the RG to carry a UF. Address and contact lists go to
 * EnderecosUnicoAdapter and ContatosUnicoAdapter. A partner is mapped by recursing into a fresh
 * adapter and wrapping the result with PessoaSocioUnicoAdapter.
 */
package br.com.ralronex.tributacao.domain.adapter;

import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.unico.rest.domain.PessoaSituacaoUnico;
import br.com.ralronex.unico.rest.domain.PessoaUnico;
import br.com.ralronex.unico.rest.domain.RgUnico;
import br.com.ralronex.unico.rest.domain.TipoPessoaUnico;
import br.com.ralronex.unico.rest.domain.UFUnico;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Objects;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;

public class PessoaUnicoAdapter {

    /**
     * Null until build() is called, and it stays null in adapters created without build().
     */
    UFUnico ufUnico = null;

    public PessoaUnicoAdapter build(UFUnico ufUnico) {
        this.ufUnico = ufUnico;
        return this;
    }

    public PessoaUnico apply(PessoaEntity pessoa) {
        PessoaUnico pessoaUnico = new PessoaUnico();

        pessoaUnico.setId(pessoa.getIdUnico());
        pessoaUnico.setCodigoAise(pessoa.getId());
        pessoaUnico.setNome(pessoa.getNome());

        defineTipoPessoa(pessoa, pessoaUnico);

        pessoaUnico.setCnpjCpf(pessoa.getCnpjCpf());

        pessoaUnico.setRg(fillRg(pessoa));

        pessoaUnico.setInscricaoEstadual(pessoa.getInscricaoEstadual());
        pessoaUnico.setNomeFantasia(pessoa.getNomeFantasia());
        pessoaUnico.setObservacao("PessoaUnicoAdapter");
        // Inclusion and registration dates both come from getDataInclusao(), with no null check.
        pessoaUnico.setDataInclusao(new LocalDate(pessoa.getDataInclusao()));
        pessoaUnico.setDataAlteracao(new LocalDateTime(pessoa.getDataAlteracao()));
        pessoaUnico.setDataCadastro(new LocalDate(pessoa.getDataInclusao()));
        // Inactive only when getInativo() equals the boxed Character 'S'. Any other value maps to
        // active, and a null throws NullPointerException.
        pessoaUnico.setInativo(pessoa.getInativo().equals('S'));
        pessoaUnico.setSituacao(PessoaSituacaoUnico.DEFAULT);

        if (Objects.nonNull(pessoa.getDataNascimento())) {
            pessoaUnico.setDataNascimento(new LocalDate(pessoa.getDataNascimento()));
        }

        // Like the birth date, this is converted only when present. Joda reads a null instant
        // as the current time.
        if (Objects.nonNull(pessoa.getDataIssqn())) {
            pessoaUnico.setDataIssqn(new LocalDate(pessoa.getDataIssqn()));
        }

        pessoaUnico.setNire(pessoa.getNire());
        pessoaUnico.setCodigoSistemaAnterior(pessoa.getCodigoSistemaAnterior());
        pessoaUnico.setContribuinte(true);

        // Mapeando Endereço
        pessoaUnico.setEnderecos(EnderecosUnicoAdapter.apply(pessoa.getEnderecos()));

        // Mapeando Contatos
        pessoaUnico.setContatos(ContatosUnicoAdapter.apply(pessoa.getContatos()));

        // Mapeando Sócios
        if (pessoa.getPessoaSocio() != null) {
            // The partner's adapter is created without build(), so a partner's RG has no UF. The
            // recursion continues through each partner's own partner until getPessoaSocio()
            // returns null.
            pessoaUnico.getSocios().add(
                PessoaSocioUnicoAdapter.apply(new PessoaUnicoAdapter().apply(pessoa.getPessoaSocio()))
            );
        }

        return pessoaUnico;
    }

    private RgUnico fillRg(PessoaEntity pessoa) {
        // An RG is built only when the number is non-empty by EloStringUtils. Its emission date is
        // converted without a null check.
        if (!EloStringUtils.isEmpty(pessoa.getRg())) {
            RgUnico rgUnico = new RgUnico();

            rgUnico.setNumero(pessoa.getRg());
            rgUnico.setDataEmissao(new LocalDate(pessoa.getDataEmissao()));
            rgUnico.setOrgaoEmissor(pessoa.getOrgaoEmissor());
            rgUnico.setUf(this.ufUnico);

            return rgUnico;
        }
        return null;
    }

    private void defineTipoPessoa(PessoaEntity pessoa, PessoaUnico pessoaUnico) {
        // Any tipoPessoa other than FISICA's value maps to JURIDICA. A null tipoPessoa throws
        // NullPointerException.
        if (pessoa.getTipoPessoa().equals(TipoPessoaUnico.FISICA.getValue())) {
            pessoaUnico.setTipoPessoa(TipoPessoaUnico.FISICA);
        } else {
            pessoaUnico.setTipoPessoa(TipoPessoaUnico.JURIDICA);
        }
    }
}
