/*
 * Backs a flow-scoped page where the logged-in employee lists career-movement calls, opens one,
 * downloads its notice files, applies with a chosen criterion plus attachments, or withdraws.
 * iniciar loads the logged-in user, both filter lists and a first search. Each search builds its
 * filter from the page selections plus the user's registration and entity, with the process type
 * fixed to MOVIMENTACAO_ELEICAO_ESPECIAL. visualizarDetalhes sets concurso and concursoDetalhes,
 * which the inscription, withdrawal and permission methods then read. Failures are logged and
 * turned into faces messages rather than rethrown to the page.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoCriterioEntity;
import br.com.ralronex.folha.domain.RhConcursoCriterioInscricaoTipoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.ConcursoFaseEnum;
import br.com.ralronex.folha.enumerator.ConcursoInternoInscritoSituacaoEnum;
import br.com.ralronex.folha.enumerator.TipoProcessoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.ConcursoCriterioInscricaoVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeConcurso;
import br.com.ralronex.portalrh.facade.FacadeConcursoInterno;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.portalrh.util.FacesUtil;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.date.EloDateUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

/**
 * Flow scope keeps the chosen call, the pending inscricao and the cached report bytes alive across
 * the requests of one flow.
 */
@EloController
@Scope("flow")
public class EditaisMovimentacaoCarreiraController extends EloLogger implements Serializable {

	private static final long serialVersionUID = 2558564638441624084L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	
	private List<RhConcursoCriterioInscricaoTipoEntity> tiposInscricao;
	/**
	 * Both selections start as empty entities, so the null checks in getFiltroPesquisa only matter
	 * once the page sets a selection to null.
	 */
	private RhConcursoCriterioInscricaoTipoEntity tipoInscricaoSelecionado = new RhConcursoCriterioInscricaoTipoEntity();
	private List<RhConcursoCriterioInscricaoCriterioEntity> tiposCriterio;
	private RhConcursoCriterioInscricaoCriterioEntity tipoCriterioSelecionado = new RhConcursoCriterioInscricaoCriterioEntity();
	private List<ConcursoVO> concursos;
	/**
	 * The first search shows only current calls, whether or not the user has applied to them.
	 */
	private Boolean somenteEditaisInscrito = false;
	private Boolean somenteEditaisVigente = true;
	private RhFuncionarioWebEntity funcionarioWeb;
	private ConcursoVO concurso;
	/**
	 * Detailed copy of concurso loaded by the facade; enrolling and withdrawing update both copies
	 * so the list and the details page agree.
	 */
	private ConcursoVO concursoDetalhes;
	private RhConcursoInternoInscritoEntity inscricao;
	/**
	 * Report bytes are fetched at most once per controller instance and shared by printing and by
	 * attaching to the inscription.
	 */
	private byte[] relatorioFichaInscricao;
	/**
	 * iniciarInscricao resets this to null, so each time the dialog opens the user must choose a
	 * criterion again before efetuarInscricao passes validation.
	 */
	private ConcursoCriterioInscricaoVO criterioInscricaoSelecionado = null;
	
	/**
	 * carregarFuncionarioWeb must run before pesquisar because the search filter reads the user's
	 * registration and entity; the finally hides the status dialog even when a step throws.
	 */
	public void iniciar() {
		try {
			carregarFuncionarioWeb();
			carregarTiposInscricao();
			carregarTipoCriterio();
			pesquisar();
		} finally {
			FacesUtil.execute("PF('statusDialog').hide()");
		}
	}
	
	/**
	 * Logs the exception and shows the message in the "msgs" component; it does not rethrow, so
	 * the caller carries on.
	 */
	private void sendException(Exception e, String msg) {
		logger.error(e);
		ShowMessage.addErrorMessage("msgs", msg);
	}
	
	/**
	 * When no user is logged in, a message is shown but the field stays null.
	 */
	private void carregarFuncionarioWeb() {
		funcionarioWeb = (RhFuncionarioWebEntity)authenticationProviderAise.getUsuarioLogado();
		if (Objects.isNull(funcionarioWeb)) {
			ShowMessage.addErrorMessage("msgs","Não foi possível carregar os dados da matrícula logada");
		}
	}
	
