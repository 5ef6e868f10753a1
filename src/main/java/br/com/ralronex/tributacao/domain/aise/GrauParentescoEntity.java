package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Grau de parentesco (tabela grauparentesco) e os dias de afastamento a que dá direito.
 */
@Entity(name = "GrauParentesco")
@Table(name = "grauparentesco")
public class GrauParentescoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "idgrauparentesco")
	private Long idGrauParentesco;

	private String parentesco;

	@Column(name = "quantidadedias")
	private Long quantidadeDias;

	public Long getIdGrauParentesco() {
		return idGrauParentesco;
	}

	public void setIdGrauParentesco(Long idGrauParentesco) {
		this.idGrauParentesco = idGrauParentesco;
	}

	public String getParentesco() {
		return parentesco;
	}

	public void setParentesco(String parentesco) {
		this.parentesco = parentesco;
	}

	public Long getQuantidadeDias() {
		return quantidadeDias;
	}

	public void setQuantidadeDias(Long quantidadeDias) {
		this.quantidadeDias = quantidadeDias;
	}

	/**
	 * O mesmo que getIdGrauParentesco.
	 */
	public Long getId() {
		return idGrauParentesco;
	}

	/**
	 * Igualdade pela chave (as listas de seleção recriam as instâncias a cada requisição).
	 */
	@Override
	public int hashCode() {
		return idGrauParentesco == null ? 0 : idGrauParentesco.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GrauParentescoEntity)) {
			return false;
		}
		return idGrauParentesco != null && idGrauParentesco.equals(((GrauParentescoEntity) obj).idGrauParentesco);
	}
}
