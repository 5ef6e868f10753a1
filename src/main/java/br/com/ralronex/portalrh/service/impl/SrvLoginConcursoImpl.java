/*
 * Authenticates a contest candidate by passing the CPF and password to the pre-registration
 * repository and returning whatever candidate record it yields.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.portalrh.repository.RepositoryRhPreCadastroInscritoConcurso;
import br.com.ralronex.portalrh.service.SrvLoginConcurso;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("srvLoginConcurso")
public class SrvLoginConcursoImpl implements SrvLoginConcurso {

    @Resource
    private RepositoryRhPreCadastroInscritoConcurso repository;

    @Override
    public RhPreCadastroInscritoConcursoEntity autenticar(String cpf, String senha) {
        return repository.isLoginValido(cpf, senha);
    }
}
