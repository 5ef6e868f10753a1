/*
 * Session-scoped controller that holds the public entity record and settings read from the portal
 * parameters of that entity. `iniciar` loads the entity, reads the parameter that shows the
 * password-recovery button, applies the configured session timeout, and clears the admin menu
 * flag. The entity must be loaded first, because both parameter lookups take `entidadeAise`.
 * `getBrasao` serves the entity's crest image and loads the entity on demand if it is still null.
 * `validarRegistro` caches its result in `registroValido` for the view.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.util.crypto.EloCryptoUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;

import javax.annotation.Resource;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang3.StringUtils;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.primefaces.util.SerializableSupplier;
import org.springframework.context.annotation.Scope;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;

@Scope(value = "session")
@EloController("entidadeAiseController")
public class EntidadeAiseController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Multiplier from minutes to seconds, because `HttpSession.setMaxInactiveInterval` takes
     * seconds.
     */
    private static final int MINUTOS = 60;

    private EntidadeAiseEntity entidadeAise;

    /**
     * Result of the last `validarRegistro` call, exposed to the view through `isRegistroValido`.
     */
    private boolean registroValido;

    private boolean flagMenuAdmServidores = false;

    @Resource
    private EloCryptoUtils eloCrypto;

    private boolean mostrarBotaoRecuperarSenha = false;

    /**
     * Every exception is caught in one block, so a failure stops the remaining steps. For example,
     * if loading the entity throws, the button flag, the session timeout and the menu flag reset
     * are all skipped.
     */
    public void iniciar() {
        try {
            entidadeAise = this.carregaEntidadeAise();
            verificarParametroMostrarBotaoRecuperarSenha();
            this.tempoSessaoUsuario();
            setFlagMenuAdmServidores(false);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    public boolean isFlagMenuAdmServidores() {
        return flagMenuAdmServidores;
    }

    public void setFlagMenuAdmServidores(boolean flagMenuAdmServidores) {
        this.flagMenuAdmServidores = flagMenuAdmServidores;
    }

    public EntidadeAiseEntity carregaEntidadeAise() throws BaseException {
        return SpringContext.getBean(FacadeGeral.class).carregaEntidade();
    }

    /**
     * Forwards the module name and entity to the facade and also stores the answer, so later reads
     * of `isRegistroValido` see the same value.
     */
    public boolean validarRegistro(final String modulo, final EntidadeAiseEntity entidade) throws BaseException {

        registroValido = SpringContext.getBean(FacadeGeral.class).validaRegistro(modulo, entidade);
        return registroValido;

    }

    public EntidadeAiseEntity getEntidadeAise() {
        return entidadeAise;
    }

    public void setEntidadeAise(EntidadeAiseEntity entidadeAise) {
        this.entidadeAise = entidadeAise;
    }

    /**
     * When no entity is loaded, or it has no crest bytes, an empty `DefaultStreamedContent` is
     * returned instead of null. The intersection cast makes the supplier lambda `Serializable`; it
     * hands out the single stream created from the stored bytes.
     */
    public StreamedContent getBrasao() throws BaseException {
        if (entidadeAise == null) {
            entidadeAise = this.carregaEntidadeAise();
        }
        StreamedContent brasao;
        if (this.entidadeAise != null && this.entidadeAise.getBrasao() != null) {
            InputStream is = new ByteArrayInputStream(this.getEntidadeAise().getBrasao());
            brasao = DefaultStreamedContent.builder().contentType("image/jpg").name("brasao.jpg")
                    .stream((SerializableSupplier<InputStream> & Serializable) () -> is).build();
        } else {
            brasao = new DefaultStreamedContent();
        }
        return brasao;
    }

    public boolean isRegistroValido() {
        return registroValido;
    }

    public void setRegistroValido(boolean registroValido) {
        this.registroValido = registroValido;
    }

    public boolean isMostrarBotaoRecuperarSenha() {
        return mostrarBotaoRecuperarSenha;
    }

    public void setMostrarBotaoRecuperarSenha(boolean mostrarBotaoRecuperarSenha) {
        this.mostrarBotaoRecuperarSenha = mostrarBotaoRecuperarSenha;
    }

    public void verificarParametroMostrarBotaoRecuperarSenha() throws BaseException {

        String parametroMostrarBotaoRecuperarSenha = UtilsController.carregarValorParametroPortalRH(entidadeAise,
                ParametroPortalRHEnum.MOSTRA_BOTAO_RECUPERAR_SENHA);

        // True only for "SIM" or "S", in any letter case. Any other value, null included, hides
        // the button, since `equalsIgnoreCase` returns false for null.
        this.mostrarBotaoRecuperarSenha = ("SIM".equalsIgnoreCase(parametroMostrarBotaoRecuperarSenha) ||
                "S".equalsIgnoreCase(parametroMostrarBotaoRecuperarSenha));
    }

    /**
     * `StringUtils.isNumeric` is false for null, empty, negative or decimal text, so in those
     * cases `tempo` stays 0 and the container's default timeout is kept. For example, "30" gives
     * 30 × 60 = 1800 seconds. A digit string too large for an int makes `new Integer` throw
     * `NumberFormatException`.
     */
    public void tempoSessaoUsuario() throws BaseException{
        
        Integer tempo = 0;
        
        String tempoSessao = UtilsController.carregarValorParametroPortalRH(entidadeAise,
                ParametroPortalRHEnum.TEMPO_SESSAO_USUARIO);
        if (StringUtils.isNumeric(tempoSessao)) {
            tempo = new Integer(tempoSessao);
        }
        
        if (tempo > 0) { 
            FacesContext context = FacesContext.getCurrentInstance();
            // `getSession(true)` creates a session if none exists, so the timeout is always
            // applied to a live session.
            HttpSession session = (HttpSession) context.getExternalContext().getSession(true); 
            session.setMaxInactiveInterval(tempo * MINUTOS);  
        }
    }

    /**
     * Shows the disconnect notice whenever the current principal is not a portal employee, for
     * example an anonymous principal after the session expired.
     */
    public void exibirMensagemUsuarioDesconectado() {
        Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
        if (! (authentication.getPrincipal() instanceof RhFuncionarioWebEntity)) {
            ShowMessage.addInfoMessage("msg", "Usuário desconectado ou sua sessão expirou.");
        }
    }
    
}