	/**
	 * On failure the list keeps its previous value, which is null on the first load.
	 */
	private void carregarTiposInscricao() {
		try {
			tiposInscricao = SpringContext.getBean(FacadeConcursoInterno.class).carregarConcursoCriterioInscricaoTipo();	
		} catch (BaseException e) {
			sendException(e, "Ocorreu um erro ao carregar os tipos");
		} 
	}
	
	private void carregarTipoCriterio() {
		try {
			tiposCriterio = SpringContext.getBean(FacadeConcursoInterno.class).carregarConcursoCriterioInscricaoCriterio();	
		} catch (BaseException e) {
			sendException(e, "Ocorreu um erro ao carregar os critérios");
		} 
	}
	
	/**
	 * Called by iniciar and again from the page to refresh the list with the current selections.
	 */
	public void pesquisar() {
		try {
			concursos = SpringContext.getBean(FacadeConcursoInterno.class).carregarConcursoInterno(getFiltroPesquisa());
		} catch (BaseException e) {
			sendException(e, "Ocorreu um erro ao consultar os editais");
		}
	}
	
	/**
	 * The builder's criterio takes the selected criterion entity's code and tipoCriterio takes the
	 * selected inscription type's code.
	 */
	private FiltroConcurso getFiltroPesquisa() {
		return FiltroConcurso.builder()
				.somenteInscrito(somenteEditaisInscrito)
				.somenteVigentes(somenteEditaisVigente)
				.tipoProcesso(TipoProcessoEnum.MOVIMENTACAO_ELEICAO_ESPECIAL)
				.criterio(tipoCriterioSelecionado == null ? null : tipoCriterioSelecionado.getCodigo())
				.tipoCriterio(tipoInscricaoSelecionado == null ? null : tipoInscricaoSelecionado.getCodigo())
				.matricula(funcionarioWeb.getRhFuncionario().getId().getMatricula())
				.entidade(funcionarioWeb.getRhFuncionario().getEntidade().getId())
				.build();
	}		
	
	/**
	 * concurso is assigned before loading, so it stays set even if loading fails; in that case an
	 * empty outcome is returned instead of the details navigation.
	 */
	public String visualizarDetalhes(ConcursoVO concurso) {
		try {
			this.concurso = concurso;
			
			carregarConcursoDetalhes();
			
			return "toDetalhesEditaisMovimentacaoCarreira"; 
		} catch (BaseException e) {
			sendException(e, "Ocorreu um erro ao carregar os detalhes do edital");
			return ""; 
		}
	}
	
	private void carregarConcursoDetalhes() throws BaseException {
		concursoDetalhes = SpringContext.getBean(FacadeConcurso.class).carregarEditais(concurso);	
	}
	
	/**
	 * The whole file is read into memory and offered under the notice's pathArquivo as download
	 * name; any exception yields null plus an error message.
	 */
	public StreamedContent gerarStreamContent(ConcursoEditalVO edital) {	
		try {			
			byte[] arquivo = getArquivoEdital(edital);
			InputStream stream = new ByteArrayInputStream(arquivo);
			return DefaultStreamedContent.builder()
                    .stream(() -> stream)
                    .name(edital.getPathArquivo())
                    .build();

		} catch (Exception e) {
			sendException(e, "Ocorreu um erro ao efetuar o download do arquivo");	
			return null;
		}
	}
	
	private byte[] getArquivoEdital(ConcursoEditalVO edital) throws BaseException {
		return SpringContext.getBean(FacadeConcursoInterno.class).downloadArquivo(edital);
	}
	
