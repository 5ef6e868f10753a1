/*
 * Holds one master record of a report as a flat, mutable Serializable bean, with a getter block
 * followed by a setter block over the same fields. Three list fields carry the child rows:
 * RelSubHoleriteVO entries under subLancamentos and two further lists of other row types.
 * Identification keys such as entidade, ano, mes, tipoFolha and matricula sit beside descriptive
 * text, amounts and dates, and the bean also keeps a RhTipoFolhaEntity reference. No method
 * computes, validates or copies anything, so whoever fills the bean must keep related fields
 * consistent with each other.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhTipoFolhaEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class RelMasterHoleriteVO implements Serializable {

	/**
	 * Constant version id; adding fields keeps the same id, so the version check alone does not
	 * reject streams written before the change.
	 */
	private static final long serialVersionUID = 1L;

	private String funcao;
	private Long banco;
	private String agencia;
	private String contaCorrente;
	private String departamento;
	/**
	 * Amount fields are nullable BigDecimal values with no default; a caller summing them must
	 * handle null itself, because BigDecimal.add throws NullPointerException on a null argument.
	 */
	private BigDecimal fgts;
	private BigDecimal descontos;
	private BigDecimal irrf;
	private String lotacao;
	private BigDecimal proventos;
	private BigDecimal previdencia;
	private BigDecimal salarioBase;
	private String secao;
	private String secretaria;
	/**
	 * Stored as given; it is not derived from proventos and descontos, so setting those afterwards
	 * leaves it unchanged.
	 */
	private BigDecimal totalLiquido;
	/**
	 * ano and mes are numeric while competencia is separate text; nothing here builds one from the
	 * others, so a caller changing the period must set all three to keep them aligned.
	 */
	private Long ano;
	private Long mes;
	private String competencia;
	/**
	 * tipoFolha, tipoFolhaReferencia, tipoFolhaDesc and the rhTipoFolha entity are four
	 * independent fields; setting one does not update the rest.
	 */
	private Long tipoFolha;
	private Long tipoFolhaReferencia;
	private Long entidade;
	private String nomeEntidade;
	private Long matricula;
	private String nome;
	/**
	 * Date fields share the instance passed to the setter and hand the same instance out from the
	 * getter, so mutating either copy changes this bean.
	 */
	private Date dataAdmissao;
	private String cpf;
	private String endereco;
	private String cep;
	private String cnpj;
	private String cidade;
	private String nomeUm;
	private String uf;
	private String tipoFolhaDesc;
	private String primeiroNivelLotacao;
	private String ultimoNivelLotacao;
	private String definicaoClasse;
	/**
	 * Child row list; the bean stores the caller's list itself, so later additions by the caller
	 * are seen here, and a list never set stays null.
	 */
	private List<RelSubHoleriteVO> subLancamentos;
	private Long situacaoCalculo;
	/**
	 * dependenteSF and dependenteIR are Long wrappers and may be null, so unboxing them into long
	 * arithmetic throws NullPointerException until set.
	 */
	private Long dependenteSF;
	private Long dependenteIR;
	/**
	 * modeloLotacao with nivelLotacao and modeloLocalFisico with nivelLocalFisico sit next to the
	 * text fields lotacao, primeiroNivelLotacao, ultimoNivelLotacao, localFisico and
	 * descLocalFisico; none is derived from another.
	 */
	private Long modeloLotacao;
	private Long nivelLotacao;
	private String tipoConta;
	/**
	 * carHorSem and carHorMen are stored separately; neither is computed from the other.
	 */
	private Long carHorSem;
	private Long carHorMen;
	private Long modeloLocalFisico;
	private Long nivelLocalFisico;
	private String localFisico;
	private String descLocalFisico;
	/**
	 * The entity reference is kept as is, so serializing this bean also serializes that entity and
	 * fails with NotSerializableException if it is not serializable.
	 */
	private RhTipoFolhaEntity rhTipoFolha;
	private Long sequenciaCalculo;
	private Date dataNascimento;
	private String descCargo;
	/**
	 * Separate from salarioBase and totalLiquido; the bean gives it no relation to them.
	 */
	private BigDecimal valor;
	/**
	 * Held as text; nothing parses it.
	 */
	private String faixa;
	private String pis;
	private String rg;
	private Date dataPagamento;
	/**
	 * classe is the numeric value and descClasse its text; definicaoClasse is a third field with
	 * no link to either in this code.
	 */
	private Long classe;
	private String descClasse;
	/**
	 * The two remaining child lists follow the same rules as subLancamentos: stored by reference,
	 * null until set, and each element must be serializable for the bean to serialize.
	 */
	private List<RelSubHoleriteConsignadoReciboMPPRVO> subConsignadosMPPR;
	private List<RelSubHoleriteBeneficiarioReciboMPPRVO> subBeneficiariosMPPR;

	public String getFuncao() {
		return funcao;
	}

	public Long getBanco() {
		return banco;
	}

	public String getAgencia() {
		return agencia;
	}

	public String getContaCorrente() {
		return contaCorrente;
	}

	public String getDepartamento() {
		return departamento;
	}

	public BigDecimal getFgts() {
		return fgts;
	}

	public BigDecimal getDescontos() {
		return descontos;
	}

	public BigDecimal getIrrf() {
		return irrf;
	}

	public String getLotacao() {
		return lotacao;
	}

	public BigDecimal getProventos() {
		return proventos;
	}

	public BigDecimal getPrevidencia() {
		return previdencia;
	}

	public BigDecimal getSalarioBase() {
		return salarioBase;
	}

	public String getSecao() {
		return secao;
	}

	public String getSecretaria() {
		return secretaria;
	}

	public BigDecimal getTotalLiquido() {
		return totalLiquido;
	}

	public Long getAno() {
		return ano;
	}

	public Long getMes() {
		return mes;
	}

	public String getCompetencia() {
		return competencia;
	}

	public Long getTipoFolha() {
		return tipoFolha;
	}

	public Long getTipoFolhaReferencia() {
		return tipoFolhaReferencia;
	}

	public Long getEntidade() {
		return entidade;
	}

	public String getNomeEntidade() {
		return nomeEntidade;
	}

	public Long getMatricula() {
		return matricula;
	}

	public String getNome() {
		return nome;
	}

	public Date getDataAdmissao() {
		return dataAdmissao;
	}

	public String getCpf() {
		return cpf;
	}

	public String getEndereco() {
		return endereco;
	}

	public String getCep() {
		return cep;
	}

	public String getCnpj() {
		return cnpj;
	}

	public String getCidade() {
		return cidade;
	}

	public String getNomeUm() {
		return nomeUm;
	}

	public String getUf() {
		return uf;
	}

	public String getTipoFolhaDesc() {
		return tipoFolhaDesc;
	}

	public String getPrimeiroNivelLotacao() {
		return primeiroNivelLotacao;
	}

	public String getUltimoNivelLotacao() {
		return ultimoNivelLotacao;
	}

	public String getDefinicaoClasse() {
		return definicaoClasse;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through it affect this bean.
	 */
	public List<RelSubHoleriteVO> getSubLancamentos() {
		return subLancamentos;
	}

	public Long getSituacaoCalculo() {
		return situacaoCalculo;
	}

	public Long getDependenteSF() {
		return dependenteSF;
	}

	public Long getDependenteIR() {
		return dependenteIR;
	}

	public Long getModeloLotacao() {
		return modeloLotacao;
	}

	public Long getNivelLotacao() {
		return nivelLotacao;
	}

	public String getTipoConta() {
		return tipoConta;
	}

	public Long getCarHorSem() {
		return carHorSem;
	}

	public Long getCarHorMen() {
		return carHorMen;
	}

	public Long getModeloLocalFisico() {
		return modeloLocalFisico;
	}

	public Long getNivelLocalFisico() {
		return nivelLocalFisico;
	}

	public String getLocalFisico() {
		return localFisico;
	}

	public String getDescLocalFisico() {
		return descLocalFisico;
	}

	/**
	 * Returns the entity reference held by this bean; no lookup happens here.
	 */
	public RhTipoFolhaEntity getRhTipoFolha() {
		return rhTipoFolha;
	}

	public Long getSequenciaCalculo() {
		return sequenciaCalculo;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public String getDescCargo() {
		return descCargo;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public String getFaixa() {
		return faixa;
	}

	public String getPis() {
		return pis;
	}

	public String getRg() {
		return rg;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public Long getClasse() {
		return classe;
	}

	public String getDescClasse() {
		return descClasse;
	}

	public List<RelSubHoleriteConsignadoReciboMPPRVO> getSubConsignadosMPPR() {
		return subConsignadosMPPR;
	}

	public List<RelSubHoleriteBeneficiarioReciboMPPRVO> getSubBeneficiariosMPPR() {
		return subBeneficiariosMPPR;
	}

	/**
	 * Setters start here, in the same field order as the getters above; each one overwrites its
	 * field with no check, so null is accepted everywhere.
	 */
	public void setFuncao(String funcao) {
		this.funcao = funcao;
	}

	public void setBanco(Long banco) {
		this.banco = banco;
	}

	public void setAgencia(String agencia) {
		this.agencia = agencia;
	}

	public void setContaCorrente(String contaCorrente) {
		this.contaCorrente = contaCorrente;
	}

	public void setDepartamento(String departamento) {
		this.departamento = departamento;
	}

	public void setFgts(BigDecimal fgts) {
		this.fgts = fgts;
	}

	public void setDescontos(BigDecimal descontos) {
		this.descontos = descontos;
	}

	public void setIrrf(BigDecimal irrf) {
		this.irrf = irrf;
	}

	public void setLotacao(String lotacao) {
		this.lotacao = lotacao;
	}

	public void setProventos(BigDecimal proventos) {
		this.proventos = proventos;
	}

	public void setPrevidencia(BigDecimal previdencia) {
		this.previdencia = previdencia;
	}

	public void setSalarioBase(BigDecimal salarioBase) {
		this.salarioBase = salarioBase;
	}

	public void setSecao(String secao) {
		this.secao = secao;
	}

	public void setSecretaria(String secretaria) {
		this.secretaria = secretaria;
	}

	public void setTotalLiquido(BigDecimal totalLiquido) {
		this.totalLiquido = totalLiquido;
	}

	public void setAno(Long ano) {
		this.ano = ano;
	}

	public void setMes(Long mes) {
		this.mes = mes;
	}

	public void setCompetencia(String competencia) {
		this.competencia = competencia;
	}

	/**
	 * Changes only the numeric tipoFolha; rhTipoFolha and tipoFolhaDesc keep their old values.
	 */
	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}

	public void setTipoFolhaReferencia(Long tipoFolhaReferencia) {
		this.tipoFolhaReferencia = tipoFolhaReferencia;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public void setNomeEntidade(String nomeEntidade) {
		this.nomeEntidade = nomeEntidade;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public void setDataAdmissao(Date dataAdmissao) {
		this.dataAdmissao = dataAdmissao;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public void setCep(String cep) {
		this.cep = cep;
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public void setNomeUm(String nomeUm) {
		this.nomeUm = nomeUm;
	}

	public void setUf(String uf) {
		this.uf = uf;
	}

	public void setTipoFolhaDesc(String tipoFolhaDesc) {
		this.tipoFolhaDesc = tipoFolhaDesc;
	}

	public void setPrimeiroNivelLotacao(String primeiroNivelLotacao) {
		this.primeiroNivelLotacao = primeiroNivelLotacao;
	}

	public void setUltimoNivelLotacao(String ultimoNivelLotacao) {
		this.ultimoNivelLotacao = ultimoNivelLotacao;
	}

	public void setDefinicaoClasse(String definicaoClasse) {
		this.definicaoClasse = definicaoClasse;
	}

	/**
	 * Replaces the list reference; an empty list and null leave the bean in different states,
	 * since getSubLancamentos then returns an empty list or null.
	 */
	public void setSubLancamentos(List<RelSubHoleriteVO> subLancamentos) {
		this.subLancamentos = subLancamentos;
	}

	public void setSituacaoCalculo(Long situacaoCalculo) {
		this.situacaoCalculo = situacaoCalculo;
	}

	public void setDependenteSF(Long dependenteSF) {
		this.dependenteSF = dependenteSF;
	}

	public void setDependenteIR(Long dependenteIR) {
		this.dependenteIR = dependenteIR;
	}

	public void setModeloLotacao(Long modeloLotacao) {
		this.modeloLotacao = modeloLotacao;
	}

	public void setNivelLotacao(Long nivelLotacao) {
		this.nivelLotacao = nivelLotacao;
	}

	public void setTipoConta(String tipoConta) {
		this.tipoConta = tipoConta;
	}

	public void setCarHorSem(Long carHorSem) {
		this.carHorSem = carHorSem;
	}

	public void setCarHorMen(Long carHorMen) {
		this.carHorMen = carHorMen;
	}

	public void setModeloLocalFisico(Long modeloLocalFisico) {
		this.modeloLocalFisico = modeloLocalFisico;
	}

	public void setNivelLocalFisico(Long nivelLocalFisico) {
		this.nivelLocalFisico = nivelLocalFisico;
	}

	public void setLocalFisico(String localFisico) {
		this.localFisico = localFisico;
	}

	public void setDescLocalFisico(String descLocalFisico) {
		this.descLocalFisico = descLocalFisico;
	}

	public void setRhTipoFolha(RhTipoFolhaEntity rhTipoFolha) {
		this.rhTipoFolha = rhTipoFolha;
	}

	public void setSequenciaCalculo(Long sequenciaCalculo) {
		this.sequenciaCalculo = sequenciaCalculo;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public void setDescCargo(String descCargo) {
		this.descCargo = descCargo;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public void setFaixa(String faixa) {
		this.faixa = faixa;
	}

	public void setPis(String pis) {
		this.pis = pis;
	}

	public void setRg(String rg) {
		this.rg = rg;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}

	public void setClasse(Long classe) {
		this.classe = classe;
	}

	public void setDescClasse(String descClasse) {
		this.descClasse = descClasse;
	}
	
	public void setSubConsignadosMPPR(List<RelSubHoleriteConsignadoReciboMPPRVO> subConsignadosMPPR) {
		this.subConsignadosMPPR = subConsignadosMPPR;
	}

	public void setSubBeneficiariosMPPR(List<RelSubHoleriteBeneficiarioReciboMPPRVO> subBeneficiariosMPPR) {
		this.subBeneficiariosMPPR = subBeneficiariosMPPR;
	}

}
