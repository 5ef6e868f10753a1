/*
 * Command contract with inputs only: an RhFuncionarioWebEntity, an RhAvaliacaoInformacoesEntity
 * and a String situacao. It declares no result accessor, so callers read nothing back through this
 * interface.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhAvaliacaoInformacoesEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;

public interface CommandConcordarDiscordar extends Command {

    public void setFuncionario(RhFuncionarioWebEntity funcionario);

    public void setAvaliacao(RhAvaliacaoInformacoesEntity avaliacao);

    public void setSituacao(String situacao);
}
