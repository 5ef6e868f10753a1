/*
 * Command that loads neighbourhoods of one city, narrowed by a description, from the neighbourhood
 * repository. setCidade must be called before execute, and getBairros is null until execute runs.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandCarregarBairros;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.repository.aise.RepositoryBairro;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarBairros")
public class CommandCarregarBairrosImpl implements CommandCarregarBairros {

    @Resource
    private RepositoryBairro repositoryBairro;

    private String descricao;
    private CidadeEntity cidade;
    private List<BairroEntity> bairros;

    public void execute() throws BaseException {
        // Only the city id is passed, not the entity. A null cidade makes cidade.getId() throw
        // NullPointerException, while a null descricao is passed through as is.
        bairros = repositoryBairro.carregaListaBairro(cidade.getId(), this.descricao);
    }

    @Override
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public void setCidade(CidadeEntity cidade) {
        this.cidade = cidade;
    }

    @Override
    public List<BairroEntity> getBairros() {
        return this.bairros;
    }

}
