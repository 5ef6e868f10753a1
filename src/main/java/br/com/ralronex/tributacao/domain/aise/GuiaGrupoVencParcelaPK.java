/*
 * Embeddable key naming one parcela inside a GuiaRecolhimentoGrupoVencEntity, joined through the
 * four columns that key that parent. These join columns keep the JPA defaults for insert and
 * update, so the association itself supplies those column values when the key is written. equals
 * and hashCode use the parent reference and parcela.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class GuiaGrupoVencParcelaPK implements Serializable {
	private static final long serialVersionUID = -6077268380539543464L;
	
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name="entidade",referencedColumnName="entidade"),
		@JoinColumn(name="exercicio",referencedColumnName="exercicio"),
		@JoinColumn(name="guiaRecolhimento",referencedColumnName="guiaRecolhimento"),
		@JoinColumn(name="grupoVencimento",referencedColumnName="grupoVencimento"),
	})
	private GuiaRecolhimentoGrupoVencEntity guiaRecolhimentoGrupoVenc;
	private Long parcela;
	/**
	 * @return the guiaRecolhimentoGrupoVenc
	 */
	public GuiaRecolhimentoGrupoVencEntity getGuiaRecolhimentoGrupoVenc() {
		return guiaRecolhimentoGrupoVenc;
	}
	/**
	 * @param guiaRecolhimentoGrupoVenc the guiaRecolhimentoGrupoVenc to set
	 */
	public void setGuiaRecolhimentoGrupoVenc(GuiaRecolhimentoGrupoVencEntity guiaRecolhimentoGrupoVenc) {
		this.guiaRecolhimentoGrupoVenc = guiaRecolhimentoGrupoVenc;
	}
	/**
	 * @return the parcela
	 */
	public Long getParcela() {
		return parcela;
	}
	/**
	 * @param parcela the parcela to set
	 */
	public void setParcela(Long parcela) {
		this.parcela = parcela;
	}
	@Override
	public int hashCode() {
		// Same result as the usual seed-1 formula: 31 plus the parent's hash, then times 31 plus
		// the parcela hash; with both null that is 31*31 = 961.
		int result = 31 + (guiaRecolhimentoGrupoVenc == null ? 0 : guiaRecolhimentoGrupoVenc.hashCode());
		return 31 * result + (parcela == null ? 0 : parcela.hashCode());
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		GuiaGrupoVencParcelaPK other = (GuiaGrupoVencParcelaPK) obj;
		// The parent must be equal, or both null, before parcela is checked; parcela then decides
		// the result with the same null rule.
		if (guiaRecolhimentoGrupoVenc == null ? other.guiaRecolhimentoGrupoVenc != null
				: !guiaRecolhimentoGrupoVenc.equals(other.guiaRecolhimentoGrupoVenc)) {
			return false;
		}
		return parcela == null ? other.parcela == null : parcela.equals(other.parcela);
	}
	
	
}
