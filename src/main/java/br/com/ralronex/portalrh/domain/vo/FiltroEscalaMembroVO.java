/*
 * Bundles filter criteria: entidade, tipoEscala, trimestre, exercicio, comarca, funcionario, a
 * date range, situacao and regional. Lombok generates the builder, both constructors and public
 * accessors. The builder leaves any criterion not given as null.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhTipoEscalaEntity;
import br.com.ralronex.folha.enumerator.TrimestreEnum;

import java.io.Serializable;
import java.util.Date;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter(AccessLevel.PUBLIC)
@Setter(AccessLevel.PUBLIC)
public class FiltroEscalaMembroVO implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long entidade;
	private RhTipoEscalaEntity tipoEscala;
	private TrimestreEnum trimestre;
	private Long exercicio;
	private Long comarca;
	private RhFuncionarioVO funcionario;
	private Date dataInicio;
	private Date dataFim;
	private Long situacao;
	private Long regional;
	
}