	/**
	 * Stops before contacting the facade when the call has no registration form. Otherwise it
	 * looks up the inscription by entity, year, call number and registration, and opens the dialog
	 * only if that lookup succeeds.
	 */
	public void iniciarInscricao() {
		
		if (!concurso.getExisteFichaInscricao()) {
			ShowMessage.addErrorMessage("msgs","Não há Ficha de Inscrição cadastrada. Cadastre-a primeiro no menu Movimentação na Carreira >> Ficha de Inscrição");
			return;
		}
		
		criterioInscricaoSelecionado = null;
		
		FiltroConcurso filtro = new FiltroConcurso();
		
		filtro.setEntidade(concurso.getEntidade());
		filtro.setExercicio(concurso.getExercicio());
		filtro.setConcurso(concurso.getConcurso());
		filtro.setMatricula(funcionarioWeb.getRhFuncionario().getId().getMatricula());
		
		try {
			inscricao = SpringContext.getBean(FacadeConcursoInterno.class).getConcursoInternoInscrito(filtro);
			FacesUtil.execute("PF('dialogInscricao').show()");
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msgs", ve.getMensagens());
		} catch (Exception e) {
			sendException(e, "Ocorreu um erro ao iniciar a inscrição");
		}
		
	}
	
	/**
	 * The criterion is validated first, so no report is generated or attached without one.
	 * Validation errors and other failures go to "msgsValidacoesInscricao" inside the dialog, not
	 * to "msgs".
	 */
	public void efetuarInscricao() {
		try {
			
			validarCriterioInscricao();
			
			inscricao.setConcursoCriterioInscricao(criterioInscricaoSelecionado.getConcursoCriterioInscricao());
			
			// Snapshot of the attachments before the report is added, used to roll the list back
			// if confirmation fails.
			final List<RhConcursoInternoInscritoAnexoEntity> anexosAnteriores = new ArrayList<>(inscricao.getAnexos());
			anexarRelatorioFichaInscricao();
			
			try {
				SpringContext.getBean(FacadeConcursoInterno.class).confirmarInscricaoConcurso(inscricao);
			} catch (Exception e) {
				// Drops the report added just above and keeps the user's uploads. For example,
				// with 2 uploads the list holds 3 after attaching; on failure it returns to those
				// 2, so a retry does not duplicate the report.
				inscricao.getAnexos().retainAll(anexosAnteriores);
				throw e;
			}
			
			// Local copies are updated in place instead of re-querying, which switches
			// permitirEfetuarInscricao off and can turn permitirEfetuarDesistencia on.
			concurso.setMembroJaInscrito(true);
			concurso.setSituacaoInscricao(inscricao.getSituacaoCodigo());
			concurso.setIdInscricao(inscricao.getId());
			if (Objects.nonNull(concursoDetalhes)) {
				concursoDetalhes.setIdInscricao(inscricao.getId());
			}
			
			FacesUtil.execute("PF('dialogInscricao').hide()");
			ShowMessage.addInfoMessage("msgs", "Inscrição efetuada com sucesso!");
		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msgsValidacoesInscricao", ve.getMensagens());
		} catch (Exception e) {
			logger.error(e);
			ShowMessage.addErrorMessage("msgsValidacoesInscricao", e.getMessage());
		}
	}
	
	/**
	 * Uses the inscription id held in concursoDetalhes, so visualizarDetalhes or efetuarInscricao
	 * must have set it first; both local copies are then marked DESISTENTE without reloading.
	 */
	public void efetuarDesistencia() {
		try {
						
			SpringContext.getBean(FacadeConcursoInterno.class).alterarSituacaoInscricao(concursoDetalhes.getIdInscricao(), ConcursoInternoInscritoSituacaoEnum.DESISTENTE);
			
			concursoDetalhes.setSituacaoInscricao(ConcursoInternoInscritoSituacaoEnum.DESISTENTE.getCodigo());
			concurso.setSituacaoInscricao(ConcursoInternoInscritoSituacaoEnum.DESISTENTE.getCodigo());
			
			ShowMessage.addInfoMessage("msgs", "Desistência efetuada com sucesso.");
	
		} catch (Exception e) {
			sendException(e, "Ocorreu um erro ao efetuar a desistência");
		}finally {
			FacesUtil.execute("PF('statusDialog').hide()");
		}	
	}	
	
