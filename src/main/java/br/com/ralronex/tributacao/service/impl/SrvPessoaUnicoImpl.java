/*
 * Sends a person to the Unico service through its REST client and returns the matching local
 * entity. For an existing person, salvarOuAtualizarUnico first copies missing Unico ids of
 * addresses and contacts from their stored rows. If the person is already linked to Unico, it
 * marks the remote record as a contributor. It then converts the entity with PessoaUnicoAdapter,
 * using the issuing state's UF when one is given, saves the result remotely and loads the local
 * person keyed by the returned codigoAise. Spring's prototype scope gives each injection point its
 * own instance.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.domain.adapter.PessoaUnicoAdapter;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaPK;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaPK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.RepositoryCidade;
import br.com.ralronex.tributacao.repository.aise.RepositoryBairro;
import br.com.ralronex.tributacao.repository.aise.RepositoryContatoPessoa;
import br.com.ralronex.tributacao.repository.aise.RepositoryEnderecoPessoa;
import br.com.ralronex.tributacao.repository.aise.RepositoryLogradouro;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;
import br.com.ralronex.tributacao.service.SrvEnderecoPrincipalUnico;
import br.com.ralronex.tributacao.service.SrvPessoaUnico;
import br.com.ralronex.unico.rest.client.PessoaUnicoClient;
import br.com.ralronex.unico.rest.client.UfUnicoClient;
import br.com.ralronex.unico.rest.domain.PessoaUnico;
import br.com.ralronex.unico.rest.domain.UFUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloService("srvPessoaUnico")
@Scope("prototype")
public class SrvPessoaUnicoImpl implements SrvPessoaUnico{

	@Resource
	private RepositoryPessoa repositoryPessoa;
	
	@Resource
	private RepositoryContatoPessoa repositoryContatoPessoa;
	
	@Resource
	private RepositoryCidade repositoryCidade;
	
	@Resource
	private RepositoryBairro repositoryBairro;
	
	@Resource
	private RepositoryEnderecoPessoa repositoryEnderecoPessoa;
	
	@Resource
	private RepositoryLogradouro repositoryLogradouro;
	
	@Resource
	private PessoaUnicoClient pessoaUnicoClient;
	
	@Resource
	private UfUnicoClient ufUnicoClient;
	
	@Resource
	private SrvEnderecoPrincipalUnico srvEnderecoPrincipalUnico;
	
	/**
	 * Only for an existing person: each address without a Unico id takes it from the stored row
	 * with the same person id and sequence, after a client refresh for the person's Unico id. The
	 * address key, its person and its sequence must already be set. A missing stored row leaves
	 * the id null, and a null list returns at once.
	 */
	private void carregaIdUnicoEnderecos(PessoaEntity pessoa) throws UnicoClientException{	
		if(pessoa.getEnderecos() == null){
			return;
		}
		for (EnderecoPessoaEntity enderecoPessoa : pessoa.getEnderecos()) {
			if(!pessoa.isNovo() && Objects.isNull(enderecoPessoa.getIdUnico())){
				pessoaUnicoClient.refresh(pessoa.getIdUnico());
				EnderecoPessoaPK pk = enderecoPessoa.getId();
				EnderecoPessoaEntity enderecoPessoaLoad = repositoryEnderecoPessoa.findByIdPessoaIdSequencia(pk.getPessoa().getId(), pk.getSequencia());
				if(Objects.nonNull(enderecoPessoaLoad)){
					enderecoPessoa.setIdUnico(enderecoPessoaLoad.getIdUnico());
				}
			}
		}
	}
	
	/**
	 * Same lookup for contacts, through the contact repository, with the same preconditions on the
	 * key and sequence.
	 */
	private void carregaIdUnicoContatos(PessoaEntity pessoa) throws UnicoClientException{
		if(pessoa.getContatos() == null){
			return;
		}
		for (ContatoPessoaEntity contato : pessoa.getContatos()) {
			if(!pessoa.isNovo() && Objects.isNull(contato.getIdUnico())){
				pessoaUnicoClient.refresh(pessoa.getIdUnico());
				ContatoPessoaPK pk = contato.getId();
				ContatoPessoaEntity contatoPessoaLoad = repositoryContatoPessoa.findByIdPessoaIdSequencia(pk.getPessoa().getId(), pk.getSequencia());
				if(Objects.nonNull(contatoPessoaLoad)){
					contato.setIdUnico(contatoPessoaLoad.getIdUnico());
				}
			}
		}
	}
	
	@Override
	public PessoaEntity salvarOuAtualizarUnico(PessoaEntity pessoa) throws UnicoClientException{
		carregaIdUnicoEnderecos(pessoa);
		carregaIdUnicoContatos(pessoa);
		
		// Only a person already linked to Unico is checked; if the remote record is not a
		// contributor, it is activated before the update is sent.
		if(Objects.nonNull(pessoa.getIdUnico())){
			
			PessoaUnico pessoaUnico = pessoaUnicoClient.get(pessoa.getIdUnico());
			if(!pessoaUnico.getContribuinte()){
				pessoaUnicoClient.ativaContribuinte(pessoa.getIdUnico());
			}
			
		}

		// build receives the UF, null when no issuing state is given, and returns a function that
		// is applied to the entity to produce the remote record.
		PessoaUnico pessoaUnico = new PessoaUnicoAdapter().build(findUfUnico(pessoa)).apply(pessoa);

		// When the entity has an address list but no main address, the converted addresses go
		// through the main-address service before the save.
		if(pessoa.getEnderecos() != null && pessoa.getEnderecoPessoaPrincipal() == null){
			srvEnderecoPrincipalUnico.atualizarEnderecoPrincipalUnico(pessoaUnico.getEnderecos());
		}
		
		pessoaUnico = pessoaUnicoClient.salvarOuAtualizar(pessoaUnico);
		
		// The saved remote record's codigoAise is used as the local key, so the caller gets the
		// local row for that person.
		return repositoryPessoa.loadByUniqueKey(pessoaUnico.getCodigoAise());
	}
	
	private UFUnico findUfUnico(PessoaEntity pessoa) throws UnicoClientException{
		if(!EloStringUtils.isEmpty(pessoa.getEstadoEmissor())){
			// Searches by the state text and the fixed value 32L; a null or empty issuing state
			// skips the lookup and returns null.
			return ufUnicoClient.pesquisaPorUFEDescricaoEPais(pessoa.getEstadoEmissor(), 32L);
		}
		return null;
	}
}
