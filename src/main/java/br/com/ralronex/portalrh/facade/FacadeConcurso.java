/*
 * Abstract facade for public exam (concurso) operations: listing exams, registering a candidate,
 * loading positions and notices, downloading a notice file, and finding registrations. Each method
 * follows the same sequence. It gets a command from an abstract getter a subclass implements, sets
 * the command's inputs, runs it through the inherited command container, and returns a value read
 * from that same command. Inputs must be set before executeCommand and results read only after it.
 * Execution failures surface as BaseException, except in inscrever, which is declared to throw
 * Exception.
 */
package br.com.ralronex.portalrh.facade;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.facadeLayer.Facade;
import br.com.ralronex.folha.domain.RhConcursoEditalEntity;
import br.com.ralronex.folha.domain.RhConcursoEntity;
import br.com.ralronex.folha.domain.RhConcursoInscritosEntity;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.command.CommandBuscarConcursoByConcursoInscrito;
import br.com.ralronex.portalrh.command.CommandBuscarConcursoByInscrito;
import br.com.ralronex.portalrh.command.CommandCarregarCargosConcurso;
import br.com.ralronex.portalrh.command.CommandCarregarConcursoEdital;
import br.com.ralronex.portalrh.command.CommandCarregarConcursos;
import br.com.ralronex.portalrh.command.CommandDownloadEdital;
import br.com.ralronex.portalrh.command.CommandFazerInscricao;
import br.com.ralronex.portalrh.command.CommandGetInscricoesByPreCadastroInscritoAndConcurso;
import br.com.ralronex.portalrh.domain.vo.CargoConcursoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoInscritoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

import java.util.List;

public abstract class FacadeConcurso extends Facade {
    private static final long serialVersionUID = 6541919446016518022L;

    /**
     * Each getter's instance comes from the subclass, which decides whether commands are shared
     * between calls.
     */
    protected abstract CommandCarregarConcursos getCommandCarregarConcursos();

    protected abstract CommandFazerInscricao getCommandFazerInscricao();

    protected abstract CommandCarregarCargosConcurso getCommandCarregarCargosConcurso();

    protected abstract CommandDownloadEdital getCommandDownloadEdital();

    protected abstract CommandCarregarConcursoEdital getCommandCarregarConcursoEdital();

    protected abstract CommandGetInscricoesByPreCadastroInscritoAndConcurso getCommandGetInscricoesByPreCadastroInscritoAndConcurso();

    protected abstract CommandBuscarConcursoByInscrito getCommandBuscarConcursoByInscrito();

    protected abstract CommandBuscarConcursoByConcursoInscrito getCommandBuscarConcursoByConcursoInscrito();

    public List<RhConcursoEntity> carregarConcursos(FiltroConcurso filtro) throws BaseException {
        CommandCarregarConcursos command = getCommandCarregarConcursos();
        command.setFiltro(filtro);

        getCommandContainer().executeCommand(command);

        // The list is read through carregarConcursos after execution, not through a getter.
        return command.carregarConcursos();
    }

    /**
     * Declared with throws Exception rather than BaseException, so callers must handle the broader
     * type.
     */
    public RhConcursoInscritosEntity inscrever(RhConcursoInscritosEntity concurso) throws Exception {
        CommandFazerInscricao command = getCommandFazerInscricao();
        command.setConcurso(concurso);

        getCommandContainer().executeCommand(command);

        // Returns the registration as the command exposes it after running, which need not be the
        // object passed in.
        return command.getInscricao();
    }

    public List<CargoConcursoVO> carregarCargos(RhConcursoEntity concurso) throws BaseException {
        CommandCarregarCargosConcurso command = getCommandCarregarCargosConcurso();
        command.setConcurso(concurso);

        getCommandContainer().executeCommand(command);

        return command.getCargos();
    }

    public byte[] downloadEdital(RhConcursoEditalEntity edital) throws BaseException {
        CommandDownloadEdital command = getCommandDownloadEdital();
        command.setEdital(edital);

        getCommandContainer().executeCommand(command);

        // Returns the notice file as raw bytes read from the command after it runs.
        return command.getArquivo();
    }

    /**
     * Takes a ConcursoVO as the filter and returns the ConcursoVO the command exposes after
     * execution, with its notices.
     */
    public ConcursoVO carregarEditais(ConcursoVO concurso) throws BaseException {
        CommandCarregarConcursoEdital command = getCommandCarregarConcursoEdital();
        command.setFiltroConcurso(concurso);

        getCommandContainer().executeCommand(command);

        return command.getConcursoEditais();
    }

    public List<RhConcursoInscritosEntity> getInscricoesByPreCadastroInscritoAndConcurso(
            RhPreCadastroInscritoConcursoEntity preCadastroInscrito, RhConcursoEntity concurso)
            throws BaseException {
        CommandGetInscricoesByPreCadastroInscritoAndConcurso command = getCommandGetInscricoesByPreCadastroInscritoAndConcurso();
        // Both the pre-registered candidate and the exam must be set before running; the matching
        // registrations are then read back as a list.
        command.setPreCadastroInscrito(preCadastroInscrito);
        command.setConcurso(concurso);

        getCommandContainer().executeCommand(command);

        return command.getListaInscricoes();
    }

    public List<ConcursoInscritoVO> buscaConcursoInscrito(String cpf) throws BaseException {
        CommandBuscarConcursoByInscrito command = getCommandBuscarConcursoByInscrito();
        // The CPF string is passed as given; the command is run and returns that candidate's exams
        // as ConcursoInscritoVO entries.
        command.setCPF(cpf);

        getCommandContainer().executeCommand(command);

        return command.getConcursos();
    }

    public RhConcursoInscritosEntity buscaConcursobyConcursoInscrito(ConcursoInscritoVO concursoInscrito) throws BaseException {
        CommandBuscarConcursoByConcursoInscrito command = getCommandBuscarConcursoByConcursoInscrito();
        // The VO is set as the command's input, and getConcursos returns a single registration
        // entity despite its plural name.
        command.setConcurso(concursoInscrito);

        getCommandContainer().executeCommand(command);

        return command.getConcursos();
    }
}
