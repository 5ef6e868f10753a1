/*
 * Serializable value for one schedule member entry: who it is, which dates, the day count, status,
 * schedule type and its description.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The generated all-arguments constructor takes the fields in declaration order, so reordering
 * fields changes every positional call to it.
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class RhEscalaMembroVO implements Serializable {
	
	private static final long serialVersionUID = -8736497130715911258L;
	
	private Long escalaMembro;
	private Long matricula;
	private String membro;
	private Date dataInicio;
	private Date dataFim;
	private Long qtdDias;
	private Long situacao;
	private Long tipoEscala;
	private String descTipoEscala;
	private Date dataCadastro;
	private Long regional;

}
