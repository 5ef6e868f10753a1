/*
 * Prints a report for the logged-in employee. iniciar stores the authenticated user, and
 * imprimirDeclaracao asks the report facade to build a report descriptor for that user, renders
 * the descriptor to bytes and hands any non-empty result to UtilsController for output.
 * concordoDeclaracoes, documento and nomeArquivo are only held for the view through their
 * accessors, and nothing else in this class reads them.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.RhDocumentosPendentesVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRelatorio;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.dto.ImprimeRelatorioDto;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import java.io.IOException;
import java.io.Serializable;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * Flow-scoped, so funcionarioLogado set in iniciar is kept for later actions in the same flow.
 */
@EloController
@Scope(value = "flow")
public class DeclaracaoInexistenciaImpedimentoController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 6140378254115763889L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private RhFuncionarioWebEntity funcionarioLogado;
	/**
	 * A boxed Boolean, so it stays null rather than false until the view sets it.
	 */
	private Boolean concordoDeclaracoes;
	private RhDocumentosPendentesVO documento;
	private String nomeArquivo;

	/**
	 * This must run before imprimirDeclaracao, which builds the report from funcionarioLogado.
	 */
	public void iniciar() {
		// The cast requires the authenticated principal to be an RhFuncionarioWebEntity, or it
		// throws ClassCastException here.
		funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
	}

	public Boolean getConcordoDeclaracoes() {
		return concordoDeclaracoes;
	}

	public void setConcordoDeclaracoes(Boolean concordoDeclaracoes) {
		this.concordoDeclaracoes = concordoDeclaracoes;
	}

	public void setDocumento(RhDocumentosPendentesVO documento) {
		this.documento = documento;
	}

	public RhDocumentosPendentesVO getDocumento() {
		return documento;
	}


	public void imprimirDeclaracao() {
		try {
			// The report is built only from funcionarioLogado, which is still null if iniciar has
			// not run in this flow.
			ImprimeRelatorioDto relatorioDto = SpringContext.getBean(FacadeRelatorio.class).buildRelatorioDeclaracaoInexistenciaImpedimento(funcionarioLogado);
			// The descriptor from the previous call is the only input here, and each call looks
			// the facade bean up again.
			byte[] relatorio = SpringContext.getBean(FacadeRelatorio.class).imprimeRelatorioUnico(relatorioDto);
			// A null or zero-length report counts as failure and shows a message. Exceptions are
			// logged by message and show the same message to the user.
			if (relatorio != null && relatorio.length != 0) {
				UtilsController.imprimirRelatorio(relatorio);
			} else {
				ShowMessage.addErrorMessage("msg", "Falha ao imprimir a Declaração de Inexistencia de Impedimento!");
			}
		} catch (BaseException | IOException e) {
			// Only the exception message is logged, without its stack trace.
			logger.error(e.getMessage());
			ShowMessage.addErrorMessage("msg", "Falha ao imprimir a Declaração de Inexistencia de Impedimento!");
		}
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}
}
