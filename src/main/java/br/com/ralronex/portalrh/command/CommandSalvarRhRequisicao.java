/*
 * Transactional command contract built around a request entity, with acquisition-period data and
 * its configuration as extra inputs, and the request entity readable through getRhRequisicao.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.CommandTransactional;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.interfaces.DadosConfiguracaoPeriodoAquisitivo;
import br.com.ralronex.folha.interfaces.DadosPeriodoAquisitivo;

public interface CommandSalvarRhRequisicao extends CommandTransactional {

    void setRhRequisicao(RhRequisicaoEntity rhRequisicao);

    void setDadosPeriodoAquisitivo(DadosPeriodoAquisitivo dadosPeriodo);

    void setDadosConfiguracaoPeriodoAquisitivo(DadosConfiguracaoPeriodoAquisitivo dadosConfiguracao);

    /**
     * A boolean switch for running validations; this interface does not fix its default value.
     */
    void setExecutarValidacoes(boolean executar);

    RhRequisicaoEntity getRhRequisicao();
}
