/*
 * Fetches CursoEntidadeVO entries for a RhFuncionarioWebEntity through SrvCursoEntidadeDataSnap.
 * IO and JSON failures are logged through the logger inherited from EloLogger instead of being
 * raised. Set the user, call execute, then read the list.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.command.CommandCarregarCursosEntidadeDataSnap;
import br.com.ralronex.portalrh.domain.vo.CursoEntidadeVO;
import br.com.ralronex.portalrh.service.SrvCursoEntidadeDataSnap;

import java.io.IOException;
import java.util.List;

import javax.annotation.Resource;

import org.primefaces.shaded.json.JSONException;
import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandCarregarCursosEntidadeDataSnap")
@Scope("prototype")
public class CommandCarregarCursosEntidadeDataSnapImpl extends EloLogger implements CommandCarregarCursosEntidadeDataSnap {

    @Resource
    private SrvCursoEntidadeDataSnap cursoEntidadeDataSnap;

    private RhFuncionarioWebEntity usuario;
    /**
     * Null before execute, and still null after a failed first execute, because the catch blocks
     * never assign it.
     */
    private List<CursoEntidadeVO> cursos;

    @Override
    public void setUsuario(RhFuncionarioWebEntity usuario) {
        this.usuario = usuario;
    }

    @Override
    public List<CursoEntidadeVO> getCursos() {
        return cursos;
    }

    public void execute() throws BaseException {
        try {
            cursos = cursoEntidadeDataSnap.carregarCursosEntidade(usuario);
        } catch (IOException e) {
            this.logger.error(e);
        } catch (JSONException e) {
            this.logger.error(e);
        }
    }
}
