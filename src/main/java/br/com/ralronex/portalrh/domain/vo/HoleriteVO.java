/*
 * Carries the keys of one payslip lookup (entidade, matricula, year and month of competência,
 * tipoFolha, sequenciaCalculo) together with the flags utilizaControleHolerite and liberado and
 * the server type, as a plain mutable bean. Equality and hashing are value-based over all nine
 * fields, so two instances built from the same values compare equal and can serve as map keys or
 * set members.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.enumerator.TipoServidorEnum;

import java.util.Objects;

public class HoleriteVO {
	
	private Long entidade;
	private Long matricula;
	private Long anoCompetencia;
	private Long mesCompetencia;
	private Long tipoFolha;
	/**
	 * Primitive, so a fresh instance reports false until it is set, and equals compares it with ==
	 * rather than Objects.equals.
	 */
	private boolean utilizaControleHolerite;
	private String liberado;
	private Long sequenciaCalculo;
	/**
	 * Enum value, compared by identity in equals, which is enough because each enum constant
	 * exists only once.
	 */
	private TipoServidorEnum tipoServidor;
	
	public Long getEntidade() {
		return entidade;
	}
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}
	public Long getMatricula() {
		return matricula;
	}
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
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
	public Long getTipoFolha() {
		return tipoFolha;
	}
	public void setTipoFolha(Long tipoFolha) {
		this.tipoFolha = tipoFolha;
	}
	public boolean isUtilizaControleHolerite() {
		return utilizaControleHolerite;
	}
	public void setUtilizaControleHolerite(boolean utilizaControleHolerite) {
		this.utilizaControleHolerite = utilizaControleHolerite;
	}
	public String getLiberado() {
		return liberado;
	}
	public void setLiberado(String liberado) {
		this.liberado = liberado;
	}
	public Long getSequenciaCalculo() {
		return sequenciaCalculo;
	}
	public void setSequenciaCalculo(Long sequenciaCalculo) {
		this.sequenciaCalculo = sequenciaCalculo;
	}
	public TipoServidorEnum getTipoServidor() {
		return tipoServidor;
	}
	public void setTipoServidor(TipoServidorEnum tipoServidor) {
		this.tipoServidor = tipoServidor;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing runtime classes instead of using instanceof means a subclass instance is never
		// equal to a HoleriteVO, which keeps equals symmetric.
		if (getClass() != obj.getClass())
			return false;
		HoleriteVO other = (HoleriteVO) obj;
		// Every object field is compared null-safely, so fields left null on both sides count as
		// equal; two new instances with nothing set return true here.
		return Objects.equals(anoCompetencia, other.anoCompetencia)
				&& Objects.equals(entidade, other.entidade) && Objects.equals(liberado, other.liberado)
				&& Objects.equals(matricula, other.matricula) && Objects.equals(mesCompetencia, other.mesCompetencia)
				&& Objects.equals(sequenciaCalculo, other.sequenciaCalculo) && tipoServidor == other.tipoServidor
				&& Objects.equals(tipoFolha, other.tipoFolha)
				&& utilizaControleHolerite == other.utilizaControleHolerite;
	}
	@Override
	public int hashCode() {
		// Hashes the same nine fields that equals compares, so equal objects share a hash. Since
		// every field has a setter, changing one after the object is stored in a hash-based
		// collection puts it in a different bucket, and lookups will then miss it.
		return Objects.hash(entidade, matricula, anoCompetencia, mesCompetencia, tipoFolha, utilizaControleHolerite,
				liberado, sequenciaCalculo, tipoServidor);
	}
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("HoleriteVO [entidade=");
		builder.append(entidade);
		builder.append(", matricula=");
		builder.append(matricula);
		builder.append(", anoCompetencia=");
		builder.append(anoCompetencia);
		builder.append(", mesCompetencia=");
		builder.append(mesCompetencia);
		builder.append(", tipoFolha=");
		builder.append(tipoFolha);
		builder.append(", utilizaControleHolerite=");
		builder.append(utilizaControleHolerite);
		builder.append(", liberado=");
		builder.append(liberado);
		builder.append(", sequenciaCalculo=");
		builder.append(sequenciaCalculo);
		builder.append("]");
		return builder.toString();
	}
	
	
	
	

}
