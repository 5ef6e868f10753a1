/*
 * JPA entity that stores one person's pre-registration record: personal data, address, identity
 * documents, contact details, a password and a reset flag. Several setters normalise input on the
 * way in, uppercasing names and stripping mask characters from CPF, phone numbers and CEP, so
 * stored values are plain. validarCamposObrigatorios checks the fields against a configurable set
 * of required field names and collects one message per missing value into the caller's
 * ValidacaoException without throwing. The primary key is exposed through IdEntity's getId and
 * setId.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.portalrh.controller.CamposObrigatoriosCustomUtils;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.IdEntity;
import br.com.ralronex.tributacao.domain.IsNew;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@Entity(name = "rhPreCadastroInscritoConcurso")
@Table(name = "rhprecadastroinscritoconcurso")
public class RhPreCadastroInscritoConcursoEntity implements EntityDef, IdEntity {
 
    private static final long serialVersionUID = 1842646764356294598L;

    /**
     * No generation strategy is declared, so under JPA the application must assign this key,
     * through setId or the generated setter, before persisting.
     */
    @Id
    private Long preCadastroInscritoConcurso;

    /**
     * Mapped as a real association through the cidade column, while bairro and logradouro below
     * are kept only as plain Long values.
     */
    @ManyToOne
    @JoinColumn(name = "cidade")
    private CidadeEntity cidade;

    private String nome;

    private Date dataNascimento;

    private String sexo;

    private String nomePai;

    private String nomeMae;

    private String cep;

    private String ufEndereco;

    private Long bairro;

    private Long logradouro;

    private String numeroEndereco;

    private String complemento;

    private String rg;

    private String orgaoEmissorRG;

    private Date dataEmissaoRG;

    private String ufRG;

    private String cpf;

    private Long grauInstrucao;

    private String telefone;

    private String celular;

    private String email;

    /**
     * Excluded from the generated toString so the password does not show up in logged output. It
     * still takes part in the generated equals and hashCode.
     */
    @ToString.Exclude
    private String senha;

    /**
     * Starts as the "não" short text from SimNaoEnum, so a new record reads as not reset until
     * this value is changed.
     */
    private String senhaResetada = SimNaoEnum.getNaoShortText();

    /**
     * Filled with the construction time. When the provider loads a row, the stored value
     * overwrites it.
     */
    private Date dataInclusao = new Date();

    /**
     * Strips dots and the hyphen, for example "123.456.789-09" becomes "12345678909". A null
     * argument throws NullPointerException, as do the other normalising setters.
     */
    public void setCpf(String cpf) {
        this.cpf = cpfSemMascara(cpf);
    }

    /**
     * toUpperCase without a Locale uses the JVM default locale.
     */
    public void setNome(String nome) {
        this.nome = nome.toUpperCase();
    }

    public void setOrgaoEmissorRG(String orgaoEmissorRG) {
        this.orgaoEmissorRG = orgaoEmissorRG.toUpperCase();
    }

    public void setNomePai(String nomePai) {
        this.nomePai = nomePai.toUpperCase();
    }

    public void setNomeMae(String nomeMae) {
        this.nomeMae = nomeMae.toUpperCase();
    }

    /**
     * Removes only parentheses and hyphens, so "(11) 9999-8888" becomes "11 99998888", keeping the
     * space.
     */
    public void setTelefone(String telefone) {
        this.telefone = removerMascaraTelefone(telefone);
    }

    public void setCelular(String celular) {
        this.celular = removerMascaraTelefone(celular);
    }
    
    /**
     * Only the hyphen is removed: "01310-100" becomes "01310100".
     */
    public void setCep(String cep) {
        this.cep = cep.replace("-", "");
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento.toUpperCase();
    }
    
    @Override
    public Long getId() {
        return this.preCadastroInscritoConcurso;
    }

    @Override
    public void setId(Long id) {
        this.preCadastroInscritoConcurso = id;
    }

    @Override
    public Boolean isNew() {
        return new IsNew(this).isNew();
    }

    private String cpfSemMascara(String cpf) {
        return cpf.replace(".", "").replace("-", "");
    }

    private String removerMascaraTelefone(String telefone) {
        return telefone.replace("(", "").replace("-", "").replace(")", "");
    }

    /**
     * Each check asks camposObrigatoriosCustomUtils whether a field name is required, and adds a
     * message only when it is required and the value is empty or null. Messages are added in field
     * order and nothing is thrown, so the caller must inspect ve afterwards.
     */
    public void validarCamposObrigatorios(CamposObrigatoriosCustomUtils camposObrigatoriosCustomUtils, ValidacaoException ve, boolean validarSenha) {

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("nome") && EloStringUtils.isEmpty(nome)) {
            ve.adicionarMensagem("Informe o Nome Completo");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("dataNascimento") && Objects.isNull(dataNascimento)) {
            ve.adicionarMensagem("Informe a Data de Nascimento");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("sexo") && EloStringUtils.isEmpty(sexo)) {
            ve.adicionarMensagem("Informe o Sexo");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("nomePai") && EloStringUtils.isEmpty(nomePai)) {
            ve.adicionarMensagem("Informe o Nome do Pai");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("nomeMae") && EloStringUtils.isEmpty(nomeMae)) {
            ve.adicionarMensagem("Informe o Nome da Mãe");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("cep") && EloStringUtils.isEmpty(cep)) {
            ve.adicionarMensagem("Informe o CEP");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("ufEndereco") && EloStringUtils.isEmpty(ufEndereco)) {
            ve.adicionarMensagem("Informe a UF do Endereço");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("cidade") && Objects.isNull(cidade)) {
            ve.adicionarMensagem("Informe a Cidade");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("bairro") && Objects.isNull(bairro)) {
            ve.adicionarMensagem("Informe o Bairro");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("logradouro") && Objects.isNull(logradouro)) {
            ve.adicionarMensagem("Informe o Logradouro");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("numeroEndereco") && EloStringUtils.isEmpty(numeroEndereco)) {
            ve.adicionarMensagem("Informe o Número do Endereço");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("complemento") && EloStringUtils.isEmpty(complemento)) {
            ve.adicionarMensagem("Informe o Complemento");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("rg") && EloStringUtils.isEmpty(rg)) {
            ve.adicionarMensagem("Informe o RG");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("orgaoEmissorRG") && EloStringUtils.isEmpty(orgaoEmissorRG)) {
            ve.adicionarMensagem("Informe o Orgão Emissor do RG");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("dataEmissaoRG") && Objects.isNull(dataEmissaoRG)) {
            ve.adicionarMensagem("Informe a Data de Emissão do RG");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("ufRG") && EloStringUtils.isEmpty(ufRG)) {
            ve.adicionarMensagem("Informe a UF do RG");
        }

        // CPF is checked whatever the configuration says, so it is always required.
        if (EloStringUtils.isEmpty(cpf)) {
            ve.adicionarMensagem("Informe o CPF");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("grauInstrucao") && Objects.isNull(grauInstrucao)) {
            ve.adicionarMensagem("Informe o Grau de Instrução");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("telefone") && EloStringUtils.isEmpty(telefone)) {
            ve.adicionarMensagem("Informe o Telefone");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("telefone") && EloStringUtils.isEmpty(celular)) {
            ve.adicionarMensagem("Informe o Celular");
        }

        if (camposObrigatoriosCustomUtils.isCampoObrigatorio("email") && EloStringUtils.isEmpty(email)) {
            ve.adicionarMensagem("Informe o E-mail");
        }

        // The password is checked only when the caller asks for it, independent of the configured
        // required fields.
        if (validarSenha && EloStringUtils.isEmpty(senha)) {
            ve.adicionarMensagem("Informe a Senha");
        }
    }

    /**
     * True only when the stored text matches SimNaoEnum's "sim" value. The default "não" yields
     * false.
     */
    public boolean isSenhaResetada() {
        return SimNaoEnum.equalSim(this.senhaResetada);
    }
}
