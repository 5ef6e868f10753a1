/*
 * Flow-scoped JSF controller for HR portal topics. It holds the topic being created, edited or
 * removed, the full topic list and the group list; both lists come from facades looked up through
 * SpringContext. The dialog methods set rhTopicoEntity first, and salvar, remover and
 * handleFileUpload then act on it. Each save or removal reloads both lists. redirect opens a topic
 * either by sending the browser to its link or by streaming its stored bytes inline. Facade errors
 * are logged and shown as page messages under the "msg" or "msgD" ids, not rethrown.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.folha.domain.RhTopicoEntity;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.exception.TopicoException;
import br.com.ralronex.portalrh.facade.FacadeRhGrupoTopico;
import br.com.ralronex.portalrh.facade.FacadeRhTopico;
import br.com.ralronex.spring.SpringContext;

import java.io.IOException;
import java.io.Serializable;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.primefaces.PrimeFaces;
import org.primefaces.event.FileUploadEvent;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class TopicoController implements Serializable {

	private static final long serialVersionUID = -3021356450871552151L;

	/**
	 * "L" marks a topic shown as a link; redirect serves any other tipoVisualizacao value as a
	 * stored file.
	 */
	private final String TIPO_VISUALIZACAO_LINK = "L";

	private static Log logger = LogFactory.getLog(TopicoController.class);

	private RhTopicoEntity rhTopicoEntity;

	private List<RhTopicoEntity> listaRhTopicos;

	private List<RhGrupoTopicoEntity> listaRhGrupoTopicos;

	public TopicoController() {
		super();
	}

	public void dialogRhTopicoNovo() {
		// New topics start as link topics until the dialog changes the type.
		rhTopicoEntity = new RhTopicoEntity();
		rhTopicoEntity.setTipoVisualizacao(TIPO_VISUALIZACAO_LINK);
	}

	public void dialogRhTopicoEditar(RhTopicoEntity rhTopico) {
		rhTopicoEntity = rhTopico;
	}

	public void dialogRhTopicoRemover(RhTopicoEntity rhTopico) {
		rhTopicoEntity = rhTopico;
	}

	public void iniciar() {
		// carregarGruposTopico assigns only on success, so clearing first leaves the list null
		// instead of holding old groups when the load fails.
		listaRhGrupoTopicos = null;
		carregarTopicos();
		carregarGruposTopico();
	}

	public void salvar(RhTopicoEntity topico) {
		try {
			// The facade's returned entity replaces the one being edited.
			this.rhTopicoEntity = SpringContext.getBean(FacadeRhTopico.class)
					.salvar(topico);

			// The dialog is hidden only after a successful save; on an exception this line is
			// skipped and the error goes to "msgD".
			PrimeFaces.current().executeScript("PF('dialogTopico').hide()");

			ShowMessage.addInfoMessage("msg", "Tópico salvo.");
		} catch (TopicoException e) {
			ShowMessage.addErrorMessage("msgD", e.getMessage());

		} catch (BaseException e) {
			logger.error(e.getMessage());
			ShowMessage.addErrorMessage("msgD", "Não foi possível salvar tópico.");
		}
		// Both lists reload whether the save succeeded or failed.
		carregarTopicos();
		carregarGruposTopico();
	}

	/**
	 * Writes into the current rhTopicoEntity, so a dialog method must have set it first; an event
	 * with no file or no content leaves it unchanged.
	 */
	public void handleFileUpload(FileUploadEvent event) {
		if (event.getFile() != null && event.getFile().getContent() != null) {
			rhTopicoEntity.setNomeArquivo(event.getFile().getFileName());
			rhTopicoEntity.setArquivo(event.getFile().getContent());
		}
	}

	/**
	 * The parameter hides the field of the same name; an exception from either path is logged and
	 * reported under "msg".
	 */
	public void redirect(RhTopicoEntity rhTopicoEntity) {
		try {
			if (TIPO_VISUALIZACAO_LINK.equals(rhTopicoEntity.getTipoVisualizacao())) {
				visualizarLink(rhTopicoEntity);
			} else {
				visualizarArquivo(rhTopicoEntity);
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			ShowMessage.addErrorMessage("msg", "Visualizar o tópico.");
		}
	}

	/**
	 * The container derives the content type from the file name. The headers disable caching and
	 * content sniffing and block scripts in the served file. Content-Length is the byte array
	 * length. responseComplete stops JSF from rendering its view after the bytes have been
	 * written.
	 */
	private void visualizarArquivo(RhTopicoEntity rhTopicoEntity) throws IOException {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		HttpServletResponse response = (HttpServletResponse) facesContext.getExternalContext().getResponse();
		String mine = facesContext.getExternalContext().getMimeType(rhTopicoEntity.getNomeArquivo());

		response.setContentType(mine);
		response.setHeader("Cache-Control", "no-store");
		response.setHeader("Pragma", "no-cache");
		response.setDateHeader("Expires", 0L);
		response.setHeader("X-Content-Type-Options", "nosniff");
		response.setHeader("Content-Security-Policy", "script-src 'none'");
		response.setHeader("Content-disposition",
				"inline; filename=\"" + nomeArquivoCabecalho(rhTopicoEntity.getNomeArquivo()) + "\"");
		response.setContentLength(rhTopicoEntity.getArquivo().length);

		ServletOutputStream servletOutputStream = response.getOutputStream();
		servletOutputStream.write(rhTopicoEntity.getArquivo(), 0,
				rhTopicoEntity.getArquivo().length);

		servletOutputStream.flush();
		servletOutputStream.close();
		facesContext.renderResponse();
		facesContext.responseComplete();
	}

	/**
	 * Replaces control characters, double quotes and backslashes with underscores so the name fits
	 * inside the quoted filename; a"b\c becomes a_b_c, and null gives an empty name.
	 */
	private String nomeArquivoCabecalho(String nomeArquivo) {
		if (nomeArquivo == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(nomeArquivo.length());
		for (char c : nomeArquivo.toCharArray()) {
			sb.append(Character.isISOControl(c) || c == '"' || c == '\\' ? '_' : c);
		}
		return sb.toString();
	}

	private void visualizarLink(RhTopicoEntity rhTopicoEntity) throws IOException {
		final String HTTP = "http://";
		final String HTTPS = "https://";

		ExternalContext externalContext = FacesContext.getCurrentInstance().getExternalContext();
		String link = rhTopicoEntity.getLink();
		if (!(link.startsWith(HTTP) || link.startsWith(HTTPS))) {
			link = HTTP + link;
			externalContext.redirect(link);
		} else {
			externalContext.redirect(link);
		}
	}

	/**
	 * Acts on the topic set by dialogRhTopicoRemover, then refreshes both lists.
	 */
	public void remover() {
		try {
			SpringContext.getBean(FacadeRhTopico.class).remover(rhTopicoEntity);
			ShowMessage.addInfoMessage("msg", "Tópico foi removido.");
		} catch (BaseException e) {
			logger.error(e.getMessage());
			ShowMessage.addErrorMessage("msgD", "Não foi possível salvar tópico.");
		}
		carregarTopicos();
		carregarGruposTopico();
	}

	/**
	 * If the facade throws, listaRhTopicos keeps its previous value.
	 */
	public void carregarTopicos() {
		try {
			this.listaRhTopicos = SpringContext.getBean(FacadeRhTopico.class).carregarTopicos();
		} catch (BaseException e) {
			logger.error(e.getMessage());
			ShowMessage.addErrorMessage("msg", "Não foi possível salvar tópico.");
		}
	}

	public RhTopicoEntity getRhTopicoEntity() {
		return rhTopicoEntity;
	}

	public void setRhTopicoEntity(RhTopicoEntity rhTopicoEntity) {
		this.rhTopicoEntity = rhTopicoEntity;
	}

	public List<RhTopicoEntity> getListaRhTopicos() {
		return listaRhTopicos;
	}

	public void setListaRhTopicos(List<RhTopicoEntity> listaRhTopicos) {
		this.listaRhTopicos = listaRhTopicos;
	}

	public List<RhGrupoTopicoEntity> getListaRhGrupoTopicos() {
		return listaRhGrupoTopicos;
	}

	public void setListaRhGrupoTopicos(List<RhGrupoTopicoEntity> listaRhGrupoTopicos) {
		this.listaRhGrupoTopicos = listaRhGrupoTopicos;
	}

	private void carregarGruposTopico() {
		try {
			listaRhGrupoTopicos = SpringContext.getBean(FacadeRhGrupoTopico.class).carregarGruposTopicos();
			// Sorts the loaded groups in place by name.
			listaRhGrupoTopicos.sort(Comparator.comparing(RhGrupoTopicoEntity::getNome));
		} catch (BaseException e) {
			logger.error(e.getMessage());
			ShowMessage.addErrorMessage("msg", "Não foi possível carregar o grupo de tópicos.");
		}
	}

	/**
	 * Finds the group whose id equals idGrupo and sorts that group's own topic list in place by
	 * name. It returns null when no group matches, and it needs listaRhGrupoTopicos to be loaded
	 * first.
	 */
	public List<RhTopicoEntity> topicosOrdenados(int idGrupo) {
		List<RhTopicoEntity> listaTopicos = null;

		for (RhGrupoTopicoEntity grupo : listaRhGrupoTopicos) {
			if (grupo.getId().longValue() == idGrupo) {
				listaTopicos = grupo.getTopicos();
				listaTopicos.sort(Comparator.comparing(RhTopicoEntity::getNome));
			}
		}

		return listaTopicos;
	}

	/**
	 * Reloads topics from the facade on every call, then returns only the topics with no group,
	 * sorted by name, or null if no list was loaded.
	 */
	public List<RhTopicoEntity> topicosSemGrupo() {
		List<RhTopicoEntity> listaOrdenada = null;
		carregarTopicos();
		if (Objects.nonNull(listaRhTopicos)) {
			listaOrdenada = listaRhTopicos.stream()
					.filter(topico -> topico.getGrupoTopico() == null)
					.collect(Collectors.toList());
			listaOrdenada.sort(Comparator.comparing(RhTopicoEntity::getNome));
		}
		return listaOrdenada;
	}
}
