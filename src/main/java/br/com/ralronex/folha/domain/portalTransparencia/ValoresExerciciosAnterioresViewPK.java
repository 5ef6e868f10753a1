/*
 * Embedded identifier of ValoresExerciciosAnterioresView, built from entidade, matricula,
 * competence year and month, and the number, object and origin of a process. equals and hashCode
 * use all seven fields, so the two stay consistent and keys work in hash-based lookups and in the
 * persistence context.
 */
package br.com.ralronex.folha.domain.portalTransparencia;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Embeddable;
import java.util.Objects;

@Embeddable
public class ValoresExerciciosAnterioresViewPK implements EntityDef {
	
	private static final long serialVersionUID = 156418559159696603L;
	
	private Long entidade;
	private Long matricula;
	private Long anoCompetencia;
	private Long mesCompetencia;
	private Long nroProcesso;
	private String objetoProcesso;
	private String origemProcesso;
	
	public Long getEntidade() {
		return entidade;
	}

	public Long getMatricula() {
		return matricula;
	}
	
	public Long getAnoCompetencia() {
		return anoCompetencia;
	}

	public Long getMesCompetencia() {
		return mesCompetencia;
	}

	public Long getNroProcesso() {
		return nroProcesso;
	}

	public String getObjetoProcesso() {
		return objetoProcesso;
	}

	public String getOrigemProcesso() {
		return origemProcesso;
	}

	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	public void setAnoCompetencia(Long anoCompetencia) {
		this.anoCompetencia = anoCompetencia;
	}

	public void setMesCompetencia(Long mesCompetencia) {
		this.mesCompetencia = mesCompetencia;
	}

	public void setNroProcesso(Long nroProcesso) {
		this.nroProcesso = nroProcesso;
	}

	public void setObjetoProcesso(String objetoProcesso) {
		this.objetoProcesso = objetoProcesso;
	}

	public void setOrigemProcesso(String origemProcesso) {
		this.origemProcesso = origemProcesso;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ValoresExerciciosAnterioresViewPK)) {
			return false;
		}
		ValoresExerciciosAnterioresViewPK other = (ValoresExerciciosAnterioresViewPK) obj;
		// All seven must match: keys with entidade 1, matricula 10 and nroProcesso 7 that differ
		// only in objetoProcesso are unequal, so their rows load as separate instances;
		// Objects.equals treats two nulls as equal.
		return Objects.equals(entidade, other.entidade)
				&& Objects.equals(matricula, other.matricula)
				&& Objects.equals(anoCompetencia, other.anoCompetencia)
				&& Objects.equals(mesCompetencia, other.mesCompetencia)
				&& Objects.equals(nroProcesso, other.nroProcesso)
				&& Objects.equals(objetoProcesso, other.objetoProcesso)
				&& Objects.equals(origemProcesso, other.origemProcesso);
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts nulls, so a key with empty fields still hashes, and equal keys
		// always give equal hashes because the same fields feed both methods.
		return Objects.hash(entidade, matricula, anoCompetencia, mesCompetencia, nroProcesso, objetoProcesso, origemProcesso);
	}
}
