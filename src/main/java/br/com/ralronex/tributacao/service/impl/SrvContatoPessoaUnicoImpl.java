/*
 * Pushes a single contact to the Unico person service and returns the local row that matches it.
 * It loads the person from the service by its Unico id, marks that person as contribuinte when it
 * is not one yet, converts the contact with ContatosUnicoAdapter, then adds or updates it remotely
 * before reading the result back from the local repository. The bean is prototype scoped.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.domain.adapter.ContatosUnicoAdapter;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryContatoPessoa;
import br.com.ralronex.tributacao.service.SrvContatoPessoaUnico;
import br.com.ralronex.unico.rest.client.PessoaUnicoClient;
import br.com.ralronex.unico.rest.domain.PessoaContatoUnico;
import br.com.ralronex.unico.rest.domain.PessoaUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;

import com.google.common.collect.Lists;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloService("srvContatoPessoaUnico")
@Scope("prototype")
public class SrvContatoPessoaUnicoImpl implements SrvContatoPessoaUnico {
    
    @Resource
    private RepositoryContatoPessoa repositoryContatoPessoa;
    
    @Resource
    private PessoaUnicoClient pessoaUnicoClient;
    
    @Override
    public ContatoPessoaEntity salvarOuAtualizarUnico(ContatoPessoaEntity contatoPessoaEntity) throws UnicoClientException {
        
        // The contact's key must already hold a person with a Unico id; a missing key or person
        // ends here with a NullPointerException.
        Long idUnicoPessoa = contatoPessoaEntity.getId().getPessoa().getIdUnico();
        
        PessoaUnico pessoaUnicoAtual = pessoaUnicoClient.get(idUnicoPessoa);

        // The remote contribuinte flag is switched on before the contact is sent, so the contact
        // is always written to a person that is a contribuinte.
        if (!pessoaUnicoAtual.getContribuinte()) {
            pessoaUnicoClient.ativaContribuinte(idUnicoPessoa);
        }

        // The adapter works on lists, so the contact is wrapped in a one-element list and any
        // result is taken; an empty result would make get() throw NoSuchElementException.
        PessoaContatoUnico pessoaContato = ContatosUnicoAdapter.apply(Lists.newArrayList(contatoPessoaEntity))
                .stream()
                .findAny()
                .get();

        // No sequence means a new contact: after adding it remotely, the person's newest local
        // contact is returned. Otherwise the contact's Unico id is copied onto the converted
        // contact so the service updates that record, and the local row with that Unico id is
        // reloaded.
        if (contatoPessoaEntity.getId().getSequencia() == null) {
            pessoaUnicoClient.addContato(pessoaUnicoAtual, pessoaContato);
            return repositoryContatoPessoa.carregarUltimoContato(contatoPessoaEntity.getId().getPessoa());
        } else {
            pessoaContato.setId(contatoPessoaEntity.getIdUnico());
            pessoaUnicoClient.updateContato(pessoaUnicoAtual, pessoaContato);
            return repositoryContatoPessoa.loadByIdUnico(contatoPessoaEntity.getIdUnico());
        }
    }
}
