/*
 * Command contract with five inputs: entidade and matricula as Long, situacao and podeProcessar as
 * String, and an RhTipoRequisicaoEntity. Its output is a list of RhRequisicaoEntity. The interface
 * does not say which inputs may be left unset.
 */
package br.com.ralronex.portalrh.command;

import br.com.ralronex.commandLayer.Command;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoEntity;

import java.util.List;

public interface CommandCarregarRhRequisicao extends Command {

    public void setEntidade(Long entidade);

    public void setMatricula(Long matricula);

    public void setSituacao(String situacao);

    public void setTipoRequisicao(RhTipoRequisicaoEntity rhTipoRequisicao);
    
    public void setPodeProcessar(String podeProcessar);

    public List<RhRequisicaoEntity> getRequisicoes();
}
