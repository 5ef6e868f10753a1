/*
 * Saves a person's address through either the Unico or the Hibernate repository path, picked by
 * the integration checks, and lists a person's addresses straight from the repository.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryEnderecoPessoa;
import br.com.ralronex.tributacao.service.SrvEnderecoPessoa;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import java.util.List;

import javax.annotation.Resource;

@EloService("srvEnderecoPessoa")
public class SrvEnderecoPessoaImpl implements SrvEnderecoPessoa {
    @Resource
    private SrvUnico srvUnico;
    
    @Resource
    private RepositoryEnderecoPessoa repositoryEnderecoPessoa;
    
    @Override
    public EnderecoPessoaEntity saveAiseOrUnico(EnderecoPessoaEntity enderecoPessoa) throws UnicoClientException {
        // The Unico path is taken only when both checks pass; isIntegradoTotal, which can throw
        // UnicoClientException, is not called when isIntegrado is false. Unlike contact saving,
        // the saved address is returned as the repository gives it, without a refresh.
        if (srvUnico.isIntegrado() && srvUnico.isIntegradoTotal()) {
            return repositoryEnderecoPessoa.saveOrUpdateUnico(enderecoPessoa);
        } else {
            return repositoryEnderecoPessoa.saveOrUpdateHibernate(enderecoPessoa);
        }
    }
    
	@Override
	public List<EnderecoPessoaEntity> getListaEnderecoPorPessoa(PessoaEntity pessoa) {
		return repositoryEnderecoPessoa.getListaEnderecoPorPessoa(pessoa);
	}
	
}
