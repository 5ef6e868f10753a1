/*
 * Composite key pairing a CadastroMobiliarioEntity with a ServicoEntity, each joined through two
 * columns. equals and hashCode compare only the ids of the two referenced entities, so keys built
 * from different instances with equal ids are the same key.
 */
package br.com.ralronex.tributacao.domain.aise;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;

/**
 * Chave de MobiliarioServicoEntity: o cadastro mobiliário e o serviço.
 */
@Embeddable
public class MobiliarioServicoPK implements Serializable {

	private static final long serialVersionUID = 1L;

	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroMobiliarioEntity cadastroMobiliario;

	/**
	 * The service is found by exercicio and servico together, so the same servico value under
	 * another exercicio refers to a different ServicoEntity.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "exercicio", referencedColumnName = "exercicio"),
			@JoinColumn(name = "servico", referencedColumnName = "servico") })
	private ServicoEntity servico;

	public CadastroMobiliarioEntity getCadastroMobiliario() {
		return cadastroMobiliario;
	}

	public void setCadastroMobiliario(CadastroMobiliarioEntity cadastroMobiliario) {
		this.cadastroMobiliario = cadastroMobiliario;
	}

	public ServicoEntity getServico() {
		return servico;
	}

	@Override
	public int hashCode() {
		return Objects.hash(cadastroMobiliario == null ? null : cadastroMobiliario.getId(), servico == null ? null : servico.getId());
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MobiliarioServicoPK)) {
			return false;
		}
		MobiliarioServicoPK other = (MobiliarioServicoPK) obj;
		// Each side is compared null against null or id against id with Objects.equals, so a key
		// with a null servico equals another only when that one's servico is also null.
		return Objects.equals(cadastroMobiliario == null ? null : cadastroMobiliario.getId(), other.cadastroMobiliario == null ? null : other.cadastroMobiliario.getId())
				&& Objects.equals(servico == null ? null : servico.getId(), other.servico == null ? null : other.servico.getId());
	}
}
