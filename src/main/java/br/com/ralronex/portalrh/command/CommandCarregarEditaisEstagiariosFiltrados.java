/*
 * Takes a situacao string, a boxed Long comarca code and a nivel string, and returns
 * EditalEstagiarioVO entries through getListaEditaisEstagiario.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.EditalEstagiarioVO;

import java.util.List;

public interface CommandCarregarEditaisEstagiariosFiltrados extends Command {

    public List<EditalEstagiarioVO> getListaEditaisEstagiario();

    void setSituacao(String situacao);

    void setCodigoComarca(Long codigoComarca);

    void setNivel(String nivel);

}
