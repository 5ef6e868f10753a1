/*
 * JPA entity for the table rhtiporequisicaoportalrh, describing one kind of request: string flags,
 * day and minute limits, and links to a movement type, a benefit, an absence and a cabinet
 * parametrization. Most public predicates turn a stored string flag or a one-letter code into a
 * boolean. Several others delegate to the linked RhTipoMovimentacaoEntity and check it for null
 * first. The two lists marked @Transient are neither loaded nor saved by JPA, so they stay null
 * until a caller sets them. equals and hashCode compare only a fixed subset of the columns.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.enumerator.TipoControlePontoEnum;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.string.EloStringUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhTipoRequisicao")
@Table(name = "rhtiporequisicaoportalrh")
public class RhTipoRequisicaoEntity implements EntityDef {
	
	private static final long serialVersionUID = 473949562126554312L;
	/**
	 * Codes compared, as Long, with getTipoMovimentacao() of the linked movement type in
	 * isRequisicaoTerminoMovimentacao and isRequisicaoExoneracaoNomeacao respectively.
	 */
	private static final long CANCELAMENTO_TERMINO_MOVIMENTACAO = 92L;
	private static final long EXONERACAO_NOMEACAO = 104L;
	/**
	 * One-letter codes matched against tipoRequisicao with case-sensitive equals, so "b" does not
	 * count as "B"; tipoGratificacao, by contrast, is compared ignoring case.
	 */
	private static final String TIPO_REQUISICAO_BENEFICIO = "B";
	private static final String TIPO_REQUISICAO_CONTROLE_PONTO = "P";
	private static final String TIPO_REQUISICAO_ESTAGIARIO = "E";
	private static final String TIPO_REQUISICAO_RESOLUCAO = "R";
	/**
	 * Checked against tipoMovimentacaoEstag, and only once tipoRequisicao is already the "E" code.
	 */
	private static final long MOVIMENTACAO_RECESSO_ESTAGIARIO = 8L;
	private static final String TIPO_REQUISICAO_ESCALA_MEMBROS = "C";

	/**
	 * Composite key; it is one of the eleven fields that equals and hashCode compare.
	 */
	@EmbeddedId
	private RhTipoRequisicaoPK id;
	
	private String descricao;
	
	/**
	 * Joined through this table's tipoMovimentacaoFolha column to the tipoMovimentacao column of
	 * the movement entity; every predicate that reads it checks for null first.
	 */
	@ManyToOne
	@JoinColumn(name="tipoMovimentacaoFolha", referencedColumnName="tipoMovimentacao")
	private RhTipoMovimentacaoEntity tipoMovimentacaoFolha;
	
	private String notificaResponsavel;
	
	private Date dataCadastro;
	
	private Date dataAlteracao;
	
	/**
	 * Read two ways: renderizaData treats anything except the "no" short text as showing the date,
	 * and exigeDataFim requires the exact letter "A", ignoring case.
	 */
	private String informaData;
	
	private String informativo;
	
	/**
	 * Raw flag; the method validaDataInicial() interprets it, and getValidaDataInicial() returns
	 * it unchanged.
	 */
	private String validaDataInicial;
	
	private String descricaoPadrao;
	
	private String unicaPorVez;
	
	private Long licencaPremio;
	
	private Long diasMinimo;
	
	private Long diasMaximo;
	
	private String obrigatorioEnvioDocumento;
	
	private String exoneracaoSubordinado;
	
	private String exibeObservacoes;
	
	private String observacoes;
	
	private String mensagemObrigatoria;
	
	private String tipoGratificacao;
	
	private String somenteCargoDirecao;
	
	private String requisicaoGenerica;
	
	private String rodape;
	
	private String tipoRequisicao;
	
	/**
	 * Held as a plain Long column value, not mapped as a relation to a movement type.
	 */
	private Long tipoMovimentacaoFolhaCancela;
	
	private String somenteResponsaveis;
	
	private String autoDeferimento;
	
	/**
	 * Not mapped, so a loaded entity has null here until setMatriculasBloqueadas is called.
	 */
	@Transient
	private List<RhTipoRequisicaoMatriculaBloqueadaEntity> matriculasBloqueadas;
	
	private String mensagemBloqueio;
	
	/**
	 * Compared with the getTipo() values of BANCO_DIAS_CREDITO and BANCO_DIAS_DEBITO in
	 * isTipoRequisicaoPontoDias.
	 */
	private Long tipoPonto;
	
	private Long quantidadeMarcacao;
	
	/**
	 * Must be non-null before getQuantidadeMaximaMinutosEmHoras is called, because that method
	 * unboxes it for arithmetic.
	 */
	private Long quantidadeMaximaMinutos;
	
	private String permiteAbonoIntegralPonto;
	
	private String habilitaDataFim;
	
	private String somenteTitularBeneficio;
	
	@ManyToOne
	@JoinColumn(name = "beneficio", referencedColumnName = "identificador")
	private RhBeneficioEntity beneficio;
	
	/**
	 * Matched on two columns: entidade through a SQL formula on this table and afastamento as an
	 * ordinary join column, so the formula part is only read for the join and never written
	 * through this association.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas({@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
					@JoinColumnOrFormula(column = @JoinColumn(name = "afastamento", referencedColumnName = "afastamento"))})
	private RhAfastamentoEntity afastamento;
	
	/**
	 * Also unmapped; null unless setFluxos has been called.
	 */
	@Transient
	private List<RhTipoRequisicaoFluxoEntity> fluxos;
	
	/**
	 * Only meaningful for intern requests; isRequisicaoRecessoEstagiario compares it with
	 * MOVIMENTACAO_RECESSO_ESTAGIARIO.
	 */
	private Long tipoMovimentacaoEstag;
	
	private String lancamento;
	
	@ManyToOne
	@JoinColumn(name = "parametrizacaogabinete")
	private RhParametrizacaoGabineteEntity parametrizacaoGabinete;

	/**
	 * True for every value except the "no" short text in any letter case; a null informaData also
	 * gives true, because equalsIgnoreCase(null) returns false.
	 */
	public Boolean renderizaData() {
		return !SimNaoEnum.getNaoShortText().equalsIgnoreCase(this.informaData);
	}

	/**
	 * True for any value that SimNaoEnum.equalNao does not accept as "no"; permiteDataRetroativa
	 * is its exact negation.
	 */
	public Boolean validaDataInicial() {
		return !SimNaoEnum.equalNao(this.validaDataInicial);
	}
	
	public Boolean permiteDataRetroativa() {
		return !this.validaDataInicial();
	}
	
	/**
	 * Never returns null: a missing default description comes back as the empty string, so callers
	 * need no null check.
	 */
	public String getDescricaoPadrao() {
		return Objects.nonNull(this.descricaoPadrao) ? this.descricaoPadrao : "";
	}
		

	/**
	 * Combines, with multiplier 31 and 0 for null, the same eleven fields that equals compares;
	 * changing any of them, such as id or the dates, while the object sits in a hash-based
	 * collection leaves it under the wrong bucket.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((dataAlteracao == null) ? 0 : dataAlteracao.hashCode());
		result = prime * result + ((dataCadastro == null) ? 0 : dataCadastro.hashCode());
		result = prime * result + ((descricao == null) ? 0 : descricao.hashCode());
		result = prime * result + ((informaData == null) ? 0 : informaData.hashCode());
		result = prime * result + ((notificaResponsavel == null) ? 0 : notificaResponsavel.hashCode());
		result = prime * result + ((tipoMovimentacaoFolha == null) ? 0 : tipoMovimentacaoFolha.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((unicaPorVez == null) ? 0 : unicaPorVez.hashCode());
		result = prime * result + ((licencaPremio == null) ? 0 : licencaPremio.hashCode());
		result = prime * result + ((diasMinimo == null) ? 0 : diasMinimo.hashCode());
		result = prime * result + ((diasMaximo == null) ? 0 : diasMaximo.hashCode());
		return result;
	}

	/**
	 * Two instances are equal when they are of the exact same class and agree, null-safely, on
	 * dataAlteracao, dataCadastro, descricao, informaData, notificaResponsavel,
	 * tipoMovimentacaoFolha, id, unicaPorVez, licencaPremio, diasMinimo and diasMaximo; every
	 * other field, tipoRequisicao included, is ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// getClass comparison rather than instanceof, so an instance of any subclass never equals
		// an instance of this class.
		if (getClass() != obj.getClass()) {
			return false;
		}
		RhTipoRequisicaoEntity other = (RhTipoRequisicaoEntity) obj;
		if (dataAlteracao == null) {
			if (other.dataAlteracao != null) {
				return false;
			}
		} else if (!dataAlteracao.equals(other.dataAlteracao)) {
			return false;
		}
		if (dataCadastro == null) {
			if (other.dataCadastro != null) {
				return false;
			}
		} else if (!dataCadastro.equals(other.dataCadastro)) {
			return false;
		}
		if (descricao == null) {
			if (other.descricao != null) {
				return false;
			}
		} else if (!descricao.equals(other.descricao)) {
			return false;
		}
		if (informaData == null) {
			if (other.informaData != null) {
				return false;
			}
		} else if (!informaData.equals(other.informaData)) {
			return false;
		}
		if (notificaResponsavel == null) {
			if (other.notificaResponsavel != null) {
				return false;
			}
		} else if (!notificaResponsavel.equals(other.notificaResponsavel)) {
			return false;
		}
		// Delegates to RhTipoMovimentacaoEntity.equals, so how deep this comparison goes is
		// decided by that class.
		if (tipoMovimentacaoFolha == null) {
			if (other.tipoMovimentacaoFolha != null) {
				return false;
			}
		} else if (!tipoMovimentacaoFolha.equals(other.tipoMovimentacaoFolha)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (unicaPorVez == null) {
			if (other.unicaPorVez != null) {
				return false;
			}
		} else if (!unicaPorVez.equals(other.unicaPorVez)) {
			return false;
		}
		if (licencaPremio == null) {
			if (other.licencaPremio != null) {
				return false;
			}
		} else if (!licencaPremio.equals(other.licencaPremio)) {
			return false;
		}
		if (diasMinimo == null) {
			if (other.diasMinimo != null) {
				return false;
			}
		} else if (!diasMinimo.equals(other.diasMinimo)) {
			return false;
		}
		if (diasMaximo == null) {
			if (other.diasMaximo != null) {
				return false;
			}
		} else if (!diasMaximo.equals(other.diasMaximo)) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// The label reads tipoRequisicaoPortalRh, but the value printed after it is the id field.
		builder.append("RhTipoRequisicaoEntity [tipoRequisicaoPortalRh=");
		builder.append(id);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append(", notificaResponsavel=");
		builder.append(notificaResponsavel);
		builder.append(", dataCadastro=");
		builder.append(dataCadastro);
		builder.append(", dataAlteracao=");
		builder.append(dataAlteracao);
		builder.append(", informaData=");
		builder.append(informaData);
		builder.append(", descricaoPadrao=");
		builder.append(descricaoPadrao);
		builder.append(", unicaPorVez=");
		builder.append(unicaPorVez);
		builder.append(", licencaPremio=");
		builder.append(licencaPremio);
		builder.append(", diasMinimo=");
		builder.append(diasMinimo);
		builder.append(", diasMaximo=");
		builder.append(diasMaximo);
		builder.append(", obrigatorioEnvioDocumento=");
		builder.append(obrigatorioEnvioDocumento);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * The decision about what counts as empty belongs to EloStringUtils.isEmpty.
	 */
	public boolean existeInformativo() {
		return !EloStringUtils.isEmpty(informativo);
	}
	
	/**
	 * All three conditions must hold: informaData is "A" (any case), the movement type is not an
	 * absence, and it is either missing or not a commissioned nomination; for example informaData
	 * "a" with no movement type gives true.
	 */
	public boolean exigeDataFim(){
		return "A".equalsIgnoreCase(informaData) && !isMovimentacaoAfastamento() 
				&& (tipoMovimentacaoFolha == null || !tipoMovimentacaoFolha.isNomeacaoComissionado());
	}
	
	/**
	 * Without a linked movement type this is false rather than an exception.
	 */
	public boolean isMovimentacaoAfastamento() {
		if (tipoMovimentacaoFolha != null) {
			return tipoMovimentacaoFolha.isAlgumTipoAfastamento();
		} else {
			return false;
		}
	}
	
	/**
	 * Null-safe delegation to the movement type's isMudancaLotacao.
	 */
	public boolean isMudancaoLotacao() {
		return tipoMovimentacaoFolha != null && tipoMovimentacaoFolha.isMudancaLotacao();
	}
	
	/**
	 * Needs a movement type that reports isNomeacaoFuncaoGratificada and tipoGratificacao "F"
	 * ignoring case; isNomeacaoDesigna checks the same movement test with "D" instead, so at most
	 * one of the two is true.
	 */
	public boolean isNomeacaoFuncaoGratificada(){
		return Objects.nonNull(this.tipoMovimentacaoFolha) && this.tipoMovimentacaoFolha.isNomeacaoFuncaoGratificada() && 
				Objects.nonNull(this.tipoGratificacao) && this.tipoGratificacao.equalsIgnoreCase("F");
	}

	public boolean isNomeacaoDesigna() {
		return Objects.nonNull(this.tipoMovimentacaoFolha) && this.tipoMovimentacaoFolha.isNomeacaoFuncaoGratificada() && 
				Objects.nonNull(this.tipoGratificacao) && this.tipoGratificacao.equalsIgnoreCase("D");
	}
	
	/**
	 * Like the other SimNaoEnum.equalSim checks in this class, the answer depends on how equalSim
	 * reads the stored string.
	 */
	public boolean isMensagemObrigatoria() {
		return SimNaoEnum.equalSim(mensagemObrigatoria);
	}
	
	public boolean isMovimentacaoSubordinado() {
		return SimNaoEnum.equalSim(this.exoneracaoSubordinado);
	}
	
	/**
	 * Returns a boxed Boolean; the constant is boxed to Long for equals, so the movement type's
	 * code must be a Long with the value of that constant to match.
	 */
	public Boolean isRequisicaoTerminoMovimentacao() {
		return Objects.nonNull(this.tipoMovimentacaoFolha) && this.tipoMovimentacaoFolha.getTipoMovimentacao().equals(CANCELAMENTO_TERMINO_MOVIMENTACAO);
	}

	public Boolean isRequisicaoExoneracaoNomeacao() {
		return Objects.nonNull(this.tipoMovimentacaoFolha) && this.tipoMovimentacaoFolha.getTipoMovimentacao().equals(EXONERACAO_NOMEACAO);
	}

	public Boolean isRequisicaoGenerica() {
		return SimNaoEnum.equalSim(this.requisicaoGenerica);
	}
	
	/**
	 * A null tipoRequisicao gives false, since the constant is the receiver of equals; the same
	 * holds for the other one-letter code checks.
	 */
	public boolean isRequisicaoBeneficio() {
		return TIPO_REQUISICAO_BENEFICIO.equals(this.tipoRequisicao);
	}

	public boolean isSomenteResponsaveis() {
		return SimNaoEnum.equalSim(this.somenteResponsaveis);
	}
	
	public boolean isRequisicaoControlePonto() {
		return TIPO_REQUISICAO_CONTROLE_PONTO.equals(this.tipoRequisicao);
	}
	
	public boolean isRequisicaoEstagiario() {
		return TIPO_REQUISICAO_ESTAGIARIO.equals(this.tipoRequisicao);
	}

	/**
	 * Example: tipoRequisicao "E" with tipoMovimentacaoEstag 8 gives true, while "P" with 8 gives
	 * false because the intern check fails first.
	 */
	public boolean isRequisicaoRecessoEstagiario() {
		return this.isRequisicaoEstagiario() && Objects.nonNull(this.tipoMovimentacaoEstag) && this.tipoMovimentacaoEstag.equals(MOVIMENTACAO_RECESSO_ESTAGIARIO);
	}
	
	/**
	 * Both the intern code and the lancamento "yes" flag are required.
	 */
	public boolean isRequisicaoLancamentoEstagiario() {
		return this.isRequisicaoEstagiario() && SimNaoEnum.equalSim(this.lancamento);
	}
	
	/**
	 * Only control-point requests qualify, and then only when tipoPonto equals the code of either
	 * the credit or the debit days bank.
	 */
	public boolean isTipoRequisicaoPontoDias() {
		return this.isRequisicaoControlePonto() && (TipoControlePontoEnum.BANCO_DIAS_CREDITO.getTipo().equals(this.tipoPonto) || TipoControlePontoEnum.BANCO_DIAS_DEBITO.getTipo().equals(this.tipoPonto));
	}
	
	public boolean isRequisicaoAutoDeferida() {
		return SimNaoEnum.equalSim(this.autoDeferimento);
	}

	/**
	 * Splits the minutes into remainder and whole hours and pads each to at least two digits: 135
	 * gives minutos 15, horas (135 - 15) / 60 = 2, so "02:15"; 6000 gives "100:00", since the
	 * pattern pads but does not cap.
	 */
	public String getQuantidadeMaximaMinutosEmHoras() {
		DecimalFormat df = new DecimalFormat("00");
		long minutos = this.quantidadeMaximaMinutos % 60;
		long horas = (this.quantidadeMaximaMinutos - minutos) / 60;
		return String.format("%s:%s", df.format(horas), df.format(minutos));
	}

	public boolean isResolucao() {
		return TIPO_REQUISICAO_RESOLUCAO.equals(this.tipoRequisicao);
	}

	public boolean isRequisicaoEscalaMembros() {
		return TIPO_REQUISICAO_ESCALA_MEMBROS.equals(this.tipoRequisicao);
	}

	/**
	 * False when there is no movement type; otherwise the movement type's isAlteraMovimentacao
	 * decides.
	 */
	public boolean isRequisicaoAlteracaoMovimentacao() {
		return Objects.nonNull(this.tipoMovimentacaoFolha) && 
				this.tipoMovimentacaoFolha.isAlteraMovimentacao();
	}
	
	public RhTipoRequisicaoPK getId() {
		return id;
	}

	public String getDescricao() {
		return descricao;
	}

	public RhTipoMovimentacaoEntity getTipoMovimentacaoFolha() {
		return tipoMovimentacaoFolha;
	}

	public String getNotificaResponsavel() {
		return notificaResponsavel;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	public String getInformaData() {
		return informaData;
	}

	public String getInformativo() {
		return informativo;
	}

	/**
	 * Raw stored flag; use validaDataInicial() for its boolean meaning.
	 */
	public String getValidaDataInicial() {
		return validaDataInicial;
	}

	public String getUnicaPorVez() {
		return unicaPorVez;
	}

	public Long getLicencaPremio() {
		return licencaPremio;
	}

	public Long getDiasMinimo() {
		return diasMinimo;
	}

	public Long getDiasMaximo() {
		return diasMaximo;
	}

	public String getObrigatorioEnvioDocumento() {
		return obrigatorioEnvioDocumento;
	}

	public String getExoneracaoSubordinado() {
		return exoneracaoSubordinado;
	}

	public String getExibeObservacoes() {
		return exibeObservacoes;
	}

	public String getObservacoes() {
		return observacoes;
	}

	public String getMensagemObrigatoria() {
		return mensagemObrigatoria;
	}

	public String getTipoGratificacao() {
		return tipoGratificacao;
	}

	public String getSomenteCargoDirecao() {
		return somenteCargoDirecao;
	}

	public String getRequisicaoGenerica() {
		return requisicaoGenerica;
	}

	public String getRodape() {
		return rodape;
	}

	public String getTipoRequisicao() {
		return tipoRequisicao;
	}

	public Long getTipoMovimentacaoFolhaCancela() {
		return tipoMovimentacaoFolhaCancela;
	}

	public String getSomenteResponsaveis() {
		return somenteResponsaveis;
	}

	public String getAutoDeferimento() {
		return autoDeferimento;
	}

	/**
	 * Null unless set by a caller, because the field is transient.
	 */
	public List<RhTipoRequisicaoMatriculaBloqueadaEntity> getMatriculasBloqueadas() {
		return matriculasBloqueadas;
	}

	public String getMensagemBloqueio() {
		return mensagemBloqueio;
	}

	public Long getTipoPonto() {
		return tipoPonto;
	}

	public Long getQuantidadeMarcacao() {
		return quantidadeMarcacao;
	}

	/**
	 * Returned boxed and possibly null, unlike the formatted variant, which needs a value.
	 */
	public Long getQuantidadeMaximaMinutos() {
		return quantidadeMaximaMinutos;
	}

	public String getPermiteAbonoIntegralPonto() {
		return permiteAbonoIntegralPonto;
	}

	public String getHabilitaDataFim() {
		return habilitaDataFim;
	}

	public String getSomenteTitularBeneficio() {
		return somenteTitularBeneficio;
	}

	public RhBeneficioEntity getBeneficio() {
		return beneficio;
	}

	public RhAfastamentoEntity getAfastamento() {
		return afastamento;
	}

	/**
	 * Null unless set by a caller, because the field is transient.
	 */
	public List<RhTipoRequisicaoFluxoEntity> getFluxos() {
		return fluxos;
	}

	public Long getTipoMovimentacaoEstag() {
		return tipoMovimentacaoEstag;
	}

	public String getLancamento() {
		return lancamento;
	}

	public RhParametrizacaoGabineteEntity getParametrizacaoGabinete() {
		return parametrizacaoGabinete;
	}

	/**
	 * id takes part in equals and hashCode, so changing it alters the object's equality and hash.
	 */
	public void setId(RhTipoRequisicaoPK id) {
		this.id = id;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	/**
	 * Every predicate based on the movement type reads this association, so replacing it changes
	 * their answers at once.
	 */
	public void setTipoMovimentacaoFolha(RhTipoMovimentacaoEntity tipoMovimentacaoFolha) {
		this.tipoMovimentacaoFolha = tipoMovimentacaoFolha;
	}

	public void setNotificaResponsavel(String notificaResponsavel) {
		this.notificaResponsavel = notificaResponsavel;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}

	public void setInformaData(String informaData) {
		this.informaData = informaData;
	}

	public void setInformativo(String informativo) {
		this.informativo = informativo;
	}

	public void setValidaDataInicial(String validaDataInicial) {
		this.validaDataInicial = validaDataInicial;
	}

	public void setDescricaoPadrao(String descricaoPadrao) {
		this.descricaoPadrao = descricaoPadrao;
	}

	public void setUnicaPorVez(String unicaPorVez) {
		this.unicaPorVez = unicaPorVez;
	}

	public void setLicencaPremio(Long licencaPremio) {
		this.licencaPremio = licencaPremio;
	}

	public void setDiasMinimo(Long diasMinimo) {
		this.diasMinimo = diasMinimo;
	}

	public void setDiasMaximo(Long diasMaximo) {
		this.diasMaximo = diasMaximo;
	}

	public void setObrigatorioEnvioDocumento(String obrigatorioEnvioDocumento) {
		this.obrigatorioEnvioDocumento = obrigatorioEnvioDocumento;
	}

	public void setExoneracaoSubordinado(String exoneracaoSubordinado) {
		this.exoneracaoSubordinado = exoneracaoSubordinado;
	}

	public void setExibeObservacoes(String exibeObservacoes) {
		this.exibeObservacoes = exibeObservacoes;
	}

	public void setObservacoes(String observacoes) {
		this.observacoes = observacoes;
	}

	public void setMensagemObrigatoria(String mensagemObrigatoria) {
		this.mensagemObrigatoria = mensagemObrigatoria;
	}

	public void setTipoGratificacao(String tipoGratificacao) {
		this.tipoGratificacao = tipoGratificacao;
	}

	public void setSomenteCargoDirecao(String somenteCargoDirecao) {
		this.somenteCargoDirecao = somenteCargoDirecao;
	}

	public void setRequisicaoGenerica(String requisicaoGenerica) {
		this.requisicaoGenerica = requisicaoGenerica;
	}

	public void setRodape(String rodape) {
		this.rodape = rodape;
	}

	public void setTipoRequisicao(String tipoRequisicao) {
		this.tipoRequisicao = tipoRequisicao;
	}

	public void setTipoMovimentacaoFolhaCancela(Long tipoMovimentacaoFolhaCancela) {
		this.tipoMovimentacaoFolhaCancela = tipoMovimentacaoFolhaCancela;
	}

	public void setSomenteResponsaveis(String somenteResponsaveis) {
		this.somenteResponsaveis = somenteResponsaveis;
	}

	public void setAutoDeferimento(String autoDeferimento) {
		this.autoDeferimento = autoDeferimento;
	}

	/**
	 * The only way to fill the transient list; JPA will not persist it.
	 */
	public void setMatriculasBloqueadas(List<RhTipoRequisicaoMatriculaBloqueadaEntity> matriculasBloqueadas) {
		this.matriculasBloqueadas = matriculasBloqueadas;
	}

	public void setMensagemBloqueio(String mensagemBloqueio) {
		this.mensagemBloqueio = mensagemBloqueio;
	}

	public void setTipoPonto(Long tipoPonto) {
		this.tipoPonto = tipoPonto;
	}

	public void setQuantidadeMarcacao(Long quantidadeMarcacao) {
		this.quantidadeMarcacao = quantidadeMarcacao;
	}

	/**
	 * A null set here makes getQuantidadeMaximaMinutosEmHoras fail on unboxing.
	 */
	public void setQuantidadeMaximaMinutos(Long quantidadeMaximaMinutos) {
		this.quantidadeMaximaMinutos = quantidadeMaximaMinutos;
	}

	public void setPermiteAbonoIntegralPonto(String permiteAbonoIntegralPonto) {
		this.permiteAbonoIntegralPonto = permiteAbonoIntegralPonto;
	}

	public void setHabilitaDataFim(String habilitaDataFim) {
		this.habilitaDataFim = habilitaDataFim;
	}

	public void setSomenteTitularBeneficio(String somenteTitularBeneficio) {
		this.somenteTitularBeneficio = somenteTitularBeneficio;
	}

	public void setBeneficio(RhBeneficioEntity beneficio) {
		this.beneficio = beneficio;
	}

	public void setAfastamento(RhAfastamentoEntity afastamento) {
		this.afastamento = afastamento;
	}

	/**
	 * The only way to fill the transient flow list; it is not written to the table.
	 */
	public void setFluxos(List<RhTipoRequisicaoFluxoEntity> fluxos) {
		this.fluxos = fluxos;
	}

	public void setTipoMovimentacaoEstag(Long tipoMovimentacaoEstag) {
		this.tipoMovimentacaoEstag = tipoMovimentacaoEstag;
	}

	public void setLancamento(String lancamento) {
		this.lancamento = lancamento;
	}

	/**
	 * On a managed entity the new reference is written through the parametrizacaogabinete join
	 * column at flush.
	 */
	public void setParametrizacaoGabinete(RhParametrizacaoGabineteEntity parametrizacaoGabinete) {
		this.parametrizacaoGabinete = parametrizacaoGabinete;
	}

}
