/*
 * Checks whether a report is authentic from the hash the user types in: consultarAutenticidade
 * looks up the report log by that hash and adds an info or error message to the page.
 * habilitarDownloadArquivo and downloadFile then use the same relLog, so the hash must be set and
 * the lookup run before a download is offered. The state lives for the flow scope.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RelLogEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.util.date.EloDateUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.Objects;

import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class consultarAutenticidadeDocumentoController extends EloLogger implements Serializable {

    private static final long serialVersionUID = 2409960230372121939L;

    private String hash;

    private RelLogEntity relLog;

    /**
     * On a lookup failure relLog is reset to null, so a result from an earlier hash is not left on
     * screen; a message is added on both paths.
     */
    public void consultarAutenticidade() {
        try {
            relLog = SpringContext.getBean(FacadeRelatorio.class).findRelatorioByHash(hash);
            adicionarMsgValidacaoRelatorio();
        } catch (BaseException e) {
            relLog = null;
            logger.error("Erro ao buscar relatório!", e);
            adicionarMsgValidacaoRelatorio();
        }
    }

    /**
     * Expects relLog and its file to be present, which is the same condition
     * habilitarDownloadArquivo reports.
     */
    public StreamedContent downloadFile() {
        InputStream stream = new ByteArrayInputStream(relLog.getEloArquivo().getContent().getBinary());
        return DefaultStreamedContent.builder()
                .stream(() -> stream)
                .name(relLog.getEloArquivo().getNome())
                .build();
    }

    /**
     * A log entry without an attached file is treated the same as not found.
     */
    private void adicionarMsgValidacaoRelatorio() {
        if (Objects.nonNull(relLog) && Objects.nonNull(relLog.getEloArquivo())) {
            ShowMessage.addInfoMessage("msg", "Relatório emitido " + EloDateUtils.toDateTimeStringDefault(relLog.getDataHora()));
        } else {
            ShowMessage.addErrorMessage("msg", "Relatório não localizado no sistema. Entre em contato com o Departamento responsável.");
        }
    }

    public boolean habilitarDownloadArquivo() {
        return Objects.nonNull(relLog) && Objects.nonNull(relLog.getEloArquivo());
    }

    public String getHash() {
        return hash;
    }

    public RelLogEntity getRelLog() {
        return relLog;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setRelLog(RelLogEntity relLog) {
        this.relLog = relLog;
    }
}
