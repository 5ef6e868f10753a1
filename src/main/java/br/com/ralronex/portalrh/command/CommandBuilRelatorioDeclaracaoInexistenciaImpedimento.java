/*
 * Command contract that takes a RhFuncionarioWebEntity through its setter and exposes the report
 * to print as an ImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandBuilRelatorioDeclaracaoInexistenciaImpedimento extends Command {

    void setFuncionario(RhFuncionarioWebEntity funcionario);
    ImprimeRelatorioDto getImprimeRelatorioDto();
}
