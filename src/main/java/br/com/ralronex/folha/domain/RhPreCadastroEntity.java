/*
 * JPA entity for the table rhprecadastro that holds a person's pre-registration data: documents,
 * birth, family, contacts, address, bank account and pension fields, plus a list of attachments.
 * The explicit setters clean input as it arrives. They upper-case names and free text and strip
 * mask characters from CPF, phone numbers and CEP, so only the cleaned form is stored. Lombok
 * generates the other accessors, equals, hashCode and toString. validarCamposObrigatorios later
 * checks the stored values against a caller's map of required flags and adds one message per
 * missing field to the caller's ValidacaoException. getId and setId expose idPrecadastro through
 * IdEntity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.IdEntity;
import br.com.ralronex.tributacao.domain.IsNew;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Table(name = "rhprecadastro")
@Entity(name = "rhPreCadastro")
@Data
@EqualsAndHashCode
@ToString
public class RhPreCadastroEntity implements EntityDef, IdEntity {

	private static final long serialVersionUID = 1842646764356294598L;
	
	/**
	 * Primary key with no generation strategy, so it must be assigned, for example through setId,
	 * before the entity is persisted.
	 */
	@Id
	private Long idPrecadastro;
	
	private String cpf;
	
	private String rg;
	
	private Date dataNascimento;
	
	private String nome;
	
	private String nomeSocial;
	
	private String usarNomeSocialImpressos;
	
	private Long paisNascimento;
	
	private String ufNascimento;
	
	private Long cidadeNascimento;
	
	private String ufRG;
	
	private String orgaoEmissorRG;
	
	private Date dataEmissaoRG;
	
	private String sexo;
	
	private Long estadoCivil;
	
	private String nomePai;
	
	private String nomeMae;
	
	private Long grauInstrucao;
	
	private Long raca;
	
	private String telefone;
	
	private String celular;
	
	private String telRecado;
	
	private String email;
	
	private String cep;
	
	private String ufResidencia;
	
	private Long cidadeResidencia;

	private Long bairroResidencia;
	
	private Long logradouro;
	
	private String numeroResidencia;

	private String complementoResidencia;
	
	private String observacoes;
	
	private String status;
	
	private Date dataInclusao;
	
	private Long paisNacionalidade;
	
	private Date dataChegada;
	
	private String deficiente;
	
	private Long banco;
	
	private String agencia;
	
	private String conta;
	
	private String tipoConta;
	
	private String tipoPreCadastro;
	
	private String nomeInstituidorPensao;
	
	private String cpfInstituidorPensao;
	
	private Date dataNascimentoPai;
	
	private Date dataNascimentoMae;
	
	private Date dataLaudoPericial;
	
	/**
	 * Owned by the preCadastro side of RhPreCadastroAnexoEntity. With cascade ALL, persisting,
	 * merging or removing this entity also acts on its attachments. With orphanRemoval, an
	 * attachment taken out of this list is deleted.
	 */
	@OneToMany(mappedBy="preCadastro",cascade=CascadeType.ALL,orphanRemoval=true)
	private List<RhPreCadastroAnexoEntity>anexos;
	
	/**
	 * Stores the CPF without its dots and hyphen, for example "123.456.789-09" becomes
	 * "12345678909". The argument must not be null, because replace is called on it.
	 */
	public void setCpf(String cpf) {
		this.cpf = cpfSemMascara(cpf);
	}
	
	/**
	 * This setter and the other upper-casing setters call toUpperCase directly, so a null argument
	 * throws NullPointerException instead of clearing the field.
	 */
	public void setNome(String nome) {
		this.nome = nome.toUpperCase();
	}
	
	public void setNomeSocial(String nomeSocial) {
		this.nomeSocial = nomeSocial.toUpperCase();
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
	 * Strips parentheses and hyphens only, so "(11) 98765-4321" becomes "11 987654321" and keeps
	 * its space. The argument must not be null.
	 */
	public void setTelefone(String telefone) {
		this.telefone = removerMascaraTelefone(telefone);
	}
	
	public void setCelular(String celular) {
		this.celular = removerMascaraTelefone(celular);
	}

	public void setTelRecado(String telRecado) {
		this.telRecado = removerMascaraTelefone(telRecado);
	}
	
	/**
	 * Removes only the hyphen, so "01310-100" becomes "01310100".
	 */
	public void setCep(String cep) {
		this.cep = cep.replace("-", "");
	}
	
	public void setComplementoResidencia(String complementoResidencia) {
		this.complementoResidencia =  complementoResidencia.toUpperCase();
	}
	public void setObservacoes(String observacoes) {
		this.observacoes =  observacoes.toUpperCase();
	}
	
	/**
	 * Builds an IsNew around this entity and returns its answer.
	 */
	public Boolean isNew() {
        return new IsNew(this).isNew();
    }
	
	private String cpfSemMascara(String cpf) {
		return cpf.replace(".", "").replace("-", "");
	}

	/**
	 * Shared by the three phone setters; the parameter name does not limit it to the message
	 * phone.
	 */
	private String removerMascaraTelefone(String telRecado) {
		return telRecado.replace("(", "").replace("-", "").replace(")", "");
	}

	/**
	 * Cleans the pension instituter's CPF the same way as the main CPF.
	 */
	public void setCpfInstituidorPensao(String cpfInstituidor) {
		this.cpfInstituidorPensao = cpfSemMascara(cpfInstituidor);
	}

	public void setNomeInstituidorPensao(String nomeInstituidor) {
		this.nomeInstituidorPensao = nomeInstituidor.toUpperCase();
		
	}

	/**
	 * Each check runs on its own, so every missing required field adds its own message, in the
	 * order below, and nothing is thrown here. The caller decides whether to throw ve. Each key
	 * looked up must map to a non-null Boolean, because a missing or null value is unboxed by &&
	 * and throws NullPointerException.
	 */
	public void validarCamposObrigatorios(Map<String, Boolean> camposObrigatorios, ValidacaoException ve) {
		// Text fields count as missing when EloStringUtils.isEmpty says so. The checks run on the
		// values already cleaned by the setters.
		if (camposObrigatorios.get("cpf") && EloStringUtils.isEmpty(cpf)) ve.adicionarMensagem("Informar o CPF!");
		if (camposObrigatorios.get("rg") && EloStringUtils.isEmpty(rg)) ve.adicionarMensagem("Informar o RG!");
		if (camposObrigatorios.get("nome") && EloStringUtils.isEmpty(nome)) ve.adicionarMensagem("Informar o Nome!");
		if (camposObrigatorios.get("nomeSocial") && EloStringUtils.isEmpty(nomeSocial)) ve.adicionarMensagem("Informar o Nome Social!");
		if (camposObrigatorios.get("ufNascimento") && EloStringUtils.isEmpty(ufNascimento)) ve.adicionarMensagem("Informar a UF de nascimento!");
		if (camposObrigatorios.get("ufRG") && EloStringUtils.isEmpty(ufRG)) ve.adicionarMensagem("Informar a UF do RG!");
		if (camposObrigatorios.get("orgaoEmissorRG") && EloStringUtils.isEmpty(orgaoEmissorRG)) ve.adicionarMensagem("Informar o orgão emissor do rg!");
		if (camposObrigatorios.get("sexo") && EloStringUtils.isEmpty(sexo)) ve.adicionarMensagem("Informar o sexo!");
		if (camposObrigatorios.get("nomePai") && EloStringUtils.isEmpty(nomePai)) ve.adicionarMensagem("Informar o nome do pai!");
		if (camposObrigatorios.get("nomeMae") && EloStringUtils.isEmpty(nomeMae)) ve.adicionarMensagem("Informar o nome da mãe!");
		if (camposObrigatorios.get("telefone") && EloStringUtils.isEmpty(telefone)) ve.adicionarMensagem("Informar o telefone!");
		if (camposObrigatorios.get("celular") && EloStringUtils.isEmpty(celular)) ve.adicionarMensagem("Informar o celular!");
		if (camposObrigatorios.get("telRecado") && EloStringUtils.isEmpty(telRecado)) ve.adicionarMensagem("Informar o telefone de recado!");
		if (camposObrigatorios.get("email") && EloStringUtils.isEmpty(email)) ve.adicionarMensagem("Informar o email!");
		if (camposObrigatorios.get("cep") && EloStringUtils.isEmpty(cep)) ve.adicionarMensagem("Informar o cep!");
		if (camposObrigatorios.get("ufResidencia") && EloStringUtils.isEmpty(ufResidencia)) ve.adicionarMensagem("Informar a UF de residência!");
		if (camposObrigatorios.get("numeroResidencia") && EloStringUtils.isEmpty(numeroResidencia)) ve.adicionarMensagem("Informar o número da residência!");
		if (camposObrigatorios.get("complementoResidencia") && EloStringUtils.isEmpty(complementoResidencia)) ve.adicionarMensagem("Informar o complemento do endereço!");
		
		// These numeric fields hold Long codes, so only null counts as missing.
		if (camposObrigatorios.get("paisNascimento") && Objects.isNull(paisNascimento)) ve.adicionarMensagem("Informar o país de nascimento!");
		if (camposObrigatorios.get("cidadeNascimento") && Objects.isNull(cidadeNascimento)) ve.adicionarMensagem("Informar a cidade de nascimento!");
		if (camposObrigatorios.get("estadoCivil") && Objects.isNull(estadoCivil)) ve.adicionarMensagem("Informar o estado civil!");
		if (camposObrigatorios.get("grauInstrucao") && Objects.isNull(grauInstrucao)) ve.adicionarMensagem("Informar o grau de instrução!");
		if (camposObrigatorios.get("raca") && Objects.isNull(raca)) ve.adicionarMensagem("Informar a raça!");
		if (camposObrigatorios.get("cidadeResidencia") && Objects.isNull(cidadeResidencia)) ve.adicionarMensagem("Informar a cidade de residência!");
		if (camposObrigatorios.get("bairroResidencia") && Objects.isNull(bairroResidencia)) ve.adicionarMensagem("Informar o bairro de residência!");
		if (camposObrigatorios.get("logradouro") && Objects.isNull(logradouro)) ve.adicionarMensagem("Informar o logradouro!");
		
		// Dates are likewise missing only when null.
		if (camposObrigatorios.get("dataNascimento") && Objects.isNull(dataNascimento)) ve.adicionarMensagem("Informar a data de nascimento!");
		if (camposObrigatorios.get("dataEmissaoRG") && Objects.isNull(dataEmissaoRG)) ve.adicionarMensagem("Informar a data de emissão do RG!");

		if (camposObrigatorios.get("paisNacionalidade") && Objects.isNull(paisNacionalidade)) ve.adicionarMensagem("Informar o país de nacionalidade!");
		
		// These keys are looked up in lower case, unlike the camel-case keys above, so the map
		// must use exactly these spellings.
		if (camposObrigatorios.get("nomeinstituidorpensao") && EloStringUtils.isEmpty(nomeInstituidorPensao)) ve.adicionarMensagem("Informar o nome do instituido da pensão!");
		if (camposObrigatorios.get("cpfinstituidorpensao") && EloStringUtils.isEmpty(cpfInstituidorPensao)) ve.adicionarMensagem("Informar o cpf instituidor da pensão!");
		
		if (camposObrigatorios.get("datanascimentopai") && Objects.isNull(dataNascimentoPai)) ve.adicionarMensagem("Informar a data de nascimento do pai!");
		if (camposObrigatorios.get("datanascimentomae") && Objects.isNull(dataNascimentoMae)) ve.adicionarMensagem("Informar a data de nascimento da mãe!");
		if (camposObrigatorios.get("datalaudopericial") && Objects.isNull(dataLaudoPericial)) ve.adicionarMensagem("Informar a data do laudo pericial!");
	}
	
	/**
	 * Maps the generic IdEntity id onto idPrecadastro.
	 */
	@Override
	public Long getId() {
		return this.idPrecadastro;
	}

	@Override
	public void setId(Long id) {
		this.idPrecadastro = id;
	}
	

}
