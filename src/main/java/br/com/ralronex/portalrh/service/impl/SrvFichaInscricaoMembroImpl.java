/*
 * Loads and saves membership registration forms and their comarca entries through one repository.
 * Before calling saveOrUpdate, a save fills in missing ids from database sequences, for the form
 * and for each comarca entry, then stamps the current time as the last update.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhFichaInscricaoMembroComarcaEntity;
import br.com.ralronex.folha.domain.RhFichaInscricaoMembroEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhFichaInscricaoMembro;
import br.com.ralronex.portalrh.service.SrvFichaInscricaoMembro;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvFichaInscricaoMembro")
public class SrvFichaInscricaoMembroImpl implements SrvFichaInscricaoMembro {

    @Resource
    private RepositoryRhFichaInscricaoMembro repository;

    @Override
    public RhFichaInscricaoMembroEntity carregarFichaInscricaoMembro(Long matricula) {
        return repository.getFichaIncricaoMembro(matricula);
    }

    @Override
    public List<RhFichaInscricaoMembroComarcaEntity> carregarFichaComarcas(RhFuncionarioEntity funcionario, Long maxMovimentacao) {
        return repository.getComarcasFichaInscricao(funcionario, maxMovimentacao);
    }

    /**
     * Ids must be set before saveOrUpdate. The timestamp is overwritten on every save, updates
     * included.
     */
    @Override
    public void salvarFicha(RhFichaInscricaoMembroEntity ficha) {
        setIds(ficha);
        ficha.setDataUltimaAtualizacao(Calendar.getInstance().getTime());
        repository.saveOrUpdate(ficha);
    }
    
    /**
     * Only null ids are filled, so existing rows keep their keys. Each new comarca entry takes one
     * value from its own sequence, separate from the form's sequence.
     */
    private void setIds(RhFichaInscricaoMembroEntity ficha) {
        if (Objects.isNull(ficha.getIdFichaInscricao())) {
            ficha.setIdFichaInscricao(repository.getSequence());
        }
        
        ficha.getComarcas().forEach(c -> {
            if (Objects.isNull(c.getIdFichaInscComarca())) {
                c.setIdFichaInscComarca(repository.getSequenceFichaComarca());
            }
        });
    }
}
