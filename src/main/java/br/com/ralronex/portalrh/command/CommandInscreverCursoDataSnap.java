/*
 * Command contract that takes an RhFuncionarioWebEntity user and a CursoEntidadeVO and exposes the
 * reply as a JSONObject from the JSON library shaded inside PrimeFaces.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;

import org.primefaces.shaded.json.JSONObject;

public interface CommandInscreverCursoDataSnap extends Command {
    void setUsuario(RhFuncionarioWebEntity usuario);

    void setCurso(CursoEntidadeVO curso);

    JSONObject getResposta();
}
