/*
 * Command interface that takes an RhFuncionarioWebEntity and returns RhDocumentosPendentesVO
 * entries through getListaDocumentosPendentes.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;

import java.util.List;

public interface CommandCarregarDocumentosPendentes extends Command {
	
	void setFuncionario(RhFuncionarioWebEntity funcionario);

	List<RhDocumentosPendentesVO> getListaDocumentosPendentes();
}
