/*
 * Declares one query that takes a whole RhRequisicaoEntity and returns a List of
 * RhTipoRequisicaoCamposGenericoEntity.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoCamposGenericoEntity;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhTipoRequisicaoCamposGenerico extends RepositoryDef {

    List<RhTipoRequisicaoCamposGenericoEntity> carregarCamposTelaPorTipoRequisicao(RhRequisicaoEntity rhRequisicaoEntity);

}
