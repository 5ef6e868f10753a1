/*
 * Backs a page for listing, creating, editing and removing topic groups. The dialog methods only
 * set rhGrupoTopicoEntity, the group the open dialog works on. remover acts on that group, so one
 * of those methods must run first. salvar stores the entity the facade returns as the current one
 * and reloads the list, while remover reloads it even when removal failed. Load and remove errors
 * are logged and shown under msg; save errors show the exception message under msgD.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhGrupoTopicoEntity;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRhGrupoTopico;
import br.com.ralronex.spring.SpringContext;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.annotation.Scope;

@EloController
@Scope("flow")
public class GrupoTopicoController implements Serializable {

	private static final long serialVersionUID = 1L;

	private static Log logger = LogFactory.getLog(TopicoController.class);

	private RhGrupoTopicoEntity rhGrupoTopicoEntity;

	private List<RhGrupoTopicoEntity> listaGruposTopico;

	public RhGrupoTopicoEntity getRhGrupoTopicoEntity() {
		return rhGrupoTopicoEntity;
	}

	public void setRhGrupoTopicoEntity(RhGrupoTopicoEntity rhGrupoTopicoEntity) {
		this.rhGrupoTopicoEntity = rhGrupoTopicoEntity;
	}

	/**
	 * Starts a blank group for the create dialog.
	 */
	public void dialogRhGrupoNovo() {
		rhGrupoTopicoEntity = new RhGrupoTopicoEntity();
	}

	public void iniciar() {
		carregarGruposTopico();
	}

	/**
	 * The list is reloaded only after a successful save; on failure the previous list and current
	 * group are kept.
	 */
	public void salvar(RhGrupoTopicoEntity grupoTopico) {
		try {
			rhGrupoTopicoEntity = SpringContext.getBean(FacadeRhGrupoTopico.class).salvar(grupoTopico);
			ShowMessage.addInfoMessage("msg", "Tópico salvo.");
			carregarGruposTopico();
		} catch (BaseException e) {
			ShowMessage.addErrorMessage("msgD", e.getMessage());
		}
	}

	public List<RhGrupoTopicoEntity> getListaGruposTopico() {
		return listaGruposTopico;
	}

	public void setListaGruposTopico(List<RhGrupoTopicoEntity> listaGruposTopico) {
		this.listaGruposTopico = listaGruposTopico;
	}

	/**
	 * On error the previous list is kept, or null before the first load.
	 */
	private void carregarGruposTopico() {
		try {
			listaGruposTopico = SpringContext.getBean(FacadeRhGrupoTopico.class).carregarGruposTopicos();
		} catch (BaseException e) {
			logger.error(e.getMessage());
			ShowMessage.addErrorMessage("msg", "Não foi possível listar os grupos de tópico.");
		}
	}

	public void dialogEditar(RhGrupoTopicoEntity grupoTopicoEntity) {
		rhGrupoTopicoEntity = grupoTopicoEntity;
	}

	public void dialogRemover(RhGrupoTopicoEntity grupoTopicoEntity) {
		rhGrupoTopicoEntity = grupoTopicoEntity;
	}

	public void remover() {
		try {
			SpringContext.getBean(FacadeRhGrupoTopico.class).removerGrupo(rhGrupoTopicoEntity);
			ShowMessage.addInfoMessage("msg", "Grupo removido.");
		} catch (BaseException e) {
			logger.error(e.getMessage());
			ShowMessage.addErrorMessage("msg", "Não foi possível remover o grupo de tópicos.");
		}
		carregarGruposTopico();
	}

}
