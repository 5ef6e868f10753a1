/*
 * Maps a row of the rhProgramacaoFerias table to a JPA entity keyed by the embedded
 * RhProgramacaoFeriasPK, which joins to a RhFuncionarioEntity and adds a movimentacao number.
 * Every other field is a plain column named after the field, held as a nullable Long, Date or
 * String that the class stores and returns without checks or derivation. Equality and hashing use
 * only the key, while toString prints the key followed by every field.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "RhProgramacaoFerias")
@Table(name = "rhProgramacaoFerias")
public class RhProgramacaoFeriasEntity implements EntityDef {

	private static final long serialVersionUID = -8868634383346514559L;
	
	/**
	 * The embedded key supplies the primary-key columns, so it must be set before persisting, and
	 * its own equals and hashCode decide which rows count as the same entity.
	 */
	@EmbeddedId
	private RhProgramacaoFeriasPK id;
	
	private Date inicioGozo;
	
	/**
	 * Counts and codes use Long wrappers rather than long, so null stands for a value not set and
	 * a null column loads without error.
	 */
	private Long ferias;
	
	private Long classe;
	
	private Date fimGozo;
	
	/**
	 * Each pair of bounds, such as aquisitivoInicial with aquisitivoFinal or inicioPecunia with
	 * fimPecunia, is two separate columns; no code here checks that a start falls before its end.
	 */
	private Date aquisitivoInicial;
	
	private Date aquisitivoFinal;
	
	private Date inicioPecunia;
	
	private Date fimPecunia;
	
	/**
	 * JPA uses this length of 1 when it generates the column, so the flag holds a single
	 * character; the same holds for every other length-1 String field below.
	 */
	@Column(length = 1)
	private String calculaAdiantamento;
	
	private Long situacao;
	
	/**
	 * Free text is sized to 1000 characters in the generated column, as is historicoAlteracao; the
	 * class itself does not check the length before the value reaches the database.
	 */
	@Column(length = 1000)
	private String anotacao;
	
	private Date dataPagamento;
	
	private Date dataCadastro;
	
	private Date dataAlteracao;
	
	/**
	 * diasFalta, diasGozo, diasPecunia and diasAfastado are independent columns; no method here
	 * sums them or checks them against diasDeDireito or saldoDiasDeDireito.
	 */
	private Long diasFalta;
	
	private Long diasGozo;
	
	private Long diasPecunia;
	
	private Long diasAfastado;
	
	/**
	 * anoCompetencia and mesCompetencia are stored apart from dataCompetencia, and nothing here
	 * keeps the three in step.
	 */
	private Long anoCompetencia;
	
	private Long mesCompetencia;
	
	@Column(length = 1)
	private String feriasDobro;
	
	@Column(length = 1)
	private String opcaoTerco;
	
	private Long diasDeDireito;
	
	@Column(length = 1)
	private String calculaDecimoTerceiro;
	
	private Date dataCompetencia;
	
	@Column(length = 1000)
	private String historicoAlteracao;
	
	@Column(length = 1)
	private String calculaAntecipado;
	
	@Column(length = 1)
	private String abonoDobro;
	
	private Long diasAfastadoPerdeDireito;
	
	private Long saldoDiasDeDireito;
	
	private Long movimentacaoRescisao;

	
	public RhProgramacaoFeriasPK getId() {
		return id;
	}

	public void setId(RhProgramacaoFeriasPK id) {
		this.id = id;
	}

	/**
	 * Date is mutable and every Date getter returns the stored object itself, so a caller that
	 * changes a returned Date changes this entity's value too.
	 */
	public Date getInicioGozo() {
		return inicioGozo;
	}

	public void setInicioGozo(Date inicioGozo) {
		this.inicioGozo = inicioGozo;
	}

	public Date getFimGozo() {
		return fimGozo;
	}

	public Long getFerias() {
		return ferias;
	}

	public void setFerias(Long ferias) {
		this.ferias = ferias;
	}

	public Long getClasse() {
		return classe;
	}

	public void setClasse(Long classe) {
		this.classe = classe;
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

	public String getCalculaAdiantamento() {
		return calculaAdiantamento;
	}

	public void setCalculaAdiantamento(String calculaAdiantamento) {
		this.calculaAdiantamento = calculaAdiantamento;
	}

	public Long getSituacao() {
		return situacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}

	public String getAnotacao() {
		return anotacao;
	}

	public void setAnotacao(String anotacao) {
		this.anotacao = anotacao;
	}

	public Date getDataPagamento() {
		return dataPagamento;
	}

	public void setDataPagamento(Date dataPagamento) {
		this.dataPagamento = dataPagamento;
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

	public String getFeriasDobro() {
		return feriasDobro;
	}

	public void setFeriasDobro(String feriasDobro) {
		this.feriasDobro = feriasDobro;
	}

	public String getOpcaoTerco() {
		return opcaoTerco;
	}

	public void setOpcaoTerco(String opcaoTerco) {
		this.opcaoTerco = opcaoTerco;
	}

	public Long getDiasDeDireito() {
		return diasDeDireito;
	}

	public void setDiasDeDireito(Long diasDeDireito) {
		this.diasDeDireito = diasDeDireito;
	}

	public String getCalculaDecimoTerceiro() {
		return calculaDecimoTerceiro;
	}

	public void setCalculaDecimoTerceiro(String calculaDecimoTerceiro) {
		this.calculaDecimoTerceiro = calculaDecimoTerceiro;
	}

	public Date getDataCompetencia() {
		return dataCompetencia;
	}

	public void setDataCompetencia(Date dataCompetencia) {
		this.dataCompetencia = dataCompetencia;
	}

	public String getHistoricoAlteracao() {
		return historicoAlteracao;
	}

	public void setHistoricoAlteracao(String historicoAlteracao) {
		this.historicoAlteracao = historicoAlteracao;
	}

	public String getCalculaAntecipado() {
		return calculaAntecipado;
	}

	public void setCalculaAntecipado(String calculaAntecipado) {
		this.calculaAntecipado = calculaAntecipado;
	}

	public String getAbonoDobro() {
		return abonoDobro;
	}

	public void setAbonoDobro(String abonoDobro) {
		this.abonoDobro = abonoDobro;
	}

	public Long getDiasAfastadoPerdeDireito() {
		return diasAfastadoPerdeDireito;
	}

	public void setDiasAfastadoPerdeDireito(Long diasAfastadoPerdeDireito) {
		this.diasAfastadoPerdeDireito = diasAfastadoPerdeDireito;
	}

	public Long getSaldoDiasDeDireito() {
		return saldoDiasDeDireito;
	}

	public void setSaldoDiasDeDireito(Long saldoDiasDeDireito) {
		this.saldoDiasDeDireito = saldoDiasDeDireito;
	}

	public Long getMovimentacaoRescisao() {
		return movimentacaoRescisao;
	}

	public void setMovimentacaoRescisao(Long movimentacaoRescisao) {
		this.movimentacaoRescisao = movimentacaoRescisao;
	}

	/**
	 * Depends only on id. With a null id the result is 31 * 1 + 0 = 31, otherwise 31 +
	 * id.hashCode(). The hash therefore changes when the key is set or replaced, so remove the
	 * instance from any hash-based collection before changing its key.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}

	/**
	 * Two entities are equal when their keys are equal or both keys are null, whatever their other
	 * fields hold, so two instances without a key count as one element in a Set.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact runtime classes means an instance of a subclass never equals an instance
		// of this class, even with the same key.
		if (getClass() != obj.getClass())
			return false;
		RhProgramacaoFeriasEntity other = (RhProgramacaoFeriasEntity) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}

	/**
	 * Appends the key through RhProgramacaoFeriasPK.toString, which in turn prints the related
	 * funcionario, then every other field in declaration order; null values appear as the text
	 * null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhProgramacaoFeriasEntity [id=");
		builder.append(id);
		builder.append(", inicioGozo=");
		builder.append(inicioGozo);
		builder.append(", ferias=");
		builder.append(ferias);
		builder.append(", classe=");
		builder.append(classe);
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
		builder.append(", calculaAdiantamento=");
		builder.append(calculaAdiantamento);
		builder.append(", situacao=");
		builder.append(situacao);
		builder.append(", anotacao=");
		builder.append(anotacao);
		builder.append(", dataPagamento=");
		builder.append(dataPagamento);
		builder.append(", dataCadastro=");
		builder.append(dataCadastro);
		builder.append(", dataAlteracao=");
		builder.append(dataAlteracao);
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
		builder.append(", feriasDobro=");
		builder.append(feriasDobro);
		builder.append(", opcaoTerco=");
		builder.append(opcaoTerco);
		builder.append(", diasDeDireito=");
		builder.append(diasDeDireito);
		builder.append(", calculaDecimoTerceiro=");
		builder.append(calculaDecimoTerceiro);
		builder.append(", dataCompetencia=");
		builder.append(dataCompetencia);
		builder.append(", historicoAlteracao=");
		builder.append(historicoAlteracao);
		builder.append(", calculaAntecipado=");
		builder.append(calculaAntecipado);
		builder.append(", abonoDobro=");
		builder.append(abonoDobro);
		builder.append(", diasAfastadoPerdeDireito=");
		builder.append(diasAfastadoPerdeDireito);
		builder.append(", saldoDiasDeDireito=");
		builder.append(saldoDiasDeDireito);
		builder.append(", movimentacaoRescisao=");
		builder.append(movimentacaoRescisao);
		builder.append("]");
		return builder.toString();
	}

}
