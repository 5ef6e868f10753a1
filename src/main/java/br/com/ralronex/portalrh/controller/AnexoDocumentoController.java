/*
 * Drives a flow-scoped screen where the logged-in employee attaches documents to their person
 * record. iniciar sets funcionarioLogado and builds an empty PessoaDocumentoEntity keyed by that
 * person. It then loads either the Único documents or the local document types, plus the files
 * already sent and a warning for dismissed staff. An upload event stores the file on the pending
 * pessoaDocumento, and the page picks its type through setTipoDocumentoSelecionado. enviarArquivo
 * persists the document, then starts a fresh pending document and reloads the sent list.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeAnexoDocumento;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.AiseTipoDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaDocumentoEntityPK;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.unico.facade.FacadeUnico;
import br.com.ralronex.unico.rest.domain.DocumentoUnico;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

/**
 * Controller para realizar anexo de documento
 *
 */

@EloController("anexoDocumentoController")
@Scope("flow")
public class AnexoDocumentoController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -1217587175090082089L;

    /**
     * Set from FacadeUnico during iniciar; it decides whether documentosUnico or tiposDocumentos
     * gets filled.
     */
    private boolean integracaoTotalUnico;
    private List<AiseTipoDocumentoEntity> tiposDocumentos;
    private List<DocumentoUnico> documentosUnico;
    private PessoaDocumentoEntity pessoaDocumento;
    private RhFuncionarioWebEntity funcionarioLogado;
    /**
     * Documents already stored for the person; the list is reloaded after every successful send.
     */
    private List<PessoaDocumentoEntity> arquivosEnviados;

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    /**
     * Método realiza a Inicialiação do controller.
     */
    public void iniciar() {

        // The order matters: iniciarPessoaDocumento reads funcionarioLogado, and
        // carregarDocumentos reads the person from pessoaDocumento. Only BaseException is caught
        // here, so other runtime failures reach the caller.
        try {
            this.funcionarioLogado = (RhFuncionarioWebEntity) this.authenticationProviderAise.getUsuarioLogado();
            this.iniciarPessoaDocumento();
            verificarIntegracaoUnico();
            carregarDadosTela();
            carregarDocumentos();
            carregarAvisos();
        } catch (BaseException e) {
            ShowMessage.addErrorMessage("msg", "Erro ao inicializar a tela de anexo de documentos");
            logger.error(e.getMessage(), e);
        }

    }

    /**
     * Valida se o sistema está com integração total ao Único
     */
    private void verificarIntegracaoUnico() throws BaseException {
        this.integracaoTotalUnico = SpringContext.getBean(FacadeUnico.class).isIntegracaoTotal();
    }

    /**
     * Carrega os dados da tela com base na integração ou não com Único
     */
    private void carregarDadosTela() throws BaseException {
        // Only one of the two lists is loaded; the other keeps its previous value, which is null
        // on first entry.
        if (this.integracaoTotalUnico) {
            this.carregarDocumentosUnico();
        } else {
            this.carregarTiposDocumento();
        }
    }

    private void carregarAvisos() {
        // The dismissal check runs only for entries flagged as employees, and it adds a warning
        // without stopping the screen from loading.
        if (this.funcionarioLogado.isFuncionario() && funcionarioLogado.getRhFuncionario().isFuncionarioDemitido()) {
            ShowMessage.addWarnMessage("msg", "Opção não disponível para servidores demitidos.");
        }
    }

    /**
     * Carrega tipos de documentos cadastrados no AISE
     */
    private void carregarTiposDocumento() throws BaseException {
        this.tiposDocumentos = SpringContext.getBean(FacadeAnexoDocumento.class).carregarListaTipoDocumento();
    }

    /**
     * Carrega tipos de documentos cadastrados no Único
     */
    private void carregarDocumentosUnico() throws BaseException {
        this.documentosUnico = SpringContext.getBean(FacadeUnico.class).buscarDocumentosUnico();
    }

    /**
     * Carrega documentos já enviados para a pessoa
     */
    private void carregarDocumentos() throws BaseException {
        this.arquivosEnviados = SpringContext.getBean(FacadeAnexoDocumento.class).carregarArquivosEnviadosByPessoa(this.pessoaDocumento.getId().getPessoa());
    }

    public void handleFileUpload(FileUploadEvent event) {

        // Events without a file or without content are ignored, leaving any earlier attachment in
        // place.
        if (event.getFile() != null && event.getFile().getContent() != null) {

            EloArquivoEntity eloArquivo = new EloArquivoEntity();
            eloArquivo.setNome(event.getFile().getFileName());
            eloArquivo.setDataCriacao(new Date());
            eloArquivo.getContent().withArquivo(eloArquivo).withBinary(event.getFile().getContent());

            this.pessoaDocumento.setNomeArquivo(eloArquivo.getNome());
            // Nothing is saved yet; the file waits on pessoaDocumento until enviarArquivo runs.
            this.pessoaDocumento.setEloArquivo(eloArquivo);
        }
    }

    public void enviarArquivo() {
        try {

            // Validation failures raised by the facade carry their own messages and are shown as
            // such; any other exception becomes a generic error.
            SpringContext.getBean(FacadeAnexoDocumento.class).adicionar(this.pessoaDocumento);

            ShowMessage.addInfoMessage("msg", "Documento enviado com sucesso.");

            // A new pending document is created so the next upload does not reuse the saved
            // entity, and the list is then refreshed to include the new file.
            iniciarPessoaDocumento();
            carregarDocumentos();
        } catch (ValidacaoException ve) {
            ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
        } catch (Exception e) {
            ShowMessage.addErrorMessage("msg", "Erro ao enviar o arquivo.");
            logger.error(e.getMessage(), e);
        }
    }

    private void iniciarPessoaDocumento() {
        pessoaDocumento = new PessoaDocumentoEntity();
        // The person comes from the logged employee's contract, so funcionarioLogado and its
        // contract chain must already be set.
        PessoaEntity pessoa = this.funcionarioLogado.getContrato().getRhPessoa().getId().getPessoa();
        pessoaDocumento.setId(new PessoaDocumentoEntityPK());
        pessoaDocumento.getId().setPessoa(pessoa);
        pessoaDocumento.setDataAlteracao(new Date());
        pessoaDocumento.setDataInclusao(new Date());
    }

    public AiseTipoDocumentoEntity getTipoDocumentoSelecionado() {
        if (Objects.nonNull(pessoaDocumento)) {
            return pessoaDocumento.getTipoDocumento();
        }
        return null;
    }

    /**
     * Unlike the getter, this requires pessoaDocumento to exist, so it relies on iniciar having
     * run.
     */
    public void setTipoDocumentoSelecionado(AiseTipoDocumentoEntity tipoDocumentoSelecionado) {
        this.pessoaDocumento.setTipoDocumento(tipoDocumentoSelecionado);
    }

    public List<AiseTipoDocumentoEntity> getTiposDocumentos() {
        return tiposDocumentos;
    }

    public PessoaDocumentoEntity getPessoaDocumento() {
        return pessoaDocumento;
    }

    public List<PessoaDocumentoEntity> getArquivosEnviados() {
        return arquivosEnviados;
    }

    public RhFuncionarioWebEntity getFuncionarioLogado() {
        return funcionarioLogado;
    }

    public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
        this.funcionarioLogado = funcionarioLogado;
    }

    public boolean isIntegracaoTotalUnico() {
        return integracaoTotalUnico;
    }

    public void setIntegracaoTotalUnico(boolean integracaoTotalUnico) {
        this.integracaoTotalUnico = integracaoTotalUnico;
    }

    public List<DocumentoUnico> getDocumentosUnico() {
        return documentosUnico;
    }

    public void setDocumentosUnico(List<DocumentoUnico> documentosUnico) {
        this.documentosUnico = documentosUnico;
    }
}
