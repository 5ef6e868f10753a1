/*
 * Collects a general registration record for transfer. It holds a composite key object, the
 * opening, permit, closing and permit validity dates, situation text, addresses, legal nature,
 * permit number, flags, a person, and lists of CNAEs and company contracts. The two lists start
 * empty and are handed out by reference, so callers add to them directly. The other fields are set
 * one by one, several through setters only, and nothing is validated or derived here.
 */
package br.com.ralronex.tributacao.domain.vo;

import br.com.ralronex.type.elodate.EloDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Cadastro geral como o Único o recebe: chave, pessoa, endereços, dados do mobiliário, CNAEs e contratos sociais.
 */
public class CadastroGeralVo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty ArrayList, so getCnaes never returns null, and callers add entries to the
	 * returned list itself.
	 */
	private List<CNAENacionalVo> cnaes = new ArrayList<>();

	/**
	 * Works like cnaes: it starts empty, and the getter returns the live list, so adding through
	 * it changes this object.
	 */
	private List<ContratoSocialVo> contratosSociais = new ArrayList<>();

	public List<CNAENacionalVo> getCnaes() {
		return cnaes;
	}

	public List<ContratoSocialVo> getContratosSociais() {
		return contratosSociais;
	}

	private CadastroGeralVoPK cadastroGeralVoPK;

	/**
	 * The EloDate fields are stored as given and never compared with each other, so no order among
	 * the opening, permit and closing dates is checked here.
	 */
	private EloDate dataAbertura;

	private EloDate dataAlvara;

	private EloDate dataEncerramento;

	private EloDate dataValidadeAlvara;

	private String descricaoSituacao;

	/**
	 * Unlike the two lists above, the address list starts null and its setter replaces it
	 * wholesale, keeping the caller's list reference.
	 */
	private List<EnderecoCadastroVo> enderecosCadastroVo;

	/**
	 * Primitive booleans default to false when their setters are not called; this holds for
	 * exclusaoLogica, substitutoTributario, visivelNfse and habilitado.
	 */
	private boolean exclusaoLogica;

	private NaturezaJuridicaVo naturezaJuridica;

	private String numeroAlvara;

	private boolean substitutoTributario;

	private String superSimples;

	private boolean visivelNfse;

	public CadastroGeralVoPK getCadastroGeralVoPK() {
		return cadastroGeralVoPK;
	}

	public void setCadastroGeralVoPK(CadastroGeralVoPK cadastroGeralVoPK) {
		this.cadastroGeralVoPK = cadastroGeralVoPK;
	}

	public EloDate getDataAbertura() {
		return dataAbertura;
	}

	public void setDataAbertura(EloDate dataAbertura) {
		this.dataAbertura = dataAbertura;
	}

	public EloDate getDataAlvara() {
		return dataAlvara;
	}

	public void setDataAlvara(EloDate dataAlvara) {
		this.dataAlvara = dataAlvara;
	}

	public EloDate getDataEncerramento() {
		return dataEncerramento;
	}

	public void setDataEncerramento(EloDate dataEncerramento) {
		this.dataEncerramento = dataEncerramento;
	}

	public EloDate getDataValidadeAlvara() {
		return dataValidadeAlvara;
	}

	public void setDataValidadeAlvara(EloDate dataValidadeAlvara) {
		this.dataValidadeAlvara = dataValidadeAlvara;
	}

	public String getDescricaoSituacao() {
		return descricaoSituacao;
	}

	public void setDescricaoSituacao(String descricaoSituacao) {
		this.descricaoSituacao = descricaoSituacao;
	}

	public void setEnderecosCadastroVo(List<EnderecoCadastroVo> enderecosCadastroVo) {
		this.enderecosCadastroVo = enderecosCadastroVo;
	}

	public void setExclusaoLogica(boolean exclusaoLogica) {
		this.exclusaoLogica = exclusaoLogica;
	}

	public NaturezaJuridicaVo getNaturezaJuridica() {
		return naturezaJuridica;
	}

	public void setNaturezaJuridica(NaturezaJuridicaVo naturezaJuridica) {
		this.naturezaJuridica = naturezaJuridica;
	}

	public String getNumeroAlvara() {
		return numeroAlvara;
	}

	public void setNumeroAlvara(String numeroAlvara) {
		this.numeroAlvara = numeroAlvara;
	}

	public void setSubstitutoTributario(boolean substitutoTributario) {
		this.substitutoTributario = substitutoTributario;
	}

	public String getSuperSimples() {
		return superSimples;
	}

	public void setSuperSimples(String superSimples) {
		this.superSimples = superSimples;
	}

	public void setVisivelNfse(boolean visivelNfse) {
		this.visivelNfse = visivelNfse;
	}

	private boolean habilitado;

	/**
	 * A boxed Long, so an unset exemption stays null rather than 0.
	 */
	private Long isencao;

	private PessoaVo pessoaVo;

	public void setHabilitado(boolean habilitado) {
		this.habilitado = habilitado;
	}

	public void setIsencao(Long isencao) {
		this.isencao = isencao;
	}

	public void setPessoaVo(PessoaVo pessoaVo) {
		this.pessoaVo = pessoaVo;
	}
}
