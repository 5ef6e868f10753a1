/*
 * Pairs a regional code with its description; Lombok generates the accessors, a builder, and the
 * package-private all-args constructor that the builder calls.
 */
package br.com.ralronex.portalrh.domain.vo;

import java.io.Serializable;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class AgrupamentoRegionalVO implements Serializable {

	private Long regional;
	
	private String descricao;
	
}
