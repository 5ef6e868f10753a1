/*
 * Session-scoped JSF controller that resets the passwords of the web users of one entity in bulk.
 * iniciar must run first: it creates the filter VO, loads the selectable entities and preselects
 * the entity of the logged-in user's contract. The page then picks a padraoSenha, and botao calls
 * geraFuncionarioWeb for that entity, regenerates every non-administrator's password with the
 * chosen pattern and saves each user. The remaining methods delegate to facade beans fetched from
 * SpringContext at each call, for listing and saving users, reading and saving portal parameters,
 * and listing entities.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.PadraoSenhaEnum;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.facade.FacadeUsuario;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

import javax.annotation.Resource;
import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Scope;

@EloController(value = "resetaSenhaController")
@Scope(value = "session")
public class ResetaSenhaController implements Serializable {
    
    private static final long serialVersionUID = 1L;
    private static Log logger = LogFactory.getLog(MensagemController.class);
    
    @Resource
    private AuthenticationProviderAise authenticationProviderAise;
    /**
     * Logged-in user read in iniciar; here only its contract's entity is used, as the default
     * entity selection.
     */
    private RhFuncionarioWebEntity funcionarioWeb;
    
    private List<EntidadeAiseEntity> listaEntidades;
    /**
     * Filter bound to the page; its entidade decides which users carregarLista,
     * carregarListaSemAdministrador and geraFuncionarioWeb act on.
     */
    private RhFuncionarioVO rhFuncionarioVO;
    
    private List<PadraoSenhaEnum> listaPadroesSenha;
    /**
     * Chosen password pattern, null until the page sets it; newGeradorSenha reads it at the start
     * of each resetarSenhas run.
     */
    private PadraoSenhaEnum padraoSenha;
    
    public void iniciar() {
        
        try {
            
            rhFuncionarioVO = new RhFuncionarioVO();
            listaEntidades = carregarListaEntidades();
            // A principal of any other type fails this cast and ends in the catch below.
            funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
            rhFuncionarioVO.setEntidade(funcionarioWeb.getContrato().getEntidade().getId());
            
            listaPadroesSenha = Arrays.asList(PadraoSenhaEnum.values());
            // Cleared on every iniciar, so a pattern chosen on an earlier visit in the same
            // session does not carry over.
            padraoSenha = null;
            
        } catch (Exception e) {
            // Any failure, including a missing contract or entity, is logged and shown as one
            // generic error; fields assigned before the failure keep their new values.
            logger.error(e.getMessage(), e);
            FacesContext.getCurrentInstance().addMessage("msg",
                    new FacesMessage(FacesMessage.SEVERITY_ERROR, "", "Erro ao carregar os dados iniciais."));
        }
    }
    
    /**
     * Fallback password: the first six characters of a random UUID's canonical text come before
     * its first hyphen, so they are always six hex digits, later uppercased by resetarSenhas.
     */
    public String montarSenhaAleatoria() {
        final UUID uuid = UUID.randomUUID();
        return uuid.toString().substring(0, 6);
    }
    
    public List<RhFuncionarioWebEntity> carregarLista() throws BaseException {
        return SpringContext.getBean(FacadeUsuario.class).consultaFuncionarioWeb(rhFuncionarioVO);
    }
    
    public RhFuncionarioWebEntity salvar(RhFuncionarioWebEntity funcionario) throws BaseException {
        return SpringContext.getBean(FacadeUsuario.class).salvaFuncionarioWeb(funcionario);
    }
    
    public List<RhFuncionarioWebEntity> carregarListaSemAdministrador() throws BaseException {
        return SpringContext.getBean(FacadeUsuario.class)
                .carregarFuncionarioSemAdministrador(rhFuncionarioVO.getEntidade());
    }
    
    /**
     * Picks the rule once per run and returns a function applied to each employee. RG strips dots,
     * commas and hyphens, so 12.345.678-9 becomes 123456789; DATANASCIMENTO formats the birth date
     * as ddMMyyyy, so 5 March 1990 becomes 05031990. Both fall back to a random password when
     * their source is empty or null, and any other pattern always yields a random one.
     */
    private Function<RhFuncionarioWebEntity, String> newGeradorSenha() {
        switch (padraoSenha) {
            case RG:
                return f -> {
                    if (EloStringUtils
                            .isEmpty(f.getContrato().getRhPessoa().getId().getPessoa().getRg())) {
                        return montarSenhaAleatoria();
                    } else {
                        return EloStringUtils
                                .retiraChars(f.getContrato().getRhPessoa().getId().getPessoa().getRg(), ".,-");
                    }
                };
            case DATANASCIMENTO:
                return f -> {
                    if (Objects.isNull(f.getContrato().getRhPessoa().getDataNascimento())) {
                        return montarSenhaAleatoria();
                    } else {
                        return DateFormatUtils
                                .format(f.getContrato().getRhPessoa().getDataNascimento(), "ddMMyyyy");
                    }
                };
            default:
                return f -> montarSenhaAleatoria();
        }
    }
    
    /**
     * Every non-administrator of the selected entity gets a new uppercased password, a zeroed
     * attempt counter and the reset flag set to the "sim" short text, and is saved one at a time;
     * an exception from the generator or from salvar stops the loop at that user.
     */
    public void resetarSenhas() throws BaseException {
        Function<RhFuncionarioWebEntity, String> geradorSenha = newGeradorSenha();
        List<RhFuncionarioWebEntity> listaFuncionario = this.carregarListaSemAdministrador();
        for (RhFuncionarioWebEntity f : listaFuncionario) {
            String novaSenha = geradorSenha.apply(f);
            // Uppercasing only changes letters, such as the hex letters of a random password;
            // digit-only RG and date passwords stay as generated.
            f.setSenha(novaSenha.toUpperCase());
            f.setNumeroTentativa(0L);
            f.setSenhaResetada(SimNaoEnum.getSimShortText());
            salvar(f);
        }
    }
    
    public void geraFuncionarioWeb() throws BaseException {
        SpringContext.getBean(FacadeUsuario.class).geraFuncionarioWeb(rhFuncionarioVO.getEntidade());
    }
    
    /**
     * Reset button action: geraFuncionarioWeb runs before resetarSenhas, so the list that
     * resetarSenhas loads reflects its result; the success message is added only when both finish
     * without an exception.
     */
    public void botao() throws BaseException {
        this.geraFuncionarioWeb();
        this.resetarSenhas();
        FacesContext.getCurrentInstance().addMessage("msg",
                new FacesMessage(FacesMessage.SEVERITY_INFO, "", "Senhas alteradas com sucesso!"));
        
    }
    
    /* RhParametroPortalRh */
    
    public RhParametroPortalRhEntity salvarParametroPortalRh(RhParametroPortalRhEntity parametro)
            throws BaseException {
        return SpringContext.getBean(FacadeRhParametroPortalRh.class)
                .salvarParametroPortalRh(parametro);
    }
    
    /**
     * Looks up one portal parameter by entity id and parameter key through
     * FacadeRhParametroPortalRh.
     */
    public RhParametroPortalRhEntity carregarParametroPortalRh(Long entidade, String parametro)
            throws BaseException {
        return SpringContext.getBean(FacadeRhParametroPortalRh.class)
                .consultaParametroPortalRh(entidade, parametro);
    }
    
    /* Entidade */
    
    public List<EntidadeAiseEntity> carregarListaEntidades() throws BaseException {
        // Entities offered for selection, loaded once per iniciar call.
        return SpringContext.getBean(FacadeGeral.class).listaEntidades();
    }
    
    public void help() {
        ShowMessage.addInfoMessage("msg",
                "Com a rotina de Resetar Senhas,você cria uma nova senha para todos os usuários, exceto administradores!");
        ShowMessage.addInfoMessage("msg",
                "Escolha a entidade, o padrão da senha e clique em Resetar Senhas, a nova senha do usuário será informada no holerite!");
    }
    
    /**
     * @return the listaEntidades
     */
    public List<EntidadeAiseEntity> getListaEntidades() {
        return listaEntidades;
    }
    
    /**
     * @param listaEntidades
     *            the listaEntidades to set
     */
    public void setListaEntidades(List<EntidadeAiseEntity> listaEntidades) {
        this.listaEntidades = listaEntidades;
    }
    
    /**
     * @return the rhFuncionarioVO
     */
    public RhFuncionarioVO getRhFuncionarioVO() {
        return rhFuncionarioVO;
    }
    
    /**
     * @param rhFuncionarioVO
     *            the rhFuncionarioVO to set
     */
    public void setRhFuncionarioVO(RhFuncionarioVO rhFuncionarioVO) {
        this.rhFuncionarioVO = rhFuncionarioVO;
    }
    
    public List<PadraoSenhaEnum> getListaPadroesSenha() {
        return listaPadroesSenha;
    }
    
    public PadraoSenhaEnum getPadraoSenha() {
        return padraoSenha;
    }
    
    public void setPadraoSenha(PadraoSenhaEnum padraoSenha) {
        this.padraoSenha = padraoSenha;
    }
    
}
