/*
 * Command interface that takes a boxed Long process code and returns
 * RhProcessoSeletivoEditalEstagEntity records.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhProcessoSeletivoEditalEstagEntity;

import java.util.List;

public interface CommandCarregarDetalhesEdital extends Command{

	void setCodigoProcesso(Long codigoProcesso);
	List<RhProcessoSeletivoEditalEstagEntity> getDetalhesEdital();
}
