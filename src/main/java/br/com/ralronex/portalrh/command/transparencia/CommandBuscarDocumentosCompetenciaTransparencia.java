/*
 * Command contract for fetching the transparency documents of one period: set the exercise year
 * and the competência, run execute from Command, then read the document list.
 */
package br.com.ralronex.portalrh.command.transparencia;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.portalTransparencia.RhDocumentoTransparenciaEntity;

import java.util.List;

public interface CommandBuscarDocumentosCompetenciaTransparencia extends Command {
    
    void setExercicio(Long exercicio);
    
    void setCompetencia(Long competencia);

    List<RhDocumentoTransparenciaEntity> getListaDocumentos();
}