	/**
	 * True only when the user is not yet registered, the phase is opening or inscription, and the
	 * current date lies between the parsed start and end dates.
	 */
	public Boolean permitirEfetuarInscricao() {
		return !concurso.getMembroJaInscrito() && 
			  (ConcursoFaseEnum.ABERTURA.getSigla().equals(concurso.getFase()) || ConcursoFaseEnum.INSCRICAO.getSigla().equals(concurso.getFase())) &&
			  EloDateUtils.isDateBetween(new Date(), 
					  					 EloDateUtils.parseDate(concurso.getDataInicio()),
					  					 EloDateUtils.parseDate(concurso.getDataFim()));				
	}
	
	/**
	 * After a withdrawal the situation becomes DESISTENTE, so this turns false even though the
	 * user is still marked as registered.
	 */
	public Boolean permitirEfetuarDesistencia() {		
		return  concurso.getMembroJaInscrito() && 
				ConcursoInternoInscritoSituacaoEnum.INSCRITO.getCodigo().equals(concurso.getSituacaoInscricao());		
	}

    /**
     * Wraps the bytes in an EloArquivoEntity stamped with the current time, links its content back
     * to that file, and appends it to the current inscricao, which iniciarInscricao must already
     * have loaded.
     */
    private void adicionarAnexo(final String fileName, final byte[] file) {
    	
    	final EloArquivoEntity eloArquivo = new EloArquivoEntity();
    	eloArquivo.setNome(fileName);
    	eloArquivo.setDataCriacao(new Date());
    	
		eloArquivo.getContent().withArquivo(eloArquivo).withBinary(file);
		
		final RhConcursoInternoInscritoAnexoEntity arquivo = new RhConcursoInternoInscritoAnexoEntity();
		arquivo.setArquivo(eloArquivo);
		arquivo.setDataEnvio(new Date());
	
		inscricao.getAnexos().add(arquivo);
    }		
    
    /**
     * Upload events with no file or no content are ignored without a message.
     */
    public void handleFileUpload(FileUploadEvent event) {	
    	if(Objects.nonNull(event.getFile()) && Objects.nonNull(event.getFile().getContent()))
    		adicionarAnexo(event.getFile().getFileName(), event.getFile().getContent());
    }
    
    /**
     * Removal relies on the entity's equals to find the attachment.
     */
    public void removerAnexo(RhConcursoInternoInscritoAnexoEntity anexo) {
    	inscricao.getAnexos().remove(anexo);
    }
    
    // O relatório é gerado uma única vez e reaproveitado nas chamadas seguintes
    private void gerarRelatorioFichaInscricao() throws URISyntaxException, IOException, Exception {
        		
    	// Parameters form "entity/registration"; entity 3 and registration 1234 give "3/1234", and
    	// %d requires both ids to be integral numbers.
    	if(Objects.isNull(relatorioFichaInscricao)) {    	
    		final String parametrosURL = String.format("%d/%d", 
    				                            		funcionarioWeb.getRhFuncionario().getEntidade().getId(), 
    				                            		funcionarioWeb.getRhFuncionario().getId().getMatricula());
    		relatorioFichaInscricao = UtilsController.gerarRelatorioDataSnap(SufixoUrlServicoDataSnapEnum.RELATORIO_FICHA_INSCRICAO, parametrosURL);
        }
    }
    
    /**
     * Any failure is logged, then replaced by a generic Exception whose message efetuarInscricao
     * shows in the dialog.
     */
    private void anexarRelatorioFichaInscricao() throws Exception {
    	try {
			gerarRelatorioFichaInscricao();
			adicionarAnexo("Ficha Inscrição.pdf", relatorioFichaInscricao);
		} catch(Exception e) {
			logger.error(e);
			throw new Exception("Ocorreu um erro ao anexar a ficha de inscrição na inscrição.");
    	}
    }
    
    /**
     * Shares the cached bytes, so printing before applying avoids a second report request.
     */
    public void imprimirFichaInscricao() {
    	try {
    		gerarRelatorioFichaInscricao();
    		UtilsController.imprimirRelatorio(relatorioFichaInscricao);
		}
		catch (Exception e) {
			sendException(e, "Ocorreu um erro com a visualização da ficha.");
		}		
    }
    
    /**
     * Only checks that a criterion was chosen.
     */
    private void validarCriterioInscricao() throws ValidacaoException {
    	if (Objects.isNull(criterioInscricaoSelecionado)) {
			throw new ValidacaoException("Critério não informado");
		} 
    }

