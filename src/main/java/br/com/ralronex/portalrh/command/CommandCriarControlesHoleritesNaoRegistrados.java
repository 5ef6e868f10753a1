/*
 * Command contract with input only: it receives a ControleHoleriteVO and declares no result
 * accessor.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.ControleHoleriteVO;

public interface CommandCriarControlesHoleritesNaoRegistrados extends Command {
    void setFiltro(ControleHoleriteVO filtro);
}
