/*
 * Command contract taking a Long year, a RhFuncionarioEntity and a Long form-model code through
 * setters. It returns an ImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandBuildRelatorioFichaFinanceira extends Command {

    void setExercicio(Long exercicio);

    void setFuncionario(RhFuncionarioEntity funcionario);

    void setModeloFicha(Long modeloFicha);

    ImprimeRelatorioDto getImprimeRelatorioDto();
}
