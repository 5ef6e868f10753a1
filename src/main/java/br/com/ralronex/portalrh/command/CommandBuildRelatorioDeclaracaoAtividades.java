/*
 * Command contract that takes a DeclaracaoAtividadeEconomicaVO and a web employee through setters.
 * It exposes the resulting report as an ImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoAtividadeEconomicaVO;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandBuildRelatorioDeclaracaoAtividades extends Command {
    void setDeclaracao(DeclaracaoAtividadeEconomicaVO declaracao);

    void setFuncionario(RhFuncionarioWebEntity funcionario);

    ImprimeRelatorioDto getImprimeRelatorioDto();
}
