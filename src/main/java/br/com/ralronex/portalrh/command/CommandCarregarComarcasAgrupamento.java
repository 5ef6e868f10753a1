/*
 * Returns RhComarca records, driven by a boxed Boolean passed through setBuscarTodasComarcas and
 * by a filter passed as plain text.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhComarca;

import java.util.List;

public interface CommandCarregarComarcasAgrupamento extends Command{

    void setBuscarTodasComarcas(Boolean buscarTodasComarcas);

    void setFiltroAgrupamentos(String filtroAgrupamentos);

    public List<RhComarca> getComarcas();
}
