/*
 * Loads one RhEnvioDeclaracaoBensEntity through SrvDeclaracaoBens using two Long keys,
 * declaracaoBens and matricula. Call both setters before execute; the getter then returns what the
 * service gave.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEnvioDeclaracaoBensEntity;
import br.com.ralronex.portalrh.command.CommandCarregarDeclaracao;
import br.com.ralronex.portalrh.service.SrvDeclaracaoBens;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarDeclaracao")
public class CommandCarregarDeclaracaoImpl implements CommandCarregarDeclaracao {

    @Resource
    private SrvDeclaracaoBens srvDeclaracaoBens;

    private Long declaracaoBens;
    private Long matricula;
    private RhEnvioDeclaracaoBensEntity declaracao;

    public void execute() throws BaseException {
        // The keys go to the service as declaracaoBens first, then matricula, which is the reverse
        // of the setter order in this class. A key whose setter was never called is passed as
        // null.
        declaracao = srvDeclaracaoBens.carregarDeclaracao(declaracaoBens, matricula);
    }

    @Override
    public void setMatricula(Long matricula) {
        this.matricula = matricula;
    }

    @Override
    public RhEnvioDeclaracaoBensEntity getDeclaracao() {
        return declaracao;
    }

    @Override
    public void setDeclaracaoBens(Long declaracaoBens) {
        this.declaracaoBens = declaracaoBens;
    }
}
