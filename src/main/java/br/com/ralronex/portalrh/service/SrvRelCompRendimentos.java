/*
 * Declares two builders of RelCompRendimentosVO that take exercicio and exercicioCalendario
 * strings, an entidade, a pessoa id and a CNPJ string. Unlike the other services in this package
 * listing, it extends RepositoryDef.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.exception.RelatorioNaoEncontradoException;

/**
 * Extending RepositoryDef places this service in that type hierarchy, so it can be passed wherever
 * a RepositoryDef is expected.
 */
public interface SrvRelCompRendimentos extends RepositoryDef {

    /**
     * exercicio is a String here. Both variants share the same parameters and checked exceptions.
     */
    public RelCompRendimentosVO getCompRendimentos(String exercicio, String exercicioCalendario, EntidadeAiseEntity entidade, Long pessoa, String cnpjEntidade) throws RelatorioNaoEncontradoException, BaseException;

    /**
     * Differs from getCompRendimentos only by name, so the caller selects the DEC variant
     * explicitly.
     */
    public RelCompRendimentosVO getCompRendimentosDEC(String exercicio, String exercicioCalendario, EntidadeAiseEntity entidade, Long pessoa, String cnpjEntidade) throws RelatorioNaoEncontradoException, BaseException;

}
