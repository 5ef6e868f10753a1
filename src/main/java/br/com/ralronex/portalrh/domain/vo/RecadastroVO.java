/*
 * Turns one person's re-registration records into a RecadastroVO through the nested Builder.
 * Aggregate methods such as complemento, endereco, banco or dependentes each take one record and
 * pass its values to single-field builder methods, where translation and null handling happen.
 * build then copies the builder's field references into a new VO, so the dependentes list and the
 * image stream are shared between them. Call order matters: plain setters overwrite, null
 * included, while guarded ones skip null or empty input and keep an earlier value. A
 * RepositoryPais is passed only to complemento and to the entity form of dependentes, for country
 * lookups.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RecadastroContatoPessoaEntity;
import br.com.ralronex.folha.domain.RecadastroEnderecoPessoaEntity;
import br.com.ralronex.folha.domain.RecadastroImagemPessoaEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaBancoEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaCnhEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaComplementoEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaCtpsEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaInssEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaNacionalidadeEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaPisEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaRegistroProfissionalEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaReservistaEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaRicEntity;
import br.com.ralronex.folha.domain.RecadastroPessoaTituloEleitorEntity;
import br.com.ralronex.folha.domain.RecadastroRhPessoaDependenteEntity;
import br.com.ralronex.folha.enumerator.CabeloEnum;
import br.com.ralronex.folha.enumerator.CorPeleEnum;
import br.com.ralronex.folha.enumerator.DeficienteEnum;
import br.com.ralronex.folha.enumerator.EstadoCivilEnum;
import br.com.ralronex.folha.enumerator.NacionalidadeEnum;
import br.com.ralronex.folha.enumerator.OlhosEnum;
import br.com.ralronex.folha.enumerator.SexoEnum;
import br.com.ralronex.folha.enumerator.TipoContaBancariaEnum;
import br.com.ralronex.folha.enumerator.TipoEnderecoEnum;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.tributacao.repository.RepositoryPais;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Flat, mostly String view of one person's re-registration, filled by Builder from the Recadastro*
 * entities. Coded values arrive already translated into descriptions. Related entities are reduced
 * to a description or an id key, so readers of this VO need no further lookups. After build, every
 * field can still be changed through its setter.
 */
public class RecadastroVO implements Serializable {

    /**
     * Changing this value makes instances serialized with the current value unreadable.
     */
    private static final long serialVersionUID = 7999374152108597190L;
    /**
     * Every field starts as null and ends up holding whatever the builder held at build time. No
     * field gets a default, so a VO made from new Builder().build() has every field null,
     * dependentes included.
     */
    private Long id;
    private String cpf;
    private String nome;
    private String apelido;
    /**
     * transient keeps Java serialization of the VO from failing, because ByteArrayInputStream does
     * not implement Serializable and writing it would throw NotSerializableException. Every other
     * field is a String, Date, BigDecimal, Long or List, which the serializer can write as long as
     * the list and its DependenteVO elements are serializable too.
     */
    private transient InputStream imagem;

    /**
     * No aggregate method copies RG data from an entity. The four RG fields are filled only by the
     * rgNumero, rgEmissor, rgUf and rgEmissao builder methods, so they stay null unless a caller
     * sets them directly.
     */
    private String rgNumero;
    private String rgEmissor;
    private String rgUf;
    private Date rgEmissao;

    /**
     * tituloEleitorUf holds a federation unit key and tituloEleitorCidade holds a city
     * description. When they are filled through Builder.tituloEleitor, either one can be an empty
     * string as well as null, so a test for a missing value has to cover both cases.
     */
    private String tituloEleitorNumero;
    private String tituloEleitorZona;
    private String tituloEleitorSecao;
    private String tituloEleitorUf;
    private String tituloEleitorCidade;

    /**
     * Builder.registroProfissional fills these three together and overwrites all of them at once.
     * They can also be set one by one through the matching single setters.
     */
    private String registroProfissionalNumero;
    private String registroProfissionalOrgao;
    private Date registroProfissionalExpedicao;

    /**
     * When set through the builder, this holds the description returned by NacionalidadeEnum, not
     * the code found on the entity. setNacionalidadeOrigem stores whatever text it is given, with
     * no translation.
     */
    private String nacionalidadeOrigem;
    private Date nacionalidadeChegada;
    private String nacionalidadeCartMod19;
    private String nacionalidadeRegistroGeral;

    /**
     * No aggregate method fills the parents' names. They come only from the nomePai and nomeMae
     * builder methods or from the setters below.
     */
    private String nomePai;
    private String nomeMae;

    /**
     * Of the 23 complemento fields, six hold descriptions translated from codes: sexo, estado
     * civil, cor da pele, cabelo, olhos and deficiente. Instrução, país and naturalidade hold
     * entity descriptions, and UF holds an id key. The other thirteen are copied from the entity
     * unchanged.
     */
    private String complementoSexo;
    private String complementoEstadoCivil;
    private String complementoInstrucao;
    private Date complementoDataNascimento;
    private String complementoCertidaoNascCasam;
    private String complementoLivro;
    private String complementoFolha;
    private String complementoPais;
    private String complementoUf;
    private String complementoNaturalidade;
    private String complementoTipoSangue;
    /**
     * Weight and height are kept as the BigDecimal the entity returned. No rounding, scale or unit
     * conversion is applied anywhere in this class.
     */
    private BigDecimal complementoPeso;
    private BigDecimal complementoAltura;
    private String complementoCorPele;
    private String complementoCabelo;
    private String complementoOlhos;
    private String complementoDeficiente;
    private String complementoSinaisParticulares;
    /**
     * When set through Builder.complemento, the five death-related fields are overwritten for
     * every non-null record. A record without death data therefore sets them back to null.
     */
    private Date complementoDataObito;
    private String complementoCertidaoObito;
    private String complementoLivroObito;
    private String complementoFolhaObito;
    private String complementoCausaMorte;

    /**
     * The CTPS UF is a plain String copied from the entity. The endereco and complemento UFs are
     * different, because they are read from a UnidadeFederacaoEntity id key.
     */
    private String ctpsNumero;
    private String ctpsSerie;
    private String ctpsUf;
    private Date ctpsDataExpedicao;

    /**
     * PIS and INSS each keep a number and one date. Builder.pis and Builder.inss copy both as the
     * entity holds them.
     */
    private String pisNumero;
    private Date pisDataExpedicao;

    private String inssInscricao;
    private Date inssDataCadastro;

    private String cnhRegistro;
    /**
     * cnhValidade and cnhDataExpiracao are both Dates copied without any comparison. Nothing here
     * checks that one comes before the other or that either lies in the future.
     */
    private Date cnhValidade;
    private String cnhCategoria;
    private String cnhProntuario;
    private Date cnhDataExpiracao;
    private String cnhObservacao;

    /**
     * The RIC dates are copied as given, and ricDataValidade is never compared with
     * ricDataExpedicao.
     */
    private String ricNumero;
    private Date ricDataExpedicao;
    private Date ricDataValidade;

    /**
     * Reservista data arrives as three Strings, and neither region nor category is translated
     * through an enum.
     */
    private String reservistaNumero;
    private String reservistaRegiao;
    private String reservistaCategoria;

    /**
     * The address fields take different forms. enderecoTipo is a TipoEnderecoEnum description,
     * enderecoUf a federation unit key and enderecoCidade a city description. Bairro and
     * logradouro hold either the record's free text or an entity description, and CEP, número and
     * complemento are copied unchanged.
     */
    private String enderecoTipo;
    private String enderecoCep;
    private String enderecoUf;
    private String enderecoCidade;
    private String enderecoBairro;
    private String enderecoLogradouro;
    private String enderecoNumero;
    private String enderecoComplemento;

    /**
     * Builder.contato copies the contact fields as plain text. No format check is made on the
     * phone numbers, the e-mail or the home page.
     */
    private String contatoNome;
    private String contatoResidencial;
    private String contatoCelular;
    private String contatoComercial;
    private String contatoFax;
    private String contatoEmail;
    private String contatoHomePage;

    /**
     * bancoConta is the only banking field copied unchanged. The other three are derived through
     * guarded builder setters, so inside Builder.banco a null from the entity clears bancoConta
     * but leaves the bank, agency and account type as they were.
     */
    private String bancoBanco;
    private String bancoAgencia;
    private String bancoConta;
    private String bancoTipoConta;

    /**
     * This is the same List object the builder holds, not a copy. Adding to it through the VO also
     * changes the dependents that later VOs from that builder contain.
     */
    private List<DependenteVO> dependentes;
    /**
     * This free text has no source entity. Only the builder's outrasObservacoes methods or this
     * class's setter can set it.
     */
    private String outrasObservacoes;
    /**
     * Set only from Builder.dataImpressao or setDataImpressao. Nothing here fills in the current
     * date, so the field stays null unless a caller supplies one.
     */
    private Date dataImpressao;

