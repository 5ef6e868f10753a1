/*
 * Command contract that takes an entidade Long and a parametro String and returns one
 * ParametroEntidadeEntity.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeEntity;

public interface CommandConsultaParametroEntidade extends Command {

    public void setEntidade(Long entidade);

    void setParametro(String parametro);

    public ParametroEntidadeEntity getParametroEntidade();
}
