package br.com.ralronex.folha.domain.portalTransparencia;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Embeddable;

/**
 * This is the key of one view row: entidade, matricula, and competence year and month.
 */
@Embeddable
public class FolhaPagamentoMensalViewPK implements EntityDef {
	
	private static final long serialVersionUID = 156418559159696603L;
	
	private Long entidade;
	private Long matricula;
	private Long anoCompetencia;
	private Long mesCompetencia;
}
