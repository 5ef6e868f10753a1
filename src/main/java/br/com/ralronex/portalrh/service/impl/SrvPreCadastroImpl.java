/*
 * Saves a pre-registration after giving it and each of its attachments fresh ids from repository
 * sequences, linking every attachment back to its pre-registration before the single saveOrUpdate
 * call.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhPreCadastroEntity;
import br.com.ralronex.portalrh.repository.RepositoryPreCadastroEstagiario;
import br.com.ralronex.portalrh.service.SrvPreCadastro;
import br.com.ralronex.util.list.EloListUtils;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "srvPreCadastro")
public class SrvPreCadastroImpl implements SrvPreCadastro {

    @Resource
    private RepositoryPreCadastroEstagiario repository;

    @Override
    public void salvarPreCadastro(RhPreCadastroEntity preCadastro) {
        setIds(preCadastro);
        repository.saveOrUpdate(preCadastro);
    }

    private void setIds(RhPreCadastroEntity preCadastro) {
        // A new id is drawn on every call, even when the object already carries one.
        preCadastro.setId(repository.getSequence());
        if(!EloListUtils.safeIsEmpty(preCadastro.getAnexos())){
            preCadastro.getAnexos().forEach(anexo -> {
                anexo.setPreCadastro(preCadastro);
                // Each attachment consumes two sequence values, one for itself and one for its
                // file; the file object must already be set, since its setter is called directly.
                anexo.setIdAnexo(repository.getSequencePreCadastroAnexo());
                anexo.getEloArquivo().setId(repository.getSequenceEloArquivo());
            });
        }
    }

}
