/*
 * Declares storage for MobiliarioSituacaoEntity records: reads by id or code, saving, a
 * next-sequence lookup and an explicit flush.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.CadastroGeralAisePK;
import br.com.ralronex.tributacao.domain.aise.MobiliarioSituacaoEntity;

import java.util.List;

public interface RepositoryMobiliarioSituacao extends RepositoryDef {

	public MobiliarioSituacaoEntity situacaoCadastroMobiliario(Long idMobiliario);

	public MobiliarioSituacaoEntity saveOrUpdate(MobiliarioSituacaoEntity mobiliarioSituacao);

	/**
	 * Takes the composite CadastroGeralAisePK, while the other lookups take a bare Long id or
	 * code.
	 */
	public Long getSequencia(CadastroGeralAisePK cadastroGeralAisePK);
        
        public List<MobiliarioSituacaoEntity> buscaMobiliarioSituacaoPorCodMobiliario(Long codMobiliario);
    
         public void flush();
        

}
