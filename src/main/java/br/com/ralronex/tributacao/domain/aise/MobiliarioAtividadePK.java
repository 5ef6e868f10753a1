/*
 * Embeddable key pairing a CadastroMobiliarioEntity, joined on tipoCadastro and cadastroGeral,
 * with an AtividadeEntity joined on atividade; equality and hashing rest on both referenced
 * entities' own equals and hashCode.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

@Embeddable
public class MobiliarioAtividadePK implements Serializable {

	private static final long serialVersionUID = 8558670646953233689L;
	@ManyToOne
	@JoinColumns({
		@JoinColumn(name = "tipoCadastro", referencedColumnName = "tipoCadastro"),
		@JoinColumn(name = "cadastroGeral", referencedColumnName = "cadastroGeral"),
	})
	private CadastroMobiliarioEntity cadastroMobiliario;
	
	@ManyToOne
	@JoinColumn(name = "atividade")
	private AtividadeEntity atividade;

	/**
	 * @return the cadastroMobiliario
	 */
	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return cadastroMobiliario;
	}

	/**
	 * @param cadastroMobiliario the cadastroMobiliario to set
	 */
	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
	}

	/**
	 * @return the atividade
	 */
	public AtividadeEntity getAtividade() {
		return atividade;
	}

	/**
	 * @param atividade the atividade to set
	 */
	public void setAtividade(AtividadeEntity atividade) {
		this.atividade = atividade;
	}

	@Override
	public int hashCode() {
		// Objects.hash computes 31*(31+h(cadastroMobiliario))+h(atividade), with null as 0, so
		// both null gives 961.
		return Objects.hash(cadastroMobiliario, atividade);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof also rejects null and, unlike a getClass check, lets a subclass instance
		// equal this key.
		if (!(obj instanceof MobiliarioAtividadePK)) {
			return false;
		}
		MobiliarioAtividadePK other = (MobiliarioAtividadePK) obj;
		// Objects.equals treats two nulls as equal and otherwise calls the left member's equals.
		return Objects.equals(cadastroMobiliario, other.cadastroMobiliario)
				&& Objects.equals(atividade, other.atividade);
	}

}
