/*
 * Declares country lookups by key, BACEN code, abbreviation, eSocial code and description, plus
 * list queries.
 */
package br.com.ralronex.tributacao.repository;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.PaisEntity;

import java.util.List;

public interface RepositoryPais extends RepositoryDef {

    PaisEntity load(Long id);

    List<PaisEntity> findAll();

    PaisEntity loadByCodigoBacen(String codigoBacen);

    PaisEntity loadBySigla(String sigla);

    List<PaisEntity> findAllWithBacen();
    
    List<PaisEntity> carregaListaPais(String descricao);
    
    /**
     * The eSocial code is a primitive long, while loadByCodigoBacen takes its code as a String.
     */
    PaisEntity loadByCodigoEsocial(long codigo);    

}
