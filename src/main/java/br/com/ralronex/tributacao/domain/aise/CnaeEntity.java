/*
 * JPA entity for one row of the cnae table, keyed by the cnae column, that also fulfils the
 * Atividade contract through the overridden accessors. Mapped fields hold the code, description,
 * risk grade, validity start and single-character flags. The Transient fields carry values worked
 * out while an activity is processed, such as situacao, principal, the restriction message and the
 * location fee, and they start empty on every load. The row links to a natureza de atividade, to
 * professional carteiras, to its service rows and to one activity configuration. Identity rests on
 * id alone, and toCNAENacionalVo copies a chosen subset of fields into a national CNAE value
 * object.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.vo.CNAENacionalVo;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.interfaces.Atividade;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity(name = "cnae")
@Table(name = "cnae")
public class CnaeEntity implements EntityDef, Atividade {

	private static final long serialVersionUID = -7462781720430907870L;

	/**
	 * The key column is named cnae, while the Java field is id. The parameter of setId is also
	 * called cnae.
	 */
	@Id
	@Column(name = "cnae")
	private Long id;

	/**
	 * Printed by toString and used as the id of the value object in toCNAENacionalVo. The value
	 * object therefore gets this code string, not the numeric id.
	 */
	private String codigo;

	private String descricao;

	/**
	 * Also read and written as risco through setRisco and getRisco, so both accessor pairs change
	 * the same value.
	 */
	private String grauRisco;

	private Long classificacaoAtividade;

	/**
	 * None of the Transient fields is mapped to a column. Their values live only in this object:
	 * after a load the strings are null and atividadeNaoPermitida is false.
	 */
	@Transient
	private String mensagemRestricao;

	@Transient
	private String situacao;

	@Transient
	private String principal;

	@Temporal(TemporalType.DATE)
	private Date inicioValidade;

	private String movsn;

	private String secao;

	@Transient
	private boolean atividadeNaoPermitida;

	@Transient
	private Integer taxaLocalizacao;

	@Transient
	private BigDecimal areaProcessamento;

	@Transient
	private String somenteEscritorio;

	@Transient
	private String somenteEscrConcomitanteRes;

	@Transient
	private String atividadeConcomitanteRes;

	@Transient
	private String responsavelTecnico;

	@Transient
	private String observacao;

	/**
	 * Length 1 column that holds a one-character flag.
	 */
	@Column(name = "permitealvarasemacessibilidade", length = 1)
	private String permiteAlvaraSemAcessibilidade;

	private String verificarArea;

	/**
	 * Length 1 flag read by isAtivo.
	 */
	@Column(length = 1)
	private String inativo;

	/**
	 * Saving (saveOrUpdate included) or merging this CNAE also saves or merges the linked natureza
	 * de atividade row. Removing this CNAE leaves that row in place.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@org.hibernate.annotations.Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@JoinColumn(name = "naturezaatividade", referencedColumnName = "naturezaatividade")
	private CnaeAtividadeEntity naturezaatividade;

	/**
	 * The cascade also reaches the carteiras through the join table cnaecarteiraprofissional. A
	 * remove deletes only the links, not the CarteiraProfissionalEntity rows themselves.
	 */
	@ManyToMany(cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH })
	@org.hibernate.annotations.Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@JoinTable(name = "cnaecarteiraprofissional", joinColumns = {
			@JoinColumn(name = "cnae", referencedColumnName = "cnae") }, inverseJoinColumns = @JoinColumn(name = "carteiraprofissional", referencedColumnName = "carteiraprofissional"))
	private List<CarteiraProfissionalEntity> carteirasProfissionais;

	/**
	 * CascadeType.ALL on a one-to-many keyed by the cnae column of the service table, so saving or
	 * removing this CNAE does the same to its service rows. Because the list is lazy, Hibernate
	 * loads it only when it is first read inside an open session.
	 */
	@OneToMany(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	@JoinColumn(name = "cnae")
	private List<CnaeServicoEntity> cnaeServicos;

	/**
	 * The field holds the configuration entity, not a number, despite its name. No cascade is set,
	 * so saving this CNAE does not save the configuration, and that row is expected to exist
	 * already.
	 */
	@OneToOne
	@JoinColumn(referencedColumnName = "idConfiguracaoAtividade", name = "idConfiguracaoAtividade")
	private ConfiguracaoAtividadeEntity idConfiguracaoAtividade;

	/**
	 * Integer flag columns copied by toCNAENacionalVo; setVedadeSimplesNacional fills the value
	 * object's setVedadaSSimples.
	 */
	@Column(name = "VEDADAMICROEMPREENDEDOR")
	private Integer vedadaMicroempreendedor;

	@Column(name = "VEDADASIMPLESNACIONAL")
	private Integer vedadeSimplesNacional;

	public Integer getVedadaMicroempreendedor() {
		return vedadaMicroempreendedor;
	}

	public void setVedadaMicroempreendedor(Integer vmeVo) {
		vedadaMicroempreendedor = vmeVo;
	}

	public Integer getVedadeSimplesNacional() {
		return vedadeSimplesNacional;
	}

	public void setVedadeSimplesNacional(Integer ssVo) {
		vedadeSimplesNacional = ssVo;
	}

	@Override
	public ConfiguracaoAtividadeEntity getIdConfiguracaoAtividade() {
		return idConfiguracaoAtividade;
	}

	@Override
	public void setIdConfiguracaoAtividade(ConfiguracaoAtividadeEntity idConfiguracaoAtividade) {
		this.idConfiguracaoAtividade = idConfiguracaoAtividade;
	}

	public List<CarteiraProfissionalEntity> getCarteirasProfissionais() {
		return this.carteirasProfissionais;
	}

	public void setCarteirasProfissionais(List<CarteiraProfissionalEntity> carteirasProfissionais) {
		this.carteirasProfissionais = carteirasProfissionais;
	}

	@Override
	public String getSituacao() {
		return situacao;
	}

	@Override
	public void setSituacao(String situacao) {
		this.situacao = situacao;
	}

	@Override
	public Long getId() {
		return id;
	}

	public void setId(final Long cnae) {
		this.id = cnae;
	}

	@Override
	public String getCodigo() {
		return codigo;
	}

	@Override
	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	@Override
	public String getDescricao() {
		return descricao;
	}

	@Override
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	@Override
	public String getGrauRisco() {
		return this.grauRisco;
	}

	public void setGrauRisco(final String graurisco) {
		this.grauRisco = graurisco;
	}

	public Date getInicioValidade() {
		return inicioValidade;
	}

	public void setInicioValidade(final Date iniciovalidade) {
		this.inicioValidade = iniciovalidade;
	}

	public String getMovsn() {
		return movsn;
	}

	public void setMovsn(String movsn) {
		this.movsn = movsn;
	}

	public CnaeAtividadeEntity getNaturezaatividade() {
		return naturezaatividade;
	}

	public void setNaturezaatividade(final CnaeAtividadeEntity naturezaatividade) {
		this.naturezaatividade = naturezaatividade;
	}

	public String getSecao() {
		return secao;
	}

	public void setSecao(String secao) {
		this.secao = secao;
	}

	public String getVerificarArea() {
		return verificarArea;
	}

	public void setVerificarArea(String verificarArea) {
		this.verificarArea = verificarArea;
	}

	/**
	 * Gives "codigo - descricao"; when both fields are unset it prints "null - null".
	 */
	@Override
	public String toString() {
		return this.codigo + " - " + this.descricao;
	}

	public Long getClassificacaoAtividade() {
		return classificacaoAtividade;
	}

	public void setClassificacaoAtividade(final Long classificacaoAtividade) {
		this.classificacaoAtividade = classificacaoAtividade;
	}

	public String getInativo() {
		return inativo;
	}

	public void setInativo(String inativo) {
		this.inativo = inativo;
	}

	/**
	 * Active only when inativo equals the short text of SimNaoEnum.NAO. A null inativo gives
	 * false, because equals is called on the constant, so a row with no value counts as not
	 * active.
	 */
	public boolean isAtivo() {
		return SimNaoEnum.NAO.getShortText().equals(getInativo());
	}

	/**
	 * Only id goes into the hash, so every unsaved CNAE with a null id hashes to 31 * 1 + 0 = 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		CnaeEntity other = (CnaeEntity) obj;
		// Two CNAEs that both have a null id are equal, so several unsaved ones put in a Set
		// collapse to one entry.
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		}
		else
			if (!id.equals(other.id)) {
				return false;
			}
		return true;
	}

	/**
	 * Transient primitive, so it is false on every freshly loaded row until code sets it.
	 */
	@Override
	public boolean getAtividadeNaoPermitida() {
		return atividadeNaoPermitida;
	}

	@Override
	public void setAtividadeNaoPermitida(boolean atividadeNaoPermitida) {
		this.atividadeNaoPermitida = atividadeNaoPermitida;
	}

	/**
	 * @param atividadePrincipal the principal to set
	 */
	@Override
	public void setPrincipal(String atividadePrincipal) {
		this.principal = atividadePrincipal;
	}

	/**
	 * @return the principal
	 */
	@Override
	public String getPrincipal() {
		return principal;
	}

	@Override
	public void setMensagemRestricao(String mensagemRestricao) {
		this.mensagemRestricao = mensagemRestricao;
	}

	@Override
	public String getMensagemRestricao() {
		return mensagemRestricao;
	}

	@Override
	public void setTaxaLocalizacao(Integer taxaLocalizacao) {
		this.taxaLocalizacao = taxaLocalizacao;
	}

	/**
	 * @return the taxaLocalizacao
	 */
	@Override
	public Integer getTaxaLocalizacao() {
		return taxaLocalizacao;
	}

	/**
	 * @return the somenteEscritorio
	 */
	@Override
	public String getSomenteEscritorio() {
		return somenteEscritorio;
	}

	/**
	 * @param somenteEscritorio the somenteEscritorio to set
	 */
	@Override
	public void setSomenteEscritorio(String somenteEscritorio) {
		this.somenteEscritorio = somenteEscritorio;
	}

	/**
	 * @return the somenteEscrConcomitanteRes
	 */
	@Override
	public String getSomenteEscrConcomitanteRes() {
		return somenteEscrConcomitanteRes;
	}

	/**
	 * @param somenteEscrConcomitanteRes the somenteEscrConcomitanteRes to set
	 */
	@Override
	public void setSomenteEscrConcomitanteRes(String somenteEscrConcomitanteRes) {
		this.somenteEscrConcomitanteRes = somenteEscrConcomitanteRes;
	}

	/**
	 * @return the atividadeConcomitanteRes
	 */
	@Override
	public String getAtividadeConcomitanteRes() {
		return atividadeConcomitanteRes;
	}

	/**
	 * @param atividadeConcomitanteRes the atividadeConcomitanteRes to set
	 */
	@Override
	public void setAtividadeConcomitanteRes(String atividadeConcomitanteRes) {
		this.atividadeConcomitanteRes = atividadeConcomitanteRes;
	}

	/**
	 * @return the areaProcessamento
	 */
	@Override
	public BigDecimal getAreaProcessamento() {
		return areaProcessamento;
	}

	/**
	 * @param areaProcessamento the areaProcessamento to set
	 */
	@Override
	public void setAreaProcessamento(BigDecimal areaProcessamento) {
		this.areaProcessamento = areaProcessamento;
	}

	/**
	 * @param responsavelTecnico the responsavelTecnico to set
	 */
	@Override
	public void setResponsavelTecnico(String responsavelTecnico) {
		this.responsavelTecnico = responsavelTecnico;
	}

	/**
	 * @return the responsavelTecnico
	 */
	@Override
	public String getResponsavelTecnico() {
		return responsavelTecnico;
	}

	/**
	 * @param observacao the observacao to set
	 */
	@Override
	public void setObservacao(String observacao) {
		this.observacao = observacao;
	}

	/**
	 * @return the observacao
	 */
	@Override
	public String getObservacao() {
		return observacao;
	}

	public String getPermiteAlvaraSemAcessibilidade() {
		return permiteAlvaraSemAcessibilidade;
	}

	public void setPermiteAlvaraSemAcessibilidade(String permiteAlvaraSemAcessibilidade) {
		this.permiteAlvaraSemAcessibilidade = permiteAlvaraSemAcessibilidade;
	}

	/**
	 * setRisco and getRisco are aliases of the grauRisco accessors and share that field.
	 */
	@Override
	public void setRisco(String risco) {
		this.grauRisco = risco;
	}

	@Override
	public String getRisco() {
		return grauRisco;
	}

	public List<CnaeServicoEntity> getCnaeServicos() {
		return cnaeServicos;
	}

	public void setCnaeServicos(List<CnaeServicoEntity> cnaeServicos) {
		this.cnaeServicos = cnaeServicos;
	}

	/**
	 * principal is Transient, so the value object gets it only if it was set on this same instance
	 * beforehand. The two vedada values pass through as they are and may be null.
	 */
	public CNAENacionalVo toCNAENacionalVo() {

		CNAENacionalVo cnaeVo = new CNAENacionalVo();
		cnaeVo.setId(getCodigo());
		cnaeVo.setDescricao(getDescricao());
		cnaeVo.setPrincipal(getPrincipal());
		cnaeVo.setVedadaMicroEmpreendedor(getVedadaMicroempreendedor());
		cnaeVo.setVedadaSSimples(getVedadeSimplesNacional());
		return cnaeVo;
	}
}
