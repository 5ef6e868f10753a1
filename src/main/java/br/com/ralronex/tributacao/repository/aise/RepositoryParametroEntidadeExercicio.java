/*
 * Declares lookups of ParametroEntidadeExercicioEntity rows identified by
 * ParametroEntidadeExercicioEnum. The busca overloads optionally narrow the lookup by entity code,
 * exercise year and Modulo. The interface also returns a list of debt parameters for laudo and
 * alvará, and the latest exercise for an entity and module.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeExercicioEntity;
import br.com.ralronex.tributacao.domain.aise.ParametroEntidadeExercicioEntity.ParametroEntidadeExercicioEnum;
import br.com.ralronex.util.sql.Modulo;

import java.util.List;

public interface RepositoryParametroEntidadeExercicio extends RepositoryDef {

    public List<ParametroEntidadeExercicioEntity> getParametrosDebitoLaudoAlvara(Long codigoEntidade, Long exercicio);
    
    public ParametroEntidadeExercicioEntity busca(ParametroEntidadeExercicioEnum parametro);
    
    public ParametroEntidadeExercicioEntity busca(ParametroEntidadeExercicioEnum parametro, Long codigoEntidade, Long exercicio);
    
    public ParametroEntidadeExercicioEntity busca(ParametroEntidadeExercicioEnum parametro, Long codigoEntidade, Long exercicio, Modulo modulo);
    
    public ParametroEntidadeExercicioEntity busca(ParametroEntidadeExercicioEnum parametro, Long codigoEntidade);
    
    /**
     * Returns a primitive long, so an implementation cannot signal an absent year with null.
     */
    public long ultimoExercicio(Long codigoEntidade, Modulo modulo);

}
