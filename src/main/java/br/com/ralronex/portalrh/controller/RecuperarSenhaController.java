/*
 * Drives password recovery for portal users identified by CPF and entity, across two requests.
 * solicitarCodigoAlteracaoSenha finds the web user of the CPF's highest-coded contract and stores
 * an MD5 hash of a freshly generated code. It then emails the plain code with a link carrying
 * codigo, entidade and cpf. When that link is opened, iniciar reads those parameters back into the
 * fields, and salvarNovaSenha accepts the new password only if the typed code hashes to the stored
 * value. entidade must be set by iniciar before either action, since recuperarUsuario queries
 * contracts by its id.
 */
package br.com.ralronex.portalrh.controller;

import br.com.caelum.stella.validation.CPFValidator;
import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.Contrato;
import br.com.ralronex.folha.domain.RhEstagiarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.EmailVo;
import br.com.ralronex.portalrh.domain.vo.RhFuncionarioVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeEnviarEmail;
import br.com.ralronex.portalrh.facade.FacadeGeral;
import br.com.ralronex.portalrh.facade.FacadeLogin;
import br.com.ralronex.portalrh.facade.FacadeUsuario;
import br.com.ralronex.portalrh.util.GeradorCodigoAlteracao;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EntidadeAiseEntity;
import br.com.ralronex.util.string.EloHashUtils;
import br.com.ralronex.util.string.EloStringUtils;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.faces.context.FacesContext;

import org.springframework.context.annotation.Scope;

