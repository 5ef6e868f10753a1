/*
 * Pairs each flow type with a sequence number and a responder group. Two linear lookups, one by
 * group and one by sequence, each return the first constant in declaration order that matches, or
 * null.
 */
package br.com.ralronex.folha.enumerator;

import java.io.Serializable;

public enum TipoFluxoEnum implements Serializable {
	
	AUTO_AVALIACAO							(1L,  1),

	COMISSAO_SOMENTE_PRESIDENTE		        (2L,  7),
	
	COMISSAO_TODOS_RESPONDEM				(3L,  2),
	
	EQUIPE									(4L,  3),
	
	MATRICULA_ESPECIFICA					(5L,  8),
	
	RESPONSAVEL_ENTIDADE					(6L,  4),
	
	RESPONSAVEL_LOTACAO					    (7L,  5),
	
	RESPONSAVEL_LOTACAO_NIVEIS_ACIMA	    (8L,  9),
	
	RESPONSAVEL_LOTACAO_ESPECIFICA	        (9L, 10),
	
	RESPONSAVEL_RH							(10L, 6),
	
	DIRETORIA_HIERARQUICA                    (11L, 11),
	
	COMISSAO_PRESIDENTE_MEMBRO               (12L, 12),
	
	/**
	 * COMISSAO_SUPLENTE shares grupoResponde 3 with EQUIPE, so a lookup by group 3 always resolves
	 * to EQUIPE, which is declared first.
	 */
	COMISSAO_SUPLENTE                        (13L, 3)
	;

	private Long sequencia;
	private Integer grupoResponde;
	
	TipoFluxoEnum(Long sequencia, Integer grupoResponde){
		this.sequencia = sequencia;
		this.grupoResponde = grupoResponde;
	}
	
	public Long getSequencia() {
		return sequencia;
	}

	public Integer getGrupoResponde() {
		return grupoResponde;
	}
	
	public static TipoFluxoEnum getCodigoFromGrupoResponde(Integer grupoResponde){
		for(TipoFluxoEnum tipoFluxo : TipoFluxoEnum.values()) {
			if(tipoFluxo.getGrupoResponde().equals(grupoResponde)) {
				return tipoFluxo;
			}
		}
		return null;
	}
	/**
	 * Matches the argument against sequencia, not grupoResponde, and returns the whole constant;
	 * for example, 9L returns RESPONSAVEL_LOTACAO_ESPECIFICA, and a null argument matches nothing.
	 */
	public static TipoFluxoEnum getGrupoRespondeFromFluxo(Long fluxo) {
		for(TipoFluxoEnum tipoFluxo : TipoFluxoEnum.values()) {
			if(tipoFluxo.sequencia.equals(fluxo)) {
				return tipoFluxo;
			}
		}
		return null;
	}
}
