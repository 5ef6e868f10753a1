/*
 * Backs the pre-registration screen for contest applicants, both for a new applicant and for one
 * already logged in. The session attribute "usuario" that iniciar reads decides most of what
 * follows. With a user, the stored record is loaded by CPF and the side menu is shown. Without
 * one, a blank entity is created and the password fields apply. The address lists form a chain:
 * the UF feeds the cities, and the city feeds the bairros and logradouros, each refreshed by the
 * carregar* actions as the form changes. salvarPreCadastro runs every validation, hashes the
 * password for new registrations, saves through the facade and opens the confirmation dialog.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhPreCadastroInscritoConcursoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeEndereco;
import br.com.ralronex.portalrh.facade.FacadeGrauInstrucao;
import br.com.ralronex.portalrh.facade.FacadeRhPreCadastroInscritoConcurso;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.GrauInstrucaoEntity;
import br.com.ralronex.tributacao.domain.PaisEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;
import br.com.ralronex.tributacao.domain.aise.BairroEntity;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.domain.aise.LogradouroEntity;
import br.com.ralronex.util.string.EloHashUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.beust.jcommander.internal.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class PreCadastroInscritoConcursoController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Screen key passed to CamposObrigatoriosCustomUtils, whose answers drive isCampoObrigatorio
     * and the entity's required-field check.
     */
    private static final String TELA = "PreCadastroInscritoConcurso";

    private RhPreCadastroInscritoConcursoEntity preCadastro;
    /**
     * These lists start empty, so the view's getters return a list before iniciar or the carregar*
     * actions fill them.
     */
    private List<UnidadeFederacaoEntity> estadosRG = Lists.newArrayList();
    private List<GrauInstrucaoEntity> grausInstrucao = Lists.newArrayList();
    private List<CidadeEntity> cidades = Lists.newArrayList();
    private List<BairroEntity> bairros = Lists.newArrayList();
    private List<LogradouroEntity> logradouros = Lists.newArrayList();
    private PaisEntity paisBrasil;
    private PaisEntity pais;
    private UnidadeFederacaoEntity uf;
    private UnidadeFederacaoEntity ufRg;
    private EntidadeAiseEntity entidade;

    /**
     * Confirmation inputs compared against the entity's email and password. They default to empty,
     * so an untouched confirmation counts as not informed.
     */
    private String repeticaoEmail = "";
    private String repeticaoSenha = "";

    private CamposObrigatoriosCustomUtils camposObrigatoriosCustomUtils;
    private RhPreCadastroInscritoConcursoEntity usuario;
    /**
     * True when a session user exists. iniciar sets it as the inverse of renderizarSenha, and
     * validarRepeticaoSenha and criptografarSenha read it to skip password handling for logged-in
     * users.
     */
    private boolean renderizarMenuLateral = true;

    public void iniciar() throws BaseException {

        // usuario must be read before carregarPreCadastro, which checks it to choose between
        // loading the stored record and creating a blank one.
        this.usuario = (RhPreCadastroInscritoConcursoEntity) FacesUtil.getSession("usuario");
        this.renderizarMenuLateral = Objects.nonNull(usuario);
        this.preCadastro = carregarPreCadastro();

        paisBrasil = UtilsController.getPaisBrasil();

        // The RG state list is loaded by the id of the country returned from
        // UtilsController.getPaisBrasil(), so it holds only that country's states.
        estadosRG = SpringContext.getBean(FacadeEndereco.class).carregarEstadosPorPais(paisBrasil.getId());

        setGrausInstrucao(SpringContext.getBean(FacadeGrauInstrucao.class).carregaListaGrauInstrucao());

        camposObrigatoriosCustomUtils = new CamposObrigatoriosCustomUtils(TELA);

        // Runs last because it reads the UF and city of the preCadastro just loaded; for a blank
        // entity both are empty and nothing is fetched.
        carregarListasEndereco();
    }

    /**
     * Refills the cities for the entity's current UF. With no UF the previous list is kept as it
     * is rather than cleared.
     */
    public void carregarCidades() throws BaseException {
        if (Objects.nonNull(preCadastro.getUfEndereco())) {
            cidades = SpringContext.getBean(FacadeEndereco.class).carregarCidades(preCadastro.getUfEndereco(), "");
        }
    }

    public void carregarBairros() throws BaseException {
        if (Objects.nonNull(preCadastro.getCidade())) {
            bairros = SpringContext.getBean(FacadeEndereco.class).carregarBairros(preCadastro.getCidade(), "");
        }
    }

    /**
     * Queries by the city's id, whereas carregarBairros passes the city entity itself. With no
     * city the old list stays.
     */
    public void carregarLogradouros() throws BaseException {

        if (Objects.nonNull(preCadastro.getCidade())) {
            logradouros = SpringContext.getBean(FacadeEndereco.class).carregarLogradouros(preCadastro.getCidade().getId(), "");
        }
    }

    /**
     * Both lists depend only on the city, so one change of city refreshes them together.
     */
    public void carregarBairrosLogradouros() throws BaseException {
        carregarBairros();
        carregarLogradouros();
    }

    public void salvarPreCadastro() {
        try {
            // Validation runs before hashing so the password is still plain text when compared
            // with repeticaoSenha. A failed validation leaves it unhashed for the user to correct.
            executarValidacoes();
            criptografarSenha();
            SpringContext.getBean(FacadeRhPreCadastroInscritoConcurso.class).salvarPreCadastro(preCadastro);
            // Opens the PrimeFaces client widget 'confirmacao' only after the save returns without
            // an exception.
            FacesUtil.execute("PF('confirmacao').show()");
        } catch (ValidacaoException ve) {
            // Shows every collected validation message under 'validacao'. Any other BaseException
            // from hashing or saving collapses into one generic error.
            ShowMessage.mostrarErrosValidacao("validacao", ve.getMensagens());
        } catch (BaseException e) {
            ShowMessage.addErrorMessage("salvar", "Erro ao salvar o cadastro!");
        }
    }

    public void setGrausInstrucao(List<GrauInstrucaoEntity> grausInstrucao) {
        // Keeps every grau except the one whose idGrauInstrucao equals 13, so that entry never
        // reaches the view, including when the list is set from outside.
        this.grausInstrucao = grausInstrucao.stream().filter(p -> !p.getIdGrauInstrucao().equals(13L)).collect(Collectors.toList());
    }

    private void existePontoNome(ValidacaoException ve) {
        if (preCadastro.getNome().contains(".")) {
            ve.adicionarMensagem("Não é permitido informar ponto no nome.");
        }
    }

    private void validarCPF(ValidacaoException ve) {
        if (!EloStringUtils.validateCnpjCpf(preCadastro.getCpf())) {
            ve.adicionarMensagem("CPF inválido!");
        }
    }
    
    private void executarValidacoes() throws ValidacaoException {
        // One ValidacaoException gathers the messages from every check instead of stopping at the
        // first, so a single submit can report all problems; lancarException runs only after all
        // checks.
        ValidacaoException ve = new ValidacaoException();

        existePontoNome(ve);
        validarCPF(ve);
        // renderizarSenha() tells the entity whether password fields count; it is true only when
        // there is no session user.
        preCadastro.validarCamposObrigatorios(camposObrigatoriosCustomUtils, ve, renderizarSenha() );
        validarRepeticaoEmail(ve);
        validarRepeticaoSenha(ve);

        ve.lancarException();
    }

    private void validarRepeticaoEmail(ValidacaoException ve) {
        if (isCampoObrigatorio("email") &&  EloStringUtils.isEmpty(repeticaoEmail)) {
            ve.adicionarMensagem("Informe a Repetição do E-mail");
        } else if (!preCadastro.getEmail().equals(repeticaoEmail)) {
            ve.adicionarMensagem("E-mails não conferem");
        }
    }

    private void validarRepeticaoSenha(ValidacaoException ve) {
        // The password confirmation is checked only for a registration without a session user,
        // matching criptografarSenha.
        if (!renderizarMenuLateral) {
            if (EloStringUtils.isEmpty(repeticaoSenha)) {
                ve.adicionarMensagem("Informe a Repetição da Senha");
            } else if (!preCadastro.getSenha().equals(repeticaoSenha)) {
                ve.adicionarMensagem("Senhas não conferem");
            }
        }
    }

    public boolean isCampoObrigatorio(String campo){ 
        return camposObrigatoriosCustomUtils.isCampoObrigatorio(campo);
    }

    /**
     * With a session user, the record is fetched by that user's CPF, passing null as the second
     * argument. Otherwise a blank entity starts a new registration.
     */
    private RhPreCadastroInscritoConcursoEntity carregarPreCadastro() throws BaseException {
        if (Objects.isNull(usuario)) {
            return new RhPreCadastroInscritoConcursoEntity();
        } else {
            return SpringContext.getBean(FacadeRhPreCadastroInscritoConcurso.class).carregarPreCadastroInscritoConcurso(usuario.getCpf(), null);
        }
    }

    public boolean renderizarSenha() {
        return Objects.isNull(usuario);
    }

    /**
     * Errors here are logged and swallowed so iniciar still finishes; the lists then keep their
     * previous, normally empty, contents.
     */
    private void carregarListasEndereco() {

        try {
            if (!EloStringUtils.isEmpty(preCadastro.getUfEndereco())) {
                carregarCidades();
            }

            // Bairros and logradouros are fetched whenever a city is set, independently of the UF
            // check above.
            if (Objects.nonNull(preCadastro.getCidade())) {
                carregarBairrosLogradouros();
            }

        } catch (BaseException e) {
            logger.error("Erro ao carregar as informações de endereço", e);
        }
    }

    /**
     * Reads the session again rather than the usuario field. A logged-in user returns to this
     * screen's outcome, and anyone else goes to toAreaInscrito.
     */
    public String confirmarGravacaoPreCadastro() {

        if (Objects.nonNull(FacesUtil.getSession("usuario"))) {
            return "toPreCadastroInscritoConcurso";
        }

        return "toAreaInscrito";
    }

    private void criptografarSenha() throws BaseException {
        // Only new registrations carry a password. The stored value is EloHashUtils' MD5 result
        // uppercased, taken from the text as typed without uppercasing it first.
        if (!renderizarMenuLateral) {
			preCadastro.setSenha(EloHashUtils.hashMD5(preCadastro.getSenha()).toUpperCase());
        }
    }

    public RhPreCadastroInscritoConcursoEntity getPreCadastro() {
        return preCadastro;
    }

    public List<UnidadeFederacaoEntity> getEstadosRG() {
        return estadosRG;
    }

    public List<GrauInstrucaoEntity> getGrausInstrucao() {
        return grausInstrucao;
    }

    public List<CidadeEntity> getCidades() {
        return cidades;
    }

    public List<BairroEntity> getBairros() {
        return bairros;
    }

    public List<LogradouroEntity> getLogradouros() {
        return logradouros;
    }

    public PaisEntity getPaisBrasil() {
        return paisBrasil;
    }

    public PaisEntity getPais() {
        return pais;
    }

    public UnidadeFederacaoEntity getUf() {
        return uf;
    }

    public UnidadeFederacaoEntity getUfRg() {
        return ufRg;
    }

    public EntidadeAiseEntity getEntidade() {
        return entidade;
    }

    public String getRepeticaoEmail() {
        return repeticaoEmail;
    }

    public String getRepeticaoSenha() {
        return repeticaoSenha;
    }

    public CamposObrigatoriosCustomUtils getCamposObrigatoriosCustomUtils() {
        return camposObrigatoriosCustomUtils;
    }

    public RhPreCadastroInscritoConcursoEntity getUsuario() {
        return usuario;
    }

    public boolean isRenderizarMenuLateral() {
        return renderizarMenuLateral;
    }

    public void setPreCadastro(RhPreCadastroInscritoConcursoEntity preCadastro) {
        this.preCadastro = preCadastro;
    }

    public void setEstadosRG(List<UnidadeFederacaoEntity> estadosRG) {
        this.estadosRG = estadosRG;
    }

    public void setCidades(List<CidadeEntity> cidades) {
        this.cidades = cidades;
    }

    public void setBairros(List<BairroEntity> bairros) {
        this.bairros = bairros;
    }

    public void setLogradouros(List<LogradouroEntity> logradouros) {
        this.logradouros = logradouros;
    }

    public void setPaisBrasil(PaisEntity paisBrasil) {
        this.paisBrasil = paisBrasil;
    }

    public void setPais(PaisEntity pais) {
        this.pais = pais;
    }

    public void setUf(UnidadeFederacaoEntity uf) {
        this.uf = uf;
    }

    public void setUfRg(UnidadeFederacaoEntity ufRg) {
        this.ufRg = ufRg;
    }

    public void setEntidade(EntidadeAiseEntity entidade) {
        this.entidade = entidade;
    }

    public void setRepeticaoEmail(String repeticaoEmail) {
        this.repeticaoEmail = repeticaoEmail;
    }

    public void setRepeticaoSenha(String repeticaoSenha) {
        this.repeticaoSenha = repeticaoSenha;
    }

    public void setCamposObrigatoriosCustomUtils(CamposObrigatoriosCustomUtils camposObrigatoriosCustomUtils) {
        this.camposObrigatoriosCustomUtils = camposObrigatoriosCustomUtils;
    }

    public void setUsuario(RhPreCadastroInscritoConcursoEntity usuario) {
        this.usuario = usuario;
    }

    public void setRenderizarMenuLateral(boolean renderizarMenuLateral) {
        this.renderizarMenuLateral = renderizarMenuLateral;
    }

}
