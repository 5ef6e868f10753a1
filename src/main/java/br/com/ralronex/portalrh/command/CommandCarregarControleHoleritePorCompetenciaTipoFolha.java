/*
 * Takes a TipoServidorEnum, an entity code, a competence year and month, and a tipoFolha code, all
 * but the enum as boxed Long, and returns a single RhControleHoleritePortalRhEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhControleHoleritePortalRhEntity;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;

public interface CommandCarregarControleHoleritePorCompetenciaTipoFolha extends Command{
	
	void setTipoServidor(TipoServidorEnum tipoServidor);
	void setEntidade(Long entidade);
	void setAnoCompetencia(Long anoCompetencia);
	void setMesCompetencia(Long mesCompetencia);
	void setTipoFolha(Long tipoFolha);
	
	RhControleHoleritePortalRhEntity getControleHolerite();

}
