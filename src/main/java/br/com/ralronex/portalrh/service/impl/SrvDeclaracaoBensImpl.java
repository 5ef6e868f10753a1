/*
 * Loads declaration parameters and asset groups, and saves or loads a submitted declaration with
 * its bens. Saving first gives each attached anexo a new id from the arquivo sequence and then
 * calls saveOrUpdate. Loading forces the bens collection to initialize so it can be read after the
 * repository call returns.
 */
package br.com.ralronex.portalrh.service.impl;

import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.folha.domain.RhParametrizacaoDeclaracaoBensGrupoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoBensVO;
import br.com.ralronex.portalrh.repository.RepositoryDeclaracaoBens;
import br.com.ralronex.portalrh.repository.RepositoryRhEnvioDeclaracaoBens;
import br.com.ralronex.portalrh.service.SrvDeclaracaoBens;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.stereotype.Service;

@Service("srvDeclaracaoBens")
public class SrvDeclaracaoBensImpl
        extends EloLogger implements SrvDeclaracaoBens {

    private static final long serialVersionUID = -981123793319428267L;

    @Resource
    private RepositoryDeclaracaoBens repositoryDeclaracaoBens;

    @Resource
    RepositoryRhEnvioDeclaracaoBens repositoryEnvioDeclaracaoBens;

    @Override
    public List<DeclaracaoBensVO> carregarParametrosDeclaracao(Long matricula) {
        return repositoryDeclaracaoBens.listarDeclaracoes(matricula);
    }

    @Override
    public List<RhParametrizacaoDeclaracaoBensGrupoEntity> carregarGruposBens(
            Long parametro) {
        return repositoryDeclaracaoBens.listarGruposBens(parametro);
    }

    @Override
    public void salvarDeclaracao(RhEnvioDeclaracaoBensEntity declaracao) {
        // Only bens with an anexo get an id. Each anexo receives a fresh sequence value, replacing
        // any id it already had.
        declaracao.getBens().forEach(b -> {if (Objects.nonNull(b.getAnexo())){b.getAnexo().setId(repositoryEnvioDeclaracaoBens.getSequenceEloArquivo());}});
        repositoryEnvioDeclaracaoBens.saveOrUpdate(declaracao);
    }

    @Override
    public RhEnvioDeclaracaoBensEntity carregarDeclaracao(Long declaracaoBens,
            Long matricula) {
        RhEnvioDeclaracaoBensEntity declaracao = repositoryEnvioDeclaracaoBens
                .carregarDeclaracao(declaracaoBens, matricula);
        if (Objects.nonNull(declaracao)) {
            // Hibernate.initialize fetches the bens collection now, so callers can iterate it
            // later. This step is skipped when no declaration matches.
            Hibernate.initialize(declaracao.getBens());
        }
        return declaracao;
    }
}
