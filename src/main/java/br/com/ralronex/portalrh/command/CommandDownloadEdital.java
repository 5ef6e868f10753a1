/*
 * Command contract that takes an RhConcursoEditalEntity and a FiltroConcurso and exposes its
 * result as a raw byte array through getArquivo.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhConcursoEditalEntity;
import br.com.ralronex.portalrh.filter.FiltroConcurso;

public interface CommandDownloadEdital extends Command {

    public void setEdital(RhConcursoEditalEntity edital);

    public void setFiltroConcurso(FiltroConcurso filtroConcurso);

    public byte[] getArquivo();
}
