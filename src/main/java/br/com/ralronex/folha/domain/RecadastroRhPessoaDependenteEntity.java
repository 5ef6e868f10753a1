/*
 * Entity for one dependent entry inside a RecadastroRhPessoaEntity. It is linked to the servant
 * through the entidade and matricula columns, and to city, education and kinship lookups. Birth
 * state and country are not stored; they are recomputed from cidade on each getter call. validar
 * gathers every missing required field, plus a duplicate-CPF check made by the parent record, into
 * one ValidacaoException and throws it only if something was found.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.GrauParentescoEntity;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * A dependent as declared in a re-registration. funcionario, dependente and dataCadastro repeat
 * the key of the servant's RhDependente it came from (dependente is the next number for a new
 * one). uf is the RG's state; unidadeFederacao and codigoPais are the birth place, derived from
 * cidade when there is one. Two entries are the same dependent when their numbers match, so an
 * edited copy replaces the listed one.
 */
@Entity(name = "RecadastroRhPessoaDependente")
@Table(name = "rhrecadastrorhpessoadependente")
@Getter
@Setter
@EqualsAndHashCode(of = "dependente")
public class RecadastroRhPessoaDependenteEntity implements ValidationEntityDef {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "GEN_RECADASTRORHPESSOADEPENDENTE", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTRORHPESSOADEPENDENTE", sequenceName = "S42RECADASTRORHPESSOADEPENDENTE")
    private Long id;

    @ManyToOne
    private RecadastroRhPessoaEntity recadastroRhPessoa;

    @ManyToOne
    @JoinColumns({
        // Composite join: both entidade and matricula must match the servant's key columns.
        @JoinColumn(name = "entidade", referencedColumnName = "entidade"),
        @JoinColumn(name = "matricula", referencedColumnName = "matricula") })
    private RhFuncionarioEntity funcionario;

    /**
     * This is the only field in equals and hashCode, so two entries whose number is still null
     * compare equal.
     */
    private Long dependente;

    @Temporal(TemporalType.DATE)
    private Date dataCadastro;

    private String cpf;
    private String nome;
    private String rg;
    private String orgaoEmissor;
    @Temporal(TemporalType.DATE)
    private Date dataEmissao;
    private String uf;
    @Temporal(TemporalType.DATE)
    private Date dataNascimento;
    @Temporal(TemporalType.DATE)
    private Date dataObito;
    private String sexo;
    private String estadoCivil;
    private String estudante;
    private String deficiente;
    private String irrf;
    private String salarioFamilia;
    private String previdencia;

    /**
     * Joined through cidadenascimento; this field is the source of the birth state and country.
     */
    @ManyToOne
    @JoinColumn(name = "cidadenascimento", referencedColumnName = "cidade")
    private CidadeEntity cidade;

    @ManyToOne
    @JoinColumn(name = "grauinstrucao", referencedColumnName = "idgrauinstrucao")
    private GrauInstrucaoEntity grauInstrucao;

    @ManyToOne
    @JoinColumn(name = "parentesco", referencedColumnName = "idgrauparentesco")
    private GrauParentescoEntity grauParentesco;

    /**
     * Transient, so never persisted; after a reload it is rebuilt from cidade or stays null.
     */
    @Transient
    private UnidadeFederacaoEntity unidadeFederacao;

    @Transient
    private Long codigoPais;

    public UnidadeFederacaoEntity getUnidadeFederacao() {
        // When a city is set, it always overrides any value given to the setter. Without a city,
        // the setter's value is returned.
        if (Objects.nonNull(cidade)) {
            this.unidadeFederacao = cidade.getUnidadeFederacao();
        }
        return unidadeFederacao;
    }

    public Long getCodigoPais() {
        // Goes through getUnidadeFederacao so the state is refreshed from cidade first. With
        // neither a city nor a set state, the last stored codigoPais is returned.
        if (Objects.nonNull(getUnidadeFederacao())) {
            this.codigoPais = unidadeFederacao.getId().getCodigoPais();
        }
        return codigoPais;
    }

    /**
     * Name, CPF, birth date and kinship are required, and the CPF may not repeat another
     * dependent's in the same re-registration.
     */
    @Override
    public void validar() throws ValidacaoException {
        // Created without a message, so getMessage joins the collected messages. If name and CPF
        // are both blank, the result is the two texts separated by a newline.
        ValidacaoException ve = new ValidacaoException();
        if (EloStringUtils.isEmpty(nome)) {
            ve.adicionarMensagem("Informe o nome do dependente.");
        }
        if (EloStringUtils.isEmpty(cpf)) {
            ve.adicionarMensagem("Informe o CPF do dependente.");
        }
        if (dataNascimento == null) {
            ve.adicionarMensagem("Informe a data de nascimento do dependente.");
        }
        if (grauParentesco == null) {
            ve.adicionarMensagem("Informe o grau de parentesco do dependente.");
        }
        // Skipped when the entry has no parent yet, since the duplicate check is made by the
        // parent record.
        if (recadastroRhPessoa != null && recadastroRhPessoa.isDependenteDuplicado(this)) {
            ve.adicionarMensagem("J\u00E1 existe um dependente com este CPF.");
        }
        // Throws only when at least one message was added; otherwise the method returns normally.
        ve.lancarException();
    }
}
