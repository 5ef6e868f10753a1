/*
 * Normalizes and saves a person record, then returns it with its addresses and contacts loaded.
 * Before any save, atribuirDadosDefaultPessoa sets the dates and the inactive flag, strips accents
 * from the name, keeps only the digits of the tax number and derives the person type from its
 * length, and numbers new addresses and contacts. When srvUnico reports full integration, the save
 * goes through srvPessoaUnico and the result is reloaded from the repository. Otherwise it is
 * stored locally in two saveOrUpdate calls. findById loads by key and initializes only the two
 * collections.
 */
package br.com.ralronex.tributacao.service.impl;

import br.com.ralronex.annotations.spring.EloService;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.ContatoPessoaPK;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaEntity;
import br.com.ralronex.tributacao.domain.aise.EnderecoPessoaPK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryPessoa;
import br.com.ralronex.tributacao.service.SrvPessoa;
import br.com.ralronex.tributacao.service.SrvPessoaUnico;
import br.com.ralronex.tributacao.service.SrvUnico;
import br.com.ralronex.unico.rest.exception.UnicoClientException;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Resource;

import org.hibernate.Hibernate;

@EloService("srvPessoa")
public class SrvPessoaImpl implements SrvPessoa {
	
	@Resource
	private SrvUnico srvUnico;
	
	@Resource
	private SrvPessoaUnico srvPessoaUnico;
	
	@Resource
	private RepositoryPessoa repositoryPessoa;
	
	@Override
	public PessoaEntity salvar(PessoaEntity pessoa) throws UnicoClientException {
		// Runs before either branch, so both the Unico path and the local path receive an entity
		// whose addresses and contacts already have keys and sequences.
		atribuirDadosDefaultPessoa(pessoa);
		
		if(srvUnico.isIntegradoTotal()){
			pessoa = srvPessoaUnico.salvarOuAtualizarUnico(pessoa);
			// Reloads the local row by the id of the entity the Unico path returned, so the
			// returned object comes from this repository.
			pessoa = repositoryPessoa.loadByUniqueKey(pessoa.getId());
		}else{
			pessoa = salvarPessoa(pessoa);
		}
		// Forces loading of the lazy main address and contact and of both collections, so they are
		// populated when the entity leaves this method.
		Hibernate.initialize(pessoa.getEnderecoPessoaPrincipal());
		Hibernate.initialize(pessoa.getContatoPessoaPrincipal());
		Hibernate.initialize(pessoa.getEnderecos());
		Hibernate.initialize(pessoa.getContatos());
		
		return pessoa;
	}

	@Override
	public PessoaEntity findById(Long id) {
		PessoaEntity pessoa = repositoryPessoa.loadByUniqueKey(id);
		Hibernate.initialize(pessoa.getContatos());
		Hibernate.initialize(pessoa.getEnderecos());
		return pessoa;
	}
	
	private PessoaEntity salvarPessoa(PessoaEntity pessoa){
		// The id is set before the first saveOrUpdate; an existing person keeps its current id.
		atribuirIds(pessoa);
		
		// First save without the main address and contact, then save again with them
		EnderecoPessoaEntity enderecoPrincipal = pessoa.getEnderecoPessoaPrincipal();
		pessoa.setEnderecoPessoaPrincipal(null);
		
		ContatoPessoaEntity contatoPrincipal = pessoa.getContatoPessoaPrincipal();
		pessoa.setContatoPessoaPrincipal(null);
		repositoryPessoa.saveOrUpdate(pessoa);
		pessoa.setContatoPessoaPrincipal(contatoPrincipal);
		pessoa.setEnderecoPessoaPrincipal(enderecoPrincipal);
		// The result of this second save is the one returned, and it includes the restored main
		// address and contact.
		return repositoryPessoa.saveOrUpdate(pessoa);
	}
	
