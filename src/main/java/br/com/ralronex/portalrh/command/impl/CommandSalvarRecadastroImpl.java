/*
 * Command that saves a re-registration entity through SrvRecadastro.salvar. Callers set it, call
 * execute, then read getRecadastro for the saved result.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RecadastroEntity;
import br.com.ralronex.portalrh.command.CommandSalvarRecadastro;
import br.com.ralronex.portalrh.service.SrvRecadastro;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarRecadastro")
public class CommandSalvarRecadastroImpl implements CommandSalvarRecadastro {
    @Resource
    private SrvRecadastro srvRecadastro;

    private RecadastroEntity recadastro;

    @Override
    public void setRecadastro(RecadastroEntity recadastroEntity) {
        recadastro = recadastroEntity;
    }

    @Override
    public RecadastroEntity getRecadastro() {
        return recadastro;
    }

    public void execute() throws BaseException {
        // Assigning the return value means getRecadastro reports what salvar returned; calling the
        // getter before execute just gives the set entity back.
        recadastro = srvRecadastro.salvar(recadastro);
    }

}
