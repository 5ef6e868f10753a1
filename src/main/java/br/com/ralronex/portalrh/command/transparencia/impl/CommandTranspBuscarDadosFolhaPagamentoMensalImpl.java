/*
 * Implements the monthly payroll transparency command on top of
 * SrvPortalTransparencia.buscarDadosRelatorioFolhaPagamento. The four setters only store their
 * inputs. execute hands them to the service in the order entity, year, month, class codes and
 * keeps the returned rows until getDadosFolhaPagamentoMensal reads them. Prototype scope gives
 * each use its own copy of this state.
 */
package br.com.ralronex.portalrh.command.transparencia.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.portalTransparencia.FolhaPagamentoMensalView;
import br.com.ralronex.portalrh.command.transparencia.CommandTranspBuscarDadosFolhaPagamentoMensal;
import br.com.ralronex.portalrh.service.transparencia.SrvPortalTransparencia;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandTranspBuscarDadosFolhaPagamentoMensal")
@Scope("prototype")
public class CommandTranspBuscarDadosFolhaPagamentoMensalImpl implements CommandTranspBuscarDadosFolhaPagamentoMensal {

    @Resource
    SrvPortalTransparencia srvPortalTransparencia;
    private Long entidade;
    private Long anoCompetencia;
    private Long mesCompetencia;
    private List<Long> classes;
    private List<FolhaPagamentoMensalView> dadosFolhaPagamentoMensal;

    @Override
    public void execute() throws BaseException {

        // Nothing here validates the inputs, so an unset month or class list is passed to the
        // service as null.
        dadosFolhaPagamentoMensal = srvPortalTransparencia
                .buscarDadosRelatorioFolhaPagamento(entidade, anoCompetencia, mesCompetencia, classes);
    }

    @Override
    public void setEntidade(Long entidade) {

        this.entidade = entidade;

    }

    @Override
    public void setAnoCompetencia(Long anoCompetencia) {

        this.anoCompetencia = anoCompetencia;

    }

    @Override
    public void setMesCompetencia(Long mesCompetencia) {

        this.mesCompetencia = mesCompetencia;

    }

    @Override
    public void setClasses(List<Long> classes) {

        // The caller's list is kept by reference, so changing it before execute changes what the
        // service receives.
        this.classes = classes;

    }

    @Override
    public List<FolhaPagamentoMensalView> getDadosFolhaPagamentoMensal() {

        // Null until execute has completed.
        return dadosFolhaPagamentoMensal;

    }
}
