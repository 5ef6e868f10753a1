/*
 * Backs the pages where staff search employees and interns, edit their web access record, change
 * or reset passwords and print a functional record report. Either iniciar or
 * iniciarCarregandoTodosServidores must run first: it loads the logged-in web user, that user's
 * lotação responsible records (which set chefia), a default filter for active FUNCIONARIO records,
 * the first result list, and the entity and class lists. The funcionarioWeb field is shared by the
 * later actions: the dialog-opening methods replace it with the selected user, and the save and
 * password methods then act on whatever it holds. Facades are fetched from SpringContext on each
 * call, and results and failures reach the page through ShowMessage messages and PrimeFaces dialog
 * scripts.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhDefinicaoClasseEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhLotacaoResponsavelEntity;
import br.com.ralronex.folha.domain.RhParametroPortalRhEntity;
import br.com.ralronex.folha.enumerator.ParametroPortalRHEnum;
import br.com.ralronex.folha.enumerator.PermissaoAdministradorServidorEnum;
import br.com.ralronex.folha.enumerator.SituacaoFuncionarioEnum;
import br.com.ralronex.folha.enumerator.TipoAcessoServidores;
import br.com.ralronex.folha.enumerator.TipoServidorEnum;
import br.com.ralronex.portalrh.component.FichaFuncionalComponent;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.FuncionarioException;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.portalrh.facade.FacadeRhFuncionario;
import br.com.ralronex.portalrh.facade.FacadeRhParametroPortalRh;
import br.com.ralronex.portalrh.facade.FacadeUsuario;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.tributacao.enumerator.SimNaoEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;
import br.com.ralronex.util.exceptions.HashException;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;
import br.com.ralronex.util.string.EloHashUtils;
import br.com.ralronex.util.string.EloStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.primefaces.PrimeFaces;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class UsuarioController implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private static Log logger = LogFactory.getLog(UsuarioController.class);

	/**
	 * Supplies the logged-in user, which iniciar and iniciarCarregandoTodosServidores cast to
	 * RhFuncionarioWebEntity.
	 */
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	/**
	 * Starts as the logged-in user. mostrarDialogConfirmacaoResetarSenha, editarFuncionario,
	 * alteraSenha and relatorioCompRend overwrite it with the selected user, and limparCampos
	 * restores the logged-in user by rerunning iniciar.
	 */
	private RhFuncionarioWebEntity funcionarioWeb;
	
	/**
	 * Search criteria bound to the page and reused by consultarFuncionarios and
	 * atualizarListaUsuarios. iniciar assigns it only when the logged-in contract is a
	 * funcionario.
	 */
	private RhFuncionarioVO filtro ;
	
	private List<RhFuncionarioVO> listaFuncionarios;
	
	private List<EntidadeAiseEntity> listaEntidades;
	
	private String senhaAtual;
	
	private String novaSenha;
	
	private String confirmaNovaSenha;
	
	private RhFuncionarioEntity funcionario;

	/**
	 * True when the logged-in employee has at least one lotação responsible record, as found by
	 * carregarLotacaoResponsavel.
	 */
	private boolean chefia = false;
	
	private List<RhLotacaoResponsavelEntity> lotacaoResponsaveis = new ArrayList<>();
	
	private RelRelatorioAgruparEntity modeloFichaRegistroSelecionado;
	
	private List<RelRelatorioAgruparEntity> modelosFichaRegistro;
	
	/**
	 * Row remembered by abrirDialogFichaFuncional so that carregarFichaFuncional knows whose
	 * report to print.
	 */
	private RhFuncionarioVO funcionarioVoEmiteFichaFuncional;
	
	private List<RhDefinicaoClasseEntity> listaClasses;
	
	private String mensagemConfirmacaoResetSenha;

	/**
	 * When this is SERVIDORES, isPermissaoAdministradorServidorAtiva grants every permission
	 * without reading the portal parameter.
	 */
	private TipoAcessoServidores tipoAcessoServidores;
	
	/**
	 * Loaded lazily on the first permission check and then cached for the life of the bean.
	 */
	private RhParametroPortalRhEntity parametroPermissaoAdmServidor;

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public List<RhFuncionarioVO> getListaFuncionarios() {
		return listaFuncionarios;
	}

	public void setListaFuncionarios(List<RhFuncionarioVO> listaFuncionarios) {
		this.listaFuncionarios = listaFuncionarios;
	}
	
	public String getSenhaAtual() {
		return senhaAtual;
	}

	public void setSenhaAtual(String senhaAtual) {
		this.senhaAtual = senhaAtual;
	}

	public String getNovaSenha() {
		return novaSenha;
	}

	public void setNovaSenha(String novaSenha) {
		this.novaSenha = novaSenha;
	}
	
	public String getConfirmaNovaSenha() {
		return confirmaNovaSenha;
	}
	
	public void setConfirmaNovaSenha(String confirmaNavaSenha) {
		this.confirmaNovaSenha = confirmaNavaSenha;
	}
	
	public List<EntidadeAiseEntity> getListaEntidades() {
		return listaEntidades;
	}

	public void setListaEntidades(List<EntidadeAiseEntity> listaEntidades) {
		this.listaEntidades = listaEntidades;
	}

	public RhFuncionarioVO getFiltro() {
		return filtro;
	}

	public void setFiltro(RhFuncionarioVO filtro) {
		this.filtro = filtro;
	}

	/**
	 * Returns every SimNaoEnum constant in declaration order, for use as select options.
	 */
	public List<SimNaoEnum> simNaoEnumValues(){
		return Arrays.asList(SimNaoEnum.values());
	}

	public RhFuncionarioEntity getFuncionario() {
		return this.funcionario;
	}

	public boolean isChefia() {
		return chefia;
	}

	public void setChefia(boolean chefia) {
		this.chefia = chefia;
	}

	public RelRelatorioAgruparEntity getModeloFichaRegistroSelecionado() {
		return modeloFichaRegistroSelecionado;
	}

	public void setModeloFichaRegistroSelecionado(
			RelRelatorioAgruparEntity modeloFichaRegistroSelecionado) {
		this.modeloFichaRegistroSelecionado = modeloFichaRegistroSelecionado;
	}

	public List<RelRelatorioAgruparEntity> getModelosFichaRegistro() {
		return modelosFichaRegistro;
	}

	public void setModelosFichaRegistro(List<RelRelatorioAgruparEntity> modelosFichaRegistro) {
		this.modelosFichaRegistro = modelosFichaRegistro;
	}
	
	public String getMensagemConfirmacaoResetSenha() {
		return mensagemConfirmacaoResetSenha;
	}

	public void setMensagemConfirmacaoResetSenha(String mensagemConfirmacaoResetSenha) {
		this.mensagemConfirmacaoResetSenha = mensagemConfirmacaoResetSenha;
	}

	public TipoAcessoServidores getTipoAcessoServidores() {
		return tipoAcessoServidores;
	}

	public void setTipoAcessoServidores(TipoAcessoServidores tipoAcessoServidores) {
		this.tipoAcessoServidores = tipoAcessoServidores;
	}

	/**
	 * The list is loaded in both branches. The only difference is whether the responsible records
	 * go into the filter and what chefia becomes. Boolean.TRUE.equals treats a null isFuncionario
	 * as false, and in that case filtro, listaFuncionarios and chefia are left untouched. The
	 * entity and class lists are reloaded either way.
	 */
	public void iniciar() throws BaseException {
		funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
		if(Boolean.TRUE.equals(funcionarioWeb.getContrato().isFuncionario())) {
			lotacaoResponsaveis = carregarLotacaoResponsavel();
			filtro = new RhFuncionarioVO();
			filtro.setSituacao(SituacaoFuncionarioEnum.ATIVO.getCodigo());
			filtro.setTipoServidor(TipoServidorEnum.FUNCIONARIO.getCodigo());
			if (!EloListUtils.safeIsEmpty(lotacaoResponsaveis)) {
				filtro.setRhLotacaoResponsaveis(lotacaoResponsaveis);
				listaFuncionarios = listarFuncionariosEstagiarios(filtro);
				chefia = true;
			}else {
				listaFuncionarios = listarFuncionariosEstagiarios(filtro);
				chefia = false;
			}
		}
		listaEntidades = carregaListaEntidades();
		listaClasses = carregaClasses();
	}
	
	/**
	 * SERVIDORES returns before any lookup. Otherwise the parameter is read once, using the entity
	 * of the contract of whatever funcionarioWeb holds at that first call. Later calls reuse the
	 * cached parameter even if funcionarioWeb has changed since.
	 */
	public boolean isPermissaoAdministradorServidorAtiva(PermissaoAdministradorServidorEnum permissaoEnum) throws BaseException {
		if (TipoAcessoServidores.SERVIDORES.equals(tipoAcessoServidores)) {
			return true;
		}
		if (null == parametroPermissaoAdmServidor) {
			this.parametroPermissaoAdmServidor = UtilsController
					.carregarParametroPortalRH(funcionarioWeb.getContrato().getEntidade(), ParametroPortalRHEnum.PERMISSOES_ADM_SERVIDORES);
		}
		return this.parametroPermissaoAdmServidor.isPermissaoAdministradorServidorAtiva(permissaoEnum);
	}
	
	/**
	 * The facade takes the matricula as a String, so the VO must carry a non-null matricula and
	 * entidade.
	 */
	private RhFuncionarioEntity carregarFuncionario(RhFuncionarioVO funcionarioVo) throws BaseException {
		return 	SpringContext.getBean(FacadeRhFuncionario.class).consultarRhFuncionarioPorMatricula(funcionarioVo.getEntidade(),
					funcionarioVo.getMatricula().toString());
	}
	
	/**
	 * Both branches run the same query. The only extra work when a criterion is filled is
	 * normalising the CPF: it is trimmed and stripped of '.', '/' and '-', so " 123.456.789-01"
	 * becomes "12345678901". Any failure is logged and shown as a warning carrying the exception's
	 * cause.
	 */
	public void consultarFuncionarios(){
	
		try {
			if (validarCamposFiltro()) {
				if(!EloStringUtils.isEmpty(filtro.getCpf())) {
					filtro.setCpf(EloStringUtils.retiraChars(EloStringUtils.safeTrim(filtro.getCpf()),
							new char[] { '.', '/', '-' }));
				}
				listaFuncionarios = listarFuncionariosEstagiarios(filtro);
			} else {
				listaFuncionarios = listarFuncionariosEstagiarios(filtro);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addWarnMessage("msg",String.format("Ocorreu uma Falha ao executar a consulta: %s ", e.getCause()));
		}
		
	}
	
	/**
	 * Resets by running the full iniciar again, which rebuilds the filter and also points
	 * funcionarioWeb back at the logged-in user.
	 */
	public void limparCampos() throws BaseException  {
		iniciar();
	}
	
	/**
	 * Returns true when at least one criterion is filled. tipoServidor is not among the checked
	 * fields.
	 */
	public boolean validarCamposFiltro() {
		
		return (EloNumberUtils.isBiggerThanZero(filtro.getEntidade())
				|| EloNumberUtils.isBiggerThanZero(filtro.getMatricula()) || !EloStringUtils.isEmpty(filtro.getNome())
				|| !EloStringUtils.isEmpty(filtro.getAtivo()) || EloNumberUtils.isBiggerThanZero(filtro.getSituacao())
				|| !EloStringUtils.isEmpty(filtro.getCpf()) || !EloListUtils.safeIsEmpty(filtro.getRhLotacaoResponsaveis())
				|| !EloListUtils.safeIsEmpty(filtro.getClasses()));
	}
	
	
	
	/**
	 * Resets the record left in funcionarioWeb by mostrarDialogConfirmacaoResetarSenha. Only
	 * BaseException is caught here, and it is shown as a warning.
	 */
	public void resetarSenha(){
		
		try {
			SpringContext.getBean(FacadeUsuario.class).resetarSenha(funcionarioWeb);
			
		} catch (BaseException e) {
			ShowMessage.addWarnMessage("msg",String.format("Ocorreu uma falha na rotina de resetar senha %s", e.getMessage()));
		}		
	}
	

	/**
	 * With both new-password fields empty, the record is saved as edited and the list refreshed.
	 * If the two fields differ, a warning is shown and nothing is saved. If they match,
	 * alterarSenha hashes the password and saves the record, including any other edits made in the
	 * dialog.
	 */
	public void salvarUsuario() {
		try {
			if (EloStringUtils.isEmpty(novaSenha) && EloStringUtils.isEmpty(confirmaNovaSenha)) {
				funcionarioWeb = salvarFuncionarioWeb(funcionarioWeb);
				atualizarListaUsuarios();
			} else {
				if (!novaSenha.equals(confirmaNovaSenha)) {
					ShowMessage.addWarnMessage("msg", "As senhas informadas não conferem!");
				}else {
					atualizarSenhaUsuario(novaSenha);
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg",
					String.format("Ocorreu um erro ao salvar o usuário: %s ", e.getCause()));
		}

	}
	
	/**
	 * Passes FALSE so that the stored record is not flagged as a reset password.
	 */
	private void atualizarSenhaUsuario(String senha) throws HashException, BaseException {
		alterarSenha(senha, Boolean.FALSE);
	}
	
	/**
	 * The stored value is the MD5 hash of the uppercased password, itself uppercased, so "abc" and
	 * "Abc" store the same value. The same transformation must be used wherever a password is
	 * checked, as salvarSenha does. The attempt counter returns to 0, the password date becomes
	 * now, and senhaResetada becomes "S" or null.
	 */
	private void alterarSenha(String senha, Boolean senhaResetada) throws BaseException, HashException {
		funcionarioWeb.setSenha(EloHashUtils.hashMD5(senha.toUpperCase()).toUpperCase());
		funcionarioWeb.setDataSenha(new java.util.Date());
		funcionarioWeb.setNumeroTentativa(0L);
		funcionarioWeb.setSenhaResetada((senhaResetada) ? "S" : null);
		// Keeps the returned entity, because the next line reads the contract's entity and CPF
		// from it.
		funcionarioWeb = salvarFuncionarioWeb(funcionarioWeb);
		// replica a nova senha para os demais acessos do mesmo CPF na entidade
		List<RhFuncionarioWebEntity> listaFuncWeb = listarFuncionario(funcionarioWeb.getContrato().getEntidade().getId().toString(), funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf());
		for (RhFuncionarioWebEntity f : listaFuncWeb) {
			f.setSenha(EloHashUtils.hashMD5(senha.toUpperCase()).toUpperCase());
			f.setSenhaResetada((senhaResetada) ? "S" : null);
			f.setNumeroTentativa(0L);
			salvarFuncionarioWeb(f);
		}
		
		// Refreshes the list, shows success and closes the edit dialog; the same helper runs after
		// a plain save.
		atualizarListaUsuarios();
	}

	/**
	 * Refreshes through consultarFuncionarios(filtro), the facade's listarFuncionarios query,
	 * rather than the listarFuncionariosEstagiarios query used at start-up.
	 */
	private void atualizarListaUsuarios() throws BaseException {
		listaFuncionarios = consultarFuncionarios(filtro);
		ShowMessage.addInfoMessage("msgA", "O usuário foi alterado com sucesso!");
		PrimeFaces.current().executeScript("PF('dialogEditaFuncionario').hide()");
	}
	
	/**
	 * Self-service change for the user in funcionarioWeb. All web accesses with the same entity
	 * and CPF are fetched before any check. The confirmation fields must match, and senhaAtual is
	 * hashed the same way as stored passwords before being compared. Only then is every record in
	 * that list updated and saved. Any exception produces a single generic error message.
	 */
	public void salvarSenha() {
		try {
			List<RhFuncionarioWebEntity> listaFuncWeb = listarFuncionario(funcionarioWeb.getContrato().getEntidade().getId().toString(), funcionarioWeb.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf());
			if (!novaSenha.equals(confirmaNovaSenha)) {
				ShowMessage.addWarnMessage("msg", "Os campos 'Nova Senha' e 'Confirme a Nova Senha' estão diferentes!");
			} else {
				// Both sides are uppercased, so the comparison does not depend on the case of the
				// stored hash.
				if (!(funcionarioWeb.getSenha().toUpperCase().equals(EloHashUtils.hashMD5(senhaAtual.toUpperCase()).toUpperCase()))){
					ShowMessage.addErrorMessage("msg", "A Senha Atual está incorreta!");
				}else {
					for (RhFuncionarioWebEntity f : listaFuncWeb) {
						f.setSenha(EloHashUtils.hashMD5(novaSenha.toUpperCase()).toUpperCase());
						f.setDataSenha(new java.util.Date());
						f.setNumeroTentativa(0L);
						salvarFuncionarioWeb(f);
					}
					// o usuário da sessão (o mesmo de LoginController, que grava o e-mail) passa a ter a nova senha
					funcionarioWeb.setSenha(EloHashUtils.hashMD5(novaSenha.toUpperCase()).toUpperCase());
					funcionarioWeb.setDataSenha(new java.util.Date());
					ShowMessage.addInfoMessage("msgA", "A senha foi alterada com sucesso.");
					PrimeFaces.current().executeScript("PF('dialogAlteraSenha').hide()");
				}
			}
			
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", "Ocorreu um erro ao alterar a senha.");
		}
	}
	
	/**
	 * Loads the web access for the chosen row and keeps it in funcionarioWeb, which resetarSenha
	 * then acts on. If no access exists, a warning is shown and the confirmation dialog is not
	 * opened.
	 */
	public void mostrarDialogConfirmacaoResetarSenha(RhFuncionarioVO funcionario) throws BaseException {
		try {
			this.funcionarioWeb = SpringContext.getBean(FacadeUsuario.class).carregarFuncionarWeb(funcionario);
			if(Objects.nonNull(this.funcionarioWeb)) {
				this.mensagemConfirmacaoResetSenha = this.getMensagemResetarSenha(this.funcionarioWeb);
				PrimeFaces.current().executeScript("PF('confirmDialogResetSenha').show()");					
			} else {
				ShowMessage.addWarnMessage("msgA","Nenhum acesso web foi encontrado para essa matricula");
			}
			 
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msgA",String.format("Ocorreu um erro ao resetar senha do usuário: %s ", e.getCause()));
		}
	}
	
	/**
	 * When the row has no web access yet, an unsaved RhFuncionarioWebEntity linked to the employee
	 * loaded by matricula is prepared, so the dialog always has a record to edit. Exceptions here
	 * are not caught.
	 */
	public void editarFuncionario(RhFuncionarioVO funcionario) throws BaseException {
		this.funcionarioWeb =  SpringContext.getBean(FacadeUsuario.class).carregarFuncionarWeb(funcionario);
		if (this.funcionarioWeb == null) {
			this.funcionario = carregarFuncionario(funcionario);
			this.inicializarDadosFuncionarioWeb();
		}
		PrimeFaces.current().executeScript("PF('dialogEditaFuncionario').show()");
	}

	private void inicializarDadosFuncionarioWeb() {
		this.funcionarioWeb = new RhFuncionarioWebEntity();
		this.funcionarioWeb.setRhFuncionario(this.funcionario);
		
	}

	/**
	 * Only sets the target user and opens the dialog; salvarSenha does the work.
	 */
	public void alteraSenha(RhFuncionarioWebEntity funcionario){
		this.funcionarioWeb = funcionario;
		PrimeFaces.current().executeScript("PF('dialogAlteraSenha').show()");
	}
	
	public void relatorioCompRend(RhFuncionarioWebEntity funcionario){
		this.funcionarioWeb = funcionario;
		PrimeFaces.current().executeScript("PF('dialogRelCompRendimentos').show()");
	}
	
	public List<RhFuncionarioVO> listarFuncionarios() throws BaseException {
		return SpringContext.getBean(FacadeUsuario.class).listarFuncionarios();
	}
	
	/**
	 * Callers replace their reference with the returned entity rather than keeping the instance
	 * they passed in.
	 */
	public RhFuncionarioWebEntity salvarFuncionarioWeb(RhFuncionarioWebEntity funcionario) throws BaseException {
		return SpringContext.getBean(FacadeUsuario.class).salvaFuncionarioWeb(funcionario);
	}

	public List<RhFuncionarioVO> consultarFuncionarios(RhFuncionarioVO filtro) throws BaseException {

		return SpringContext.getBean(FacadeUsuario.class).listarFuncionarios(filtro);
	}
	
	public List<EntidadeAiseEntity> carregaListaEntidades() throws BaseException {

		return SpringContext.getBean(FacadeGeral.class).listaEntidades();
	}
	
	public List<RhDefinicaoClasseEntity> carregaClasses() throws BaseException {

		return SpringContext.getBean(FacadeGeral.class).listaClasses();
	}
	
	/**
	 * The entity id is passed as a String. The result holds every web access sharing that entity
	 * and CPF, which the password methods update together.
	 */
	public List<RhFuncionarioWebEntity> listarFuncionario(String entidade, String cpf) throws BaseException {
		return SpringContext.getBean(FacadeLogin.class).consultarFuncionarioWebPorCpf(entidade, cpf);
	}
	
	public RhParametroPortalRhEntity carregarParametroPortalRh(Long entidade, String parametro) throws BaseException {
		return SpringContext.getBean(FacadeRhParametroPortalRh.class).consultaParametroPortalRh(entidade, parametro);
	}

	public List<RhFuncionarioVO> listarFuncionariosEstagiarios(RhFuncionarioVO filtro) throws BaseException {

		return SpringContext.getBean(FacadeUsuario.class).listarFuncionariosEstagiarios(filtro);
	}
	
	/**
	 * Reads funcionarioWeb.getRhFuncionario(), so funcionarioWeb must already hold the logged-in
	 * user. A BaseException is logged and rethrown as a FuncionarioException with a fixed message.
	 */
	private List<RhLotacaoResponsavelEntity> carregarLotacaoResponsavel() throws FuncionarioException {
		List<RhLotacaoResponsavelEntity> responsaveisLotacao = null;
		try {
			responsaveisLotacao = SpringContext.getBean(FacadeRhFuncionario.class).carregarResponsaveisLotacao(this.funcionarioWeb.getRhFuncionario());	
			return responsaveisLotacao;
		} catch (BaseException e) {
			logger.error(e.getMessage(), e);
			throw new FuncionarioException("Falha ao carregar responsável da lotação.");
		}
	}

    /**
     * A null row is ignored. The first model is preselected; when the list is empty, the previous
     * selection is left unchanged. The dialog still opens in that case. A BaseException is only
     * logged, so the user sees no message.
     */
    public void abrirDialogFichaFuncional(RhFuncionarioVO funcionario) {
        try {
            if (Objects.nonNull(funcionario)) {
                this.funcionarioVoEmiteFichaFuncional = funcionario;
                FichaFuncionalComponent fichaFuncionalComponent = new FichaFuncionalComponent();
                this.modelosFichaRegistro = fichaFuncionalComponent.carregarModeloFichaRegistro();

                if (!EloListUtils.safeIsEmpty(this.modelosFichaRegistro)) {
                    this.modeloFichaRegistroSelecionado = this.modelosFichaRegistro.stream().findFirst().get();
                }
                PrimeFaces.current().executeScript("PF('dialogEmitirFichaFuncional').show()");
            }
        } catch (BaseException e) {
            logger.error(e.getMessage(), e);
        }
    }
     
    /**
     * Depends on abrirDialogFichaFuncional having stored funcionarioVoEmiteFichaFuncional. The
     * employee is reloaded by matricula, the report bytes are built with the selected model and
     * then sent to print. With no model, an error message is shown instead.
     */
    public void carregarFichaFuncional() {
		try {
			FichaFuncionalComponent fichaFuncionalComponent = new FichaFuncionalComponent();
			RhFuncionarioEntity funcionario = this.carregarFuncionario(this.funcionarioVoEmiteFichaFuncional);
			byte[] relatorio = null;
			if(Objects.nonNull(this.modeloFichaRegistroSelecionado)) {
				relatorio = fichaFuncionalComponent.carregarFichaFuncional(funcionario, this.modeloFichaRegistroSelecionado);
				UtilsController.imprimirRelatorio(relatorio);
			} else {
				ShowMessage.addErrorMessage("msg", "Modelo de Ficha não encontrado!");
			}	   
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", String.format("Ocorreu uma Falha na impressão do Relatório!  - %s",(e.getCause())));
		}
	}

	public void setFuncionario(RhFuncionarioEntity funcionario) {
		this.funcionario = funcionario;
	}
	public List<RhDefinicaoClasseEntity> getListaClasses() {
		return listaClasses;
	}

	public void setListaClasses(List<RhDefinicaoClasseEntity> listaClasses) {
		this.listaClasses = listaClasses;
	}
	
	/**
	 * Unlike iniciar, this does not check the contract type and never puts the responsible records
	 * into the filter; chefia is still computed from them. Failures are logged and shown as a
	 * warning.
	 */
	public void iniciarCarregandoTodosServidores() {
		try {
			filtro = new RhFuncionarioVO();
			funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
			lotacaoResponsaveis = carregarLotacaoResponsavel();
			if (!EloListUtils.safeIsEmpty(lotacaoResponsaveis)) {
				chefia=Boolean.TRUE;
            }else {
            	chefia=Boolean.FALSE;
            }
            filtro.setSituacao(SituacaoFuncionarioEnum.ATIVO.getCodigo());
            filtro.setTipoServidor(TipoServidorEnum.FUNCIONARIO.getCodigo());
			listaFuncionarios = listarFuncionariosEstagiarios(filtro);
			listaEntidades = carregaListaEntidades();
			listaClasses = carregaClasses();
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addWarnMessage("msg", String.format("Ocorreu uma Falha ao executar método iniciarCarregandoTodosServidores : %s ",
					(e.getMessage())));
		}
	}
	
	/**
	 * Same effect as setTipoAcessoServidores; after switching to SERVIDORES, permission checks no
	 * longer consult the cached parameter.
	 */
	public void atribuirTipoAcessoServidores(TipoAcessoServidores tipoAcessoServidores) {
		this.tipoAcessoServidores = tipoAcessoServidores;
	}
	
	/**
	 * Only loads the employee into funcionario and opens no dialog. A null row leaves the previous
	 * employee in place.
	 */
	public void abrirDialogVidaFuncional(RhFuncionarioVO funcionario) throws BaseException {
		if (Objects.nonNull(funcionario)) {
			this.funcionario = this.carregarFuncionario(funcionario);
		}
	}
	
	/**
	 * True for rows whose isFuncionario is false, so the button is enabled only for funcionario
	 * rows.
	 */
	public boolean desabilitarBotao(RhFuncionarioVO usuario) {
		return !usuario.isFuncionario();
	}

	/**
	 * The check reads the parameter but the matricula comes from this.funcionarioWeb. The only
	 * caller passes that same object.
	 */
	private String getMensagemResetarSenha(RhFuncionarioWebEntity funcionarioWeb) {
		if(funcionarioWeb.isFuncionario()) {
			return "Deseja resetar a senha da matricula "+ this.funcionarioWeb.getRhFuncionario().getId().getMatricula() + "?";
		}
		return "Deseja resetar a senha do estagiário?";
	}
}
