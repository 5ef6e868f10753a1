/*
 * Takes a RhPlantaoIndenizaRequerimentoEntity plus two Long values, matricula and tipoSaldo, as
 * separate inputs, with no getter to read a result back.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhPlantaoIndenizaRequerimentoEntity;

public interface CommandSalvarRequerimentoIndenizacao extends Command {
    void setRequerimentoIndenizacao(RhPlantaoIndenizaRequerimentoEntity requerimentoIndenizacao);

    void setMatricula(Long matricula);

    void setTipoSaldo(Long tipoSaldo);
}
