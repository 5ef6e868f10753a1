/*
 * Command contract for the monthly payroll transparency report. Callers set the entity, year,
 * month and list of class codes, run execute, then read the FolhaPagamentoMensalView rows.
 */
package br.com.ralronex.portalrh.command.transparencia;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;

import java.util.List;

public interface CommandTranspBuscarDadosFolhaPagamentoMensal extends Command {

    public void setEntidade(Long entidade);

    public void setAnoCompetencia(Long anoCompetencia);

    public void setMesCompetencia(Long mesCompetencia);

    public void setClasses(List<Long> codClasses);

    List<FolhaPagamentoMensalView> getDadosFolhaPagamentoMensal();
}