    /**
     * Copies each reference from the builder without copying the objects. The dependentes list and
     * the image stream are shared by every VO built from the same builder. dataImpressao is
     * assigned through its setter, which only stores the value.
     */
    public RecadastroVO(final Builder builder) {
        // Fields are copied in declaration order with no checks, so construction cannot fail for
        // any builder state. Because the constructor is public, a VO can also be made directly
        // from a Builder without calling build.
        this.id = builder.id;
        this.cpf = builder.cpf;
        this.nome = builder.nome;
        this.apelido = builder.apelido;
        this.imagem = builder.imagem;

        this.rgNumero = builder.rgNumero;
        this.rgEmissor = builder.rgEmissor;
        this.rgUf = builder.rgUf;
        this.rgEmissao = builder.rgEmissao;

        this.tituloEleitorNumero = builder.tituloEleitorNumero;
        this.tituloEleitorZona = builder.tituloEleitorZona;
        this.tituloEleitorSecao = builder.tituloEleitorSecao;
        this.tituloEleitorUf = builder.tituloEleitorUf;
        this.tituloEleitorCidade = builder.tituloEleitorCidade;

        this.registroProfissionalNumero = builder.registroProfissionalNumero;
        this.registroProfissionalOrgao = builder.registroProfissionalOrgao;
        this.registroProfissionalExpedicao = builder.registroProfissionalExpedicao;

        this.nacionalidadeOrigem = builder.nacionalidadeOrigem;
        this.nacionalidadeChegada = builder.nacionalidadeChegada;
        this.nacionalidadeCartMod19 = builder.nacionalidadeCartMod19;
        this.nacionalidadeRegistroGeral = builder.nacionalidadeRegistroGeral;

        this.nomePai = builder.nomePai;
        this.nomeMae = builder.nomeMae;

        this.complementoSexo = builder.complementoSexo;
        this.complementoEstadoCivil = builder.complementoEstadoCivil;
        this.complementoInstrucao = builder.complementoInstrucao;
        this.complementoDataNascimento = builder.complementoDataNascimento;
        this.complementoCertidaoNascCasam = builder.complementoCertidaoNascCasam;
        this.complementoLivro = builder.complementoLivro;
        this.complementoFolha = builder.complementoFolha;
        this.complementoPais = builder.complementoPais;
        this.complementoUf = builder.complementoUf;
        this.complementoNaturalidade = builder.complementoNaturalidade;
        this.complementoTipoSangue = builder.complementoTipoSangue;
        this.complementoPeso = builder.complementoPeso;
        this.complementoAltura = builder.complementoAltura;
        this.complementoCorPele = builder.complementoCorPele;
        this.complementoCabelo = builder.complementoCabelo;
        this.complementoOlhos = builder.complementoOlhos;
        this.complementoDeficiente = builder.complementoDeficiente;
        this.complementoSinaisParticulares = builder.complementoSinaisParticulares;
        this.complementoDataObito = builder.complementoDataObito;
        this.complementoCertidaoObito = builder.complementoCertidaoObito;
        this.complementoLivroObito = builder.complementoLivroObito;
        this.complementoFolhaObito = builder.complementoFolhaObito;
        this.complementoCausaMorte = builder.complementoCausaMorte;

        this.ctpsNumero = builder.ctpsNumero;
        this.ctpsSerie = builder.ctpsSerie;
        this.ctpsUf = builder.ctpsUf;
        this.ctpsDataExpedicao = builder.ctpsDataExpedicao;

        this.pisNumero = builder.pisNumero;
        this.pisDataExpedicao = builder.pisDataExpedicao;

        this.inssInscricao = builder.inssInscricao;
        this.inssDataCadastro = builder.inssDataCadastro;

        this.cnhRegistro = builder.cnhRegistro;
        this.cnhValidade = builder.cnhValidade;
        this.cnhCategoria = builder.cnhCategoria;
        this.cnhProntuario = builder.cnhProntuario;
        this.cnhDataExpiracao = builder.cnhDataExpiracao;
        this.cnhObservacao = builder.cnhObservacao;

        this.ricNumero = builder.ricNumero;
        this.ricDataExpedicao = builder.ricDataExpedicao;
        this.ricDataValidade = builder.ricDataValidade;

        this.reservistaNumero = builder.reservistaNumero;
        this.reservistaRegiao = builder.reservistaRegiao;
        this.reservistaCategoria = builder.reservistaCategoria;

        this.enderecoTipo = builder.enderecoTipo;
        this.enderecoCep = builder.enderecoCep;
        this.enderecoUf = builder.enderecoUf;
        this.enderecoCidade = builder.enderecoCidade;
        this.enderecoBairro = builder.enderecoBairro;
        this.enderecoLogradouro = builder.enderecoLogradouro;
        this.enderecoNumero = builder.enderecoNumero;
        this.enderecoComplemento = builder.enderecoComplemento;

        this.contatoNome = builder.contatoNome;
        this.contatoResidencial = builder.contatoResidencial;
        this.contatoCelular = builder.contatoCelular;
        this.contatoComercial = builder.contatoComercial;
        this.contatoFax = builder.contatoFax;
        this.contatoEmail = builder.contatoEmail;
        this.contatoHomePage = builder.contatoHomePage;

        this.bancoBanco = builder.bancoBanco;
        this.bancoAgencia = builder.bancoAgencia;
        this.bancoConta = builder.bancoConta;
        this.bancoTipoConta = builder.bancoTipoConta;

        this.dependentes = builder.dependentes;
        this.outrasObservacoes = builder.outrasObservacoes;
        // This is the only field assigned through a setter. A subclass that overrides
        // setDataImpressao would have its version run here, before the subclass's own fields are
        // initialised.
        this.setDataImpressao(builder.dataImpressao);
    }

