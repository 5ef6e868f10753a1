/*
 * Maps one intern contract row of rhestagiario as a JPA entity, identified by the composite
 * RhEstagiarioPK and linked to person, bank account, allocation, workplace, job role and a list of
 * period rows. The getters behind the Contrato contract read from that key: getCodigo and
 * getEntidade return its parts, and getClasse returns null. Status answers are derived, not
 * stored. getUltimaDataSituacao returns the rescission date when there is one, otherwise the
 * latest period end from getMaiorDataRenovacaoFim, and isPeriodoEstagiarioVigente compares today
 * against that date. The year-end checks rebuild the current year's last day on every call.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.util.date.EloDateUtils;
import br.com.ralronex.util.exceptions.InvalidDateString;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity(name = "rhEstagiario")
@Table(name = "rhestagiario")
public class RhEstagiarioEntity extends Contrato implements EntityDef {
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RhEstagiarioPK id;

	@ManyToOne
	@JoinColumn(name = "pessoa", referencedColumnName = "pessoa")
	private RhPessoaEntity rhPessoa;

	/**
	 * The shared entidade column and the contabancaria column are marked non-insertable and
	 * non-updatable, so setting this field never writes them; the row's column values decide which
	 * account is loaded.
	 */
	@ManyToOne
	@JoinColumns(value = {
			@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
			@JoinColumn(name = "contabancaria", referencedColumnName = "contabancaria", insertable = false, updatable = false) })
	private ContaBancariaEntity contaBancaria;

	@ManyToOne
	@JoinColumns(value = {
			@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
			@JoinColumn(name = "modelolotacao", referencedColumnName = "modelolotacao", insertable = false, updatable = false),
			@JoinColumn(name = "nivellotacao", referencedColumnName = "nivellotacao", insertable = false, updatable = false),
			@JoinColumn(name = "lotacao", referencedColumnName = "lotacao", insertable = false, updatable = false) })
	private RhLotacaoEntity lotacao;

	/**
	 * Unlike the other references, this single-column join is writable, so setLocalDeTrabalho
	 * changes the stored localdetrabalho column on flush.
	 */
	@ManyToOne
	@JoinColumn(name = "localdetrabalho", referencedColumnName = "localdetrabalho")
	private RhLocalDeTrabalhoEntity localDeTrabalho;

	@ManyToOne
	@JoinColumns(value = {
			@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false),
			@JoinColumn(name = "cargo", referencedColumnName = "cargo", insertable = false, updatable = false) })
	private RhCargoEntity cargo;

	/**
	 * These unannotated fields are persisted as plain columns under JPA default naming.
	 */
	private Date periodoEstagioInicio;
	private Date periodoEstagioFim;
	private Date renovacaoFim;
	private Date dataRescisao;

	private Long previsaoTermino;
	private Long anoPrevisaoTermino;
	private Date dataPrevisaoTermino;

	/**
	 * The period entity owns the foreign key through its estagiario field, so adding or removing
	 * list items is what persists, and orphan removal deletes a period dropped from the list.
	 * Eager loading keeps getMaiorDataRenovacaoFim usable after the session closes.
	 */
	@OneToMany(mappedBy = "estagiario", cascade = CascadeType.ALL, orphanRemoval = true)
	@LazyCollection(LazyCollectionOption.FALSE)
	private List<RhEstagiarioPeriodoEntity> periodos;

	public RhEstagiarioPK getId() {
		return id;
	}

	public void setId(RhEstagiarioPK id) {
		this.id = id;
	}

	@Override
	public RhPessoaEntity getRhPessoa() {
		return rhPessoa;
	}

	public void setRhPessoa(RhPessoaEntity rhPessoa) {
		this.rhPessoa = rhPessoa;
	}

	public ContaBancariaEntity getContaBancaria() {
		return contaBancaria;
	}

	public void setContaBancaria(ContaBancariaEntity contaBancaria) {
		this.contaBancaria = contaBancaria;
	}

	public RhLotacaoEntity getLotacao() {
		return lotacao;
	}

	public void setLotacao(RhLotacaoEntity lotacao) {
		this.lotacao = lotacao;
	}

	public RhLocalDeTrabalhoEntity getLocalDeTrabalho() {
		return localDeTrabalho;
	}

	public void setLocalDeTrabalho(RhLocalDeTrabalhoEntity localDeTrabalho) {
		this.localDeTrabalho = localDeTrabalho;
	}

	@Override
	public RhCargoEntity getCargo() {
		return cargo;
	}

	public void setCargo(RhCargoEntity cargo) {
		this.cargo = cargo;
	}

	public Date getPeriodoEstagioInicio() {
		return periodoEstagioInicio;
	}

	public void setPeriodoEstagioInicio(Date periodoEstagioInicio) {
		this.periodoEstagioInicio = periodoEstagioInicio;
	}

	public Date getPeriodoEstagioFim() {
		return periodoEstagioFim;
	}

	public void setPeriodoEstagioFim(Date periodoEstagioFim) {
		this.periodoEstagioFim = periodoEstagioFim;
	}

	public Date getRenovacaoFim() {
		return renovacaoFim;
	}

	public void setRenovacaoFim(Date renovacaoFim) {
		this.renovacaoFim = renovacaoFim;
	}

	public Date getDataRescisao() {
		return dataRescisao;
	}

	public void setDataRescisao(Date dataRescisao) {
		this.dataRescisao = dataRescisao;
	}

	public List<RhEstagiarioPeriodoEntity> getPeriodos() {
		return periodos;
	}

	public void setPeriodos(List<RhEstagiarioPeriodoEntity> periodos) {
		this.periodos = periodos;
	}

	/**
	 * Hash and equality use only the composite key, so two unsaved instances with a null id are
	 * equal and hash alike.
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
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhEstagiarioEntity other = (RhEstagiarioEntity) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * Prints the related entities through their own toString but leaves out the period list and
	 * the termination forecast fields.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhEstagiarioEntity [id=");
		builder.append(id);
		builder.append(", rhPessoa=");
		builder.append(rhPessoa);
		builder.append(", contaBancaria=");
		builder.append(contaBancaria);
		builder.append(", lotacao=");
		builder.append(lotacao);
		builder.append(", localDeTrabalho=");
		builder.append(localDeTrabalho);
		builder.append(", cargo=");
		builder.append(cargo);
		builder.append(", periodoEstagioInicio=");
		builder.append(periodoEstagioInicio);
		builder.append(", periodoEstagioFim=");
		builder.append(periodoEstagioFim);
		builder.append(", renovacaoFim=");
		builder.append(renovacaoFim);
		builder.append(", dataRescisao=");
		builder.append(dataRescisao);
		builder.append("]");
		return builder.toString();
	}

	@Override
	public Long getCodigo() {
		if (Objects.nonNull(id))
			return id.getEstagiario();
		return null;
	}

	@Override
	public EntidadeAiseEntity getEntidade() {
		if (Objects.nonNull(id))
			return id.getEntidade();
		return null;
	}

	/**
	 * Returns false when there is no rescission date and no period. Otherwise the comparison of
	 * today with the last situation date is handed to EloDateUtils.isBeforeOnlyDate, which
	 * recomputes that date on each of its two calls.
	 */
	public boolean isPeriodoEstagiarioVigente() {
		return getUltimaDataSituacao() != null
				? EloDateUtils.isBeforeOnlyDate(new Date(), getUltimaDataSituacao())
				: false;
	}

	/**
	 * Returns null for an empty period list; otherwise it picks the period with the greatest
	 * dataFim. For example, among three periods the one ending last supplies the result, whatever
	 * their order in the list.
	 */
	public Date getMaiorDataRenovacaoFim() {
		if (EloListUtils.safeIsEmpty(this.periodos))
			return null;
		Comparator<RhEstagiarioPeriodoEntity> comp = (e1, e2) -> e1.getDataFim().compareTo(e2.getDataFim());
		RhEstagiarioPeriodoEntity maisRecente = this.periodos.stream().max(comp).orElse(null);
		return maisRecente != null ? maisRecente.getDataFim() : null;
	}

	/**
	 * A recorded rescission wins even when it falls before the latest period end, so an ended
	 * contract is judged by its rescission date.
	 */
	public Date getUltimaDataSituacao() {
		return this.dataRescisao != null ? this.dataRescisao : getMaiorDataRenovacaoFim();
	}

	/**
	 * Interns carry no class, so Contrato callers get null here and must handle it.
	 */
	@Override
	public RhClasseEntity getClasse() {
		return null;
	}

	public Long getPrevisaoTermino() {
		return this.previsaoTermino;
	}

	public void setPrevisaoTermino(Long previsaoTermino) {
		this.previsaoTermino = previsaoTermino;
	}

	public Long getAnoPrevisaoTermino() {
		return anoPrevisaoTermino;
	}

	public void setAnoPrevisaoTermino(Long anoPrevisaoTermino) {
		this.anoPrevisaoTermino = anoPrevisaoTermino;
	}

	/**
	 * True only when previsaoTermino equals 2 and anoPrevisaoTermino equals the current calendar
	 * year; for example, 2 with last year's value gives false, and 1 with this year's value gives
	 * false.
	 */
	public boolean previsaoTerminoSegundoSemestre() {
		return Objects.nonNull(this.previsaoTermino) && this.previsaoTermino.equals(2L)
				&& this.anoPrevisaoTermino.equals(new Long(EloDateUtils.getYear(new Date())));
	}

	/**
	 * True when dataRescisao is on or before the current year's last day; the two comparisons
	 * together act as "less than or equal". Each call parses that day twice, and a parse failure
	 * surfaces as InvalidDateString.
	 */
	public boolean rescisaoFimAno() throws InvalidDateString {
		return Objects.nonNull(this.dataRescisao)
				&& (this.dataRescisao.compareTo(this.ultimoDiaAno()) < 0
						|| this.dataRescisao.compareTo(this.ultimoDiaAno()) == 0);
	}

	/**
	 * Joins the current year with the month-day suffix, so year Y becomes "Y-12-31", and parses it
	 * as an ANSI date string.
	 */
	private Date ultimoDiaAno() throws InvalidDateString {
		String strDate = EloStringUtils.safeNumberToString(EloDateUtils.getYear(new Date())) + "-12-31";
		return EloDateUtils.fromAnsiDateString(strDate);
	}

	public Date getDataPrevisaoTermino() {
		return dataPrevisaoTermino;
	}

	public void setDataPrevisaoTermino(Date dataPrevisaoTermino) {
		this.dataPrevisaoTermino = dataPrevisaoTermino;
	}
}
