/*
 * Flattens a RhLotacaoEntity, whose key nests entidade, lotacao and nivel/modelo, into a Lombok
 * @Data bean that has getters, setters, equals, hashCode and toString generated for its seven
 * fields.
 */
package br.com.ralronex.portalrh.domain.vo;

import br.com.ralronex.folha.domain.RhLotacaoEntity;
import lombok.Data;

import java.io.Serializable;
import java.util.Objects;

@Data
public class LotacaoVO implements Serializable{

	private Long entidade;
	
	private Long modeloLotacao;
	
	private Long nivelLotacao;
	
	private String lotacao;
	
	private String descricaoLotacao;
	
	private Long codigoComarca;
	
	private String comarcaForo;

	public static LotacaoVO converterEntityToVO(RhLotacaoEntity e) {
		LotacaoVO vo = new LotacaoVO();
		vo.setEntidade(e.getId().getEntidade().getId());
		vo.setLotacao(e.getId().getLotacao());
		// Comarca is optional: when it is absent, codigoComarca and comarcaForo stay null, while
		// the id chain before and after is dereferenced without checks and must be fully
		// populated.
		if(Objects.nonNull(e.getComarca())) {
			vo.setCodigoComarca(e.getComarca().getCodigoComarca());
			vo.setComarcaForo(e.getComarca().getComarcaForo());
		}
		vo.setDescricaoLotacao(e.getDescricao());
		vo.setModeloLotacao(e.getId().getNivelLotacao().getId().getModeloLotacao().getModeloLotacao());
		vo.setNivelLotacao(e.getId().getNivelLotacao().getId().getNivelLotacao());
		return vo;
	}
	
}
