/*
 * Command contract taking year, month, payroll type and calculation sequence as Longs, plus an
 * employee and a grouping flag. It returns an ImprimeRelatorioDto.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;

public interface CommandBuildRelatorioHolerite extends Command {

    void setExercicio(Long exercicio);
    void setCompetencia(Long competencia);
    /**
     * The flag is a boxed Boolean, so null is a value callers can pass.
     */
    void setAgruparTipoFolha(Boolean agrupar);
    void setTipoFolha(Long tipoFolha);
    void setFuncionario(RhFuncionarioEntity funcionario);
    void setSequenciaCalculo(Long sequenciaCalculo);
    ImprimeRelatorioDto getImprimeRelatorioDto();
}
