/*
 * Declares retrieval of SituacaoMobiliarioEntity records. It offers fixed no-argument getters for
 * specific situations such as normal, baixado and desatualizado, a lookup driven by
 * SituacaoMobiliarioAlvaraEnum, and a full list.
 */
package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.SituacaoMobiliarioEntity;
import br.com.ralronex.tributacao.enumerator.SituacaoMobiliarioAlvaraEnum;

import java.util.List;

public interface RepositorySituacaoMobiliario extends RepositoryDef {

    public SituacaoMobiliarioEntity getSituacaoMobiliarioNormal();

    public SituacaoMobiliarioEntity getSituacaoMobiliarioEmiteIssENaoEmiteTaxas();

    public SituacaoMobiliarioEntity getSituacaoMobiliarioBaixado();

    public SituacaoMobiliarioEntity getSituacaoMobiliarioDesatualizado();

    /**
     * getSituacaoMobiliarioByTipoNormal and getSituacaoMobiliarioNormal are separate declarations;
     * the interface does not say whether they return the same record.
     */
    public SituacaoMobiliarioEntity getSituacaoMobiliarioByTipoNormal();
    
    public SituacaoMobiliarioEntity getSituacaoMobiliario(SituacaoMobiliarioAlvaraEnum situacao);
    
    public List<SituacaoMobiliarioEntity> findAllUnlimited();

}
