/*
 * Fetches the ConcursoInscritoVO entries that SrvConcursoInterno returns for a contest and a
 * voting member's matricula. Call both setters before execute. Execute refills one fixed list, so
 * a reference taken earlier from the getter sees the new contents.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoInscritosDisponiveisVotacao;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.service.SrvConcursoInterno;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarConcursoInscritosDisponiveisVotacao")
public class CommandCarregarConcursoInscritosDisponiveisVotacaoImpl implements
        CommandCarregarConcursoInscritosDisponiveisVotacao {

    @Resource
    private SrvConcursoInterno service;

    private ConcursoVO concurso;
    private Long matriculaMembroVotante;
    /**
     * Starts empty and is never reassigned, so the getter returns an empty list rather than null
     * before execute.
     */
    private List<ConcursoInscritoVO> inscritos = new ArrayList<>();

    public void execute() throws BaseException {
        // Clearing first stops repeated execute calls from piling earlier results into the same
        // list. For example, two runs that each return three entries leave three, not six.
        inscritos.clear();
        inscritos.addAll(this.service.getConcursoInscritosDisponiveisVotacao(this.concurso, this.matriculaMembroVotante));
    }

    @Override
    public void setConcurso(ConcursoVO concurso) {
        this.concurso = concurso;
    }

    @Override
    public void setMatriculaMembroVotante(Long matriculaMembroVotante) {
        this.matriculaMembroVotante = matriculaMembroVotante;
    }

    @Override
    public List<ConcursoInscritoVO> getInscritos() {
        return this.inscritos;
    }
}
