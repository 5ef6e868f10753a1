/*
 * Lets the logged-in web employee see the administrative-process documents still pending for them,
 * attach an uploaded file to one of them and send it. The flow-scoped controller keeps its state
 * across the requests of one flow. iniciar reads the user and loads the pending list. The view
 * then sets documentoSelecionado, handleFileUpload hangs a new attachment on it, and
 * enviarDocumento saves it through the facade and reloads the list. iniciar must run first,
 * because the list load passes funcionarioWeb to the facade; a document must be selected before
 * uploading or sending, because both methods dereference it.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.RhSindicanciaDocumentoEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRhSindicancia;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class EnvioDocumentoProcessoAdministrativoController extends EloLogger implements Serializable {

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    /**
     * Logged-in user, read once in iniciar and passed unchanged to every pending-list load.
     */
    private RhFuncionarioWebEntity funcionarioWeb;

    private EloArquivoEntity eloArquivo;
    
    /**
     * Result of the last successful load; a failed load leaves the previous value, which is null
     * if no load has succeeded yet.
     */
    private List<RhSindicanciaDocumentoEntity> listaDocumentosPendentes;

    private RhSindicanciaDocumentoEntity documentoSelecionado;

    /**
     * Name of the file uploaded for the current document, for display; it is reset to empty by
     * iniciar and once a send passes the attachment check.
     */
    private String nomeArquivo;

    public void iniciar() {
    	nomeArquivo = "";
        funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
        
        carregarListaDocumentosPendentes();
    }    
    
    /**
     * On failure the error is logged and shown on the "msg" component, and nothing is thrown to
     * the caller.
     */
    public void carregarListaDocumentosPendentes() {
    	try {
			listaDocumentosPendentes = SpringContext.getBean(FacadeRhSindicancia.class).carregarDocumentosPendentesFuncionario(funcionarioWeb);
		} catch (BaseException e) {
			logger.error("Erro ao carregar os documentos pendentes", e);
            ShowMessage.mostrarErro("msg", String.format("Erro ao carregar os documentos pendentes. %s", e.getMessage()));
		}
    }
    
    /**
     * Runs once per uploaded file. It acts only when both the file and its content are non-null
     * and ignores the event otherwise; a new upload replaces any attachment the selected document
     * already had.
     */
    public void handleFileUpload(FileUploadEvent event) {


        if (Objects.nonNull(event.getFile()) && Objects.nonNull(event.getFile().getContent())) {
            EloArquivoEntity anexo = new EloArquivoEntity();
            anexo.setNome(event.getFile().getFileName());
            anexo.setDataCriacao(new Date());
            // The content holder comes from a freshly created entity, so this chain needs
            // getContent to return a non-null holder; it links the bytes back to their attachment
            // and stores them.
            anexo.getContent().withArquivo(anexo).withBinary(event.getFile().getContent());
            documentoSelecionado.setAnexo(anexo);
            nomeArquivo = anexo.getNome();
        }

    }

    public void enviarDocumento() {

        try {

        	// Without an uploaded attachment the method only shows an error and returns, so the
        	// facade is never called.
        	if (Objects.isNull(documentoSelecionado.getAnexo())) {
        		ShowMessage.addErrorMessage("msg", "Nenhum documento foi anexado para envio!");
        		return;
        	}
        	
        	// The name is cleared before saving, so if the save throws, the display is already
        	// empty while the attachment remains on the document.
        	nomeArquivo = "";
        	
            SpringContext.getBean(FacadeRhSindicancia.class).SalvarDocumento(documentoSelecionado);
            
            // Reloaded after a successful save so the table shows what the facade now reports as
            // pending.
            carregarListaDocumentosPendentes();
            
            ShowMessage.addInfoMessage("msg", "Documento enviado com sucesso");

        } catch (BaseException e) {
        	// Only the exception message is logged here, without the stack trace; the same message
        	// is shown to the user.
        	logger.error(e.getMessage());
            ShowMessage.mostrarErro("msg", e.getMessage());
        }
    }
    

	public AuthenticationProviderAise getAuthenticationProviderAise() {
		return authenticationProviderAise;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	public List<RhSindicanciaDocumentoEntity> getListaDocumentosPendentes() {
		return listaDocumentosPendentes;
	}

	public RhSindicanciaDocumentoEntity getDocumentoSelecionado() {
		return documentoSelecionado;
	}
	
	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
		this.authenticationProviderAise = authenticationProviderAise;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}

	public void setListaDocumentosPendentes(List<RhSindicanciaDocumentoEntity> listaDocumentosPendentes) {
		this.listaDocumentosPendentes = listaDocumentosPendentes;
	}

	public void setDocumentoSelecionado(RhSindicanciaDocumentoEntity documentoSelecionado) {
		this.documentoSelecionado = documentoSelecionado;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}
    
}
