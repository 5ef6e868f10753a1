/*
 * JPA entity for one address in a person's re-registration, stored in rhrecadastroenderecopessoa
 * and owned through recadastroPessoa. City, neighbourhood and street are links to shared reference
 * entities, and free-text descriptions may stand in for the last two. The state is not stored; its
 * getter takes it from the city when one is set. validar(ValidacaoException) collects the missing
 * required parts into a single message, and validar() wraps it with its own exception and calls
 * lancarException on it.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RecadastroEnderecoPessoa")
@Table(name = "rhrecadastroenderecopessoa")
public class RecadastroEnderecoPessoaEntity implements ValidationEntityDef {

    private static final long serialVersionUID = -856569245399808871L;

    /**
     * The id comes from the database sequence S42RECADASTROENDERECOPESSOA, so it stays null until
     * the entity is persisted.
     */
    @Id
    @GeneratedValue(generator = "GEN_RECADASTROENDERECOPESSOA", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROENDERECOPESSOA", sequenceName = "S42RECADASTROENDERECOPESSOA")
    private Long id;

    /**
     * Many addresses may point to one re-registration; this side holds the foreign key.
     */
    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String tipoEndereco;

    /**
     * Not persisted: it only holds what the setter or getUnidadeFederacao put in memory.
     */
    @Transient
    private UnidadeFederacaoEntity unidadeFederacao;

    /**
     * Joins on the cidade column against the city's cidade column rather than its primary key.
     */
    @ManyToOne
    @JoinColumn(name = "cidade", referencedColumnName = "cidade")
    private CidadeEntity cidade;

    /**
     * A neighbourhood is found by the pair of city and neighbourhood code; the city part is a
     * formula over the same cidade column, so that column is written only through the cidade field
     * and this link only reads it.
     */
    @ManyToOne
    @JoinColumnsOrFormulas(value = { @JoinColumnOrFormula(formula = @JoinFormula(value = "cidade", referencedColumnName = "cidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "bairro", referencedColumnName = "bairro")) })
    private BairroEntity bairro;

    /**
     * Same two-part join as bairro: the street code is looked up within the address's city.
     */
    @ManyToOne
    @JoinColumnsOrFormulas(value = { @JoinColumnOrFormula(formula = @JoinFormula(value = "cidade", referencedColumnName = "cidade")),
            @JoinColumnOrFormula(column = @JoinColumn(name = "logradouro", referencedColumnName = "logradouro")) })
    private LogradouroEntity logradouro;

    private String cep;

    private String numero;

    private String complemento;

    /**
     * Free-text neighbourhood, accepted by validar in place of a bairro link.
     */
    private String descBairro;

    /**
     * Free-text street, accepted by validar in place of a logradouro link.
     */
    private String descLogradouro;

    public RecadastroEnderecoPessoaEntity() {

    }

    /**
     * Links the address to its owning re-registration at creation, so the foreign key is set
     * before it is saved.
     */
    public RecadastroEnderecoPessoaEntity(RecadastroPessoaEntity recadastroPessoa) {
        this.recadastroPessoa = recadastroPessoa;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public RecadastroPessoaEntity getRecadastroPessoa() {
        return recadastroPessoa;
    }

    public void setRecadastroPessoa(RecadastroPessoaEntity recadastroPessoa) {
        this.recadastroPessoa = recadastroPessoa;
    }

    public String getTipoEndereco() {
        return tipoEndereco;
    }

    public void setTipoEndereco(String tipoEndereco) {
        this.tipoEndereco = tipoEndereco;
    }

    /**
     * When a city is set, the city's state overwrites the cached field on every call, so a value
     * given to setUnidadeFederacao is kept only while cidade is null.
     */
    public UnidadeFederacaoEntity getUnidadeFederacao() {
        if (Objects.nonNull(this.cidade)) {
            this.unidadeFederacao = cidade.getUnidadeFederacao();
        }
        return unidadeFederacao;
    }

    public void setUnidadeFederacao(UnidadeFederacaoEntity unidadeFederacao) {
        this.unidadeFederacao = unidadeFederacao;
    }

    public CidadeEntity getCidade() {
        return cidade;
    }

    public void setCidade(CidadeEntity cidade) {
        this.cidade = cidade;
    }

    public BairroEntity getBairro() {
        return bairro;
    }

    public void setBairro(BairroEntity bairro) {
        this.bairro = bairro;
    }

    public LogradouroEntity getLogradouro() {
        return logradouro;
    }

    public void setLogradouro(LogradouroEntity logradouro) {
        this.logradouro = logradouro;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getDescBairro() {
        return descBairro;
    }

    public void setDescBairro(String descBairro) {
        this.descBairro = descBairro;
    }

    public String getDescLogradouro() {
        return descLogradouro;
    }

    public void setDescLogradouro(String descLogradouro) {
        this.descLogradouro = descLogradouro;
    }

    /**
     * Required fields are city, neighbourhood (link or non-empty text), street (link or non-empty
     * text) and CEP. For example, with cidade null, bairro null and descBairro "" but street and
     * CEP filled, the list holds Cidade and Bairro and the message reads "...não estão
     * preenchidos: Cidade, Bairro."; with only Cidade missing it reads "O campo Cidade do endereço
     * é obrigatório.".
     */
    @Override
    public void validar(ValidacaoException ve) {
        List<String> camposObrigatorios = new ArrayList<>();

        if (Objects.isNull(cidade))
            camposObrigatorios.add("Cidade");
        // isEmpty on the text is true only for length zero, so a description of spaces counts as
        // filled.
        if (Objects.isNull(bairro) && (Objects.isNull(descBairro) || descBairro.isEmpty()))
            camposObrigatorios.add("Bairro");
        if (Objects.isNull(logradouro) && (Objects.isNull(descLogradouro) || descLogradouro.isEmpty()))
            camposObrigatorios.add("Logradouro");
        if (EloStringUtils.isEmpty(cep))
            camposObrigatorios.add("Cep");

        // Nothing is added to ve when all fields are present, so callers can pass one exception
        // through several validators and collect all messages.
        if (!EloListUtils.safeIsEmpty(camposObrigatorios)) {
            if (camposObrigatorios.size() > 1) {
                ve.adicionarMensagem("Os seguintes campos obrigatórios do endereço não estão preenchidos: "
                    + StringUtils.join(camposObrigatorios, ", ") + ".");
            } else {
                ve.adicionarMensagem("O campo " + StringUtils.join(camposObrigatorios, ", ") + " do endereço é obrigatório.");
            }
        }
    }

    /**
     * Uses a fresh exception, so only this address's messages are in it when lancarException runs.
     */
    @Override
    public void validar() throws ValidacaoException {
        ValidacaoException ve = new ValidacaoException();
        validar(ve);
        ve.lancarException();
    }
}
