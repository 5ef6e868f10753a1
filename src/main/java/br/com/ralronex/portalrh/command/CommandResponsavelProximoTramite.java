/*
 * Keyed by a RhRequisicaoPK, it yields the responsible party as a boxed Long, so the type allows
 * null.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhRequisicaoPK;

public interface CommandResponsavelProximoTramite extends Command {
    void setId(RhRequisicaoPK id);

    Long getResponsavel();
}
