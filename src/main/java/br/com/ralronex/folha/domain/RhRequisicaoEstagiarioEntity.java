/*
 * JPA entity for one intern request. It links the request to its entidade, estagiario and request
 * type, and holds the requested period, its tramites in sequencia order and its files.
 * validarDatas checks the dates against tipoRequisicao's flags and reports every broken rule
 * through one ValidacaoException. Two mappings share the entidade column, and only the estagiario
 * join writes it.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.EntidadeEntity;
import br.com.ralronex.util.date.EloDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Requisição de um estagiário no portal (tabela rhrequisicaoestagiario): o tipo, o período pedido,
 * a matrícula do responsável pelo próximo trâmite, os trâmites e os arquivos.
 */
@Entity(name = "RhRequisicaoEstagiario")
@Table(name = "rhrequisicaoestagiario")
public class RhRequisicaoEstagiarioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so idReqEstagiario must be set before persisting.
	 */
	@Id
	@Column(name = "idreqestagiario")
	private Long idReqEstagiario;

	/**
	 * Read-only view of the entidade column; the estagiario join below also maps that column and
	 * is the one that writes it.
	 */
	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeEntity entidade;

	/**
	 * Two-column join on entidade and estagiario, so setting estagiario fixes both columns of the
	 * row.
	 */
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "estagiario", referencedColumnName = "estagiario") })
	private RhEstagiarioEntity estagiario;

	@ManyToOne
	@JoinColumn(name = "idtiporeqestag", referencedColumnName = "idtiporeqestag")
	private RhTipoReqEstagiarioEntity tipoRequisicao;

	/**
	 * dataCadastro keeps date and time, while the period dates keep only the day.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataCadastro;

	@Temporal(TemporalType.DATE)
	private Date dataInicio;

	@Temporal(TemporalType.DATE)
	private Date dataFim;

	private Long grauParentesco;

	/**
	 * Matrícula do responsável pela lotação do estagiário, a quem a requisição é dirigida.
	 */
	private Long matriculaTramite;

	/**
	 * The tramite's requisicaoEstagiario field owns this link. A tramite added here is saved with
	 * the request by cascade, but its idreqestagiario comes only from that field; the list is read
	 * in ascending sequencia.
	 */
	@OneToMany(mappedBy = "requisicaoEstagiario", cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	@OrderBy("sequencia")
	private List<RhRequisicaoEstagiarioTramiteEntity> tramites = new ArrayList<>();

	/**
	 * Carregados com a requisição, que volta a ser gravada com eles quando recebe um trâmite.
	 */
	@OneToMany(mappedBy = "reqestagiario", cascade = CascadeType.ALL, fetch = FetchType.EAGER)
	private List<RhRequisicaoEstagiarioArquivoEntity> arquivos = new ArrayList<>();

	/**
	 * A data de início é exigida quando o tipo a pede, não pode ser anterior a hoje quando o tipo
	 * valida a data inicial, e a data de fim não pode ser anterior à de início.
	 */
	public void validarDatas() throws ValidacaoException {
		// Messages are collected first and handed over in a single lancarException call at the
		// end, so both date rules can be reported from one call.
		ValidacaoException ve = new ValidacaoException();
		// With no tipoRequisicao, or with a type that enables neither the start date nor both
		// dates, the start date is neither required nor checked against today.
		if (tipoRequisicao != null && (tipoRequisicao.habilitarDataInicio() || tipoRequisicao.habilitarAmbasDatas())) {
			if (dataInicio == null) {
				ve.adicionarMensagem("Informe a Data de Início.");
			} else if (tipoRequisicao.validarDataInicial() && EloDateUtils.isBeforeOnlyDate(dataInicio, new Date())) {
				ve.adicionarMensagem("A data inicial não pode ser anterior a hoje.");
			}
		}
		// Runs for every type. It needs both dates and before is strict, so equal start and end
		// dates pass and a null end date skips the check.
		if (dataInicio != null && dataFim != null && dataFim.before(dataInicio)) {
			ve.adicionarMensagem("A data final não pode ser anterior à data inicial.");
		}
		ve.lancarException();
	}

	public Long getIdReqEstagiario() {
		return idReqEstagiario;
	}

	public void setIdReqEstagiario(Long idReqEstagiario) {
		this.idReqEstagiario = idReqEstagiario;
	}

	public EntidadeEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeEntity entidade) {
		this.entidade = entidade;
	}

	public RhEstagiarioEntity getEstagiario() {
		return estagiario;
	}

	public void setEstagiario(RhEstagiarioEntity estagiario) {
		this.estagiario = estagiario;
	}

	public RhTipoReqEstagiarioEntity getTipoRequisicao() {
		return tipoRequisicao;
	}

	public void setTipoRequisicao(RhTipoReqEstagiarioEntity tipoRequisicao) {
		this.tipoRequisicao = tipoRequisicao;
	}

	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Date getDataInicio() {
		return dataInicio;
	}

	public void setDataInicio(Date dataInicio) {
		this.dataInicio = dataInicio;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public Long getGrauParentesco() {
		return grauParentesco;
	}

	public void setGrauParentesco(Long grauParentesco) {
		this.grauParentesco = grauParentesco;
	}

	public Long getMatriculaTramite() {
		return matriculaTramite;
	}

	public void setMatriculaTramite(Long matriculaTramite) {
		this.matriculaTramite = matriculaTramite;
	}

	public List<RhRequisicaoEstagiarioTramiteEntity> getTramites() {
		return tramites;
	}

	public void setTramites(List<RhRequisicaoEstagiarioTramiteEntity> tramites) {
		this.tramites = tramites;
	}

	public List<RhRequisicaoEstagiarioArquivoEntity> getArquivos() {
		return arquivos;
	}

	public void setArquivos(List<RhRequisicaoEstagiarioArquivoEntity> arquivos) {
		this.arquivos = arquivos;
	}
}
