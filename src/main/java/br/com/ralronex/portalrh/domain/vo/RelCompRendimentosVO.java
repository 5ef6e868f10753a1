/*
 * Carries the figures and identity data of one income statement as a mutable Serializable bean:
 * callers fill it through the setters and read it back through the getters, with no logic in
 * between. Scalar amounts are BigDecimal fields, while four lists hold repeated entries, one of
 * them of RelRendimentosRecebidosAcumuladamenteVO from this package. Every instance field starts
 * null and no setter validates, copies or derives anything, so the object holds exactly what was
 * last set.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class RelCompRendimentosVO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps the stream identity stable, so adding or removing fields does
	 * not by itself make older serialized forms fail the version check; changing a field's type
	 * still can.
	 */
	private static final long serialVersionUID = 1L;

	private String nomeFontePagadora;
	private String cnpjEntidade;
	private String nomeCompleto;
	private String cpf;
	/**
	 * Stored apart from cpf and cnpjEntidade; no method keeps the three in step.
	 */
	private String cnpj_cpf;
	/**
	 * All amounts are nullable BigDecimal values; compare them with compareTo, since equals also
	 * weighs scale and treats 10.0 and 10.00 as different.
	 */
	private BigDecimal valor;
	private BigDecimal valorPrevidencia;
	private BigDecimal valorPensao;
	private BigDecimal valorImpostoRetido;
	private BigDecimal valorDiarias;
	private BigDecimal valorPensaoMolestia;
	private BigDecimal valorRescisao;
	private BigDecimal valorDecimoTerceiro;
	private BigDecimal valorAbonoPecuniario;
	private BigDecimal valorAposentadoria;
	private BigDecimal valorParcIsentApos;
	private String responsavelInfo;
	private String exercicio;
	/**
	 * The four list fields hold whatever list the setter received, so later changes to that list
	 * by the caller show up here, and serializing the bean needs each element to be serializable.
	 */
	private List<RelCompRendSubPlanoSaudeVO> planoSaudeLancamentos;
	private List<RelRendimentosRecebidosAcumuladamenteVO> rendimentosRecebidosAcumuladamente;
	/**
	 * Kept apart from valorImpostoRetido; nothing here adds or nets the two.
	 */
	private BigDecimal valorImpoRetDecimoTerceiro;
	/**
	 * Date is mutable and held by reference: altering the instance returned by getDataRelatorio
	 * changes this bean's value too.
	 */
	private Date dataRelatorio;
	/**
	 * A Boolean wrapper, so it has three states; until set it stays null.
	 */
	private Boolean comprovanteDEC;
	private List<RelCompRendSubBeneficiarioPensaoVO> beneficiarioPensao;
	private List<RelCompRendSubRendimentosIsentosVO> rendimentosIsentos;
	

	public String getNomeFontePagadora() {
		return nomeFontePagadora;
	}

	public void setNomeFontePagadora(String nomeFontePagadora) {
		this.nomeFontePagadora = nomeFontePagadora;
	}

	public String getCnpjEntidade() {
		return cnpjEntidade;
	}

	public void setCnpjEntidade(String cnpjEntidade) {
		this.cnpjEntidade = cnpjEntidade;
	}

	public String getNomeCompleto() {
		return nomeCompleto;
	}

	public void setNomeCompleto(String nomeCompleto) {
		this.nomeCompleto = nomeCompleto;
	}

	public String getCpf() {
		return cpf;
	}

	public void setCpf(String cpf) {
		this.cpf = cpf;
	}

	public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal valor) {
		this.valor = valor;
	}

	public BigDecimal getValorPrevidencia() {
		return valorPrevidencia;
	}

	public void setValorPrevidencia(BigDecimal valorPrevidencia) {
		this.valorPrevidencia = valorPrevidencia;
	}

	public BigDecimal getValorPensao() {
		return valorPensao;
	}

	public void setValorPensao(BigDecimal valorPensao) {
		this.valorPensao = valorPensao;
	}

	public BigDecimal getValorImpostoRetido() {
		return valorImpostoRetido;
	}

	public void setValorImpostoRetido(BigDecimal valorImpostoRetido) {
		this.valorImpostoRetido = valorImpostoRetido;
	}

	public BigDecimal getValorDiarias() {
		return valorDiarias;
	}

	public void setValorDiarias(BigDecimal valorDiarias) {
		this.valorDiarias = valorDiarias;
	}

	public BigDecimal getValorPensaoMolestia() {
		return valorPensaoMolestia;
	}

	public void setValorPensaoMolestia(BigDecimal valorPensaoMolestia) {
		this.valorPensaoMolestia = valorPensaoMolestia;
	}

	public BigDecimal getValorRescisao() {
		return valorRescisao;
	}

	public void setValorRescisao(BigDecimal valorRescisao) {
		this.valorRescisao = valorRescisao;
	}
	
	public BigDecimal getValorDecimoTerceiro() {
		return valorDecimoTerceiro;
	}

	public void setValorDecimoTerceiro(BigDecimal valorDecimoTerceiro) {
		this.valorDecimoTerceiro = valorDecimoTerceiro;
	}
	
	public BigDecimal getValorAbonoPecuniario() {
		return valorAbonoPecuniario;
	}

	public void setValorAbonoPecuniario(BigDecimal valorAbonoPecuniario) {
		this.valorAbonoPecuniario = valorAbonoPecuniario;
	}
	
	public BigDecimal getValorAposentadoria() {
		return valorAposentadoria;
	}

	public void setValorAposentadoria(BigDecimal valorAposentadoria) {
		this.valorAposentadoria = valorAposentadoria;
	}

	public BigDecimal getValorParcIsentApos() {
		return valorParcIsentApos;
	}

	public void setValorParcIsentApos(BigDecimal valorParcIsentApos) {
		this.valorParcIsentApos = valorParcIsentApos;
	}

	public String getResponsavelInfo() {
		return responsavelInfo;
	}

	public void setResponsavelInfo(String responsavelInfo) {
		this.responsavelInfo = responsavelInfo;
	}

	public String getExercicio() {
		return exercicio;
	}

	public void setExercicio(String exercicio) {
		this.exercicio = exercicio;
	}

	public List<RelCompRendSubPlanoSaudeVO> getPlanoSaudeLancamentos() {
		return planoSaudeLancamentos;
	}

	public void setPlanoSaudeLancamentos(List<RelCompRendSubPlanoSaudeVO> planoSaudeLancamentos) {
		this.planoSaudeLancamentos = planoSaudeLancamentos;
	}

	public List<RelRendimentosRecebidosAcumuladamenteVO> getRendimentosRecebidosAcumuladamente() {
		return rendimentosRecebidosAcumuladamente;
	}

	/**
	 * Replaces the whole list reference; passing null clears it rather than emptying an existing
	 * list.
	 */
	public void setRendimentosRecebidosAcumuladamente(
			List<RelRendimentosRecebidosAcumuladamenteVO> rendimentosRecebidosAcumuladamente) {
		this.rendimentosRecebidosAcumuladamente = rendimentosRecebidosAcumuladamente;
	}

	public BigDecimal getValorImpoRetDecimoTerceiro() {
		return valorImpoRetDecimoTerceiro;
	}

	public void setValorImpoRetDecimoTerceiro(BigDecimal valorImpoRetDecimoTerceiro) {
		this.valorImpoRetDecimoTerceiro = valorImpoRetDecimoTerceiro;
	}

	public Date getDataRelatorio() {
		return dataRelatorio;
	}

	public void setDataRelatorio(Date dataRelatorio) {
		this.dataRelatorio = dataRelatorio;
	}

	public List<RelCompRendSubBeneficiarioPensaoVO> getBeneficiarioPensao() {
		return beneficiarioPensao;
	}

	public void setBeneficiarioPensao(List<RelCompRendSubBeneficiarioPensaoVO> beneficiarioPensao) {
		this.beneficiarioPensao = beneficiarioPensao;
	}

	public List<RelCompRendSubRendimentosIsentosVO> getRendimentosIsentos() {
		return rendimentosIsentos;
	}

	public void setRendimentosIsentos(List<RelCompRendSubRendimentosIsentosVO> rendimentosIsentos) {
		this.rendimentosIsentos = rendimentosIsentos;
	}

    /**
     * Accessor names follow the underscored field, so property-based tools see the property as
     * cnpj_cpf.
     */
    public String getCnpj_cpf() {
        return cnpj_cpf;
    }

    public void setCnpj_cpf(String cnpj_cpf) {
        this.cnpj_cpf = cnpj_cpf;
    }

    /**
     * Returns the wrapper as stored; assigning the result to a primitive boolean throws
     * NullPointerException while the field is still null.
     */
    public Boolean isComprovanteDEC() {
        return comprovanteDEC;
    }

    public void setComprovanteDEC(Boolean comprovanteDEC) {
        this.comprovanteDEC = comprovanteDEC;
    }

}
