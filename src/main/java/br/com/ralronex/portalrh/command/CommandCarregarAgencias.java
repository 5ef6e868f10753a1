package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.tributacao.domain.aise.AgenciaEntity;
import br.com.ralronex.tributacao.domain.aise.BancoEntity;

import java.util.List;

/**
 * Command contract extending CommandTransactional rather than Command. It takes a BancoEntity and
 * a name String, and returns a list of AgenciaEntity.
 */
public interface CommandCarregarAgencias extends CommandTransactional {

    void setBanco(BancoEntity banco);
    void setNome(String nome);

    List<AgenciaEntity> getAgencias();

}
