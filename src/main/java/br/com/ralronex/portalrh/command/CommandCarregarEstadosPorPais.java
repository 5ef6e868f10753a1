package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;

import java.util.List;

/**
 * Takes the country code as a Long, although the parameter is named paisEntity.
 */
public interface CommandCarregarEstadosPorPais extends CommandTransactional {

    void setCodigoPais(Long paisEntity);

    List<UnidadeFederacaoEntity> getEstados();

}
