/*
 * Saves a person's contact either through the Unico repository path or straight through Hibernate,
 * choosing by the two integration checks of SrvUnico, and reads a person's latest contact from the
 * repository.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryContatoPessoa;
import br.com.ralronex.tributacao.service.SrvContatoPessoa;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import javax.annotation.Resource;

@EloService("srvContatoPessoa")
public class SrvContatoPessoaImpl implements SrvContatoPessoa {
    @Resource
    private SrvUnico srvUnico;

    @Resource
    private RepositoryContatoPessoa repositoryContatoPessoa;

    @Override
    public ContatoPessoaEntity salvar(ContatoPessoaEntity contatoPessoa) throws UnicoClientException {
        // Both checks must hold; because of short-circuiting, isIntegradoTotal, which can throw
        // UnicoClientException, runs only when isIntegrado is true. On the Unico path the saved
        // entity is then refreshed through the repository before being returned.
        if (srvUnico.isIntegrado() && srvUnico.isIntegradoTotal()) {
            contatoPessoa = repositoryContatoPessoa.saveOrUpdateUnico(contatoPessoa);
            contatoPessoa = repositoryContatoPessoa.refresh(contatoPessoa);
        } else {
            contatoPessoa = repositoryContatoPessoa.saveOrUpdateHibernate(contatoPessoa);
        }

        return contatoPessoa;
    }

    @Override
    public ContatoPessoaEntity carregarUltimoContato(PessoaEntity pessoa) {
        return repositoryContatoPessoa.carregarUltimoContato(pessoa);
    }
}
