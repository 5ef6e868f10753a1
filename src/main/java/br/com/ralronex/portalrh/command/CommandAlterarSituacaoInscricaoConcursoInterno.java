/*
 * Command contract taking a registration id and a target ConcursoInternoInscritoSituacaoEnum
 * situation through setters. It declares no result getter.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.enumerator.ConcursoInternoInscritoSituacaoEnum;

public interface CommandAlterarSituacaoInscricaoConcursoInterno extends Command {

    public void setIdInscricao(Long idInscricao);
    public void setSituacao(ConcursoInternoInscritoSituacaoEnum situacao);

}
