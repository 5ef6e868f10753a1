/*
 * Holds the configuration of a premium-leave type, keyed by an embedded entidade/licenca pair. It
 * feeds period-acquisition settings through DadosConfiguracaoPeriodoAquisitivo.
 * isConfiguracaoValida is a quick check of two settings, while validar checks three and gathers
 * one message per missing setting into a single ValidacaoException. The two pecuniary fields are
 * stored and exposed but are not used by equality, hashing, toString or either check.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.util.math.EloNumberUtils;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity(name = "LicencaPremio")
@Table(name = "rhlicencapremio")
public class RhLicencaPremioEntity implements ValidationEntityDef, DadosConfiguracaoPeriodoAquisitivo {

	private static final long serialVersionUID = 4406260810192968164L;

	/**
	 * The key combines entidade and licenca; see RhLicencaPremioPK.
	 */
	@EmbeddedId
	private RhLicencaPremioPK id;

	/**
	 * Only these two fields carry explicit column names; diasDeDireito and the pecuniary fields
	 * use default naming.
	 */
	@Column(name = "qtdMaxPeriodo")
	private Long numeroMaximoPeriodos;
	@Column(name = "qtdMinDiasPeriodo")
	private Long minimoDiasPorPeriodo;
	private Long diasDeDireito;
	private Long qtdMaxPecuniaPeriodo;
	private String tipoPeriodoMaxPecunia;

	public RhLicencaPremioPK getId() {
		return id;
	}

	public void setId(RhLicencaPremioPK id) {
		this.id = id;
	}

	@Override
	public Long getNumeroMaximoPeriodos() {
		return numeroMaximoPeriodos;
	}

	/**
	 * Always returns 90, whatever is stored, because no field backs this value.
	 */
	@Override
	public Long getQuantidadeMaximaDias() {
		return 90L;
	}

	/**
	 * Requires both minimoDiasPorPeriodo and numeroMaximoPeriodos to be above zero, but ignores
	 * diasDeDireito. For example, 30 minimum days, 2 periods and 0 entitled days pass this check,
	 * yet validar still adds the entitled-days message.
	 */
	@Override
	public boolean isConfiguracaoValida() {
		return EloNumberUtils.isBiggerThanZero(minimoDiasPorPeriodo) && EloNumberUtils.isBiggerThanZero(numeroMaximoPeriodos);
	}

	public void setNumeroMaximoPeriodos(Long numeroMaximoPeriodos) {
		this.numeroMaximoPeriodos = numeroMaximoPeriodos;
	}

	@Override
	public Long getMinimoDiasPorPeriodo() {
		return minimoDiasPorPeriodo;
	}

	public void setMinimoDiasPorPeriodo(Long minimoDiasPorPeriodo) {
		this.minimoDiasPorPeriodo = minimoDiasPorPeriodo;
	}

	public Long getDiasDeDireito() {
		return diasDeDireito;
	}

	public void setDiasDeDireito(Long diasDeDireito) {
		this.diasDeDireito = diasDeDireito;
	}

	/**
	 * Hashing covers diasDeDireito, id, minimoDiasPorPeriodo and numeroMaximoPeriodos only.
	 * Entities that differ only in qtdMaxPecuniaPeriodo or tipoPeriodoMaxPecunia hash and compare
	 * as equal.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((diasDeDireito == null) ? 0 : diasDeDireito.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((minimoDiasPorPeriodo == null) ? 0 : minimoDiasPorPeriodo.hashCode());
		result = prime * result + ((numeroMaximoPeriodos == null) ? 0 : numeroMaximoPeriodos.hashCode());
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
		RhLicencaPremioEntity other = (RhLicencaPremioEntity) obj;
		if (diasDeDireito == null) {
			if (other.diasDeDireito != null)
				return false;
		} else if (!diasDeDireito.equals(other.diasDeDireito))
			return false;
		if (id == null) {
			if (other.id != null)
				return false;
		} else if (!id.equals(other.id))
			return false;
		if (minimoDiasPorPeriodo == null) {
			if (other.minimoDiasPorPeriodo != null)
				return false;
		} else if (!minimoDiasPorPeriodo.equals(other.minimoDiasPorPeriodo))
			return false;
		if (numeroMaximoPeriodos == null) {
			if (other.numeroMaximoPeriodos != null)
				return false;
		} else if (!numeroMaximoPeriodos.equals(other.numeroMaximoPeriodos))
			return false;
		return true;
	}

	/**
	 * Prints the same four fields used by equals, in the format "RhLicencaPremioEntity [id=...,
	 * numeroMaximoPeriodos=..., minimoDiasPorPeriodo=..., diasDeDireito=...]".
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RhLicencaPremioEntity [id=");
		builder.append(id);
		builder.append(", numeroMaximoPeriodos=");
		builder.append(numeroMaximoPeriodos);
		builder.append(", minimoDiasPorPeriodo=");
		builder.append(minimoDiasPorPeriodo);
		builder.append(", diasDeDireito=");
		builder.append(diasDeDireito);
		builder.append("]");
		return builder.toString();
	}

	/**
	 * All three checks run before lancarException is called. The messages from every failed check
	 * are therefore gathered on one exception instead of stopping at the first failure.
	 */
	public void validar() throws ValidacaoException {

		ValidacaoException ve = new ValidacaoException();

		if (!EloNumberUtils.isBiggerThanZero(minimoDiasPorPeriodo)) {
			ve.adicionarMensagem("A quantidade mínima de dias por período da Licença prêmio não está configurada.");
		}
		if (!EloNumberUtils.isBiggerThanZero(numeroMaximoPeriodos)) {
			ve.adicionarMensagem("A quantidade máxima de períodos da Licença prêmio não está configurada.");
		}
		if (!EloNumberUtils.isBiggerThanZero(diasDeDireito)) {
			ve.adicionarMensagem("O número de dia de direito da Licença Prêmio não está configurado.");
		}

		ve.lancarException();
	}

	public Long getQtdMaxPecuniaPeriodo() {
		return qtdMaxPecuniaPeriodo;
	}

	public void setQtdMaxPecuniaPeriodo(Long qtdMaxPecuniaPeriodo) {
		this.qtdMaxPecuniaPeriodo = qtdMaxPecuniaPeriodo;
	}

	public String getTipoPeriodoMaxPecunia() {
		return tipoPeriodoMaxPecunia;
	}

	public void setTipoPeriodoMaxPecunia(String tipoPeriodoMaxPecunia) {
		this.tipoPeriodoMaxPecunia = tipoPeriodoMaxPecunia;
	}

}
