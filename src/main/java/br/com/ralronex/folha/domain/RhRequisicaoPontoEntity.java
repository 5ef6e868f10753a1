/*
 * JPA entity for one time-clock entry asked for in a portal request, with a sequence-generated id
 * and a two-column join to the request. Besides the stored dates, up to four marks, qtdHoras and
 * the integral flag, it turns typed H:MM text into minutes. It also builds the one-line text used
 * in a tramite description, printing null dates and values as empty text.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Marcação de ponto solicitada numa requisição (tabela rhrequisicaoponto).
 */
@Entity(name = "RhRequisicaoPonto")
@Table(name = "rhrequisicaoponto")
public class RhRequisicaoPontoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * The provider draws the id from sequence S01RHREQUISICAOPONTO when the entity is persisted.
	 */
	@Id
	@GeneratedValue(generator = "GEN_REQUISICAOPONTO", strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_REQUISICAOPONTO", sequenceName = "S01RHREQUISICAOPONTO")
	@Column(name = "idrequisicaoponto")
	private Long id;

	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "entidade", referencedColumnName = "entidade"),
		@JoinColumn(name = "requisicaoportalrh", referencedColumnName = "requisicaoportalrh") })
	private RhRequisicaoEntity requisicao;

	@Temporal(TemporalType.DATE)
	private Date data;

	@Temporal(TemporalType.DATE)
	private Date dataFim;

	/**
	 * Marcações no formato HH:mm.
	 */
	private String entrada1;
	private String saida1;
	private String entrada2;
	private String saida2;

	/**
	 * Minutos abonados (ou dias, nos tipos de banco de dias).
	 */
	private Long qtdHoras;

	/**
	 * S quando o dia todo é abonado.
	 */
	private String integral = "N";

	/**
	 * As horas digitadas, H:MM; dão qtdHoras em minutos.
	 */
	@Transient
	private String qtdHoraMascara;

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}

	public Date getDataFim() {
		return dataFim;
	}

	public void setDataFim(Date dataFim) {
		this.dataFim = dataFim;
	}

	public String getEntrada1() {
		return entrada1;
	}

	public void setEntrada1(String entrada1) {
		this.entrada1 = entrada1;
	}

	public String getSaida1() {
		return saida1;
	}

	public void setSaida1(String saida1) {
		this.saida1 = saida1;
	}

	public String getEntrada2() {
		return entrada2;
	}

	public void setEntrada2(String entrada2) {
		this.entrada2 = entrada2;
	}

	public String getSaida2() {
		return saida2;
	}

	public void setSaida2(String saida2) {
		this.saida2 = saida2;
	}

	public Long getQtdHoras() {
		return qtdHoras;
	}

	public void setQtdHoras(Long qtdHoras) {
		this.qtdHoras = qtdHoras;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getQtdHoraMascara() {
		return qtdHoraMascara;
	}

	public void setQtdHoraMascara(String qtdHoraMascara) {
		this.qtdHoraMascara = qtdHoraMascara;
		// The text is stored even when it cannot be parsed; qtdHoras changes only for exactly two
		// colon-separated parts, digits followed by two digits.
		String[] partes = qtdHoraMascara == null ? new String[0] : qtdHoraMascara.trim().split(":");
		if (partes.length == 2 && partes[0].matches("\\d+") && partes[1].matches("\\d{2}")) {
			// For example, "1:30" gives 1*60 + 30 = 90 and "12:05" gives 725. "1:5", "1:30:00" or
			// null leave the previous qtdHoras in place. Two-digit minutes are taken as they are,
			// so "1:75" gives 135, and a digit run too long for a long makes Long.valueOf throw
			// NumberFormatException.
			this.qtdHoras = Long.valueOf(partes[0]) * 60 + Long.valueOf(partes[1]);
		}
	}

	/**
	 * Linha do trâmite para uma marcação incluída: a data e os horários informados.
	 */
	public String toDescricaoTramiteInclusaoMarcacao() {
		return "Data: " + formatar(data) + " - Marcações: " + horarios();
	}

	/**
	 * Linha do trâmite dos demais tipos de ponto: o período e, conforme o tipo, os dias, o dia
	 * todo ou as horas.
	 */
	public String toDescricaoTramite(boolean tipoDias) {
		String texto = "Período: " + formatar(data) + " a " + formatar(dataFim);
		if (tipoDias) {
			// Day types show qtdHoras as a plain count, for example 3 gives " - Dias: 3", and
			// integral is not consulted.
			return texto + " - Dias: " + (qtdHoras == null ? "" : qtdHoras);
		}
		// The match ignores case, so "s" also marks the whole day.
		if ("S".equalsIgnoreCase(integral)) {
			return texto + " - Integral";
		}
		// Minutes are split into hours and zero-padded minutes: 90 gives " - Horas: 1:30" and 5
		// gives " - Horas: 0:05". A null qtdHoras adds nothing after the period.
		return texto + (qtdHoras == null ? "" : String.format(" - Horas: %d:%02d", qtdHoras / 60, qtdHoras % 60));
	}

	private String horarios() {
		StringBuilder sb = new StringBuilder();
		for (String h : new String[] { entrada1, saida1, entrada2, saida2 }) {
			if (h != null && !h.trim().isEmpty()) {
				// Blank marks are skipped and the rest are joined by one space in the order
				// entrada1, saida1, entrada2, saida2; only 08:00 and 12:00 in the first pair give
				// "08:00 12:00".
				sb.append(sb.length() == 0 ? "" : " ").append(h);
			}
		}
		return sb.toString();
	}

	private static String formatar(Date d) {
		// A new SimpleDateFormat is built on each call because that class keeps mutable state; a
		// null date prints as empty text.
		return d == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(d);
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RhRequisicaoEntity getRequisicao() {
		return requisicao;
	}

	public void setRequisicao(RhRequisicaoEntity requisicao) {
		this.requisicao = requisicao;
	}
}
