/*
 * Declares three list queries over RhProgramacaoPremioEntity, each taking the same
 * FiltroProgramacaoFeriasLicenca type that RepositoryProgramacaoFerias and
 * RepositoryMovimentacaoOutros take.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhProgramacaoPremioEntity;
import br.com.ralronex.portalrh.filter.FiltroProgramacaoFeriasLicenca;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryProgramacaoPremio extends RepositoryDef {

	List<RhProgramacaoPremioEntity> carregarProgramacaoPremio(FiltroProgramacaoFeriasLicenca filtro);
	List<RhProgramacaoPremioEntity> carregarFruicaoPremioPeriodo(FiltroProgramacaoFeriasLicenca filtro);
	List<RhProgramacaoPremioEntity> programacaoPremioExercicio(FiltroProgramacaoFeriasLicenca filtro);
}