    public Long getId() {
        return id;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * The CPF is stored exactly as the builder received it, with no formatting, digit stripping or
     * check-digit validation.
     */
    public String getCpf() {
        return cpf;
    }

    public void setCpf(final String cpf) {
        this.cpf = cpf;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(final String nome) {
        this.nome = nome;
    }

    public String getApelido() {
        return apelido;
    }

    public void setApelido(final String apelido) {
        this.apelido = apelido;
    }

    /**
     * Returns the stream object itself, so reading it moves the position for every other holder of
     * the same stream. The result is null when no image content was given to the builder, and
     * also after deserialization, since the stream is not serialized.
     */
    public InputStream getImagem() {
        return imagem;
    }

    /**
     * Replacing the stream does not close the earlier one; only the reference is dropped. Closing
     * a ByteArrayInputStream has no effect anyway.
     */
    public void setImagem(final InputStream imagem) {
        this.imagem = imagem;
    }

    public String getRgNumero() {
        return rgNumero;
    }

    public void setRgNumero(final String rgNumero) {
        this.rgNumero = rgNumero;
    }

    public String getRgEmissor() {
        return rgEmissor;
    }

    public void setRgEmissor(final String rgEmissor) {
        this.rgEmissor = rgEmissor;
    }

    public String getRgUf() {
        return rgUf;
    }

    public void setRgUf(final String rgUf) {
        this.rgUf = rgUf;
    }

    /**
     * Returns the stored Date object itself. java.util.Date is mutable, so changing the returned
     * object changes the VO. The same holds for every Date getter and setter in this class.
     */
    public Date getRgEmissao() {
        return rgEmissao;
    }

    public void setRgEmissao(final Date rgEmissao) {
        this.rgEmissao = rgEmissao;
    }

    public String getTituloEleitorNumero() {
        return tituloEleitorNumero;
    }

    public void setTituloEleitorNumero(final String tituloEleitorNumero) {
        this.tituloEleitorNumero = tituloEleitorNumero;
    }

    public String getTituloEleitorZona() {
        return tituloEleitorZona;
    }

    public void setTituloEleitorZona(final String tituloEleitorZona) {
        this.tituloEleitorZona = tituloEleitorZona;
    }

    public String getTituloEleitorSecao() {
        return tituloEleitorSecao;
    }

    public void setTituloEleitorSecao(final String tituloEleitorSecao) {
        this.tituloEleitorSecao = tituloEleitorSecao;
    }

    public String getTituloEleitorUf() {
        return tituloEleitorUf;
    }

    public void setTituloEleitorUf(final String tituloEleitorUf) {
        this.tituloEleitorUf = tituloEleitorUf;
    }

    public String getTituloEleitorCidade() {
        return tituloEleitorCidade;
    }

    public void setTituloEleitorCidade(final String tituloEleitorCidade) {
        this.tituloEleitorCidade = tituloEleitorCidade;
    }

    public String getRegistroProfissionalNumero() {
        return registroProfissionalNumero;
    }

    public void setRegistroProfissionalNumero(final String registroProfissionalNumero) {
        this.registroProfissionalNumero = registroProfissionalNumero;
    }

    public String getRegistroProfissionalOrgao() {
        return registroProfissionalOrgao;
    }

    public void setRegistroProfissionalOrgao(final String registroProfissionalOrgao) {
        this.registroProfissionalOrgao = registroProfissionalOrgao;
    }

    public Date getRegistroProfissionalExpedicao() {
        return registroProfissionalExpedicao;
    }

    public void setRegistroProfissionalExpedicao(final Date registroProfissionalExpedicao) {
        this.registroProfissionalExpedicao = registroProfissionalExpedicao;
    }

    public String getNacionalidadeOrigem() {
        return nacionalidadeOrigem;
    }

    public void setNacionalidadeOrigem(final String nacionalidadeOrigem) {
        this.nacionalidadeOrigem = nacionalidadeOrigem;
    }

    public Date getNacionalidadeChegada() {
        return nacionalidadeChegada;
    }

    public void setNacionalidadeChegada(final Date nacionalidadeChegada) {
        this.nacionalidadeChegada = nacionalidadeChegada;
    }

    public String getNacionalidadeCartMod19() {
        return nacionalidadeCartMod19;
    }

    public void setNacionalidadeCartMod19(final String nacionalidadeCartMod19) {
        this.nacionalidadeCartMod19 = nacionalidadeCartMod19;
    }

    public String getNacionalidadeRegistroGeral() {
        return nacionalidadeRegistroGeral;
    }

    public void setNacionalidadeRegistroGeral(final String nacionalidadeRegistroGeral) {
        this.nacionalidadeRegistroGeral = nacionalidadeRegistroGeral;
    }

    /**
     * May be null when the builder never received a non-empty dependent list.
     */
    public List<DependenteVO> getDependentes() {
        return dependentes;
    }

    /**
     * Only the reference is replaced, and the builder keeps pointing at its own list. After this
     * call the VO and the builder no longer share a dependent list.
     */
    public void setDependentes(final List<DependenteVO> dependentes) {
        this.dependentes = dependentes;
    }

    public String getNomePai() {
        return nomePai;
    }

    public void setNomePai(final String nomePai) {
        this.nomePai = nomePai;
    }

    public String getNomeMae() {
        return nomeMae;
    }

    public void setNomeMae(final String nomeMae) {
        this.nomeMae = nomeMae;
    }

    public String getComplementoSexo() {
        return complementoSexo;
    }

    public void setComplementoSexo(final String complementoSexo) {
        this.complementoSexo = complementoSexo;
    }

    public String getComplementoEstadoCivil() {
        return complementoEstadoCivil;
    }

    public void setComplementoEstadoCivil(final String complementoEstadoCivil) {
        this.complementoEstadoCivil = complementoEstadoCivil;
    }

    public String getComplementoInstrucao() {
        return complementoInstrucao;
    }

    public void setComplementoInstrucao(final String complementoInstrucao) {
        this.complementoInstrucao = complementoInstrucao;
    }

    public Date getComplementoDataNascimento() {
        return complementoDataNascimento;
    }

    public void setComplementoDataNascimento(final Date complementoDataNascimento) {
        this.complementoDataNascimento = complementoDataNascimento;
    }

    public String getComplementoCertidaoNascCasam() {
        return complementoCertidaoNascCasam;
    }

    public void setComplementoCertidaoNascCasam(final String complementoCertidaoNascCasam) {
        this.complementoCertidaoNascCasam = complementoCertidaoNascCasam;
    }

    public String getComplementoLivro() {
        return complementoLivro;
    }

    public void setComplementoLivro(final String complementoLivro) {
        this.complementoLivro = complementoLivro;
    }

    public String getComplementoFolha() {
        return complementoFolha;
    }

    public void setComplementoFolha(final String complementoFolha) {
        this.complementoFolha = complementoFolha;
    }

    public String getComplementoPais() {
        return complementoPais;
    }

    public void setComplementoPais(final String complementoPais) {
        this.complementoPais = complementoPais;
    }

    /**
     * Returns the federation unit key the builder took from the entity's id. getComplementoPais
     * and getComplementoNaturalidade return descriptions instead.
     */
    public String getComplementoUf() {
        return complementoUf;
    }

    public void setComplementoUf(final String complementoUf) {
        this.complementoUf = complementoUf;
    }

    public String getComplementoNaturalidade() {
        return complementoNaturalidade;
    }

    public void setComplementoNaturalidade(final String complementoNaturalidade) {
        this.complementoNaturalidade = complementoNaturalidade;
    }

    public String getComplementoTipoSangue() {
        return complementoTipoSangue;
    }

    public void setComplementoTipoSangue(final String complementoTipoSangue) {
        this.complementoTipoSangue = complementoTipoSangue;
    }

    public BigDecimal getComplementoPeso() {
        return complementoPeso;
    }

    public void setComplementoPeso(final BigDecimal complementoPeso) {
        this.complementoPeso = complementoPeso;
    }

    public BigDecimal getComplementoAltura() {
        return complementoAltura;
    }

    public void setComplementoAltura(final BigDecimal complementoAltura) {
        this.complementoAltura = complementoAltura;
    }

    public String getComplementoCorPele() {
        return complementoCorPele;
    }

    public void setComplementoCorPele(final String complementoCorPele) {
        this.complementoCorPele = complementoCorPele;
    }

    public String getComplementoCabelo() {
        return complementoCabelo;
    }

    public void setComplementoCabelo(final String complementoCabelo) {
        this.complementoCabelo = complementoCabelo;
    }

    public String getComplementoOlhos() {
        return complementoOlhos;
    }

    public void setComplementoOlhos(final String complementoOlhos) {
        this.complementoOlhos = complementoOlhos;
    }

    public String getComplementoDeficiente() {
        return complementoDeficiente;
    }

    public void setComplementoDeficiente(final String complementoDeficiente) {
        this.complementoDeficiente = complementoDeficiente;
    }

    public String getComplementoSinaisParticulares() {
        return complementoSinaisParticulares;
    }

    public void setComplementoSinaisParticulares(final String complementoSinaisParticulares) {
        this.complementoSinaisParticulares = complementoSinaisParticulares;
    }

    public Date getComplementoDataObito() {
        return complementoDataObito;
    }

    public void setComplementoDataObito(final Date complementoDataObito) {
        this.complementoDataObito = complementoDataObito;
    }

    public String getComplementoCertidaoObito() {
        return complementoCertidaoObito;
    }

    public void setComplementoCertidaoObito(final String complementoCertidaoObito) {
        this.complementoCertidaoObito = complementoCertidaoObito;
    }

    public String getComplementoLivroObito() {
        return complementoLivroObito;
    }

    public void setComplementoLivroObito(final String complementoLivroObito) {
        this.complementoLivroObito = complementoLivroObito;
    }

    public String getComplementoFolhaObito() {
        return complementoFolhaObito;
    }

    public void setComplementoFolhaObito(final String complementoFolhaObito) {
        this.complementoFolhaObito = complementoFolhaObito;
    }

    public String getComplementoCausaMorte() {
        return complementoCausaMorte;
    }

    public void setComplementoCausaMorte(final String complementoCausaMorte) {
        this.complementoCausaMorte = complementoCausaMorte;
    }

    public String getCtpsNumero() {
        return ctpsNumero;
    }

    public void setCtpsNumero(final String ctpsNumero) {
        this.ctpsNumero = ctpsNumero;
    }

    public String getCtpsSerie() {
        return ctpsSerie;
    }

    public void setCtpsSerie(final String ctpsSerie) {
        this.ctpsSerie = ctpsSerie;
    }

    public String getCtpsUf() {
        return ctpsUf;
    }

    public void setCtpsUf(final String ctpsUf) {
        this.ctpsUf = ctpsUf;
    }

    public Date getCtpsDataExpedicao() {
        return ctpsDataExpedicao;
    }

    public void setCtpsDataExpedicao(final Date ctpsDataExpedicao) {
        this.ctpsDataExpedicao = ctpsDataExpedicao;
    }

    public String getPisNumero() {
        return pisNumero;
    }

    public void setPisNumero(final String pisNumero) {
        this.pisNumero = pisNumero;
    }

    public Date getPisDataExpedicao() {
        return pisDataExpedicao;
    }

    public void setPisDataExpedicao(final Date pisDataExpedicao) {
        this.pisDataExpedicao = pisDataExpedicao;
    }

    public String getInssInscricao() {
        return inssInscricao;
    }

    public void setInssInscricao(final String inssInscricao) {
        this.inssInscricao = inssInscricao;
    }

    public Date getInssDataCadastro() {
        return inssDataCadastro;
    }

    public void setInssDataCadastro(final Date inssDataCadastro) {
        this.inssDataCadastro = inssDataCadastro;
    }

    public String getCnhRegistro() {
        return cnhRegistro;
    }

    public void setCnhRegistro(final String cnhRegistro) {
        this.cnhRegistro = cnhRegistro;
    }

    public Date getCnhValidade() {
        return cnhValidade;
    }

    public void setCnhValidade(final Date cnhValidade) {
        this.cnhValidade = cnhValidade;
    }

    public String getCnhCategoria() {
        return cnhCategoria;
    }

    public void setCnhCategoria(final String cnhCategoria) {
        this.cnhCategoria = cnhCategoria;
    }

    public String getCnhProntuario() {
        return cnhProntuario;
    }

    public void setCnhProntuario(final String cnhProntuario) {
        this.cnhProntuario = cnhProntuario;
    }

    public Date getCnhDataExpiracao() {
        return cnhDataExpiracao;
    }

    public void setCnhDataExpiracao(final Date cnhDataExpiracao) {
        this.cnhDataExpiracao = cnhDataExpiracao;
    }

    public String getCnhObservacao() {
        return cnhObservacao;
    }

    public void setCnhObservacao(final String cnhObservacao) {
        this.cnhObservacao = cnhObservacao;
    }

    public String getRicNumero() {
        return ricNumero;
    }

    public void setRicNumero(final String ricNumero) {
        this.ricNumero = ricNumero;
    }

    public Date getRicDataExpedicao() {
        return ricDataExpedicao;
    }

    public void setRicDataExpedicao(final Date ricDataExpedicao) {
        this.ricDataExpedicao = ricDataExpedicao;
    }

    public Date getRicDataValidade() {
        return ricDataValidade;
    }

    public void setRicDataValidade(final Date ricDataValidade) {
        this.ricDataValidade = ricDataValidade;
    }

    public String getReservistaNumero() {
        return reservistaNumero;
    }

    public void setReservistaNumero(final String reservistaNumero) {
        this.reservistaNumero = reservistaNumero;
    }

    public String getReservistaRegiao() {
        return reservistaRegiao;
    }

    public void setReservistaRegiao(final String reservistaRegiao) {
        this.reservistaRegiao = reservistaRegiao;
    }

    public String getReservistaCategoria() {
        return reservistaCategoria;
    }

    public void setReservistaCategoria(final String reservistaCategoria) {
        this.reservistaCategoria = reservistaCategoria;
    }

    public String getEnderecoTipo() {
        return enderecoTipo;
    }

    public void setEnderecoTipo(final String enderecoTipo) {
        this.enderecoTipo = enderecoTipo;
    }

    public String getEnderecoCep() {
        return enderecoCep;
    }

    public void setEnderecoCep(final String enderecoCep) {
        this.enderecoCep = enderecoCep;
    }

    public String getEnderecoUf() {
        return enderecoUf;
    }

    public void setEnderecoUf(final String enderecoUf) {
        this.enderecoUf = enderecoUf;
    }

    public String getEnderecoCidade() {
        return enderecoCidade;
    }

    public void setEnderecoCidade(final String enderecoCidade) {
        this.enderecoCidade = enderecoCidade;
    }

    public String getEnderecoBairro() {
        return enderecoBairro;
    }

    public void setEnderecoBairro(final String enderecoBairro) {
        this.enderecoBairro = enderecoBairro;
    }

    public String getEnderecoLogradouro() {
        return enderecoLogradouro;
    }

    public void setEnderecoLogradouro(final String enderecoLogradouro) {
        this.enderecoLogradouro = enderecoLogradouro;
    }

    public String getEnderecoNumero() {
        return enderecoNumero;
    }

    public void setEnderecoNumero(final String enderecoNumero) {
        this.enderecoNumero = enderecoNumero;
    }

    public String getEnderecoComplemento() {
        return enderecoComplemento;
    }

    public void setEnderecoComplemento(final String enderecoComplemento) {
        this.enderecoComplemento = enderecoComplemento;
    }

    public String getContatoNome() {
        return contatoNome;
    }

    public void setContatoNome(final String contatoNome) {
        this.contatoNome = contatoNome;
    }

    public String getContatoResidencial() {
        return contatoResidencial;
    }

    public void setContatoResidencial(final String contatoResidencial) {
        this.contatoResidencial = contatoResidencial;
    }

    public String getContatoCelular() {
        return contatoCelular;
    }

    public void setContatoCelular(final String contatoCelular) {
        this.contatoCelular = contatoCelular;
    }

    public String getContatoComercial() {
        return contatoComercial;
    }

    public void setContatoComercial(final String contatoComercial) {
        this.contatoComercial = contatoComercial;
    }

    public String getContatoFax() {
        return contatoFax;
    }

    public void setContatoFax(final String contatoFax) {
        this.contatoFax = contatoFax;
    }

    public String getContatoEmail() {
        return contatoEmail;
    }

    public void setContatoEmail(final String contatoEmail) {
        this.contatoEmail = contatoEmail;
    }

    public String getContatoHomePage() {
        return contatoHomePage;
    }

    public void setContatoHomePage(final String contatoHomePage) {
        this.contatoHomePage = contatoHomePage;
    }

    public String getBancoBanco() {
        return bancoBanco;
    }

    public void setBancoBanco(final String bancoBanco) {
        this.bancoBanco = bancoBanco;
    }

    public String getBancoAgencia() {
        return bancoAgencia;
    }

    public void setBancoAgencia(final String bancoAgencia) {
        this.bancoAgencia = bancoAgencia;
    }

    public String getBancoConta() {
        return bancoConta;
    }

    public void setBancoConta(final String bancoConta) {
        this.bancoConta = bancoConta;
    }

    /**
     * Returns the text that TipoContaBancariaEnum.fromCodigo gave for the code. It is null when no
     * non-empty code ever reached the builder.
     */
    public String getBancoTipoConta() {
        return bancoTipoConta;
    }

    public void setBancoTipoConta(final String bancoTipoConta) {
        this.bancoTipoConta = bancoTipoConta;
    }

    public String getOutrasObservacoes() {
        return outrasObservacoes;
    }

    public void setOutrasObservacoes(final String outrasObservacoes) {
        this.outrasObservacoes = outrasObservacoes;
    }
    
    public Date getDataImpressao() {
        return dataImpressao;
    }

    /**
     * The constructor also calls this setter, so any logic added here runs for every VO at
     * construction time.
     */
    public void setDataImpressao(Date dataImpressao) {
        this.dataImpressao = dataImpressao;
    }

    /**
     * Every chained method writes into this one instance and returns it, so values build up across
     * calls and one builder can produce several VOs. A later call for the same field replaces the
     * earlier value, unless that setter skips null or empty input.
     */
    public static class Builder {

        /**
         * These fields mirror the VO fields one to one. The VO constructor reads them directly
         * even though they are private, which Java allows because Builder is nested inside
         * RecadastroVO.
         */
        private Long id;
        private String cpf;
        private String nome;
        private String apelido;
        /**
         * Builder does not implement Serializable, so this stream field needs no transient marker.
         */
        private InputStream imagem;

        private String rgNumero;
        private String rgEmissor;
        private String rgUf;
        private Date rgEmissao;

        private String tituloEleitorNumero;
        private String tituloEleitorZona;
        private String tituloEleitorSecao;
        private String tituloEleitorUf;
        private String tituloEleitorCidade;

        private String registroProfissionalNumero;
        private String registroProfissionalOrgao;
        private Date registroProfissionalExpedicao;

        private String nacionalidadeOrigem;
        private Date nacionalidadeChegada;
        private String nacionalidadeCartMod19;
        private String nacionalidadeRegistroGeral;

        private String nomePai;
        private String nomeMae;

        private String complementoSexo;
        private String complementoEstadoCivil;
        private String complementoInstrucao;
        private Date complementoDataNascimento;
        private String complementoCertidaoNascCasam;
        private String complementoLivro;
        private String complementoFolha;
        private String complementoPais;
        private String complementoUf;
        private String complementoNaturalidade;
        private String complementoTipoSangue;
        private BigDecimal complementoPeso;
        private BigDecimal complementoAltura;
        private String complementoCorPele;
        private String complementoCabelo;
        private String complementoOlhos;
        private String complementoDeficiente;
        private String complementoSinaisParticulares;
        private Date complementoDataObito;
        private String complementoCertidaoObito;
        private String complementoLivroObito;
        private String complementoFolhaObito;
        private String complementoCausaMorte;

        private String ctpsNumero;
        private String ctpsSerie;
        private String ctpsUf;
        private Date ctpsDataExpedicao;

        private String pisNumero;
        private Date pisDataExpedicao;

        private String inssInscricao;
        private Date inssDataCadastro;

        private String cnhRegistro;
        private Date cnhValidade;
        private String cnhCategoria;
        private String cnhProntuario;
        private Date cnhDataExpiracao;
        private String cnhObservacao;

        private String ricNumero;
        private Date ricDataExpedicao;
        private Date ricDataValidade;

        private String reservistaNumero;
        private String reservistaRegiao;
        private String reservistaCategoria;

        private String enderecoTipo;
        private String enderecoCep;
        private String enderecoUf;
        private String enderecoCidade;
        private String enderecoBairro;
        private String enderecoLogradouro;
        private String enderecoNumero;
        private String enderecoComplemento;

        private String contatoNome;
        private String contatoResidencial;
        private String contatoCelular;
        private String contatoComercial;
        private String contatoFax;
        private String contatoEmail;
        private String contatoHomePage;

        private String bancoBanco;
        private String bancoAgencia;
        private String bancoConta;
        private String bancoTipoConta;

        /**
         * Holds either the list mapped from entities or the caller's own list, depending on which
         * dependentes overload last ran with input it accepted.
         */
        private List<DependenteVO> dependentes;
        private String outrasObservacoes;
        private Date dataImpressao;

        /**
         * Plain setters like this one store the argument every time, null included. Only the
         * methods that translate codes or read entities skip null or empty input.
         */
        public Builder id(final Long id) {
            this.id = id;
            return this;
        }

        public Builder cpf(final String cpf) {
            this.cpf = cpf;
            return this;
        }

        public Builder nome(final String nome) {
            this.nome = nome;
            return this;
        }

        public Builder apelido(final String apelido) {
            this.apelido = apelido;
            return this;
        }

        /**
         * Each call wraps the file's bytes in a fresh ByteArrayInputStream. A null file, or a file
         * whose content is null, leaves any earlier image in place. Every VO built from this
         * builder receives this same stream object, so reading it through one VO moves the
         * position seen by the others.
         */
        public Builder imagem(final EloArquivoEntity eloArquivo) {
            // The binary array taken from the content must not be null. The ByteArrayInputStream
            // constructor reads the array's length and throws NullPointerException on a null
            // array.
            if (Objects.nonNull(eloArquivo) && Objects.nonNull(eloArquivo.getContent())) {
                // ByteArrayInputStream wraps the array without copying it. Any change made to that
                // array after this call shows up in what the stream returns.
                this.imagem = new ByteArrayInputStream(eloArquivo.getContent().getBinary());
            }
            return this;
        }

        public Builder rgNumero(final String rgNumero) {
            this.rgNumero = rgNumero;
            return this;
        }

        public Builder rgEmissor(final String rgEmissor) {
            this.rgEmissor = rgEmissor;
            return this;
        }

        public Builder rgUf(final String rgUf) {
            this.rgUf = rgUf;
            return this;
        }

        /**
         * Stores the caller's Date object itself. If the caller changes that Date after this call,
         * every VO built later receives the changed value.
         */
        public Builder rgEmissao(final Date rgEmissao) {
            this.rgEmissao = rgEmissao;
            return this;
        }

        public Builder tituloEleitorNumero(final String tituloEleitorNumero) {
            this.tituloEleitorNumero = tituloEleitorNumero;
            return this;
        }

        public Builder tituloEleitorZona(final String tituloEleitorZona) {
            this.tituloEleitorZona = tituloEleitorZona;
            return this;
        }

        public Builder tituloEleitorSecao(final String tituloEleitorSecao) {
            this.tituloEleitorSecao = tituloEleitorSecao;
            return this;
        }

        public Builder tituloEleitorUf(final String tituloEleitorUf) {
            this.tituloEleitorUf = tituloEleitorUf;
            return this;
        }

        public Builder tituloEleitorCidade(final String tituloEleitorCidade) {
            this.tituloEleitorCidade = tituloEleitorCidade;
            return this;
        }

        public Builder registroProfissionalNumero(final String registroProfissionalNumero) {
            this.registroProfissionalNumero = registroProfissionalNumero;
            return this;
        }

        public Builder registroProfissionalOrgao(final String registroProfissionalOrgao) {
            this.registroProfissionalOrgao = registroProfissionalOrgao;
            return this;
        }

        public Builder registroProfissionalExpedicao(final Date registroProfissionalExpedicao) {
            this.registroProfissionalExpedicao = registroProfissionalExpedicao;
            return this;
        }

        /**
         * A non-empty code is replaced by the nationality description. Null or empty input leaves
         * the field as it was.
         */
        public Builder nacionalidadeOrigem(final String nacionalidadeOrigem) {
            // The enum's answer for the code is stored as it is, with no null check on the
            // returned text.
            if (!EloStringUtils.isEmpty(nacionalidadeOrigem)) {
                this.nacionalidadeOrigem = NacionalidadeEnum.getDescricaoNacionalidadePorCodigo(nacionalidadeOrigem);
            }
            return this;
        }

        public Builder nacionalidadeChegada(final Date nacionalidadeChegada) {
            this.nacionalidadeChegada = nacionalidadeChegada;
            return this;
        }

        public Builder nacionalidadeCartMod19(final String nacionalidadeCartMod19) {
            this.nacionalidadeCartMod19 = nacionalidadeCartMod19;
            return this;
        }

        public Builder nacionalidadeRegistroGeral(final String nacionalidadeRegistroGeral) {
            this.nacionalidadeRegistroGeral = nacionalidadeRegistroGeral;
            return this;
        }

        public Builder nomePai(final String nomePai) {
            this.nomePai = nomePai;
            return this;
        }

        public Builder nomeMae(final String nomeMae) {
            this.nomeMae = nomeMae;
            return this;
        }

        /**
         * Stores the description of the given character, not the character itself. Null or empty
         * input keeps the earlier value, so a later empty call cannot clear a sex already set.
         */
        public Builder complementoSexo(final String complementoSexo) {
            if (!EloStringUtils.isEmpty(complementoSexo)) {
                // The result of fromCaracter is dereferenced directly through getDescricao, so the
                // enum must resolve every non-empty value passed here. The same precondition holds
                // for the fromCodigo and fromTipo lookups that are followed by getDescricao in the
                // other translating setters.
                this.complementoSexo = SexoEnum.fromCaracter(complementoSexo).getDescricao();
            }
            return this;
        }

        /**
         * Keeps the marital-status description, not the code. An empty or null code is ignored
         * instead of clearing the field.
         */
        public Builder complementoEstadoCivil(final String complementoEstadoCivil) {
            // Example: a call with a valid code stores that code's description. A later call with
            // null keeps the description, while a later call with another valid code replaces it.
            if (!EloStringUtils.isEmpty(complementoEstadoCivil)) {
                this.complementoEstadoCivil = EstadoCivilEnum.fromCodigo(complementoEstadoCivil).getDescricao();
            }
            return this;
        }

        /**
         * A null entity leaves the field as it was. Otherwise only the description is kept.
         */
        public Builder complementoInstrucao(final GrauInstrucaoEntity grauInstrucao) {
            if (Objects.nonNull(grauInstrucao)) {
                // Only getDescricao is read, so none of the entity's other data reaches the VO.
                this.complementoInstrucao = grauInstrucao.getDescricao();
            }
            return this;
        }

        public Builder complementoDataNascimento(final Date complementoDataNascimento) {
            this.complementoDataNascimento = complementoDataNascimento;
            return this;
        }

        public Builder complementoCertidaoNascCasam(final String complementoCertidaoNascCasam) {
            this.complementoCertidaoNascCasam = complementoCertidaoNascCasam;
            return this;
        }

        public Builder complementoLivro(final String complementoLivro) {
            this.complementoLivro = complementoLivro;
            return this;
        }

        public Builder complementoFolha(final String complementoFolha) {
            this.complementoFolha = complementoFolha;
            return this;
        }

        /**
         * Receives the country loaded in complemento, or null when the code was not accepted. In
         * both null cases complementoPais is unchanged.
         */
        public Builder complementoPais(final PaisEntity pais) {
            if (Objects.nonNull(pais)) {
                // Example: when complemento loads the country for code 7, that country's
                // description is written here and replaces any country set by an earlier call.
                this.complementoPais = pais.getDescricao();
            }
            return this;
        }

        /**
         * Stores the key from the entity's id, not a description as for país and naturalidade. A
         * null entity leaves the field unchanged.
         */
        public Builder complementoUf(final UnidadeFederacaoEntity unidadeFederacao) {
            if (Objects.nonNull(unidadeFederacao)) {
                // getId() is dereferenced without a check, so a non-null federation unit entity
                // must carry a non-null id. The same precondition applies to enderecoUf, and to
                // bancoAgencia for the agency entity.
                this.complementoUf = unidadeFederacao.getId().getUnidadeFederacao();
            }
            return this;
        }

        /**
         * A null city keeps the earlier naturalidade. Otherwise the city's description is stored.
         */
        public Builder complementoNaturalidade(final CidadeEntity cidade) {
            if (Objects.nonNull(cidade)) {
                this.complementoNaturalidade = cidade.getDescricao();
            }
            return this;
        }

        /**
         * The blood type is stored as given. It gets none of the translation or validation that
         * the coded fields around it receive.
         */
        public Builder complementoTipoSangue(final String complementoTipoSangue) {
            this.complementoTipoSangue = complementoTipoSangue;
            return this;
        }

        public Builder complementoPeso(final BigDecimal complementoPeso) {
            this.complementoPeso = complementoPeso;
            return this;
        }

        public Builder complementoAltura(final BigDecimal complementoAltura) {
            this.complementoAltura = complementoAltura;
            return this;
        }

        /**
         * Non-empty codes become the skin-colour description. Empty or null input keeps the
         * previous value.
         */
        public Builder complementoCorPele(final String complementoCorPele) {
            // As with the other translating setters, an empty value from a later record does not
            // clear a description stored earlier. A second complemento call can therefore leave
            // the first record's cor da pele in place.
            if (!EloStringUtils.isEmpty(complementoCorPele)) {
                this.complementoCorPele = CorPeleEnum.fromCodigo(complementoCorPele).getDescricao();
            }
            return this;
        }

        /**
         * Unlike the other enum setters, this lookup returns the description directly with no
         * getDescricao call. Empty or null input leaves the field as it was.
         */
        public Builder complementoCabelo(final String complementoCabelo) {
            // descricaoFromCodigo already returns the text, so its result is assigned without any
            // dereference. If that lookup returned null, the field would be set to null.
            if (!EloStringUtils.isEmpty(complementoCabelo)) {
                this.complementoCabelo = CabeloEnum.descricaoFromCodigo(complementoCabelo);
            }
            return this;
        }

        /**
         * Non-empty codes become the eye-colour description. Empty or null keeps the previous
         * value.
         */
        public Builder complementoOlhos(final String complementoOlhos) {
            if (!EloStringUtils.isEmpty(complementoOlhos)) {
                this.complementoOlhos = OlhosEnum.fromCodigo(complementoOlhos).getDescricao();
            }
            return this;
        }

        /**
         * Non-empty codes become the deficiency description. Empty or null keeps the previous
         * value.
         */
        public Builder complementoDeficiente(final String complementoDeficiente) {
            if (!EloStringUtils.isEmpty(complementoDeficiente)) {
                this.complementoDeficiente = DeficienteEnum.fromCodigo(complementoDeficiente).getDescricao();
            }
            return this;
        }

        public Builder complementoSinaisParticulares(final String complementoSinaisParticulares) {
            this.complementoSinaisParticulares = complementoSinaisParticulares;
            return this;
        }

        public Builder complementoDataObito(final Date complementoDataObito) {
            this.complementoDataObito = complementoDataObito;
            return this;
        }

        public Builder complementoCertidaoObito(final String complementoCertidaoObito) {
            this.complementoCertidaoObito = complementoCertidaoObito;
            return this;
        }

        public Builder complementoLivroObito(final String complementoLivroObito) {
            this.complementoLivroObito = complementoLivroObito;
            return this;
        }

        public Builder complementoFolhaObito(final String complementoFolhaObito) {
            this.complementoFolhaObito = complementoFolhaObito;
            return this;
        }

        public Builder complementoCausaMorte(final String complementoCausaMorte) {
            this.complementoCausaMorte = complementoCausaMorte;
            return this;
        }

        public Builder ctpsNumero(final String ctpsNumero) {
            this.ctpsNumero = ctpsNumero;
            return this;
        }

        public Builder ctpsSerie(final String ctpsSerie) {
            this.ctpsSerie = ctpsSerie;
            return this;
        }

        public Builder ctpsUf(final String ctpsUf) {
            this.ctpsUf = ctpsUf;
            return this;
        }

        public Builder ctpsDataExpedicao(final Date ctpsDataExpedicao) {
            this.ctpsDataExpedicao = ctpsDataExpedicao;
            return this;
        }

        public Builder pisNumero(final String pisNumero) {
            this.pisNumero = pisNumero;
            return this;
        }

        public Builder pisDataExpedicao(final Date pisDataExpedicao) {
            this.pisDataExpedicao = pisDataExpedicao;
            return this;
        }

        public Builder inssInscricao(final String inssInscricao) {
            this.inssInscricao = inssInscricao;
            return this;
        }

        public Builder inssDataCadastro(final Date inssDataCadastro) {
            this.inssDataCadastro = inssDataCadastro;
            return this;
        }

        public Builder cnhRegistro(final String cnhRegistro) {
            this.cnhRegistro = cnhRegistro;
            return this;
        }

        public Builder cnhValidade(final Date cnhValidade) {
            this.cnhValidade = cnhValidade;
            return this;
        }

        public Builder cnhCategoria(final String cnhCategoria) {
            this.cnhCategoria = cnhCategoria;
            return this;
        }

        public Builder cnhProntuario(final String cnhProntuario) {
            this.cnhProntuario = cnhProntuario;
            return this;
        }

        public Builder cnhDataExpiracao(final Date cnhDataExpiracao) {
            this.cnhDataExpiracao = cnhDataExpiracao;
            return this;
        }

        public Builder cnhObservacao(final String cnhObservacao) {
            this.cnhObservacao = cnhObservacao;
            return this;
        }

        public Builder ricNumero(final String ricNumero) {
            this.ricNumero = ricNumero;
            return this;
        }

        public Builder ricDataExpedicao(final Date ricDataExpedicao) {
            this.ricDataExpedicao = ricDataExpedicao;
            return this;
        }

        public Builder ricDataValidade(final Date ricDataValidade) {
            this.ricDataValidade = ricDataValidade;
            return this;
        }

        public Builder reservistaNumero(final String reservistaNumero) {
            this.reservistaNumero = reservistaNumero;
            return this;
        }

        public Builder reservistaRegiao(final String reservistaRegiao) {
            this.reservistaRegiao = reservistaRegiao;
            return this;
        }

        public Builder reservistaCategoria(final String reservistaCategoria) {
            this.reservistaCategoria = reservistaCategoria;
            return this;
        }

        /**
         * The address type is stored as its description. An empty or null type leaves enderecoTipo
         * unchanged.
         */
        public Builder enderecoTipo(final String enderecoTipo) {
            if (!EloStringUtils.isEmpty(enderecoTipo)) {
                this.enderecoTipo = TipoEnderecoEnum.fromTipo(enderecoTipo).getDescricao();
            }
            return this;
        }

        /**
         * The CEP is kept as text exactly as given. No digits are stripped and no formatting is
         * applied.
         */
        public Builder enderecoCep(final String enderecoCep) {
            this.enderecoCep = enderecoCep;
            return this;
        }

        /**
         * Like complementoUf, this takes the key from the entity's id. A null entity keeps the
         * earlier value.
         */
        public Builder enderecoUf(final UnidadeFederacaoEntity unidadeFederacao) {
            if (Objects.nonNull(unidadeFederacao)) {
                this.enderecoUf = unidadeFederacao.getId().getUnidadeFederacao();
            }
            return this;
        }

        /**
         * Follows the same null rule as enderecoUf, but stores the city's description rather than
         * a key, just as complementoNaturalidade does.
         */
        public Builder enderecoCidade(final CidadeEntity cidade) {
            if (Objects.nonNull(cidade)) {
                this.enderecoCidade = cidade.getDescricao();
            }
            return this;
        }

        /**
         * The free text wins. descBairro is used whenever it is non-empty, and the BairroEntity
         * description is used only when the text is null or empty. When both are missing,
         * enderecoBairro keeps whatever it held before.
         */
        public Builder enderecoBairro(final BairroEntity bairro, final String descBairro) {
            // Example: with a bairro entity described as Vila and descBairro Centro, the result is
            // Centro. The same entity with a null descBairro gives Vila, and a null entity with a
            // null descBairro keeps the earlier value.
            if (EloStringUtils.isEmpty(descBairro)) {
                if (Objects.nonNull(bairro)) {
                    this.enderecoBairro = bairro.getDescricao();
                }
            } else {
                this.enderecoBairro = descBairro;
            }
            return this;
        }

        /**
         * Same precedence as enderecoBairro. A non-empty descLogradouro beats the LogradouroEntity
         * description. With neither present, the earlier value stays.
         */
        public Builder enderecoLogradouro(final LogradouroEntity logradouro, final String descLogradouro) {
            if (EloStringUtils.isEmpty(descLogradouro)) {
                if (Objects.nonNull(logradouro)) {
                    this.enderecoLogradouro = logradouro.getDescricao();
                }
            } else {
                this.enderecoLogradouro = descLogradouro;
            }
            return this;
        }

        public Builder enderecoNumero(final String enderecoNumero) {
            this.enderecoNumero = enderecoNumero;
            return this;
        }

        public Builder enderecoComplemento(final String enderecoComplemento) {
            this.enderecoComplemento = enderecoComplemento;
            return this;
        }

        public Builder contatoNome(final String contatoNome) {
            this.contatoNome = contatoNome;
            return this;
        }

        public Builder contatoResidencial(final String contatoResidencial) {
            this.contatoResidencial = contatoResidencial;
            return this;
        }

        public Builder contatoCelular(final String contatoCelular) {
            this.contatoCelular = contatoCelular;
            return this;
        }

        public Builder contatoComercial(final String contatoComercial) {
            this.contatoComercial = contatoComercial;
            return this;
        }

        public Builder contatoFax(final String contatoFax) {
            this.contatoFax = contatoFax;
            return this;
        }

        public Builder contatoEmail(final String contatoEmail) {
            this.contatoEmail = contatoEmail;
            return this;
        }

        public Builder contatoHomePage(final String contatoHomePage) {
            this.contatoHomePage = contatoHomePage;
            return this;
        }

        /**
         * A null bank keeps the earlier value. Otherwise the bank's description is stored.
         */
        public Builder bancoBanco(final BancoEntity banco) {
            if (Objects.nonNull(banco)) {
                this.bancoBanco = banco.getDescricao();
            }
            return this;
        }

        /**
         * The agency is taken from the entity's id key and not from a description. A null entity
         * leaves bancoAgencia unchanged.
         */
        public Builder bancoAgencia(final AgenciaEntity agencia) {
            if (Objects.nonNull(agencia)) {
                this.bancoAgencia = agencia.getId().getAgencia();
            }
            return this;
        }

        public Builder bancoConta(final String bancoConta) {
            this.bancoConta = bancoConta;
            return this;
        }

        /**
         * Stores the String that the enum lookup returns for a non-empty code. Null or empty input
         * keeps the earlier value.
         */
        public Builder bancoTipoConta(final String bancoTipoConta) {
            if (!EloStringUtils.isEmpty(bancoTipoConta)) {
                this.bancoTipoConta = TipoContaBancariaEnum.fromCodigo(bancoTipoConta);
            }
            return this;
        }

        /**
         * Delegates to the file overload. A null entity, a null file and a file without content
         * all keep the previous image.
         */
        public Builder imagem(final RecadastroImagemPessoaEntity imagem) {
            if (Objects.nonNull(imagem)) {
                this.imagem(imagem.getArquivo());
            }
            return this;
        }

        /**
         * A null record leaves all five título fields as they were. Otherwise número, zona and
         * seção are overwritten with the entity's values, nulls included.
         */
        public Builder tituloEleitor(final RecadastroPessoaTituloEleitorEntity tituloEleitor) {
            if (Objects.nonNull(tituloEleitor)) {
                // A missing UF or city entity is written as "" and overwrites any earlier value.
                // The single-entity setters such as enderecoUf instead leave their field unchanged
                // on null.
                this.tituloEleitorNumero(tituloEleitor.getNumero())
                        .tituloEleitorZona(tituloEleitor.getZona())
                        .tituloEleitorSecao(tituloEleitor.getSecao())
                        .tituloEleitorUf(Objects.nonNull(tituloEleitor.getUnidadeFederacao())
                                ? tituloEleitor.getUnidadeFederacao().getId().getUnidadeFederacao() : "")
                        .tituloEleitorCidade(Objects.nonNull(tituloEleitor.getCidade())
                                ? tituloEleitor.getCidade().getDescricao() : "");
            }
            return this;
        }

        /**
         * A null record leaves the three registro profissional fields untouched. Otherwise all
         * three are overwritten, nulls included.
         */
        public Builder registroProfissional(final RecadastroPessoaRegistroProfissionalEntity registroProfissional) {
            if (Objects.nonNull(registroProfissional)) {
                this.registroProfissionalNumero(registroProfissional.getNumero())
                        .registroProfissionalOrgao(registroProfissional.getOrgao())
                        .registroProfissionalExpedicao(registroProfissional.getDataExpedicao());
            }
            return this;
        }

        /**
         * A null record changes nothing. The origin code goes through nacionalidadeOrigem and is
         * stored as a description.
         */
        public Builder nacionalidade(final RecadastroPessoaNacionalidadeEntity nacionalidade) {
            if (Objects.nonNull(nacionalidade)) {
                // The origin goes through the guarded nacionalidadeOrigem setter, so a record with
                // an empty origin keeps an earlier description. Chegada, cartMod19 and registro
                // geral are overwritten even with null.
                this.nacionalidadeOrigem(nacionalidade.getOrigem())
                        .nacionalidadeChegada(nacionalidade.getDataChegada())
                        .nacionalidadeCartMod19(nacionalidade.getCartMod())
                        .nacionalidadeRegistroGeral(nacionalidade.getRegistroGeral());
            }
            return this;
        }

        /**
         * Calls one setter for each of the 23 complemento fields. The repository is passed in
         * rather than held by the builder, and load runs at most once per call, only for the
         * country.
         */
        public Builder complemento(final RecadastroPessoaComplementoEntity complemento, RepositoryPais repositoryPais) {
            // Example: a record with a null sexo and a set estado civil overwrites the estado
            // civil description but keeps any sexo stored earlier. A null dataNascimento in that
            // record clears an earlier birth date.
            if (Objects.nonNull(complemento)) {
                // Only here is a country loaded for any code the utility accepts as greater than
                // or equal to 0, so code 0 is loaded as well. The dependent mapping below loads
                // only codes above 0. When the lookup runs, repositoryPais must not be null. A
                // null result passes null to complementoPais, which then keeps its earlier value.
                // Each coded value (sexo, estado civil, cor da pele, cabelo, olhos, deficiente)
                // goes through its own setter, so the VO stores the description and not the code.
                this.complementoSexo(complemento.getSexo())
                        .complementoEstadoCivil(complemento.getEstadoCivil())
                        .complementoInstrucao(complemento.getGrauInstrucao())
                        .complementoDataNascimento(complemento.getDataNascimento())
                        .complementoCertidaoNascCasam(complemento.getCertidao())
                        .complementoLivro(complemento.getLivro())
                        .complementoFolha(complemento.getFolha())
                        .complementoPais(EloNumberUtils.compareLongGreaterEquals(complemento.getCodigoPais(), 0l) ? repositoryPais.load(complemento.getCodigoPais()) : null)
                        .complementoUf(complemento.getUnidadeFederacaoNascimento())
                        .complementoNaturalidade(complemento.getCidadeNascimento())
                        .complementoTipoSangue(complemento.getTipoSangue())
                        .complementoPeso(complemento.getPeso())
                        .complementoAltura(complemento.getAltura())
                        .complementoCorPele(complemento.getCorPele())
                        .complementoCabelo(complemento.getCabelo())
                        .complementoOlhos(complemento.getOlhos())
                        .complementoDeficiente(complemento.getDeficiente())
                        .complementoSinaisParticulares(complemento.getSinaisParticulares())
                        .complementoDataObito(complemento.getDataObito())
                        .complementoCertidaoObito(complemento.getCertidaoObito())
                        .complementoLivroObito(complemento.getLivroObito())
                        .complementoFolhaObito(complemento.getFolhaObito())
                        .complementoCausaMorte(complemento.getCausaMorte());
            }
            return this;
        }

        /**
         * A null record changes nothing. Otherwise the four ctps fields are overwritten with the
         * entity's values as they are, nulls included.
         */
        public Builder ctps(final RecadastroPessoaCtpsEntity ctps) {
            if (Objects.nonNull(ctps)) {
                this.ctpsNumero(ctps.getNumero())
                        .ctpsSerie(ctps.getSerie())
                        .ctpsUf(ctps.getUf())
                        .ctpsDataExpedicao(ctps.getDataExpedicao());
            }
            return this;
        }

        /**
         * A null record changes nothing. Otherwise number and date are copied as they are.
         */
        public Builder pis(final RecadastroPessoaPisEntity pis) {
            if (Objects.nonNull(pis)) {
                this.pisNumero(pis.getNumero())
                        .pisDataExpedicao(pis.getDataExpedicao());
            }
            return this;
        }

        /**
         * A null record changes nothing. Otherwise inscrição and data de cadastro are copied as
         * they are.
         */
        public Builder inss(final RecadastroPessoaInssEntity inss) {
            if (Objects.nonNull(inss)) {
                this.inssInscricao(inss.getInscricao())
                        .inssDataCadastro(inss.getDataCadastro());
            }
            return this;
        }

        /**
         * repositoryPais is used only inside getDependentesVO and only for dependents with a
         * positive country code. It may therefore be null when no dependent in the list has one.
         */
        public Builder dependentes(final List<RecadastroRhPessoaDependenteEntity> dependentes, RepositoryPais repositoryPais) {
            // A null or empty list leaves dependentes untouched. getDependentes can therefore
            // return null instead of an empty list when no dependents exist.
            if (!EloListUtils.safeIsEmpty(dependentes)) {
                // The list is replaced, not appended to. A second call with a non-empty list
                // discards the dependents mapped by the first call.
                this.dependentes = getDependentesVO(dependentes, repositoryPais);
            }
            return this;
        }

        /**
         * Stores the caller's list itself, null included. VOs built from this builder share that
         * list and see any later change made to it.
         */
        public Builder dependentes(final List<DependenteVO> dependentes) {
            // Unlike the entity overload, this one stores a null or empty list as given. It can
            // therefore clear dependents that an earlier call mapped.
            this.dependentes = dependentes;
            return this;
        }

        /**
         * Always returns a new list, which is empty when there are no dependents.
         */
        private List<DependenteVO> getDependentesVO(final List<RecadastroRhPessoaDependenteEntity> dependentes, RepositoryPais repositoryPais) {
            // Guava's newArrayList returns a mutable ArrayList, so the resulting dependent list
            // can still be added to after build.
            List<DependenteVO> toReturn = Lists.newArrayList();
            // This repeats the caller's test. Because of it, the method returns an empty list for
            // null input instead of throwing when stream() is called.
            if (!EloListUtils.safeIsEmpty(dependentes)) {
                // Builds one DependenteVO per entity, in the order of the given list. A country is
                // loaded only for a non-null code above 0. Any other code gives the dependent ""
                // rather than null. The loaded country's description is read with no null check,
                // so the repository has to return an entity for every positive code that reaches
                // this point.
                dependentes.stream().forEach(recadastroRhPessoaDependente
                        -> toReturn.add(new DependenteVO.Builder()
                                .matricula(recadastroRhPessoaDependente.getFuncionario())
                                .cpf(recadastroRhPessoaDependente.getCpf())
                                .nome(recadastroRhPessoaDependente.getNome())
                                .rgNumero(recadastroRhPessoaDependente.getRg())
                                .rgEmissor(recadastroRhPessoaDependente.getOrgaoEmissor())
                                .rgUf(recadastroRhPessoaDependente.getUf())
                                .rgEmissao(recadastroRhPessoaDependente.getDataEmissao())
                                .dataNascimento(recadastroRhPessoaDependente.getDataNascimento())
                                .dataObito(recadastroRhPessoaDependente.getDataObito())
                                .pais(Objects.nonNull(recadastroRhPessoaDependente.getCodigoPais()) && recadastroRhPessoaDependente.getCodigoPais() > 0l
                                        ? repositoryPais.load(recadastroRhPessoaDependente.getCodigoPais()).getDescricao() : "")
                                .uf(recadastroRhPessoaDependente.getUnidadeFederacao())
                                .naturalidade(recadastroRhPessoaDependente.getCidade())
                                .sexo(recadastroRhPessoaDependente.getSexo())
                                .estadoCivil(recadastroRhPessoaDependente.getEstadoCivil())
                                .instrucao(recadastroRhPessoaDependente.getGrauInstrucao())
                                .estudante(recadastroRhPessoaDependente.getEstudante())
                                .deficiente(recadastroRhPessoaDependente.getDeficiente())
                                .parentesco(recadastroRhPessoaDependente.getGrauParentesco())
                                .irrf(recadastroRhPessoaDependente.getIrrf())
                                .salarioFamilia(recadastroRhPessoaDependente.getSalarioFamilia())
                                .previdencia(recadastroRhPessoaDependente.getPrevidencia())
                                .build())
                );
            }
            // Example: three entities with country codes null, 0 and 12 yield three DependenteVOs
            // in that order, whose pais values are "", "" and the description loaded for 12. All
            // other values are passed to DependenteVO.Builder without any translation in this
            // method.
            return toReturn;
        }

        /**
         * Each call makes a new VO from the builder's current state. The builder can be reused
         * after build. VOs built from it share the dependentes list and the image stream.
         */
        public RecadastroVO build() {
            return new RecadastroVO(this);
        }

        /**
         * A null record leaves all six cnh fields unchanged. Otherwise each field is overwritten
         * with the entity's value, nulls included.
         */
        public Builder cnh(final RecadastroPessoaCnhEntity cnh) {
            if (Objects.nonNull(cnh)) {
                // cnhValidade is filled from the entity's getDataValidade, and cnhDataExpiracao
                // from its getDataExpedicao.
                this.cnhRegistro(cnh.getRegistro())
                        .cnhValidade(cnh.getDataValidade())
                        .cnhCategoria(cnh.getCategoria())
                        .cnhProntuario(cnh.getProntuario())
                        .cnhDataExpiracao(cnh.getDataExpedicao())
                        .cnhObservacao(cnh.getObservacao());
            }
            return this;
        }

        /**
         * A null record changes nothing. Otherwise number, expedition date and validity date are
         * copied as they are.
         */
        public Builder ric(final RecadastroPessoaRicEntity ric) {
            if (Objects.nonNull(ric)) {
                this.ricNumero(ric.getNumero())
                        .ricDataExpedicao(ric.getDataExpedicao())
                        .ricDataValidade(ric.getDataValidade());
            }
            return this;
        }

        /**
         * A null record changes nothing. Otherwise number, region and category are copied as they
         * are.
         */
        public Builder reservista(final RecadastroPessoaReservistaEntity reservista) {
            if (Objects.nonNull(reservista)) {
                this.reservistaNumero(reservista.getNumero())
                        .reservistaRegiao(reservista.getRegiao())
                        .reservistaCategoria(reservista.getCategoria());
            }
            return this;
        }

        /**
         * A null address leaves every endereco field as it was. Each part then follows its own
         * setter's rule: tipo is translated, UF comes from the id key, and bairro and logradouro
         * prefer the free text.
         */
        public Builder endereco(final RecadastroEnderecoPessoaEntity endereco) {
            if (Objects.nonNull(endereco)) {
                // The eight setters run in order. Tipo, UF, cidade, bairro and logradouro keep
                // their earlier values when input is missing, while CEP, número and complemento
                // are overwritten even with null.
                this.enderecoTipo(endereco.getTipoEndereco())
                        .enderecoCep(endereco.getCep())
                        .enderecoUf(endereco.getUnidadeFederacao())
                        .enderecoCidade(endereco.getCidade())
                        .enderecoBairro(endereco.getBairro(), endereco.getDescBairro())
                        .enderecoLogradouro(endereco.getLogradouro(), endereco.getDescLogradouro())
                        .enderecoNumero(endereco.getNumero())
                        .enderecoComplemento(endereco.getComplemento());
            }
            return this;
        }

        /**
         * A null record changes nothing. Otherwise every contact field is overwritten, even with
         * null values.
         */
        public Builder contato(final RecadastroContatoPessoaEntity contato) {
            if (Objects.nonNull(contato)) {
                this.contatoNome(contato.getNome())
                        .contatoResidencial(contato.getTelefoneResidencial())
                        .contatoCelular(contato.getTelefoneCelular())
                        .contatoComercial(contato.getTelefoneComercial())
                        .contatoFax(contato.getTelefoneFax())
                        .contatoEmail(contato.getEmail())
                        .contatoHomePage(contato.getHomePage());
            }
            return this;
        }

        /**
         * A null bank record changes nothing. Otherwise the bank becomes its description, the
         * agency its id key, and the account-type code its translated text.
         */
        public Builder banco(final RecadastroPessoaBancoEntity banco) {
            if (Objects.nonNull(banco)) {
                this.bancoBanco(banco.getBanco())
                        .bancoAgencia(banco.getAgencia())
                        .bancoConta(banco.getConta())
                        .bancoTipoConta(banco.getTipoConta());
            }
            return this;
        }

        public Builder outrasObservacoes(final String outrasObservacoes) {
            this.outrasObservacoes = outrasObservacoes;
            return this;
        }

        /**
         * outrasObservacoes is the only value that can be read back from the builder. Every other
         * value becomes visible only on a built VO.
         */
        public String getOutrasObservacoes() {
            return outrasObservacoes;
        }

        /**
         * Plain setter that does not return the builder, unlike outrasObservacoes(String) above,
         * so it cannot be chained.
         */
        public void setOutrasObservacoes(String outrasObservacoes) {
            this.outrasObservacoes = outrasObservacoes;
        }

        /**
         * The parameter is written as java.util.Date, the same type as the imported Date used
         * elsewhere. A null argument clears any date set before.
         */
        public Builder dataImpressao(final java.util.Date dataImpressao) {
            this.dataImpressao = dataImpressao;
            return this;
        }
    }
}
