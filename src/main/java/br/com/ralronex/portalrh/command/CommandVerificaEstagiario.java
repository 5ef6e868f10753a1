package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;

public interface CommandVerificaEstagiario extends Command {
    /**
     * The parameter is named matricula even though the setter is setCodigo.
     */
    void setCodigo(String matricula);

    void setEntidade(Long entidade);

    RhEstagiarioEntity getEstagiario();
}
