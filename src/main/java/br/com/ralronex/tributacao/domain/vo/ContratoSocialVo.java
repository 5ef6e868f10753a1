/*
 * Mutable, serializable view of a company's social contract: registry and notary data, capital and
 * quota values, opening and registration dates, a composite key and the list of partners. Whoever
 * builds it sets each value one by one. Only id, observacao and socios can be read back through
 * getters here; the other values are set-only in this class.
 */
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

	/**
	 * The composite key (register, register type, sequence) is kept apart from the surrogate id;
	 * both can be set independently, and nothing here keeps them consistent.
	 */
	private ContratoSocialVoPk contratoSocialVoPk;

	private EloDate dataAberturaJuntaComercial;

	private EloDate dataAverbacao;

	private Long id;

	private String juntaComercial;

	private Long numeroAlteracao;

	private String observacao;

	/**
	 * The list is stored as given, with no copy and no null check, so the caller and this object
	 * share it; getSocios returns null if it was never set.
	 */
	private List<ContratoSocialSocioVo> socios;

	private BigDecimal valorCotas;

	public void setAverbacao(String averbacao) {
		this.averbacao = averbacao;
	}

	public void setCapitalSocial(BigDecimal capitalSocial) {
		this.capitalSocial = capitalSocial;
	}

	public void setCartorio(String cartorio) {
		this.cartorio = cartorio;
	}

	public void setContratoSocialVoPk(ContratoSocialVoPk contratoSocialVoPk) {
		this.contratoSocialVoPk = contratoSocialVoPk;
	}

	public void setDataAberturaJuntaComercial(EloDate dataAberturaJuntaComercial) {
		this.dataAberturaJuntaComercial = dataAberturaJuntaComercial;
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

	public void setJuntaComercial(String juntaComercial) {
		this.juntaComercial = juntaComercial;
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

	public void setValorCotas(BigDecimal valorCotas) {
		this.valorCotas = valorCotas;
	}

	/**
	 * Declared after the accessors but an ordinary field; it nests only the capital type's id.
	 */
	private TipoCapitalSocialVo tipoCapitalSocial;

	public void setTipoCapitalSocial(TipoCapitalSocialVo tipoCapitalSocial) {
		this.tipoCapitalSocial = tipoCapitalSocial;
	}
}
