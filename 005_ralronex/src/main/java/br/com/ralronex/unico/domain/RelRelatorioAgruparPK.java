package br.com.ralronex.unico.domain;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Chave do modelo agrupado de relatório: módulo, relatório e agrupamento.
 */
@Embeddable
public class RelRelatorioAgruparPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "modulo")
	private String modulo;

	@Column(name = "relatorio")
	private Long relatorio;

	@Column(name = "agrupar")
	private Long agrupar;

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public Long getRelatorio() {
		return relatorio;
	}

	public void setRelatorio(Long relatorio) {
		this.relatorio = relatorio;
	}

	public Long getAgrupar() {
		return agrupar;
	}

	public void setAgrupar(Long agrupar) {
		this.agrupar = agrupar;
	}

	@Override
	public int hashCode() {
		return Objects.hash(modulo, relatorio, agrupar);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof RelRelatorioAgruparPK)) {
			return false;
		}
		RelRelatorioAgruparPK other = (RelRelatorioAgruparPK) obj;
		return Objects.equals(modulo, other.modulo)
				&& Objects.equals(relatorio, other.relatorio)
				&& Objects.equals(agrupar, other.agrupar);
	}
}
