/*
 * Command contract that takes a list of Long ids and exposes AgrupamentoRegionalVO objects; its
 * input type matches the output of the ByfuncionarioResponsavel command.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.AgrupamentoRegionalVO;

import java.util.List;

public interface CommandGetListaAgrupamentoRegionalVOByListaID extends Command {

    void setListaID(List<Long> listaID);

    List<AgrupamentoRegionalVO> getListaAgrupamentoRegionalVO();
}
