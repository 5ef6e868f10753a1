/*
 * Command contract that takes an evaluation id and a pessoa id, both Long, and exposes one
 * TramiteAvaliacaoVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.TramiteAvaliacaoVO;

public interface CommandCarregarTramiteAvaliacao extends Command {

    public void setIdAvaliacao(Long idAvaliacao);

    public void setPessoa(Long pessoa);

    public TramiteAvaliacaoVO getTramite();

}
