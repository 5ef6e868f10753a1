/*
 * Command contract that takes a CPF String and returns a list of ConcursoInscritoVO.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;

import java.util.List;

public interface CommandBuscarConcursoByInscrito extends Command {

    public List<ConcursoInscritoVO> getConcursos();

    public void setCPF(String cpf);
}
