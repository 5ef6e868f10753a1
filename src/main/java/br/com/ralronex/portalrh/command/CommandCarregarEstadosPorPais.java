/*
 * Declares a transactional command that takes a country code as a Long and returns a list of
 * UnidadeFederacaoEntity results.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;

import java.util.List;

public interface CommandCarregarEstadosPorPais extends CommandTransactional {

    void setCodigoPais(Long codigoPais);

    List<UnidadeFederacaoEntity> getEstados();

}