	public AuthenticationProviderAise getAuthenticationProviderAise() {
		return authenticationProviderAise;
	}

	public List<RhConcursoCriterioInscricaoTipoEntity> getTiposInscricao() {
		return tiposInscricao;
	}

	public RhConcursoCriterioInscricaoTipoEntity getTipoInscricaoSelecionado() {
		return tipoInscricaoSelecionado;
	}

	public List<RhConcursoCriterioInscricaoCriterioEntity> getTiposCriterio() {
		return tiposCriterio;
	}

	public RhConcursoCriterioInscricaoCriterioEntity getTipoCriterioSelecionado() {
		return tipoCriterioSelecionado;
	}

	public List<ConcursoVO> getConcursos() {
		return concursos;
	}

	public Boolean getSomenteEditaisInscrito() {
		return somenteEditaisInscrito;
	}

	public Boolean getSomenteEditaisVigente() {
		return somenteEditaisVigente;
	}

	public RhFuncionarioWebEntity getFuncionarioWeb() {
		return funcionarioWeb;
	}

	public ConcursoVO getConcurso() {
		return concurso;
	}

	public ConcursoVO getConcursoDetalhes() {
		return concursoDetalhes;
	}

	public RhConcursoInternoInscritoEntity getInscricao() {
		return inscricao;
	}

	public byte[] getRelatorioFichaInscricao() {
		return relatorioFichaInscricao;
	}

	public ConcursoCriterioInscricaoVO getCriterioInscricaoSelecionado() {
		return criterioInscricaoSelecionado;
	}
	
	public void setAuthenticationProviderAise(AuthenticationProviderAise authenticationProviderAise) {
		this.authenticationProviderAise = authenticationProviderAise;
	}

	public void setTiposInscricao(List<RhConcursoCriterioInscricaoTipoEntity> tiposInscricao) {
		this.tiposInscricao = tiposInscricao;
	}

	public void setTipoInscricaoSelecionado(RhConcursoCriterioInscricaoTipoEntity tipoInscricaoSelecionado) {
		this.tipoInscricaoSelecionado = tipoInscricaoSelecionado;
	}

	public void setTiposCriterio(List<RhConcursoCriterioInscricaoCriterioEntity> tiposCriterio) {
		this.tiposCriterio = tiposCriterio;
	}

	public void setTipoCriterioSelecionado(RhConcursoCriterioInscricaoCriterioEntity tipoCriterioSelecionado) {
		this.tipoCriterioSelecionado = tipoCriterioSelecionado;
	}

	public void setConcursos(List<ConcursoVO> concursos) {
		this.concursos = concursos;
	}

	public void setSomenteEditaisInscrito(Boolean somenteEditaisInscrito) {
		this.somenteEditaisInscrito = somenteEditaisInscrito;
	}

	public void setSomenteEditaisVigente(Boolean somenteEditaisVigente) {
		this.somenteEditaisVigente = somenteEditaisVigente;
	}

	public void setFuncionarioWeb(RhFuncionarioWebEntity funcionarioWeb) {
		this.funcionarioWeb = funcionarioWeb;
	}

	/**
	 * Setting concurso does not reload concursoDetalhes; visualizarDetalhes does both.
	 */
	public void setConcurso(ConcursoVO concurso) {
		this.concurso = concurso;
	}

	public void setConcursoDetalhes(ConcursoVO concursoDetalhes) {
		this.concursoDetalhes = concursoDetalhes;
	}

	public void setInscricao(RhConcursoInternoInscritoEntity inscricao) {
		this.inscricao = inscricao;
	}

	/**
	 * Replacing this value replaces the cached report that later prints and inscriptions reuse.
	 */
	public void setRelatorioFichaInscricao(byte[] relatorioFichaInscricao) {
		this.relatorioFichaInscricao = relatorioFichaInscricao;
	}

	public void setCriterioInscricaoSelecionado(ConcursoCriterioInscricaoVO criterioInscricaoSelecionado) {
		this.criterioInscricaoSelecionado = criterioInscricaoSelecionado;
	}
	
}
