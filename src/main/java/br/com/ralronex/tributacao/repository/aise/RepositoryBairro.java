/*
 * Declares lookups and a save for BairroEntity, scoped by city id, description, the composite
 * BairroPK or idUnico. One of them returns BairroVo value objects instead of entities.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.BairroPK;
import br.com.ralronex.tributacao.domain.vo.BairroVo;

import java.util.List;

public interface RepositoryBairro extends RepositoryDef {

	/**
	 * Needs the full composite key; findByIdBairroIdCidade accepts the two parts as separate Longs
	 * instead.
	 */
	BairroEntity load(BairroPK id);
	
	List<BairroEntity> findByCidade(Long idCidade, String descricao);

	List<BairroEntity> carregaListaBairro(Long idCidade, String descricao);
	
	BairroEntity saveOrUpdate(BairroEntity bairro);

	/**
	 * Takes the city code as a String, while the other city lookups here take a Long id.
	 */
	Long getSequencePorCidade(String codCidade);

	/**
	 * Returns BairroVo objects, not entities.
	 */
	List<BairroVo> findBairrosPorCidade(Long idCidade);
	
	BairroEntity findByIdBairroIdCidade(Long idBairro, Long idCidade);

	BairroEntity findByDescricaoBairroIdCidade(String descricaoBairro, Long idCidade);
	
	BairroEntity findByIdUnico(Long idUnico);

	List<BairroEntity> findByDescricaoCidade(Long idCidade, String descricaoBairro);
	
}
