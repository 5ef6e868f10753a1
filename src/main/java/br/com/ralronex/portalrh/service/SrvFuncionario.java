/*
 * Declares lookups over a funcionario: loading the entity or an RhFuncionarioVO by entidade and
 * matricula, three role checks on the entity, and a String-to-String map of its data.
 */
package br.com.ralronex.portalrh.service;

import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;

import java.util.HashMap;

public interface SrvFuncionario {
    RhFuncionarioEntity carregarFuncionarioPorEntidadeMatricula(Long idEntidade, Long matricula);

    boolean isSuperior(RhFuncionarioEntity rhFuncionarioEntity);

    boolean hasSuperior(RhFuncionarioEntity rhFuncionarioEntity);

    /**
     * Takes primitive long ids, so passing a null Long fails on unboxing at the call site.
     */
    HashMap<String, String> carregarVDadosFuncionario(long idEntidade, long matricula);

    /**
     * Returns a boxed Boolean, unlike the other two checks, so a null result throws if unboxed in
     * a condition.
     */
    Boolean isCoordenadorAdministrativo(RhFuncionarioEntity rhFuncionarioEntity);

    RhFuncionarioVO carregarRhFuncionarioVO(long entidadeId, long matricula);
}