	private void atribuirIds(PessoaEntity pessoa) {
		if(pessoa.isNovo()){
			pessoa.setId(repositoryPessoa.getSequence());
		}
		// A linked RhPessoa that has no id of its own takes the person's id; one that already has
		// an id is left as it is.
		if(pessoa.getRhPessoa() != null && pessoa.getRhPessoa().getId() == null){
			pessoa.getRhPessoa().setId(pessoa.getId());
		}
	}
	
	/**
	 * Gives each contact without a key a ContatoPessoaPK tied to this person, and numbers every
	 * key lacking a sequence upward from the person's last contact sequence. For example, a last
	 * sequence of 3 and two new contacts yield 4 and 5, while numbered contacts keep theirs. The
	 * AtomicLong lets the lambda advance the counter. A null or empty list does nothing.
	 */
	private void gerarSequenciaContatos(PessoaEntity pessoa) {
		if (!EloListUtils.safeIsEmpty(pessoa.getContatos())) {
			AtomicLong ultimaSequenciaEndereco = new AtomicLong(pessoa.getUltimaSequenciaContato());
			pessoa.getContatos().stream().forEach(contatoPessoa -> {
				if(contatoPessoa.getId() == null){
					contatoPessoa.setId(new ContatoPessoaPK(pessoa));
				}
				if (contatoPessoa.getId().getSequencia() == null) {
					contatoPessoa.getId().setSequencia(ultimaSequenciaEndereco.updateAndGet(v -> v + 1));
				}
			});
		}
	}
	
	/**
	 * Same numbering for addresses, counting up from the person's last address sequence; keys that
	 * already carry a sequence are not renumbered.
	 */
	private void gerarSequenciaEnderecos(PessoaEntity pessoa) {
		if (!EloListUtils.safeIsEmpty(pessoa.getEnderecos())) {
			AtomicLong ultimaSequenciaEndereco = new AtomicLong(pessoa.getUltimaSequenciaEndereco());
			pessoa.getEnderecos().stream().forEach(enderecoPessoa -> {
				if(enderecoPessoa.getId() == null){
					enderecoPessoa.setId(new EnderecoPessoaPK(pessoa));
				}
				if (enderecoPessoa.getId().getSequencia() == null) {
					enderecoPessoa.getId().setSequencia(ultimaSequenciaEndereco.updateAndGet(v -> v + 1));
				}
			});
		}
	}
	
	private void atribuirDadosDefaultPessoa(PessoaEntity pessoa){
		// A new person gets the inclusion date and inactive flag 'N'; an existing one gets only
		// the alteration date.
		if(pessoa.isNovo()){
			pessoa.setDataInclusao(new Date());
			pessoa.setInativo('N');
		}else{
			pessoa.setDataAlteracao(new Date());
		}
		pessoa.setNome(EloStringUtils.retiraAcentos(pessoa.getNome()));
		
		if (pessoa.getCnpjCpf() != null) {
			// Removes every non-digit. For example, "123.456.789-09" becomes "12345678909", 11
			// digits, so the type is "F". Any length other than the two checked leaves tipoPessoa
			// unchanged.
			pessoa.setCnpjCpf(pessoa.getCnpjCpf().replaceAll("\\D", ""));
			// 11 digits: CPF (individual); 14 digits: CNPJ (company)
			if (pessoa.getCnpjCpf().trim().length() == EloStringUtils.LENGTH_CPF) {
				pessoa.setTipoPessoa("F");
			} else if (pessoa.getCnpjCpf().trim().length() == EloStringUtils.LENGTH_CNPJ) {
				pessoa.setTipoPessoa("J");
			}
		}
		
		// Covers an existing person whose inclusion date was never set.
		if (pessoa.getDataInclusao() == null) {
			pessoa.setDataInclusao(new Date());
		}
		
		// Runs for existing persons too, so addresses and contacts added to them are also
		// numbered.
		gerarSequenciaEnderecos(pessoa);
		gerarSequenciaContatos(pessoa);
	}
}
