package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Parâmetro por entidade, exercício e módulo (tabela parametroentidadeexercicio), p.ex. o modelo de
 * lotação (MODELOLOTACAO) do exercício.
 */
@Entity
@Table(name = "parametroentidadeexercicio")
public class ParametroEntidadeExercicioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	/**
	 * Os parâmetros lidos pelo nome.
	 */
	public enum ParametroEntidadeExercicioEnum {
		MODELOLOTACAO
	}

	@EmbeddedId
	private ParametroEntidadeExercicioPK id;

	private String valor;

	public ParametroEntidadeExercicioPK getId() {
		return id;
	}

	public String getValor() {
		return valor;
	}

	/**
	 * O valor numérico do parâmetro (p.ex. o modelo de lotação); null quando vazio.
	 */
	public Long getValorComoLong() {
		return valor == null || valor.trim().isEmpty() ? null : Long.valueOf(valor.trim());
	}
}
