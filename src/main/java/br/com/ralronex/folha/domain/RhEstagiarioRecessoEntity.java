/*
 * Maps one intern recess record of rhestagiariorecesso, carrying the competence year and month,
 * the recess dates, day counts and the acquisition period dates. The record has a single numeric
 * id. It points to its intern through the intern's two-part key, rebuilt from this row's own
 * entidade and estagiario columns. Neither association writes those columns, so they are set
 * through other means than these fields.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "rhEstagiarioRecesso")
@Table(name = "rhestagiariorecesso")
public class RhEstagiarioRecessoEntity implements EntityDef {
	private static final long serialVersionUID = 1L;

	/**
	 * Primitive id with no generator annotation in this class, so a new instance holds 0 until
	 * setEstagiarioRecesso assigns a value.
	 */
	@Id
	private long estagiarioRecesso;

	@ManyToOne
	@JoinColumn(name = "entidade", referencedColumnName = "entidade", insertable = false, updatable = false)
	private EntidadeAiseEntity entidade;

	/**
	 * Rebuilds RhEstagiarioPK from this row: the entidade part comes from a join formula over the
	 * row's entidade column, and the estagiario column is read-only. Assigning another intern
	 * therefore does not change the stored link.
	 */
	@ManyToOne
	@JoinColumnsOrFormulas(value = {
			@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")),
			@JoinColumnOrFormula(column = @JoinColumn(name = "estagiario", referencedColumnName = "estagiario", insertable = false, updatable = false)) })
	private RhEstagiarioEntity estagiario;

	/**
	 * Competence and day-count fields are primitive longs, so they start at 0 and cannot hold a
	 * null column value.
	 */
	private long anoCompetencia;
	private long mesCompetencia;

	private Date inicioRecesso;
	private Date fimRecesso;

	private long diasDeDireito;
	private long saldoDiasDeDireito;
	private long diasRecesso;

	/**
	 * Start and end of the acquisition period, stored as plain date columns with no check that the
	 * start comes first.
	 */
	private Date aquisitivoInicial;
	private Date aquisitivoFinal;

	public long getEstagiarioRecesso() {
		return estagiarioRecesso;
	}

	public void setEstagiarioRecesso(long estagiarioRecesso) {
		this.estagiarioRecesso = estagiarioRecesso;
	}

	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public RhEstagiarioEntity getEstagiario() {
		return estagiario;
	}

	public void setEstagiario(RhEstagiarioEntity estagiario) {
		this.estagiario = estagiario;
	}

	public long getAnoCompetencia() {
		return anoCompetencia;
	}

	public void setAnoCompetencia(long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}

	public long getMesCompetencia() {
		return mesCompetencia;
	}

	public void setMesCompetencia(long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}

	public long getDiasRecesso() {
		return diasRecesso;
	}

	public void setDiasRecesso(long diasRecesso) {
		this.diasRecesso = diasRecesso;
	}

	public long getSaldoDiasDeDireito() {
		return saldoDiasDeDireito;
	}

	public void setSaldoDiasDeDireito(long saldoDiasDeDireito) {
		this.saldoDiasDeDireito = saldoDiasDeDireito;
	}

	public long getDiasDeDireito() {
		return diasDeDireito;
	}

	public void setDiasDeDireito(long diasDeDireito) {
		this.diasDeDireito = diasDeDireito;
	}

	public Date getInicioRecesso() {
		return inicioRecesso;
	}

	public void setInicioRecesso(Date inicioRecesso) {
		this.inicioRecesso = inicioRecesso;
	}

	public Date getFimRecesso() {
		return fimRecesso;
	}

	public void setFimRecesso(Date fimRecesso) {
		this.fimRecesso = fimRecesso;
	}

	public Date getAquisitivoInicial() {
		return aquisitivoInicial;
	}

	public void setAquisitivoInicial(Date aquisitivoInicial) {
		this.aquisitivoInicial = aquisitivoInicial;
	}

	public Date getAquisitivoFinal() {
		return aquisitivoFinal;
	}

	public void setAquisitivoFinal(Date aquisitivoFinal) {
		this.aquisitivoFinal = aquisitivoFinal;
	}
}
