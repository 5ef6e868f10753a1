/*
 * Declares accessors for ModeloIdentificacaoEntity: a generic load by String code, plus one
 * no-argument getter per fixed model, such as partner count, location fee, habite-se date, special
 * activity and hotel room, apartment and suite counts.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.ModeloIdentificacaoEntity;

public interface RepositoryModeloIdentificacao extends RepositoryDef {

    ModeloIdentificacaoEntity getNumeroSocios();

    public ModeloIdentificacaoEntity getTaxaLocalizacao();

    public ModeloIdentificacaoEntity getDataHabitese();

    public ModeloIdentificacaoEntity getAtividadeEspecial();

    public ModeloIdentificacaoEntity getNumeroQuartosHotel();

    public ModeloIdentificacaoEntity getNumeroApartamentosHotel();

    public ModeloIdentificacaoEntity getNumeroSuitesHotel();

    public ModeloIdentificacaoEntity load(String codigoModeloIdentificacao);

}
