/*
 * Command contract taking an EntidadeAiseEntity, a registration String and a Long form-model code
 * through setters. It returns an ImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandBuildRelatorioFichaFuncional extends Command {

    void setEntidade(EntidadeAiseEntity entidade);

    void setMatricula(String matricula);

    void setModeloFicha(Long modeloFicha);

    ImprimeRelatorioDto getImprimeRelatorioDto();
}
