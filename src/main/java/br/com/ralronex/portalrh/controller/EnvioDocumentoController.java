/*
 * Flow-scoped controller where the logged-in employee sends the documents still pending for them.
 * `iniciar` loads the user and the pending list. Choosing a document resets any prepared
 * submission when the choice changes. `handleFileUpload` builds a new submission step (`tramite`)
 * holding the uploaded file, and `enviarDocumento` saves it and reloads the list. When no file is
 * attached, `toEnvio` goes to one of two declaration screens instead: `iniciarDeclaracao` fills a
 * blank declaration there, and `imprimirDeclaracao` renders it as a report.
 * `documentoSelecionado`, `tramite`, `nomeArquivo` and `declaracaoAtividade` are the state these
 * steps share.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.domain.documentacaoPendente.RhEnvioDocumentoTramiteEntity;
import br.com.ralronex.folha.enumerator.SituacaoEnvioDocumentoEnum;
import br.com.ralronex.folha.enumerator.TipoFinalidadeDocumentoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.DeclaracaoAtividadeEconomicaVO;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeEnvioDocumento;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.exceptions.InvalidDateString;

import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

@EloController
@Scope(value = "flow")
public class EnvioDocumentoController extends EloLogger implements Serializable {

    private static final long serialVersionUID = -5775605305229169573L;

    @Resource
    private AuthenticationProviderAise authenticationProviderAise;

    private RhFuncionarioWebEntity funcionarioLogado;
    private List<RhDocumentosPendentesVO> documentosPendentesList;
    private RhDocumentosPendentesVO documentoSelecionado;
    /**
     * Submission being prepared. It stays null until a file is uploaded and is cleared when
     * another document is selected.
     */
    private RhEnvioDocumentoTramiteEntity tramite;
    /**
     * File name shown to the user. It is emptied after a send, on a change of document, and when a
     * declaration starts.
     */
    private String nomeArquivo;

    private boolean naoPossuiVinculo;

    private DeclaracaoAtividadeEconomicaVO declaracaoAtividade;
    private String periodo;

    /**
     * The user is read before the list is loaded, because the list query is filtered by that user.
     */
    public void iniciar() {
        this.naoPossuiVinculo = false;
        this.funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
        this.carregarListaDocumentoPendentes();
    }

    /**
     * On failure the error is only logged, with no message to the user, and the list keeps its
     * previous value.
     */
    private void carregarListaDocumentoPendentes() {
        try {
            documentosPendentesList =
                    SpringContext.getBean(FacadeEnvioDocumento.class).carregarListaDocumentosPendentes(funcionarioLogado);
        } catch (BaseException e) {
            logger.error("Erro ao carregar os documentos pendentes", e);
        }

    }

    /**
     * Sending is allowed only when the document's situation code equals the code of PENDENTE or of
     * REJEITADO. A null situation gives false.
     */
    public boolean habilitarEnvio(RhDocumentosPendentesVO documento) {
        return SituacaoEnvioDocumentoEnum.PENDENTE.getCodigo().equals(documento.getSituacao())
               || SituacaoEnvioDocumentoEnum.REJEITADO.getCodigo().equals(documento.getSituacao());
    }

    /**
     * `Objects.equals` also handles a null current selection. Picking the same document again
     * keeps an attached file. Picking a different one drops the submission and the file name, so a
     * file is not sent against the wrong document.
     */
    public void selecionarDocumento(RhDocumentosPendentesVO documento) {
        if (!Objects.equals(documentoSelecionado, documento)) {
            tramite = null;
            nomeArquivo = "";
        }
        documentoSelecionado = documento;
    }

    /**
     * Needs `documentoSelecionado` and the full chain from the user to the person id. Each call
     * creates a fresh step, replacing any step from an earlier upload.
     */
    private void criarTramite() {

        tramite = new RhEnvioDocumentoTramiteEntity();
        tramite.setSituacao(SituacaoEnvioDocumentoEnum.ENVIADO.getCodigo());
        tramite.setDataTramite(new Date());
        tramite.setPessoatramite(this.funcionarioLogado.getRhFuncionario().getRhPessoa().getId().getPessoa());
        tramite.setEnvioDocumento(this.documentoSelecionado.getEnvioDocumento());
        tramite.setSituacao(SituacaoEnvioDocumentoEnum.ENVIADO.getCodigo());

    }

    public void handleFileUpload(FileUploadEvent event) {

        // An event without a file or without content is ignored, and any earlier submission is
        // kept.
        if (event.getFile() != null && event.getFile().getContent() != null) {

            criarTramite();

            EloArquivoEntity eloArquivo = new EloArquivoEntity();
            eloArquivo.setNome(event.getFile().getFileName());
            eloArquivo.setDataCriacao(new Date());
            // The content record is linked back to its file entity and receives the uploaded
            // bytes.
            eloArquivo.getContent()
                    .withArquivo(eloArquivo)
                    .withBinary(event.getFile().getContent());

            tramite.setEloArquivo(eloArquivo);
            nomeArquivo = eloArquivo.getNome();
        }

    }

    /**
     * Saves only when a submission with a file exists. After saving, the file name is cleared and
     * the list is reloaded, so the sent document shows its new situation.
     */
    public void enviarDocumento() {
        try {
            if (Objects.nonNull(tramite) && tramite.getEloArquivo() != null) {
                SpringContext.getBean(FacadeEnvioDocumento.class).salvarTramite(tramite);
                nomeArquivo = "";
                carregarListaDocumentoPendentes();
            } else {
                ShowMessage.addErrorMessage("msg", "Nenhum documento foi anexado para envio!");
            }
        } catch (BaseException e) {
            logger.error(e.getMessage());
            ShowMessage.addErrorMessage("msg", "Falha ao enviar o documento!");
        }

    }

    /**
     * The comment area is rendered only for a selected document whose situation is REJEITADO.
     */
    public Boolean renderizarComentario() {
        return documentoSelecionado != null &&
               SituacaoEnvioDocumentoEnum.REJEITADO.getCodigo().equals(documentoSelecionado.getSituacao());
    }

    public String toEnvio() throws InvalidDateString {
        if (Objects.nonNull(tramite) && tramite.getEloArquivo() != null) {
            return "toEnvioDocumento";
        }

        //Sem arquivo anexado, redireciona para a tela de declaracao
        return toDeclaracao();
    }

    /**
     * Needs `documentoSelecionado`. `iniciarDeclaracao` runs first, so the screen always starts
     * from fresh default values. Any finality other than economic activity leads to the
     * non-impediment declaration screen.
     */
    public String toDeclaracao() throws InvalidDateString {
        iniciarDeclaracao();
        if (TipoFinalidadeDocumentoEnum.DECLARACAO_ATIVIDADE_ECONOMICA.getCodigo()
                .equals(documentoSelecionado.getTipoFinalidade())) {
            return "toDeclaracaoAtividadeEconomica";
        }

        return "toDeclaracaoInexistenciaImpedimento";
    }

    /**
     * True only for a non-null document whose finality code is one of the two declaration types;
     * `renderizarPreencherEnviar` applies the same test.
     */
    public Boolean habilitarEnvioDeclaracao(RhDocumentosPendentesVO documento) {
        return Objects.nonNull(documento) &&
               (TipoFinalidadeDocumentoEnum.DECLARACAO_ATIVIDADE_ECONOMICA.getCodigo()
                       .equals(documento.getTipoFinalidade())
                || TipoFinalidadeDocumentoEnum.DECLARACAO_INEXISTENCIA_IMPEDIMENTO.getCodigo()
                        .equals(documento.getTipoFinalidade()));

    }

    public Boolean renderizarPreencherEnviar(RhDocumentosPendentesVO documento) {
        return Objects.nonNull(documento) &&
                (TipoFinalidadeDocumentoEnum.DECLARACAO_ATIVIDADE_ECONOMICA.getCodigo()
                        .equals(documento.getTipoFinalidade())
                        || TipoFinalidadeDocumentoEnum.DECLARACAO_INEXISTENCIA_IMPEDIMENTO.getCodigo()
                        .equals(documento.getTipoFinalidade()));
    }

    /**
     * A null declaration gives false, so filling is enabled. Right after `iniciarDeclaracao` the
     * flag is false, so filling stays disabled until the user marks it.
     */
    public Boolean desabilitarPreenchimentoDeclaracao() {
        //Preenchimento desabilitado enquanto nao for marcado que nao possui outros vinculos
        return Objects.nonNull(declaracaoAtividade) && !declaracaoAtividade.getNaoPossuiOutrosVinculos();
    }

    /**
     * Builds the report input from the user and the declaration, then renders it to bytes. A null
     * or empty result shows an error. A `BaseException` or `IOException` is only logged, with no
     * message to the user.
     */
    public void imprimirDeclaracao() {
        try {
            ImprimeRelatorioDto relatorioDto =
                    SpringContext.getBean(FacadeRelatorio.class).buildRelatorioDeclaracaoAtividades(funcionarioLogado,
                            declaracaoAtividade);
            byte[] relatorio =
                    SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(relatorioDto);
            if (relatorio != null && relatorio.length != 0) {
                UtilsController.imprimirRelatorio(relatorio);
            } else {
                ShowMessage.addErrorMessage("msg", "Falha ao imprimir a Declaração de Atividades!");
            }
        } catch (BaseException | IOException e) {
            logger.error(e.getMessage());
        }

    }

    //GETTERS AND SETTERS

    public RhFuncionarioWebEntity getFuncionarioLogado() {
        return funcionarioLogado;
    }

    public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
        this.funcionarioLogado = funcionarioLogado;
    }

    public List<RhDocumentosPendentesVO> getDocumentosPendentesList() {
        return documentosPendentesList;
    }

    public void setDocumentosPendentesList(List<RhDocumentosPendentesVO> documentosPendentesList) {
        this.documentosPendentesList = documentosPendentesList;
    }

    public RhDocumentosPendentesVO getDocumentoSelecionado() {
        return documentoSelecionado;
    }

    public void setDocumentoSelecionado(RhDocumentosPendentesVO documentoSelecionado) {
        this.documentoSelecionado = documentoSelecionado;
    }

    public RhEnvioDocumentoTramiteEntity getTramite() {
        return tramite;
    }

    public void setTramite(RhEnvioDocumentoTramiteEntity tramite) {
        this.tramite = tramite;
    }

    public String getNomeArquivo() {
        return nomeArquivo;
    }

    public void setNomeArquivo(String nomeArquivo) {
        this.nomeArquivo = nomeArquivo;
    }

    public boolean isNaoPossuiVinculo() {
        return naoPossuiVinculo;
    }

    public void setNaoPossuiVinculo(boolean naoPossuiVinculo) {
        this.naoPossuiVinculo = naoPossuiVinculo;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public DeclaracaoAtividadeEconomicaVO getDeclaracaoAtividade() {
        return declaracaoAtividade;
    }

    public void setDeclaracaoAtividade(DeclaracaoAtividadeEconomicaVO declaracaoAtividade) {
        this.declaracaoAtividade = declaracaoAtividade;
    }

    /**
     * Fills all four activity and payer slots with "-" and all four remunerations with zero, and
     * clears the no-other-links flag. It also empties `nomeArquivo`.
     */
    private void iniciarDeclaracao() throws InvalidDateString {
        nomeArquivo = "";
        declaracaoAtividade = new DeclaracaoAtividadeEconomicaVO();
        declaracaoAtividade.setAtividade1("-");
        declaracaoAtividade.setAtividade2("-");
        declaracaoAtividade.setAtividade3("-");
        declaracaoAtividade.setAtividade4("-");
        declaracaoAtividade.setFontePagadora1("-");
        declaracaoAtividade.setFontePagadora2("-");
        declaracaoAtividade.setFontePagadora3("-");
        declaracaoAtividade.setFontePagadora4("-");
        declaracaoAtividade.setRemuneracao1(new BigDecimal(0));
        declaracaoAtividade.setRemuneracao2(new BigDecimal(0));
        declaracaoAtividade.setRemuneracao3(new BigDecimal(0));
        declaracaoAtividade.setRemuneracao4(new BigDecimal(0));
        declaracaoAtividade.setNaoPossuiOutrosVinculos(false);

    }
}
