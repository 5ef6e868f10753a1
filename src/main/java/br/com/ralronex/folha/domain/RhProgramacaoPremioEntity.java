/*
 * Persists one scheduling record per employee and movimentacao number: the inicioGozo/fimGozo,
 * aquisitivo and pecunia date ranges, day counts, competence year and month, and the free-text
 * anotacao and historicoAlteracao. The primary key is the embedded RhProgramacaoPremioPK, whose
 * funcionario join supplies the entidade and matricula columns and whose movimentacao field
 * supplies the third. Two RhMovimentacaoPessoalEntity links are resolved through Hibernate join
 * formulas over the row's own columns, not through separate foreign-key fields. equals and
 * hashCode look only at the id, so set the id before an instance goes into a HashSet or HashMap
 * and leave it unchanged while it is there.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.JoinColumnOrFormula;
import org.hibernate.annotations.JoinColumnsOrFormulas;
import org.hibernate.annotations.JoinFormula;

@Entity(name = "RhProgramacaoPremio")
@Table(name = "rhProgramacaoPremio")
public class RhProgramacaoPremioEntity implements EntityDef {

	private static final long serialVersionUID = 123679318150426711L;
	/**
	 * Single-character codes for tipoLicenca, whose column is declared with length 1, so each code
	 * fits exactly.
	 */
	public static final String TIPO_LICENCA_ASSEGURA = "A";
	public static final String TIPO_LICENCA_PREMIO = "L";
	/**
	 * Composite key whose columns (entidade, matricula, movimentacao) drive equals, hashCode and
	 * the formula joins below.
	 */
	@EmbeddedId
	private RhProgramacaoPremioPK id;

	private Date inicioGozo;

	private Date fimGozo;

	private Date aquisitivoInicial;

	private Date aquisitivoFinal;

	private Date inicioPecunia;

	private Date fimPecunia;

	private Long situacao;
	
	private Date dataPagamento;
	
	/**
	 * The column definition caps this at 1000 characters, and historicoAlteracao has the same cap;
	 * nothing in this class checks the length, so callers must keep text within it.
	 */
	@Column(length = 1000)
	private String anotacao;
	
	/**
	 * This class never sets dataCadastro or dataAlteracao itself; they hold whatever the caller
	 * assigns.
	 */
	private Date dataCadastro;

	private Date dataAlteracao;

	private Long licenca;

	private Long diasDeDireito;

	private Long diasFalta;
    
	private Long diasGozo;
	private Long diasPecunia;
	private Long diasAfastado;
	
	/**
	 * The competence period is kept as separate year and month numbers rather than as a Date.
	 */
	private Long anoCompetencia;
	private Long mesCompetencia;
	@Column(length = 1000)
	private String historicoAlteracao;
	/**
	 * One-character flag column; unlike tipoLicenca, this class defines no code values for it.
	 */
	@Column(length = 1)
	private String opcaoPecunia;

	@Column(length = 1)
	private String tipoLicenca;
	/**
	 * Resolved from the row's own entidade, matricula and movimentacao columns, which are the same
	 * columns as the primary key, so it points at the RhMovimentacaoPessoalEntity with the
	 * identical key. Each join is a formula, so Hibernate reads the link but writes no column from
	 * it: calling setMovimentacao does not change what is stored, because the key decides the
	 * link.
	 */
	@OneToOne
	@JoinColumnsOrFormulas(value =
		{@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")) , 
				@JoinColumnOrFormula(formula = @JoinFormula(value = "matricula", referencedColumnName = "matricula")),
				@JoinColumnOrFormula(formula = @JoinFormula(value = "movimentacao", referencedColumnName = "movimentacao"))
		})
	private RhMovimentacaoPessoalEntity movimentacao;

	/**
	 * Uses the same entidade and matricula as the key but takes the movimentacao value from the
	 * movimentacaoAssegura column. No field in this class maps that column, so this class can only
	 * read it through the formula.
	 */
	@OneToOne
	@JoinColumnsOrFormulas(value =
		{@JoinColumnOrFormula(formula = @JoinFormula(value = "entidade", referencedColumnName = "entidade")) , 
				@JoinColumnOrFormula(formula = @JoinFormula(value = "matricula", referencedColumnName = "matricula")),
				@JoinColumnOrFormula(formula = @JoinFormula(value = "movimentacaoAssegura", referencedColumnName = "movimentacao"))
		})
	// Movimentação ligada pela coluna movimentacaoAssegura do mesmo registro
	private RhMovimentacaoPessoalEntity movimentacaoAssegura;


	public RhProgramacaoPremioPK getId() {
		return id;
	}

	public void setId(RhProgramacaoPremioPK id) {
		this.id = id;
	}

	public Date getInicioGozo() {
		return inicioGozo;
	}

	public void setInicioGozo(Date inicioGozo) {
		this.inicioGozo = inicioGozo;
	}

	public Date getFimGozo() {
		return fimGozo;
	}

	public void setFimGozo(Date fimGozo) {
		this.fimGozo = fimGozo;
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

	public Date getInicioPecunia() {
		return inicioPecunia;
	}

	public void setInicioPecunia(Date inicioPecunia) {
		this.inicioPecunia = inicioPecunia;
	}

	public Date getFimPecunia() {
		return fimPecunia;
	}

	public void setFimPecunia(Date fimPecunia) {
		this.fimPecunia = fimPecunia;
	}

	public Long getSituacao() {
		return situacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}
	
	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
	}
	
	public String getAnotacao() {
		return anotacao;
	}
	
	public void setAnotacao(String anotacao) {
		this.anotacao = anotacao;
	}
	
	public Date getDataCadastro() {
		return dataCadastro;
	}

	public void setDataCadastro(Date dataCadastro) {
		this.dataCadastro = dataCadastro;
	}

	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}

	public Long getLicenca() {
		return licenca;
	}

	public void setLicenca(Long licenca) {
		this.licenca = licenca;
	}

	public Long getDiasDeDireito() {
		return diasDeDireito;
	}

	public void setDiasDeDireito(Long diasDeDireito) {
		this.diasDeDireito = diasDeDireito;
	}

	public Long getDiasFalta() {
		return diasFalta;
	}

	public void setDiasFalta(Long diasFalta) {
		this.diasFalta = diasFalta;
	}

	public Long getDiasGozo() {
		return diasGozo;
	}

	public void setDiasGozo(Long diasGozo) {
		this.diasGozo = diasGozo;
	}

	public Long getDiasPecunia() {
		return diasPecunia;
	}

	public void setDiasPecunia(Long diasPecunia) {
		this.diasPecunia = diasPecunia;
	}

	public Long getDiasAfastado() {
		return diasAfastado;
	}

	public void setDiasAfastado(Long diasAfastado) {
		this.diasAfastado = diasAfastado;
	}
	
	public Long getAnoCompetencia() {
		return anoCompetencia;
	}
	
	public void setAnoCompetencia(Long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}
	
	public Long getMesCompetencia() {
		return mesCompetencia;
	}
	
	public void setMesCompetencia(Long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}
	
	public String getHistoricoAlteracao() {
		return historicoAlteracao;
	}
	
	public void setHistoricoAlteracao(String historicoAlteracao) {
		this.historicoAlteracao = historicoAlteracao;
	}
	
	public String getOpcaoPecunia() {
		return opcaoPecunia;
	}
	
	public void setOpcaoPecunia(String opcaoPecunia) {
		this.opcaoPecunia = opcaoPecunia;
	}

	public String getTipoLicenca() {
		return tipoLicenca;
	}

	public void setTipoLicenca(String tipoLicenca) {
		this.tipoLicenca = tipoLicenca;
	}

	public RhMovimentacaoPessoalEntity getMovimentacaoAssegura() {
		return movimentacaoAssegura;
	}

	public void setMovimentacaoAssegura(RhMovimentacaoPessoalEntity movimentacaoAssegura) {
		this.movimentacaoAssegura = movimentacaoAssegura;
	}

	public RhMovimentacaoPessoalEntity getMovimentacao() {
		return movimentacao;
	}

	public void setMovimentacao(RhMovimentacaoPessoalEntity movimentacao) {
		this.movimentacao = movimentacao;
	}

	@Override
	public int hashCode() {
		// Only id contributes: result = 31 * 1 + id.hashCode(), or 31 when id is null, so every
		// instance without an id lands in the same bucket.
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
		// Requires the exact same runtime class, so a subclass instance never equals a plain
		// instance, even with the same id.
		if (getClass() != obj.getClass())
			return false;
		RhProgramacaoPremioEntity other = (RhProgramacaoPremioEntity) obj;
		// Two instances whose ids are both null count as equal; otherwise
		// RhProgramacaoPremioPK.equals decides by comparing funcionario and movimentacao.
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Lists every scalar field and movimentacaoAssegura, which is printed through its own
		// toString; the movimentacao link is left out.
		StringBuilder builder = new StringBuilder();
		builder.append("RhProgramacaoPremioEntity [id=");
		builder.append(id);
		builder.append(", inicioGozo=");
		builder.append(inicioGozo);
		builder.append(", fimGozo=");
		builder.append(fimGozo);
		builder.append(", aquisitivoInicial=");
		builder.append(aquisitivoInicial);
		builder.append(", aquisitivoFinal=");
		builder.append(aquisitivoFinal);
		builder.append(", inicioPecunia=");
		builder.append(inicioPecunia);
		builder.append(", fimPecunia=");
		builder.append(fimPecunia);
		builder.append(", situacao=");
		builder.append(situacao);
		builder.append(", dataPagamento=");
		builder.append(dataPagamento);
		builder.append(", anotacao=");
		builder.append(anotacao);
		builder.append(", dataCadastro=");
		builder.append(dataCadastro);
		builder.append(", dataAlteracao=");
		builder.append(dataAlteracao);
		builder.append(", licenca=");
		builder.append(licenca);
		builder.append(", diasDeDireito=");
		builder.append(diasDeDireito);
		builder.append(", diasFalta=");
		builder.append(diasFalta);
		builder.append(", diasGozo=");
		builder.append(diasGozo);
		builder.append(", diasPecunia=");
		builder.append(diasPecunia);
		builder.append(", diasAfastado=");
		builder.append(diasAfastado);
        builder.append(", anoCompetencia=");
        builder.append(anoCompetencia);
        builder.append(", mesCompetencia=");
        builder.append(mesCompetencia);
		builder.append(", historicoAlteracao=");
		builder.append(historicoAlteracao);
		builder.append(", opcaoPecunia=");
		builder.append(opcaoPecunia);
		builder.append(", tipoLicenca=");
		builder.append(tipoLicenca);
		builder.append(", movimentacaoAssegura=");
		builder.append(movimentacaoAssegura);
		builder.append("]");
		return builder.toString();
	}

}
