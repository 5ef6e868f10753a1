package br.com.ralronex.tributacao.domain.vo;

import br.com.ralronex.type.elodate.EloDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Contrato social de um cadastro mobiliário para visualização.
 */
public class ContratoSocialVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String averbacao;

	private BigDecimal capitalSocial;

	private String cartorio;

	private ContratoSocialVoPk contratoSocialVoPk;

	private EloDate dataAberturaJuntaComercial;

	private EloDate dataAverbacao;

	private Long id;

	private String juntaComercial;

	private Long numeroAlteracao;

	private String observacao;

	private List<ContratoSocialSocioVo> socios;

	private BigDecimal valorCotas;

	public String getAverbacao() {
		return averbacao;
	}

	public void setAverbacao(String averbacao) {
		this.averbacao = averbacao;
	}

	public BigDecimal getCapitalSocial() {
		return capitalSocial;
	}

	public void setCapitalSocial(BigDecimal capitalSocial) {
		this.capitalSocial = capitalSocial;
	}

	public String getCartorio() {
		return cartorio;
	}

	public void setCartorio(String cartorio) {
		this.cartorio = cartorio;
	}

	public ContratoSocialVoPk getContratoSocialVoPk() {
		return contratoSocialVoPk;
	}

	public void setContratoSocialVoPk(ContratoSocialVoPk contratoSocialVoPk) {
		this.contratoSocialVoPk = contratoSocialVoPk;
	}

	public EloDate getDataAberturaJuntaComercial() {
		return dataAberturaJuntaComercial;
	}

	public void setDataAberturaJuntaComercial(EloDate dataAberturaJuntaComercial) {
		this.dataAberturaJuntaComercial = dataAberturaJuntaComercial;
	}

	public EloDate getDataAverbacao() {
		return dataAverbacao;
	}

	public void setDataAverbacao(EloDate dataAverbacao) {
		this.dataAverbacao = dataAverbacao;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getJuntaComercial() {
		return juntaComercial;
	}

	public void setJuntaComercial(String juntaComercial) {
		this.juntaComercial = juntaComercial;
	}

	public Long getNumeroAlteracao() {
		return numeroAlteracao;
	}

	public void setNumeroAlteracao(Long numeroAlteracao) {
		this.numeroAlteracao = numeroAlteracao;
	}

	public String getObservacao() {
		return observacao;
	}

	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	public List<ContratoSocialSocioVo> getSocios() {
		return socios;
	}

	public void setSocios(List<ContratoSocialSocioVo> socios) {
		this.socios = socios;
	}

	public BigDecimal getValorCotas() {
		return valorCotas;
	}

	public void setValorCotas(BigDecimal valorCotas) {
		this.valorCotas = valorCotas;
	}

	private TipoCapitalSocialVo tipoCapitalSocial;

	public TipoCapitalSocialVo getTipoCapitalSocial() {
		return tipoCapitalSocial;
	}

	public void setTipoCapitalSocial(TipoCapitalSocialVo tipoCapitalSocial) {
		this.tipoCapitalSocial = tipoCapitalSocial;
	}
}
