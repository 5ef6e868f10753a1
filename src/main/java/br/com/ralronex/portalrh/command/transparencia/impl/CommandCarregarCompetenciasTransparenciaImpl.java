/*
 * Implements CommandCarregarCompetenciasTransparencia by delegating to
 * SrvPortalTransparencia.carregarCompetencias. Each instance is prototype-scoped, so the inputs
 * set through the three setters belong to a single use. execute passes them in the order entity,
 * initial year, initial month and stores the returned list for getListaCompetencias.
 */
package br.com.ralronex.portalrh.command.transparencia.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhExercicioMesEntity;
import br.com.ralronex.portalrh.command.transparencia.CommandCarregarCompetenciasTransparencia;
import br.com.ralronex.portalrh.service.transparencia.SrvPortalTransparencia;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandCarregarCompetenciasTransparencia")
@Scope("prototype")
public class CommandCarregarCompetenciasTransparenciaImpl implements CommandCarregarCompetenciasTransparencia {
    
    @Resource
    private SrvPortalTransparencia srvPortalTransparencia;
    
    private Long entidade;
    private Long exercicioInicial;
    private Long mesInicial;
    private List<RhExercicioMesEntity> listaCompetencias;
    
    @Override
    public void execute() throws BaseException {
        
        // The setters do no checks, so any input left unset reaches the service as null. The
        // returned list is stored by reference as the service gave it.
        listaCompetencias = srvPortalTransparencia.carregarCompetencias(entidade, exercicioInicial, mesInicial);
        
    }
    
    @Override
    public void setEntidade(Long entidade) {
        this.entidade = entidade;
    }
    
    @Override
    public void setExercicioInicial(Long exercicioInicial) {
        this.exercicioInicial = exercicioInicial;
    }
    
    @Override
    public void setMesInicial(Long mesInicial) {
        this.mesInicial = mesInicial;
    }
    
    @Override
    public List<RhExercicioMesEntity> getListaCompetencias() {
        // Returns null if execute has not run yet.
        return listaCompetencias;
    }
}
