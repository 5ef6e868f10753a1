/*
 * Drives the internal competition pages for the logged-in employee: listing current competitions,
 * viewing one with its editais, enrolling, attaching files and confirming. iniciar must run first,
 * because it reads the logged user into funcionarioWeb and creates the concursos list and the
 * filtro that later calls use. visualizarTramites replaces concursoAtual, which
 * exibirBotaoInscrever and efetuarInscricao read. efetuarInscricao loads inscrito, and the
 * attachment methods and confirmarInscricao act on that object. Most error paths report through
 * ShowMessage under the "msg" key and return a navigation outcome instead of throwing.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoAnexoEntity;
import br.com.ralronex.folha.domain.RhConcursoInternoInscritoEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.ConcursoFaseEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.ConcursoEditalVO;
import br.com.ralronex.portalrh.domain.vo.ConcursoVO;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeConcurso;
import br.com.ralronex.portalrh.facade.FacadeConcursoInterno;
import br.com.ralronex.portalrh.filter.FiltroConcurso;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import com.beust.jcommander.internal.Lists;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import lombok.Data;

import org.primefaces.event.FileUploadEvent;
import org.primefaces.model.DefaultStreamedContent;
import org.primefaces.model.StreamedContent;
import org.springframework.context.annotation.Scope;

@Data
@EloController
@Scope("flow")
public class ConcursoInternoController extends EloLogger implements Serializable {

	private static final long serialVersionUID = -5759657597977397424L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	private RhFuncionarioWebEntity funcionarioWeb;

	private List<ConcursoVO> concursos;

	private FiltroConcurso filtro;

	private ConcursoVO concursoAtual;

	private RhConcursoInternoInscritoEntity inscrito;

	/**
	 * The cast fails with ClassCastException if the logged user is not an RhFuncionarioWebEntity.
	 * The filter is scoped to the employee's contract entity and matricula and to current
	 * competitions only.
	 */
	public void iniciar() throws BaseException {
		this.funcionarioWeb = (RhFuncionarioWebEntity) this.authenticationProviderAise.getUsuarioLogado();
		this.concursos = Lists.newArrayList();
		this.filtro = new FiltroConcurso();
		this.filtro.setEntidade(this.funcionarioWeb.getContrato().getEntidade().getId());
		this.filtro.setSomenteVigentes(Boolean.TRUE);
		this.filtro.setMatricula(this.funcionarioWeb.getRhFuncionario().getId().getMatricula());

		this.concursoAtual = new ConcursoVO();

		executarConsulta(this.filtro);
	}

	/**
	 * Reuses the field filter, so filter values set from the page since iniciar apply to this
	 * search.
	 */
	public void carregarEditais() throws BaseException {
		executarConsulta(this.filtro);
	}

	/**
	 * Clears the list before querying, so the same list instance is kept. If the facade throws,
	 * the list stays empty.
	 */
	private void executarConsulta(FiltroConcurso filtro) throws BaseException {
		this.concursos.clear();
		this.concursos.addAll(SpringContext.getBean(FacadeConcursoInterno.class).carregarConcursoInterno(filtro));
	}

	/**
	 * Replaces concursoAtual with the facade's result, which is the object the detail page and the
	 * enrollment button check against.
	 */
	public String visualizarTramites(final ConcursoVO concurso) throws BaseException {
		concursoAtual = SpringContext.getBean(FacadeConcurso.class).carregarEditais(concurso);
		return "toConcursoInternoDetalhe";
	}

	/**
	 * A null byte array raises ValidacaoException with the competition's number and exercicio
	 * inserted as integers. The download is named after the edital's pathArquivo.
	 */
	public StreamedContent downloadEditalArquivo(final ConcursoEditalVO edital) {

		StreamedContent file = null;
		try {
			final byte[] arquivo = SpringContext.getBean(FacadeConcursoInterno.class).downloadArquivo(edital);

			if (Objects.isNull(arquivo)) {
				throw new ValidacaoException(String.format("Arquivo associado ao concurso %d/%d está inválido.",
						edital.getConcurso().getNumero(), edital.getConcurso().getExercicio()));
			}
			final InputStream stream = new ByteArrayInputStream(arquivo);

			file = DefaultStreamedContent.builder().stream(() -> stream).name(edital.getPathArquivo()).build();
		} catch (BaseException e) {
			ShowMessage.mostrarErro("msg", null);
			logger.error(e.getMessage(), e);
		}

		return file;
	}

	/**
	 * Builds a local filter that hides the field filtro, keyed by the current competition and the
	 * user's matricula. On any failure it stays on the detail page and leaves inscrito unchanged.
	 */
	public String efetuarInscricao() {
		try {
			final FiltroConcurso filtro = new FiltroConcurso();
			filtro.setEntidade(concursoAtual.getEntidade());
			filtro.setExercicio(concursoAtual.getExercicio());
			filtro.setConcurso(concursoAtual.getConcurso());
			filtro.setMatricula(this.funcionarioWeb.getRhFuncionario().getId().getMatricula());

			inscrito = SpringContext.getBean(FacadeConcursoInterno.class).getConcursoInternoInscrito(filtro);

		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
			return "toConcursoInternoDetalhe";
		} catch (Exception e) {
			logger.error(e.getMessage());
			ShowMessage.mostrarErro("msg", e.getMessage());
			return "toConcursoInternoDetalhe";
		}
		return "toConcursoInternoInscricao";
	}

	/**
	 * Returns the edital outcome whether or not the facade call succeeds. Failures are reported
	 * only as page messages.
	 */
	public String confirmarInscricao() {
		try {
			SpringContext.getBean(FacadeConcursoInterno.class).confirmarInscricaoConcurso(inscrito);

		} catch (ValidacaoException ve) {
			ShowMessage.mostrarErrosValidacao("msg", ve.getMensagens());
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			ShowMessage.addErrorMessage("msg", e.getMessage());
		}
		return "toConcursoInternoEdital";
	}

	/**
	 * Shows the button only when all four checks pass, in this order: a competition is loaded, its
	 * phase sigla is ABERTURA or INSCRICAO, today is within its period, and membroJaInscrito is
	 * not TRUE. A null membroJaInscrito counts as not enrolled.
	 */
	public boolean exibirBotaoInscrever() throws ParseException {
		if (Objects.isNull(concursoAtual)) {
			return false;
		}

		if (Arrays.asList(ConcursoFaseEnum.ABERTURA.getSigla(), ConcursoFaseEnum.INSCRICAO.getSigla()).stream()
				.noneMatch(f -> f.equals(concursoAtual.getFase()))) {
			return false;
		}

		if (!isConcursoVigente()) {
			return false;
		}

		if (Boolean.TRUE.equals(concursoAtual.getMembroJaInscrito())) {
			return false;
		}

		return true;
	}

	/**
	 * Formatting and then parsing today as dd/MM/yyyy drops the time of day. Today at 15:00
	 * becomes midnight, so a period whose dataInicio is midnight of today compares equal and
	 * counts as current. Both ends of the period are inclusive.
	 */
	private boolean isConcursoVigente() throws ParseException {
		DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		final Date dataAtual = new Date();
		// Data atual sem horário, para comparar com o período do concurso
		final Date dataAtualSemTempo = df.parse(df.format(dataAtual));
		
		if (dataAtualSemTempo.compareTo(concursoAtual.getDataInicio()) >= 0
				&& dataAtualSemTempo.compareTo(concursoAtual.getDataFim()) <= 0) {
			return true;
		}
		return false;
	}

	/**
	 * Does nothing when the event has no file or no content. Otherwise it wraps the uploaded bytes
	 * in a new EloArquivoEntity, stamps the creation and send times, and appends the attachment to
	 * inscrito, which efetuarInscricao must have loaded first.
	 */
	public void handleFileUploadAnexo(FileUploadEvent event) {
		if (event.getFile() == null || event.getFile().getContent() == null) {
			return;
		}

		EloArquivoEntity eloArquivo = new EloArquivoEntity();
		eloArquivo.setNome(event.getFile().getFileName());
		eloArquivo.setDataCriacao(new Date());
		eloArquivo.getContent().withArquivo(eloArquivo).withBinary(event.getFile().getContent());

		RhConcursoInternoInscritoAnexoEntity anexo = new RhConcursoInternoInscritoAnexoEntity();
		anexo.setDataEnvio(new Date());
		anexo.setArquivo(eloArquivo);

		inscrito.getAnexos().add(anexo);
	}

	/**
	 * Removal from the list relies on the entity's equals.
	 */
	public void removerAnexo(RhConcursoInternoInscritoAnexoEntity anexo) {
		inscrito.getAnexos().remove(anexo);
	}

	/**
	 * Serves the bytes already held in memory on the attachment, under its stored file name.
	 */
	public StreamedContent downloadAnexo(RhConcursoInternoInscritoAnexoEntity anexo) {
		final InputStream stream = new ByteArrayInputStream(anexo.getArquivo().getContent().getBinary());

		return DefaultStreamedContent.builder().stream(() -> stream).name(anexo.getArquivo().getNome()).build();
	}

}
