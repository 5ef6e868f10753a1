/*
 * Command contract that takes a ConcursoInscritoVO and a FuncionarioVO and exposes one
 * RhConcursoInternoInscritoVotacaoEntity through getResult, a generic getter name used here
 * instead of one naming the type.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoVotacaoEntity;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.FuncionarioVO;

public interface CommandConfirmarConcursoInternoVotacao extends Command {
    public void setConcursoInscritoVO(ConcursoInscritoVO concursoInscritoVO);

    public void setFuncionarioVO(FuncionarioVO funcionarioVO);

    RhConcursoInternoInscritoVotacaoEntity getResult();

}
