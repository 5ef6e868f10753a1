/*
 * Fetches CursoFuncionarioDataSnapVO entries for one RhFuncionarioWebEntity through
 * SrvCarregarCursosDataSnap. Any failure becomes a ValidacaoException with a fixed message. Call
 * the setter, then execute, then the getter.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.portalrh.command.CommandCarregarCursosFuncionarioDataSnap;
import br.com.ralronex.portalrh.domain.vo.CursoFuncionarioDataSnapVO;
import br.com.ralronex.portalrh.service.SrvCarregarCursosDataSnap;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarCursosFuncionarioDataSnap")
public class CommandCarregarCursosFuncionarioDataSnapImpl implements CommandCarregarCursosFuncionarioDataSnap {

    @Resource
    SrvCarregarCursosDataSnap srvCarregarCursosDataSnap;

    private RhFuncionarioWebEntity funcionario;
    /**
     * Null until execute succeeds. A failing execute leaves the previous value untouched.
     */
    private List<CursoFuncionarioDataSnapVO> cursos;

    @Override
    public void setFuncionario(RhFuncionarioWebEntity usuario) {
        this.funcionario = usuario;
    }

    @Override
    public List<CursoFuncionarioDataSnapVO> getCursos() {
        return cursos;
    }

    public void execute() throws ValidacaoException {
        try {
            cursos = srvCarregarCursosDataSnap.carregarCursoFuncionario(funcionario);
        } catch (Exception e) {
            throw new ValidacaoException("Não foi possível conectar com o serviço DataSnap.");
        }
    }
}
