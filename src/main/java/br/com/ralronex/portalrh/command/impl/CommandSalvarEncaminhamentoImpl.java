/*
 * Command that persists one vacancy referral by calling
 * RepositoryBuscaEncaminhamentos.saveOrUpdate directly, with no service in between. The caller
 * sets the referral, then calls execute; nothing is read back.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhVagaEncaminhamentoEntity;
import br.com.ralronex.portalrh.command.CommandSalvarEncaminhamento;
import br.com.ralronex.portalrh.repository.RepositoryBuscaEncaminhamentos;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand ( "commandSalvarEncaminhamento" )
public class CommandSalvarEncaminhamentoImpl implements CommandSalvarEncaminhamento {

    private RhVagaEncaminhamentoEntity encaminhamentoSelecionado;

    @Resource
    private RepositoryBuscaEncaminhamentos repositoryEncaminhamento;

    public void execute() throws BaseException {
        // Without a setter call first, the field is still null when it reaches saveOrUpdate.
        repositoryEncaminhamento.saveOrUpdate(encaminhamentoSelecionado);
    }

    @Override
    public void setEncaminhamento(RhVagaEncaminhamentoEntity encaminhamento) {
        encaminhamentoSelecionado = encaminhamento;
    }
}
