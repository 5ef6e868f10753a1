/*
 * Saves competition pre-registrations, rejecting a new record whose CPF is already registered, and
 * loads a pre-registration by user and password. The CPF check has to run before the id is
 * assigned, because it tells new records from existing ones by a null id.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.repository.RepositoryRhPreCadastroInscritoConcurso;
import br.com.ralronex.portalrh.service.SrvRhPreCadastroInscritoConcurso;

import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvRhPreCadastroInscritoConcurso")
public class SrvRhPreCadastroInscritoConcursoImpl extends EloLogger implements SrvRhPreCadastroInscritoConcurso{

	@Resource
	RepositoryRhPreCadastroInscritoConcurso repositoryPreCadastro;
	
	@Override
	public void salvarPreCadastro(RhPreCadastroInscritoConcursoEntity preCadastro) throws BaseException, ValidacaoException {
		// If these two calls were swapped, the id would already be set and the CPF check would
		// never run.
		validarCpfJaExiste(preCadastro);
		atribuirIds(preCadastro);
		repositoryPreCadastro.saveOrUpdate(preCadastro);
	}
	
	private void atribuirIds(RhPreCadastroInscritoConcursoEntity preCadastro) {
		if(Objects.isNull(preCadastro.getId())) {
			preCadastro.setId(repositoryPreCadastro.getSequence());
		}
	}

	private void validarCpfJaExiste(RhPreCadastroInscritoConcursoEntity preCadastro) throws ValidacaoException {
		ValidacaoException ve = new ValidacaoException();
		// Updates, which already have an id, skip the CPF lookup. This lets an existing record
		// keep its own CPF.
		if(Objects.isNull(preCadastro.getId()) && repositoryPreCadastro.isCpfJaExiste(preCadastro.getCpf())) {
			ve.adicionarMensagem("O cpf informado, já está cadastrado.");
		}
		// Called whether or not a message was added, so the decision to throw rests with
		// lancarException.
		ve.lancarException();
	}

	@Override
	public RhPreCadastroInscritoConcursoEntity carregarPreCadastro(String usuario, String senha) {
		// The lookup by user and password is left entirely to the repository.
		return repositoryPreCadastro.carregarPreCadastro(usuario, senha);
	}
	
}
