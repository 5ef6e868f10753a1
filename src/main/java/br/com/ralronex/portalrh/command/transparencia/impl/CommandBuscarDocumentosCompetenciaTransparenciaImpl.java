/*
 * Looks up the transparency documents for one exercicio and competencia pair through the injected
 * service. A caller sets both values, calls execute, then reads the list. Prototype scope gives
 * each container lookup a fresh instance, so one caller's inputs and result are not shared with
 * another's.
 */
package br.com.ralronex.portalrh.command.transparencia.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;
import br.com.ralronex.portalrh.command.transparencia.CommandBuscarDocumentosCompetenciaTransparencia;
import br.com.ralronex.portalrh.service.transparencia.SrvPortalTransparencia;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloCommand(value = "commandBuscarDocumentosCompetenciaTransparencia")
@Scope("prototype")
public class CommandBuscarDocumentosCompetenciaTransparenciaImpl
            implements CommandBuscarDocumentosCompetenciaTransparencia {
    
    @Resource
    private SrvPortalTransparencia srvPortalTransparencia;

    private Long exercicio;
    private Long competencia;
    /**
     * Holds the result of the most recent execute call.
     */
    private List<RhDocumentoTransparenciaEntity> listaDocumentos;
    
    /**
     * The list is whatever the service returns for the stored exercicio and competencia. Call both
     * setters first, or null goes to the service.
     */
    @Override
    public void execute() throws BaseException {
        
        // Each run replaces the previous list, so changing a setter and running again gives a
        // fresh result.
        listaDocumentos = srvPortalTransparencia.buscarDocumentosCompetencia(exercicio, competencia);
        
    }
    
    @Override
    public void setExercicio(Long exercicio) {
        this.exercicio = exercicio;
    }
    
    @Override
    public void setCompetencia(Long competencia) {
        this.competencia = competencia;
    }
    
    @Override
    public List<RhDocumentoTransparenciaEntity> getListaDocumentos() {
        // Returns null until execute has run.
        return listaDocumentos;
    }
}
