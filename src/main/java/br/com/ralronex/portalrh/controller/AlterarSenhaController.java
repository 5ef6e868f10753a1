/*
 * Lets a logged-in applicant change the password of their pre-registration record. iniciar must
 * run first: it reads the applicant from the session into usuario and loads the matching
 * pre-registration by CPF into preCadastro. alterarSenha then checks the current password against
 * the login facade, validates the new password and its confirmation, and saves the new hash.
 * Results are JSF navigation outcomes: "toAreaInscrito" leaves the page, and an empty string stays
 * on it with any messages shown under "msg".
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeLoginConcurso;
import br.com.ralronex.portalrh.facade.FacadeRhPreCadastroInscritoConcurso;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.util.string.EloHashUtils;

import java.io.Serializable;
import java.util.Objects;

@EloController
public class AlterarSenhaController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1L;
    private RhPreCadastroInscritoConcursoEntity usuario;
    private String senhaAtual;
    private String novaSenha;
    private String confirmacaoSenha;
    private RhPreCadastroInscritoConcursoEntity preCadastro;

    public String iniciar(){
        usuario = (RhPreCadastroInscritoConcursoEntity) FacesUtil.getSession("usuario");

        // Without an applicant in the session there is nothing to edit, so the user is sent back
        // to the applicant area.
        if (Objects.isNull(usuario)){
            return "toAreaInscrito";
        }

        try {
            preCadastro = SpringContext.getBean(FacadeRhPreCadastroInscritoConcurso.class).carregarPreCadastroInscritoConcurso(usuario.getCpf(), null);
        } catch (BaseException e){
            logger.error("Erro ao carregar cadatro.", e);
            final ValidacaoException erro = new ValidacaoException();
            erro.adicionarMensagem("Erro ao carregar cadastro.");
            ShowMessage.mostrarErrosValidacao("msg", erro.getMensagens());
        }
        return "";
    }

    public String alterarSenha() {
        try {

            // Both checks run before the preCadastro null test, so validation messages appear even
            // when no record was loaded.
            validarSenhaAtual();
            validarNovaSenha();

            if (!Objects.nonNull(preCadastro)){
                return "";
            }

            // The stored form is the uppercased MD5 hash of the password, the same form
            // validarSenhaAtual sends to authentication, so the new password matches on the next
            // login.
            preCadastro.setSenha(EloHashUtils.hashMD5(this.novaSenha).toUpperCase());
            // Clears the reset flag by storing the short "no" text.
            preCadastro.setSenhaResetada(SimNaoEnum.getNaoShortText());

            SpringContext.getBean(FacadeRhPreCadastroInscritoConcurso.class).salvarPreCadastro(preCadastro);

            return "toAreaInscrito";

        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
        } catch (BaseException e) {
            logger.error(e);
            final ValidacaoException erro = new ValidacaoException();
            erro.adicionarMensagem("Erro ao alterar senha.");
            ShowMessage.mostrarErrosValidacao("msg", erro.getMensagens());
        }

        return "";
    }

    private void validarSenhaAtual() throws BaseException, ValidacaoException {

        final ValidacaoException ve = new ValidacaoException();

        // The current password counts as wrong only when authentication returns null; usuario must
        // already be set by iniciar, or getCpf fails.
        if (Objects.isNull(
                SpringContext.getBean(FacadeLoginConcurso.class).autenticarUsuario(usuario.getCpf(), EloHashUtils.hashMD5(senhaAtual).toUpperCase()) ) ){
            ve.adicionarMensagem("Senha atual incorreta.");
        }

        ve.lancarException();
    }

    private void validarNovaSenha() throws ValidacaoException {
        UtilsController.validarNovaSenha(novaSenha, confirmacaoSenha);
    }

    public RhPreCadastroInscritoConcursoEntity getUsuario() {
        return usuario;
    }

    public String getSenhaAtual() {
        return senhaAtual;
    }

    public String getNovaSenha() {
        return novaSenha;
    }

    public String getConfirmacaoSenha() {
        return confirmacaoSenha;
    }

    public RhPreCadastroInscritoConcursoEntity getPreCadastro() {
        return preCadastro;
    }

    public void setUsuario(RhPreCadastroInscritoConcursoEntity usuario) {
        this.usuario = usuario;
    }

    public void setSenhaAtual(String senhaAtual) {
        this.senhaAtual = senhaAtual;
    }

    public void setNovaSenha(String novaSenha) {
        this.novaSenha = novaSenha;
    }

    public void setConfirmacaoSenha(String confirmacaoSenha) {
        this.confirmacaoSenha = confirmacaoSenha;
    }

    public void setPreCadastro(RhPreCadastroInscritoConcursoEntity preCadastro) {
        this.preCadastro = preCadastro;
    }
}
