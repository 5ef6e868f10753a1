/*
 * Session-scoped holder of login state with no logic of its own. It keeps a selected entity, a
 * logged-in flag and a display name, plus an injected EntidadeAiseController, all exposed as bean
 * properties for pages to read and set.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;

import java.io.Serializable;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloController
@Scope("session")
public class LoginControllerConcurso extends EloLogger implements Serializable {

    private static final long serialVersionUID = -8312632669502756623L;

    @Resource
    private EntidadeAiseController entidadeAiseController;

    private EntidadeAiseEntity entidade;
    /**
     * Starts as FALSE, so readers get a non-null value until setLogado is called.
     */
    private Boolean logado = Boolean.FALSE;
    private String nomeLogado;

    public EntidadeAiseController getEntidadeAiseController() {
        return entidadeAiseController;
    }

    public EntidadeAiseEntity getEntidade() {
        return entidade;
    }

    public Boolean getLogado() {
        return logado;
    }

    public String getNomeLogado() {
        return nomeLogado;
    }

    public void setEntidadeAiseController(EntidadeAiseController entidadeAiseController) {
        this.entidadeAiseController = entidadeAiseController;
    }

    public void setEntidade(EntidadeAiseEntity entidade) {
        this.entidade = entidade;
    }

    public void setLogado(Boolean logado) {
        this.logado = logado;

    }

    public void setNomeLogado(String nomeLogado) {
        this.nomeLogado = nomeLogado;
    }

}
