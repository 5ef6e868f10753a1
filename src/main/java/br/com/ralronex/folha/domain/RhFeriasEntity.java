/*
 * Holds one configuration row of table rhFerias, keyed by RhFeriasPK, which combines a class
 * entity and a number. Most fields are flags or counts, stored as Strings or Longs and passed
 * through plain accessors. Columns take their field names, except the two period limits, which map
 * to qtdMaxPeriodo and qtdMinDiasPeriodo. Through DadosConfiguracaoPeriodoAquisitivo the class
 * exposes those two limits, a fixed maximum of 30 days, and a validity test that requires both
 * limits to pass EloNumberUtils.isBiggerThanZero. Equality and hashing depend only on the key.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.util.math.EloNumberUtils;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "RhFerias")
@Table(name = "rhFerias")
public class RhFeriasEntity implements EntityDef, DadosConfiguracaoPeriodoAquisitivo {
	
	private static final long serialVersionUID = -8038594957581109607L;
	/**
	 * This is the only value permiteSolicitarAbaixoMinimo treats as yes, and the comparison is
	 * case-sensitive, so "SIM" or "sim" counts as no.
	 */
	private static final String SIM = "Sim";
	
	@EmbeddedId
	private RhFeriasPK id;
	
	/**
	 * The accepted texts of these String flags are not checked here; the only flag this class
	 * interprets is solicitaAbaixoMinDiasGozo.
	 */
	private String descricao;
	private String abono;
	private String pecunia;
	private String abonoPecunia;
	private String adiantamento;
	private Long parcelasAdiantamento;
	private String provisao;
	private String abonoTotal;
	private String variavel;
	private Date dataCadastro;
	private Date dataAlteracao;
	private String adiantamentoVariavel;
	private String deduzValeTransporte;
	private String deduzValeAlimentacao;
	private String separarBase;
	private String opcaoTerco;
	private String opcaoAbono;
	private String descAdiantProporcional;
	private String proporcionalizarAquisitivo;
	private String calcularDescontos;
	
	/**
	 * The qtdMaxPeriodo column backs getNumeroMaximoPeriodos, and JPQL refers to it by the field
	 * name numeroMaximoPeriodos, not by the column name.
	 */
	@Column(name = "qtdMaxPeriodo")
	private Long numeroMaximoPeriodos;
	
	/**
	 * The qtdMinDiasPeriodo column backs getMinimoDiasPorPeriodo, and the validity test below
	 * checks it first.
	 */
	@Column(name = "qtdMinDiasPeriodo")
	private Long minimoDiasPorPeriodo;
	
	
	private Long qtdMaxDiasPecunia;
	private String zerarDiasDireito;
	private String solicitaAbaixoMinDiasGozo;
	
	
	
	
	/**
	 * These three accessors are plain pass-throughs; of their fields, only
	 * solicitaAbaixoMinDiasGozo is read elsewhere in this class, by permiteSolicitarAbaixoMinimo
	 * and toString.
	 */
	public Long getQtdMaxDiasPecunia() {
		return qtdMaxDiasPecunia;
	}
	public void setQtdMaxDiasPecunia(Long qtdMaxDiasPecunia) {
		this.qtdMaxDiasPecunia = qtdMaxDiasPecunia;
	}
	public String getZerarDiasDireito() {
		return zerarDiasDireito;
	}
	public void setZerarDiasDireito(String zerarDiasDireito) {
		this.zerarDiasDireito = zerarDiasDireito;
	}
	public String getSolicitaAbaixoMinDiasGozo() {
		return solicitaAbaixoMinDiasGozo;
	}
	public void setSolicitaAbaixoMinDiasGozo(String solicitaAbaixoMinDiasGozo) {
		this.solicitaAbaixoMinDiasGozo = solicitaAbaixoMinDiasGozo;
	}
	public RhFeriasPK getId() {
		return id;
	}
	public void setId(RhFeriasPK id) {
		this.id = id;
	}
	public String getDescricao() {
		return descricao;
	}
	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}
	public String getAbono() {
		return abono;
	}
	public void setAbono(String abono) {
		this.abono = abono;
	}
	public String getPecunia() {
		return pecunia;
	}
	public void setPecunia(String pecunia) {
		this.pecunia = pecunia;
	}
	public String getAbonoPecunia() {
		return abonoPecunia;
	}
	public void setAbonoPecunia(String abonoPecunia) {
		this.abonoPecunia = abonoPecunia;
	}
	public String getAdiantamento() {
		return adiantamento;
	}
	public void setAdiantamento(String adiantamento) {
		this.adiantamento = adiantamento;
	}
	public Long getParcelasAdiantamento() {
		return parcelasAdiantamento;
	}
	public void setParcelasAdiantamento(Long parcelasAdiantamento) {
		this.parcelasAdiantamento = parcelasAdiantamento;
	}
	public String getProvisao() {
		return provisao;
	}
	public void setProvisao(String provisao) {
		this.provisao = provisao;
	}
	public String getAbonoTotal() {
		return abonoTotal;
	}
	public void setAbonoTotal(String abonoTotal) {
		this.abonoTotal = abonoTotal;
	}
	public String getVariavel() {
		return variavel;
	}
	public void setVariavel(String variavel) {
		this.variavel = variavel;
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
	public String getAdiantamentoVariavel() {
		return adiantamentoVariavel;
	}
	public void setAdiantamentoVariavel(String adiantamentoVariavel) {
		this.adiantamentoVariavel = adiantamentoVariavel;
	}
	public String getDeduzValeTransporte() {
		return deduzValeTransporte;
	}
	public void setDeduzValeTransporte(String deduzValeTransporte) {
		this.deduzValeTransporte = deduzValeTransporte;
	}
	public String getDeduzValeAlimentacao() {
		return deduzValeAlimentacao;
	}
	public void setDeduzValeAlimentacao(String deduzValeAlimentacao) {
		this.deduzValeAlimentacao = deduzValeAlimentacao;
	}
	public String getSepararBase() {
		return separarBase;
	}
	public void setSepararBase(String separarBase) {
		this.separarBase = separarBase;
	}
	public String getOpcaoTerco() {
		return opcaoTerco;
	}
	public void setOpcaoTerco(String opcaoTerco) {
		this.opcaoTerco = opcaoTerco;
	}
	public String getOpcaoAbono() {
		return opcaoAbono;
	}
	public void setOpcaoAbono(String opcaoAbono) {
		this.opcaoAbono = opcaoAbono;
	}
	public String getDescAdiantProporcional() {
		return descAdiantProporcional;
	}
	public void setDescAdiantProporcional(String descAdiantProporcional) {
		this.descAdiantProporcional = descAdiantProporcional;
	}
	public String getProporcionalizarAquisitivo() {
		return proporcionalizarAquisitivo;
	}
	public void setProporcionalizarAquisitivo(String proporcionalizarAquisitivo) {
		this.proporcionalizarAquisitivo = proporcionalizarAquisitivo;
	}
	public String getCalcularDescontos() {
		return calcularDescontos;
	}
	public void setCalcularDescontos(String calcularDescontos) {
		this.calcularDescontos = calcularDescontos;
	}
	/**
	 * Returns the stored value as is, possibly null; callers can check it with
	 * isConfiguracaoValida before using it as a count.
	 */
	@Override
	public Long getNumeroMaximoPeriodos() {
		return numeroMaximoPeriodos;
	}

	/**
	 * Always 30, whatever the stored data, since no field holds this limit; changing it means
	 * changing this method.
	 */
	@Override
	public Long getQuantidadeMaximaDias() {
		return 30L;
	}

	/**
	 * Short-circuit && means that when minimoDiasPorPeriodo fails isBiggerThanZero, the result is
	 * false and numeroMaximoPeriodos is never evaluated. The result is true only when both values
	 * pass.
	 */
	@Override
	public boolean isConfiguracaoValida() {
		return EloNumberUtils.isBiggerThanZero(minimoDiasPorPeriodo) && 
				EloNumberUtils.isBiggerThanZero(numeroMaximoPeriodos);
	}

	public void setNumeroMaximoPeriodos(Long numeroMaximoPeriodos) {
		this.numeroMaximoPeriodos = numeroMaximoPeriodos;
	}

	/**
	 * Returns the stored minimum unchanged, possibly null, with no default applied.
	 */
	@Override
	public Long getMinimoDiasPorPeriodo() {
		return this.minimoDiasPorPeriodo;
	}
	
	public void setMinimoDiasPorPeriodo(Long minimoDiasPorPeriodo) {
		this.minimoDiasPorPeriodo = minimoDiasPorPeriodo;
	}
	
	
	/**
	 * The hash is 31 * 1 plus the key's hash, so a null id gives 31. Reassigning id after
	 * insertion into a hash-based collection breaks lookups.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	/**
	 * Checks the exact runtime class, then only the keys; two entities with null keys count as
	 * equal, whatever their other fields hold.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RhFeriasEntity other = (RhFeriasEntity) obj;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		return true;
	}
	/**
	 * Prints every field in turn. The id goes through RhFeriasPK.toString, which in turn prints
	 * the RhClasseEntity through its own toString, so the output grows with that class. The last
	 * three labels are written in lowercase.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhFeriasEntity [id=");
		builder.append(id);
		builder.append(", descricao=");
		builder.append(descricao);
		builder.append(", abono=");
		builder.append(abono);
		builder.append(", pecunia=");
		builder.append(pecunia);
		builder.append(", abonoPecunia=");
		builder.append(abonoPecunia);
		builder.append(", adiantamento=");
		builder.append(adiantamento);
		builder.append(", parcelasAdiantamento=");
		builder.append(parcelasAdiantamento);
		builder.append(", provisao=");
		builder.append(provisao);
		builder.append(", abonoTotal=");
		builder.append(abonoTotal);
		builder.append(", variavel=");
		builder.append(variavel);
		builder.append(", dataCadastro=");
		builder.append(dataCadastro);
		builder.append(", dataAlteracao=");
		builder.append(dataAlteracao);
		builder.append(", adiantamentoVariavel=");
		builder.append(adiantamentoVariavel);
		builder.append(", deduzValeTransporte=");
		builder.append(deduzValeTransporte);
		builder.append(", deduzValeAlimentacao=");
		builder.append(deduzValeAlimentacao);
		builder.append(", separarBase=");
		builder.append(separarBase);
		builder.append(", opcaoTerco=");
		builder.append(opcaoTerco);
		builder.append(", opcaoAbono=");
		builder.append(opcaoAbono);
		builder.append(", descAdiantProporcional=");
		builder.append(descAdiantProporcional);
		builder.append(", proporcionalizarAquisitivo=");
		builder.append(proporcionalizarAquisitivo);
		builder.append(", calcularDescontos=");
		builder.append(calcularDescontos);
		builder.append(", numeroMaximoPeriodos=");
		builder.append(numeroMaximoPeriodos);
		builder.append(", minimoDiasPorPeriodo=");
		builder.append(minimoDiasPorPeriodo);
		builder.append(", qtdmaxdiaspecunia=");
		builder.append(qtdMaxDiasPecunia);
		builder.append(", solictabaixomindiasgozo=");
		builder.append(solicitaAbaixoMinDiasGozo);
		builder.append(", zerardiasdireito=");
		builder.append(zerarDiasDireito);
		builder.append("]");
		return builder.toString();
	}
	
	/**
	 * Applies the same two-limit test as isConfiguracaoValida but is written out separately, so a
	 * change to one method does not carry over to the other.
	 */
	public boolean isConfiguracaoValidaParaRequisicao() {
		return EloNumberUtils.isBiggerThanZero(minimoDiasPorPeriodo) && 
				EloNumberUtils.isBiggerThanZero(numeroMaximoPeriodos);
	}
	
	
	/**
	 * The null check comes first so that equals is never called on null. "Sim" returns true, while
	 * "sim", any other text or null returns false.
	 */
	public boolean permiteSolicitarAbaixoMinimo() {
		return solicitaAbaixoMinDiasGozo != null && solicitaAbaixoMinDiasGozo.equals(RhFeriasEntity.SIM);
	}
}
