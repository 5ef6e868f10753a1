/*
 * Command contract that takes a vacation and leave programming filter and returns a total day
 * count as a boxed Long.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;

public interface CommandTotalPecuniaPremioExercicio extends Command {

    public void setFiltro(FiltroProgramacaoFeriasLicenca filtro);

    /**
     * Because the return type is a boxed Long, callers should allow for null before unboxing.
     */
    Long getTotalDiasPecunia();
}
