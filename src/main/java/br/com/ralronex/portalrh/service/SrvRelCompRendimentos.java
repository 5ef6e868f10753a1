package br.com.ralronex.portalrh.service;

import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.domain.vo.RelCompRendimentosVO;
import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.exception.RelatorioNaoEncontradoException;

/**
 * Extends RepositoryDef rather than Serializable.
 */
public interface SrvRelCompRendimentos extends RepositoryDef {

    /**
     * Matricula is a String here. Both variants share the same parameters and checked exceptions.
     */
    public RelCompRendimentosVO getCompRendimentos(String matricula, String descTp, EntidadeAiseEntity entidade, Long idTp, String dsc) throws RelatorioNaoEncontradoException, BaseException;

    public RelCompRendimentosVO getCompRendimentosDEC(String matricula, String descTp, EntidadeAiseEntity entidade, Long idTp, String dsc) throws RelatorioNaoEncontradoException, BaseException;

}