@EloController("recuperarSenhaController")
@Scope("flow")
public class RecuperarSenhaController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -5374045224755385867L;

    /**
     * Resolved in iniciar from the 'entidade' request parameter. It is left unchanged when the
     * parameter is absent or matches no entity code.
     */
    private EntidadeAiseEntity entidade;
    private String cpf;
    private String senha;
    private String confirmacaoSenha;
    private String codigoParaAlterarSenha;
    
	public EntidadeAiseEntity getEntidade() {
		return entidade;
	}

	public void setEntidade(EntidadeAiseEntity entidade) {
		this.entidade = entidade;
	}

	public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getConfirmacaoSenha() {
        return confirmacaoSenha;
    }

    public void setConfirmacaoSenha(String confirmacaoSenha) {
        this.confirmacaoSenha = confirmacaoSenha;
    }

    public String getCodigoParaAlterarSenha() {
        return codigoParaAlterarSenha;
    }

    public void setCodigoParaAlterarSenha(String codigoParaAlterarSenha) {
        this.codigoParaAlterarSenha = codigoParaAlterarSenha;
    }

    public void iniciar() throws BaseException {
    	String paramIdEntidade = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap().get("entidade");
    	if (!Strings.isNullOrEmpty(paramIdEntidade)) {
    		List<EntidadeAiseEntity> entidades = SpringContext.getBean(FacadeGeral.class).listaEntidades();
    		// The parameter is compared with each entity's codigo, not its id. The loop never
    		// breaks, so if several entities match, the last one in the list wins.
    		for(EntidadeAiseEntity entidadeEntity : entidades ) {
    			if(entidadeEntity.getCodigo().equals(paramIdEntidade)) {
    				entidade = entidadeEntity;
    			}
    		}
    	}
    	// cpf and codigo come straight from the query string built in getMensagemEmail; each is
    	// null when the page is opened without the link.
    	cpf = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap().get("cpf");
        codigoParaAlterarSenha = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap().get("codigo");
    }
    
    protected RhFuncionarioWebEntity recuperarUsuario(String cpf){
    	
    	try {
    		List<Contrato> contratos = SpringContext.getBean(FacadeLogin.class).consultarContratoPorCpf(entidade.getId(), cpf);
    		// Selects the contract with the largest getCodigo: codes 3, 7 and 5 select 7. The
    		// comparison is strict, so on a tie the first is kept, and contracts coded 0 or below
    		// are never chosen because the running maximum starts at 0.
    		long maiorContrato = 0;
    		Contrato contratoMaisRecente = null;
    		for(Contrato contrato : contratos) {
    			if(contrato.getCodigo() > maiorContrato) {
    				maiorContrato = contrato.getCodigo();
    				contratoMaisRecente = contrato;
    			}
    		}

    		List<RhFuncionarioWebEntity> rhFuncionariosWeb = Lists.newArrayList();
    		if(Objects.nonNull(contratoMaisRecente)) {
    			// Interns and employees are looked up the same way, under the contract's entity
    			// id, except for the key: the intern number with funcionario false, or the
    			// matricula with funcionario true.
    			if( contratoMaisRecente.isEstagiario()) {
    				RhEstagiarioEntity estagiario = (RhEstagiarioEntity) contratoMaisRecente;
    				RhFuncionarioVO rhFuncionarioVO = new RhFuncionarioVO();
    				rhFuncionarioVO.setEntidade(estagiario.getId().getEntidade().getId());
    				rhFuncionarioVO.setMatricula(estagiario.getId().getEstagiario());
    				rhFuncionarioVO.setFuncionario(false);
    				rhFuncionariosWeb = SpringContext.getBean(FacadeUsuario.class).consultaFuncionarioWeb(rhFuncionarioVO);
    			}else {
    				RhFuncionarioEntity funcionario = (RhFuncionarioEntity) contratoMaisRecente;
    				RhFuncionarioVO rhFuncionarioVO = new RhFuncionarioVO();
    				rhFuncionarioVO.setEntidade(funcionario.getId().getEntidade().getId());
    				rhFuncionarioVO.setMatricula(funcionario.getId().getMatricula());
    				rhFuncionarioVO.setFuncionario(true);
    				rhFuncionariosWeb = SpringContext.getBean(FacadeUsuario.class).consultaFuncionarioWeb(rhFuncionarioVO);
    			}
    		}

    		if (rhFuncionariosWeb.isEmpty()) {
                ShowMessage.addErrorMessage("msg", "Usuário não encontrado.");
                return null;
            }

            // When several web users match, only the first is used.
            return rhFuncionariosWeb.stream().findFirst().get();
        } catch (BaseException e) {
        	// Lookup failures are logged and shown as a generic error. null is returned so callers
        	// skip the update, just as for a user that is not found.
        	logger.error(e.getMessage(), e);
            ShowMessage.addErrorMessage("msg", "Erro ao validar CPF existente");
        }

        return null;
    }

    public void solicitarCodigoAlteracaoSenha() throws BaseException {

        if (validarCPF()) {
            RhFuncionarioWebEntity usuario = recuperarUsuario(cpf);

            if (usuario != null) {                        
                // Only the hash of the code is saved; the plain code exists only in this call and
                // in the email, so it cannot be read back from the stored user.
                String codigoGerado = GeradorCodigoAlteracao.gerarCodigoAlteracaoSenha();
                usuario.setCodigoAlteracaoSenha(EloHashUtils.hashMD5(codigoGerado));

                // The user is saved before the email is attempted, so the new code hash is stored
                // even when there is no address or sending fails.
                salvarUsuario(usuario);
                enviarEmailComCodigoAlteracaoSenha(usuario, codigoGerado);
            }
        }
    }

    protected boolean validarCPF() {

        if (EloStringUtils.isEmpty(cpf)) {
            ShowMessage.addErrorMessage("msg", "Informe o CPF.");
            return false;
        }

        // Any message returned by invalidMessagesFor means the CPF fails validation.
        CPFValidator validator = new CPFValidator(false);

        if (validator.invalidMessagesFor(cpf).size() != 0) {
            ShowMessage.addErrorMessage("msg", "CPF Inválido.");
            return false;
        }

        return true;
    }

    protected void enviarEmailComCodigoAlteracaoSenha(RhFuncionarioWebEntity usuario, String codigoGerado) {

        try {
            // A blank address stops here with an error, and no email is sent.
            if (Strings.isNullOrEmpty(usuario.getEmail())) {
                ShowMessage.addErrorMessage("msg", "E-mail não cadastrado para o CPF informado.");
                return;
            }

            EmailVo email = new EmailVo();
            email.setDestinatario(usuario.getEmail());
            email.setAssunto("Código de Alteração - Portal RH");
            // The HTML body passes through EloStringUtils.replaceTemplates with
            // HTML_ACENTOS_TEMPLATE before it is handed to the mail facade.
            email.setMensagem(EloStringUtils.replaceTemplates(getMensagemEmail(usuario, codigoGerado), EloStringUtils.HTML_ACENTOS_TEMPLATE));

            SpringContext.getBean(FacadeEnviarEmail.class).enviarEmail(email);
            ShowMessage.addInfoMessage("msg", "Foi enviado um e-mail com o Código de Alteração.");

        } catch (BaseException e) {
            ShowMessage.addErrorMessage("msg", "Erro ao enviar e-mail com o código de alteração");
        }
    }
    
    protected String getMensagemEmail(RhFuncionarioWebEntity usuario, String codigoGerado){
    	
        // The parameter names codigo, entidade and cpf must stay in step with those iniciar reads.
        // entidade is the entity's codigo, which iniciar matches against getCodigo, and cpf is the
        // person's cnpjCpf.
        String url = UtilsController.getUrlApplicacao() +
                     "/app/recuperarSenha?codigo=" + codigoGerado +
        			 "&entidade=" + usuario.getContrato().getEntidade().getCodigo() +
                     "&cpf=" + usuario.getContrato().getRhPessoa().getId().getPessoa().getCnpjCpf();
                     
        StringBuilder mensagem = new StringBuilder();
        mensagem.append("<div style='font-family: Arial, times, Serif;'>");
        mensagem.append("<b>Prezado(a) Sr.(a):</b>");
        mensagem.append("<br>");
        mensagem.append("<br>");
        mensagem.append("Para cadastrar um nova senha, acesse ");
        mensagem.append("<a href='" + url + "'>Recuperar Senha</a>");
        mensagem.append("<br>");
        // The plain code appears both in the link and in this text, so the user can also type it
        // by hand.
        mensagem.append(String.format("<p>Utilize seu CPF e o código <b>%s</b> para cadastrar a nova senha.", codigoGerado));
        mensagem.append("</p>");
        mensagem.append("<br>");
        mensagem.append("<br>");
        mensagem.append("Atenciosamente,");
        mensagem.append("<br>");
        mensagem.append("<p><b>Portal RH</b></p>");
        mensagem.append("<br>");
        mensagem.append("<br>");
        mensagem.append("<h5>Obs.: Esta é uma mensagem automática, por favor não responda este e-mail.</h5>");
        mensagem.append("</div>");
        
        return mensagem.toString();
    }


    protected void salvarUsuario(RhFuncionarioWebEntity usuario) throws BaseException {
        SpringContext.getBean(FacadeUsuario.class).salvaFuncionarioWeb(usuario);
    }

    public void salvarNovaSenha() throws BaseException {

        // The && short-circuits, so an invalid CPF reports only its own message and the password
        // fields are not checked.
        if (validarCPF() && validarCamposNovaSenha()) {
            RhFuncionarioWebEntity usuario = recuperarUsuario(cpf);

            if ((usuario != null ) && 
            		 ( usuario.getId() != null )) {

                // The typed code is hashed the same way as in solicitarCodigoAlteracaoSenha and
                // compared with the stored hash. A user with no stored code is always rejected.
                if ((usuario.getCodigoAlteracaoSenha() != null) &&
                    (usuario.getCodigoAlteracaoSenha().equals(EloHashUtils.hashMD5(codigoParaAlterarSenha)))) {
                    // The password is uppercased before hashing and the hash uppercased after, so
                    // 'abc123' and 'ABC123' store the same value. Clearing the code makes it
                    // single-use, the attempt counter goes back to 0 and the password date is set
                    // to now.
                    usuario.setSenha(EloHashUtils.hashMD5(senha.toUpperCase()).toUpperCase());
                    usuario.setCodigoAlteracaoSenha(null);
                    usuario.setNumeroTentativa(Long.valueOf(0));
                    usuario.setDataSenha(new Date());
                    
                    salvarUsuario(usuario);

                    // Fields are cleared after the save, so a repeated submit fails the empty CPF
                    // check.
                    codigoParaAlterarSenha = "";
                    cpf = "";
                    senha = "";

                    ShowMessage.addInfoMessage("msg", "Sua nova senha foi criada.");
                } else {
                	ShowMessage.addErrorMessage("msg", "O código de alteração não é válido.");
                }
            }
        }
    }

    protected boolean validarCamposNovaSenha() {
        // A missing code returns at once; otherwise only the first failing password rule is
        // reported.
        if (EloStringUtils.isEmpty(codigoParaAlterarSenha)) {
            ShowMessage.addErrorMessage("msg", "O campo Código de Alteração é obrigatório.");
            return false;
        }

        boolean valido = true;
        if (EloStringUtils.isEmpty(senha)) {
            valido = false;
            ShowMessage.addErrorMessage("msg", "O campo Senha é obrigatório.");
        } else if ((senha.length() < 6) || (senha.length() > 15)) {
            valido = false;
            ShowMessage.addErrorMessage("msg", "A senha deve possuir de 6 a 15 caracteres.");
        } else if (EloStringUtils.isEmpty(confirmacaoSenha)) {
            valido = false;
            ShowMessage.addErrorMessage("msg", "O campo Confirmar Senha é obrigatório.");   
        } else if (!senha.equals(confirmacaoSenha)) {
            valido = false;
            ShowMessage.addErrorMessage("msg", "As senhas informadas não conferem.");
        }

        return valido;
    }

}
