/*
 * Session-scoped login for competition registrants. acessarPortal checks the CPF and a hash of the
 * password through FacadeLoginConcurso. On a match it keeps the registrant in this bean and in the
 * HTTP session under "usuario", then picks the next navigation outcome. logout clears the flag and
 * ends the session. The page must set cpf and senha before acessarPortal runs; the other members
 * are properties the page reads.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeLoginConcurso;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.util.string.EloHashUtils;

import java.io.Serializable;
import java.util.Objects;

import javax.annotation.Resource;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

/**
 * One instance per user session, so inscrito and logado persist across requests until logout
 * invalidates the session.
 */
@EloController
@Scope("session")
public class LoginConcursoController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -8312632669502756623L;

    @Resource
    private EntidadeAiseController entidadeAiseController;

    private boolean renderizarMenuLateral = true;
    private EntidadeAiseEntity entidade;
    private String nomeLogado;
    private String cpf;
    private String senha;
    /**
     * Starts as FALSE rather than null, so getLogado has a definite value before the first login
     * attempt.
     */
    private Boolean logado = Boolean.FALSE;
    private RhPreCadastroInscritoConcursoEntity inscrito;

    /**
     * Returns "toAlterarSenha" when the authenticated registrant's password was reset. It returns
     * "" otherwise, which keeps the current view; that includes a failed login and a
     * BaseException.
     */
    public String acessarPortal() {
        try {
            FacadeLoginConcurso facade = SpringContext.getBean(FacadeLoginConcurso.class);

            // The facade receives the upper-cased MD5 hash of senha, never the typed text. A null
            // result means no registrant matched, and logado then becomes false.
            inscrito = facade.autenticarUsuario(cpf, EloHashUtils.hashMD5(senha).toUpperCase());
            this.logado = Objects.nonNull(inscrito);

            if (!logado) {
                ShowMessage.mostrarErro("msg", "Usuário ou senha inválidos!");
                return "";
            } else {
                // getSession(false) does not create a session, so "usuario" is stored only when a
                // session already exists.
                HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(false);

                if (session != null) {
                    session.setAttribute("usuario", inscrito);
                }
            }

            // Reached only with a non-null inscrito, because the failed-login branch has already
            // returned.
            return inscrito.isSenhaResetada() ? "toAlterarSenha" : "";
        } catch (BaseException e) {
            logger.error("Erro ao efetuar login", e);
            ShowMessage.mostrarErro("msg", "Erro ao efetuar login!");
        } finally {
            // Runs on success, on failure and on error alike, so the client-side
            // "dlgEfetuandoLogin" dialog is hidden whatever the outcome.
            PrimeFaces.current().executeScript("PF('dlgEfetuandoLogin').hide()");
        }

        return "";
    }
    
    /**
     * logado is cleared before invalidate. Invalidating ends the session, which drops the
     * "usuario" attribute and this session-scoped bean.
     */
    public void logout() {
		logado = false;
        FacesContext fc = FacesContext.getCurrentInstance();
        HttpSession session = (HttpSession) fc.getExternalContext().getSession(false);
        session.invalidate();
    }

    public EntidadeAiseController getEntidadeAiseController() {
        return entidadeAiseController;
    }

    public boolean isRenderizarMenuLateral() {
        return renderizarMenuLateral;
    }

    public EntidadeAiseEntity getEntidade() {
        return entidade;
    }

    public String getNomeLogado() {
        return nomeLogado;
    }

    public String getCpf() {
        return cpf;
    }

    public String getSenha() {
        return senha;
    }

    public Boolean getLogado() {
        return logado;
    }

    public RhPreCadastroInscritoConcursoEntity getInscrito() {
        return inscrito;
    }

    public void setEntidadeAiseController(EntidadeAiseController entidadeAiseController) {
        this.entidadeAiseController = entidadeAiseController;
    }

    public void setRenderizarMenuLateral(boolean renderizarMenuLateral) {
        this.renderizarMenuLateral = renderizarMenuLateral;
    }

    public void setEntidade(EntidadeAiseEntity entidade) {
        this.entidade = entidade;
    }

    public void setNomeLogado(String nomeLogado) {
        this.nomeLogado = nomeLogado;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public void setLogado(Boolean logado) {
        this.logado = logado;
    }

    public void setInscrito(RhPreCadastroInscritoConcursoEntity inscrito) {
        this.inscrito = inscrito;
    }

}
