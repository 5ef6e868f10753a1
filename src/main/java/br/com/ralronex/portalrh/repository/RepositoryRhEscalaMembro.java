/*
 * Declares access to member duty schedules. Schedules can be loaded by matricula, by filter or by
 * id, and can be saved or deleted. Related queries cover fruition entries, schedule types, e-mail
 * data and duty extracts. The extract queries work in two steps: PlantaoExtratoVO rows come first,
 * then each row goes to separate used and realized queries. Two separate sequence readers are
 * declared, getSequence and getSequenceEloArquivo.
 */
package br.com.ralronex.portalrh.repository;

import br.com.ralronex.folha.domain.RhEscalaMembroEntity;
import br.com.ralronex.folha.domain.RhEscalaMembroFruicaoEntity;
import br.com.ralronex.folha.domain.RhTipoEscalaEntity;
import br.com.ralronex.portalrh.domain.vo.DadosEnvioEmailDatasnapVO;
import br.com.ralronex.portalrh.domain.vo.FiltroEscalaMembroVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoRealizadoVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoUtilizadoVO;
import br.com.ralronex.portalrh.domain.vo.PlantaoExtratoVO;
import br.com.ralronex.portalrh.domain.vo.RhEscalaMembroVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;

import java.util.List;

public interface RepositoryRhEscalaMembro extends RepositoryDef {
	
	List<RhEscalaMembroEntity> findAllByMatricula(Long entidade, Long matricula);

	RhEscalaMembroEntity saveOrUpdate(RhEscalaMembroEntity escalaMembro);

	List<RhEscalaMembroFruicaoEntity> carregarEscalaMembroFruicao(Long escalaMembroId);

	List<RhEscalaMembroVO> findAllByFiltro(FiltroEscalaMembroVO filtro);

	List<RhTipoEscalaEntity> carregarTiposEscala(Long entidade);

	Long getSequence();

	void deleteById(Long id);

	Long getSequenceEloArquivo();

	/**
	 * Returns a single VO of e-mail data for the entidade and matricula pair.
	 */
	DadosEnvioEmailDatasnapVO getDadosEmailCadastroComprovacao(Long entidade, Long matricula);

	/**
	 * The entidade, the matricula and the exercicio are passed together to select the
	 * extract.
	 */
	List<PlantaoExtratoVO> findAllPlantaoExtrato(Long entidade, Long matricula, Long exercicio);
	
	/**
	 * Takes a PlantaoExtratoVO, such as one returned by findAllPlantaoExtrato, together with an
	 * exercicio. The realized counterpart below uses the same pair.
	 */
	List<PlantaoExtratoUtilizadoVO> carregarPlantaoExtratoUtilizado(PlantaoExtratoVO plantaoExtrato, Long exercicio);

	List<PlantaoExtratoRealizadoVO> carregarPlantaoExtratoRealizado(PlantaoExtratoVO plantaoExtrato, Long exercicio);

	/**
	 * Takes a schedule entity and returns RhEscalaMembroVO rows selected against it, not entities.
	 */
	List<RhEscalaMembroVO> getEscalaMembroConcorrentePeriodo(RhEscalaMembroEntity escalaMembro);

	/**
	 * Loads one entity by id under its own name, alongside deleteById, which takes the same kind
	 * of key.
	 */
	RhEscalaMembroEntity findEscalaMembroEntityByID(Long id);

}
