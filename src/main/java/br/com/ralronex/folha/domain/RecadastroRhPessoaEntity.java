/*
 * Aggregates one person's re-registration: a link to the source PessoaEntity, a cascaded
 * RecadastroPessoaEntity holding the individual sections, and a cascaded list of dependents.
 * atribuirDadosPessoaAiseParaRecadastroPessoa copies the person's data, and the data of its
 * RhPessoa, into those sections. atribuirDependentes turns RhDependenteEntity rows into dependent
 * records linked back to this aggregate. validar then gathers messages from the dependents and
 * from several sections into a single ValidacaoException. isDependenteDuplicado reports whether
 * another dependent carries the same non-empty CPF.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.enumerator.CabeloEnum;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.domain.aise.RhPessoa;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.exceptions.FormatError;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Entidade que representa a tabela que agrupa os dados do recadastro de uma a
 * pessoa.
 *
 */
@Entity(name = "RecadastroRhPessoa")
@Table(name = "rhrecadastrorhpessoa")
public class RecadastroRhPessoaEntity implements ValidationEntityDef {

    private static final long serialVersionUID = -131380841327395168L;

    @Id
    @GeneratedValue(generator = "GEN_RECADASTRORHPESSOA", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTRORHPESSOA", sequenceName = "S42RECADASTRORHPESSOA")
    private Long id;

    @ManyToOne
    @JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
    private PessoaEntity pessoa;

    /**
     * Starts as a fresh instance, so the atribuir methods and validar can dereference it without a
     * null check. With orphanRemoval, replacing it through the setter lets the persistence
     * provider delete the previous row.
     */
    @OneToOne(cascade = CascadeType.ALL, orphanRemoval = true)
    private RecadastroPessoaEntity recadastroPessoa = new RecadastroPessoaEntity();

    /**
     * Loaded eagerly and cascaded. Because the mapping is mappedBy, each element must point back
     * to this entity through setRecadastroRhPessoa for its foreign key to be written. Removing an
     * element from the list deletes its row.
     */
    @OneToMany(mappedBy = "recadastroRhPessoa", cascade = CascadeType.ALL, orphanRemoval = true, fetch = FetchType.EAGER)
    private List<RecadastroRhPessoaDependenteEntity> dependentes = Lists.newArrayList();

    private String alterouDependente;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public PessoaEntity getPessoa() {
        return pessoa;
    }

    public void setPessoa(PessoaEntity pessoa) {
        this.pessoa = pessoa;
    }

    public String getAlterouDependente() {
        return alterouDependente;
    }

    public void setAlterouDependente(String alterouDependente) {
        this.alterouDependente = alterouDependente;
    }

    public RecadastroPessoaEntity getRecadastroPessoa() {
        return recadastroPessoa;
    }

    public void setRecadastroPessoa(RecadastroPessoaEntity recadastroPessoa) {
        this.recadastroPessoa = recadastroPessoa;
    }

    public List<RecadastroRhPessoaDependenteEntity> getDependentes() {
        return dependentes;
    }

    public void setDependentes(List<RecadastroRhPessoaDependenteEntity> dependentes) {
        this.dependentes = dependentes;
    }

    @Override
    public void validar() throws ValidacaoException {
        // One collector shared by every step, so problems from dependents and from all sections
        // are reported together instead of stopping at the first failing part.
        ValidacaoException ve = new ValidacaoException();

        validarDependentes(ve);
        // The section getters are dereferenced directly, so endereco, banco and complemento must
        // be non-null when validar runs.
        recadastroPessoa.validar(ve);
        recadastroPessoa.getEndereco().validar(ve);
        recadastroPessoa.getBanco().validar(ve);
        recadastroPessoa.getComplemento().validar(ve);

        // Control reaches this call only when none of the steps above threw outside the collector.
        ve.lancarException();
    }

    private void validarDependentes(ValidacaoException ve) {
        if (!EloListUtils.safeIsEmpty(dependentes)) {
            // Each dependent validates itself. Only ValidacaoException is caught, so any other
            // exception escapes and aborts the whole validation.
            dependentes.stream().forEach(d -> {
                try {
                    d.validar();
                } catch (ValidacaoException e) {
                    // Each message is prefixed with the dependent's name. Example: a dependent
                    // named Ana with message M becomes "Dependente (Ana) - M". An exception
                    // without messages adds nothing.
                    if(!EloListUtils.safeIsEmpty(e.getMensagens())) {
                        e.getMensagens().forEach(m -> ve.adicionarMensagem("Dependente (" + d.getNome() + ") - " + m));
                    }
                }
            });
        }
    }

    /**
     * Guard for every helper below, all of which call pessoa without checking it. When pessoa is
     * null nothing is copied and IllegalArgumentException is thrown.
     */
    public void atribuirDadosPessoaAiseParaRecadastroPessoa() {
        if (pessoa == null) {
            throw new IllegalArgumentException("A Aise Pessoa é nula, não é possível atribuir os dados.");
        }
        atribuirDadosAise();
    }

    /**
     * Overwrites the matching fields of recadastroPessoa with the current source values. Helpers
     * that depend on RhPessoa skip their section entirely when it is absent, leaving earlier
     * values in place.
     */
    private void atribuirDadosAise() {
        atribuirDadosPessoa();
        atribuirDadosEndereco();
        atribuirDadosContato();
        atribuirDadosComplemento();
        atribuirDadosImagem();
        atribuirDadosRegistroProfissional();
        atribuirDadosTituloEleitor();
        atribuirDadosNacionalidade();
        atribuirDadosCtps();
        atribuirDadosPis();
        atribuirDadosInss();
        atribuirDadosCnh();
        atribuirDadosRic();
        atribuirDadosReservista();
        atribuirDadosBanco();
    }

    private void atribuirDadosImagem() {
        // Each level of the image chain may be null. The file is replaced only when the binary
        // content is actually present.
        if (Objects.nonNull(pessoa.getImagemPrincipal())
                && Objects.nonNull(pessoa.getImagemPrincipal().getEloArquivo())
                && Objects.nonNull(pessoa.getImagemPrincipal().getEloArquivo().getContent())) {
            recadastroPessoa.getImagem().setArquivo(EloArquivoEntity.of(pessoa.getImagemPrincipal().getEloArquivo().getContent().getBinary()));
        }
    }

    private void atribuirDadosBanco() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            // The bank is read through the RhPessoa's own pessoa rather than through the pessoa
            // field. Without a main bank, the bank section is left untouched.
            if(rhPessoa.getPessoa().getBancoPrincipal() != null) {
                recadastroPessoa.getBanco().setBanco(rhPessoa.getPessoa().getBancoPrincipal().getBanco());
                recadastroPessoa.getBanco().setAgencia(rhPessoa.getPessoa().getBancoPrincipal().getAgencia());
                recadastroPessoa.getBanco().setConta(rhPessoa.getPessoa().getBancoPrincipal().getConta());
                recadastroPessoa.getBanco().setTipoConta(rhPessoa.getPessoa().getBancoPrincipal().getTipoConta());
            }
        }
    }

    private void atribuirDadosReservista() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            recadastroPessoa.getReservista().setNumero(rhPessoa.getReservista());
            recadastroPessoa.getReservista().setRegiao(rhPessoa.getRegiaoReservista());
            recadastroPessoa.getReservista().setCategoria(rhPessoa.getCategoriaReservista());
        }
    }

    private void atribuirDadosRic() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            recadastroPessoa.getRic().setNumero(rhPessoa.getNumeroRic());
            recadastroPessoa.getRic().setDataExpedicao(rhPessoa.getDataExpedicaoRic());
            recadastroPessoa.getRic().setDataValidade(rhPessoa.getDataValidadeRic());
        }
    }

    private void atribuirDadosCnh() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            recadastroPessoa.getCnh().setRegistro(rhPessoa.getCnh());
            recadastroPessoa.getCnh().setDataValidade(rhPessoa.getDataValidadeCnh());
            recadastroPessoa.getCnh().setCategoria(rhPessoa.getCategoriaCnh());
            recadastroPessoa.getCnh().setProntuario(rhPessoa.getProntuarioCnh());
            recadastroPessoa.getCnh().setDataExpedicao(rhPessoa.getDataExpedicaoCnh());
            recadastroPessoa.getCnh().setObservacao(rhPessoa.getObservacaoCnh());
        }
    }

    private void atribuirDadosInss() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            recadastroPessoa.getInss().setInscricao(rhPessoa.getInscricaoInss());
            recadastroPessoa.getInss().setDataCadastro(rhPessoa.getDataInss());
        }
    }

    private void atribuirDadosPis() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            recadastroPessoa.getPis().setNumero(rhPessoa.getPis());
            recadastroPessoa.getPis().setDataExpedicao(rhPessoa.getDataPis());
        }
    }

    private void atribuirDadosCtps() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            recadastroPessoa.getCtps().setNumero(rhPessoa.getCtps());
            recadastroPessoa.getCtps().setDataExpedicao(rhPessoa.getDataExpedicaoCtps());
            recadastroPessoa.getCtps().setSerie(rhPessoa.getSerieCtps());
            recadastroPessoa.getCtps().setUf(rhPessoa.getEstadoCtps());
        }
    }

    private void atribuirDadosNacionalidade() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            // A missing nationality becomes an empty string instead of null.
            recadastroPessoa.getNacionalidade().setOrigem(rhPessoa.getNacionalidade() != null ? rhPessoa.getNacionalidade().toString() : "");
            recadastroPessoa.getNacionalidade().setRegistroGeral(rhPessoa.getRegistroGeral());
            recadastroPessoa.getNacionalidade().setCartMod(rhPessoa.getCarteiraModelo19());
            recadastroPessoa.getNacionalidade().setDataChegada(rhPessoa.getDataChegada());
        }
    }

    private void atribuirDadosTituloEleitor() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            // City and unit are both taken only when the city exists, with the unit derived from
            // that city. The number, section and zone are copied even when they are null.
            if (rhPessoa.getCidadeTitulo() != null) {
                recadastroPessoa.getTituloEleitor().setCidade(rhPessoa.getCidadeTitulo());
                recadastroPessoa.getTituloEleitor().setUnidadeFederacao(rhPessoa.getCidadeTitulo().getUnidadeFederacao());
            }
            recadastroPessoa.getTituloEleitor().setNumero(rhPessoa.getTituloEleitor());
            recadastroPessoa.getTituloEleitor().setSecao(rhPessoa.getSecaoEleitoral());
            recadastroPessoa.getTituloEleitor().setZona(rhPessoa.getZonaEleitoral());
        }
    }

    private void atribuirDadosRegistroProfissional() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            recadastroPessoa.getRegistroProfissional().setDataExpedicao(rhPessoa.getDataRegistroProfissional());
            recadastroPessoa.getRegistroProfissional().setNumero(rhPessoa.getRegistroProfissional());
            recadastroPessoa.getRegistroProfissional().setOrgao(rhPessoa.getOrgaoRegistroProfissional());
        }
    }

    private void atribuirDadosComplemento() {
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {

            recadastroPessoa.getComplemento().setSexo(rhPessoa.getSexo());
            // Enum-like values are stored as their toString text, and null becomes an empty
            // string. The same pattern is used for skin colour, hair and eyes below.
            recadastroPessoa.getComplemento().setEstadoCivil(Objects.nonNull(rhPessoa.getEstadoCivil()) ? rhPessoa.getEstadoCivil().toString() : "");
            recadastroPessoa.getComplemento().setGrauInstrucao(rhPessoa.getGrauInstrucao());
            recadastroPessoa.getComplemento().setAltura(rhPessoa.getAltura());
            // Hair is first stored as the description that CabeloEnum looks up from the code's
            // text.
            recadastroPessoa.getComplemento()
                    .setCabelo(CabeloEnum.descricaoFromCodigo(rhPessoa.getCabelo() != null ? rhPessoa.getCabelo().toString() : ""));
            recadastroPessoa.getComplemento().setCausaMorte(rhPessoa.getCausaMorte());
            recadastroPessoa.getComplemento().setDataNascimento(rhPessoa.getDataNascimento());
            recadastroPessoa.getComplemento().setCertidao(rhPessoa.getCertidaoNascimento());
            recadastroPessoa.getComplemento().setLivro(rhPessoa.getLivroCertidaoNascimento());
            recadastroPessoa.getComplemento().setFolha(rhPessoa.getFolhaCertidaoNascimento());
            recadastroPessoa.getComplemento().setDataObito(rhPessoa.getDataObito());
            recadastroPessoa.getComplemento().setCertidaoObito(rhPessoa.getCertidaoObito());
            recadastroPessoa.getComplemento().setLivroObito(rhPessoa.getLivroCertidaoObito());
            recadastroPessoa.getComplemento().setFolhaObito(rhPessoa.getFolhaCertidaoObito());
            // Only a non-null birth city is copied, so an earlier value survives when the source
            // has none.
            if (rhPessoa.getCidadeNascimento() != null) {
                recadastroPessoa.getComplemento().setCidadeNascimento(rhPessoa.getCidadeNascimento());
            }
            recadastroPessoa.getComplemento().setTipoSangue(rhPessoa.getTipoSanguineo());
            recadastroPessoa.getComplemento().setPeso(rhPessoa.getPeso());
            recadastroPessoa.getComplemento().setAltura(rhPessoa.getAltura());
            recadastroPessoa.getComplemento().setCorPele(Objects.nonNull(rhPessoa.getCor()) ? rhPessoa.getCor().toString() : "");
            recadastroPessoa.getComplemento().setCabelo(Objects.nonNull(rhPessoa.getCabelo()) ? rhPessoa.getCabelo().toString() : "");
            recadastroPessoa.getComplemento().setOlhos(Objects.nonNull(rhPessoa.getOlhos()) ? rhPessoa.getOlhos().toString() : "");
            recadastroPessoa.getComplemento().setDeficiente(rhPessoa.getDeficiente());
            recadastroPessoa.getComplemento().setSinaisParticulares(rhPessoa.getSinais());
        }
    }

    private void atribuirDadosContato() {
        // Without a main contact, the contact section is not touched.
        ContatoPessoaEntity contatoPrincipal = pessoa.getContatoPessoaPrincipal();
        if (contatoPrincipal != null) {
            recadastroPessoa.getContato().setNome(contatoPrincipal.getNome());
            recadastroPessoa.getContato().setTelefoneResidencial(contatoPrincipal.getTelefoneResidencial());
            recadastroPessoa.getContato().setTelefoneComercial(contatoPrincipal.getTelefoneComercial());
            recadastroPessoa.getContato().setTelefoneFax(contatoPrincipal.getTelefoneFax());
            recadastroPessoa.getContato().setTelefoneCelular(contatoPrincipal.getTelefoneCelular());
            recadastroPessoa.getContato().setEmail(contatoPrincipal.getEmail());
            recadastroPessoa.getContato().setHomePage(contatoPrincipal.getHomePage());
        }
    }

    private void atribuirDadosEndereco() {
        EnderecoPessoaEntity enderecoPrincipal = pessoa.getEnderecoPessoaPrincipal();
        if (enderecoPrincipal != null) {
            recadastroPessoa.getEndereco().setTipoEndereco(enderecoPrincipal.getTipoEndereco());
            // The city and unit come from the bairro's id, so all three are set together or not at
            // all.
            if(enderecoPrincipal.getBairro() != null) {
                recadastroPessoa.getEndereco().setUnidadeFederacao(enderecoPrincipal.getBairro().getId().getCidade().getUnidadeFederacao());
                recadastroPessoa.getEndereco().setCidade(enderecoPrincipal.getBairro().getId().getCidade());
                recadastroPessoa.getEndereco().setBairro(enderecoPrincipal.getBairro());
            }
            recadastroPessoa.getEndereco().setLogradouro(enderecoPrincipal.getLogradouroEndereco());
            // Skipping null avoids String.valueOf storing the literal text "null" as the CEP.
            if(enderecoPrincipal.getCep() != null) {
                recadastroPessoa.getEndereco().setCep(String.valueOf(enderecoPrincipal.getCep()));
            }
            recadastroPessoa.getEndereco().setNumero(enderecoPrincipal.getNumero());
            recadastroPessoa.getEndereco().setComplemento(enderecoPrincipal.getComplemento());
        }
    }

    private void atribuirDadosPessoa() {
        try {
            // If CPF formatting throws FormatError, the raw cnpjCpf value is stored as it is.
            recadastroPessoa.setCpfCnpj(EloStringUtils.formatCpf(pessoa.getCnpjCpf()));
        } catch (FormatError formatError) {
            recadastroPessoa.setCpfCnpj(pessoa.getCnpjCpf());
        }
        recadastroPessoa.setNome(pessoa.getNome());
        recadastroPessoa.setFantasia(pessoa.getNomeFantasia());

        recadastroPessoa.setRg(pessoa.getRg());
        recadastroPessoa.setRgEmissor(pessoa.getOrgaoEmissor());
        recadastroPessoa.setRgUf(pessoa.getEstadoEmissor());
        recadastroPessoa.setRgDataEmissao(pessoa.getDataEmissao());

        // Parents' names exist only on RhPessoa. Document and name fields above are copied from
        // pessoa regardless.
        RhPessoa rhPessoa = pessoa.getRhPessoa();
        if (rhPessoa != null) {
            recadastroPessoa.setNomePai(rhPessoa.getNomePai());
            recadastroPessoa.setNomeMae(rhPessoa.getNomeMae());
        }
    }

    /**
     * Appends to dependentes without clearing it, so a second call with the same rows adds them
     * again. A null or empty list adds nothing.
     */
    public void atribuirDependentes(List<RhDependenteEntity> rhDependentes) {
        if (!EloListUtils.safeIsEmpty(rhDependentes)) {
            rhDependentes.stream().forEach(rhDependente -> {
                RecadastroRhPessoaDependenteEntity dependente = new RecadastroRhPessoaDependenteEntity();
                // The back-reference is what the mappedBy side uses to persist the link.
                dependente.setRecadastroRhPessoa(this);
                // Any exception from formatting, not only FormatError, falls back to the
                // unformatted CPF.
                try {
                    dependente.setCpf(EloStringUtils.formatCpf(rhDependente.getCpf()));
                } catch (Exception e) {
                    dependente.setCpf(rhDependente.getCpf());
                }
                dependente.setNome(rhDependente.getNome());
                dependente.setRg(rhDependente.getRg());
                dependente.setOrgaoEmissor(rhDependente.getOrgaoEmissor());
                dependente.setDataEmissao(rhDependente.getDataEmissao());
                dependente.setUf(rhDependente.getUnidadeFederacao());
                dependente.setGrauParentesco(rhDependente.getGrauParentesco());
                dependente.setDataNascimento(rhDependente.getDataNascimento());
                // The composite id's funcionario, dependente and dataCadastro parts are copied
                // into separate fields. getId() is dereferenced directly, so every source row must
                // carry an id.
                dependente.setFuncionario(rhDependente.getId().getFuncionario());

                dependente.setDependente(rhDependente.getId().getDependente());
                dependente.setDataCadastro(rhDependente.getId().getDataCadastro());

                dependente.setDataObito(rhDependente.getDataObito());
                dependente.setSexo(rhDependente.getSexo());
                dependente.setCidade(rhDependente.getCidade());
                dependente.setEstadoCivil(rhDependente.getEstadoCivil());
                dependente.setEstudante(rhDependente.getEstudante());
                // Boolean.TRUE.equals treats null as false, so an unknown disability status is
                // stored as SimNaoEnum's "no" short text.
                dependente.setDeficiente(Boolean.TRUE.equals(rhDependente.getDeficienteFisico()) ? SimNaoEnum.getSimShortText() : SimNaoEnum.getNaoShortText());
                dependente.setGrauInstrucao(rhDependente.getGrauInstrucao());
                dependente.setIrrf(rhDependente.getIrrf());
                dependente.setSalarioFamilia(rhDependente.getSalarioFamilia());
                dependente.setPrevidencia(rhDependente.getPrevidenciaPensao());
                dependentes.add(dependente);
            });
        }
    }

    /**
     * Returns true when another entry has the same CPF. Entries for which equals(dependente) holds
     * are skipped, so a dependent is not matched against itself. Example: two different entries
     * both with CPF X give true, while any empty CPF gives false.
     */
    public boolean isDependenteDuplicado(RecadastroRhPessoaDependenteEntity dependente) {
        if (EloListUtils.safeIsEmpty(dependentes)) {
            return false;
        }
        return dependentes.stream()
                .anyMatch(filter -> (!filter.equals(dependente)) &&
                        isCpfIgual(filter.getCpf(), dependente.getCpf()));
    }

    /**
     * Either CPF being empty, as EloStringUtils.isEmpty judges it, yields false, so blank CPFs
     * never count as equal. Otherwise the comparison is an exact string match, so formatted and
     * unformatted forms of the same number differ.
     */
    public boolean isCpfIgual(String cpf, String cpfComparacao) {
        if(EloStringUtils.isEmpty(cpf) || EloStringUtils.isEmpty(cpfComparacao)) {
            return false;
        }
        return cpf.equals(cpfComparacao);
    }
}
