/*
 * Command that turns the generic field definitions of a requisition's type into screen-field
 * holders. execute loads the definitions from the repository and wraps each one in a new
 * RhReqPortalRhInfoGenerica carrying its id, its required flag and the definition itself. It also
 * forces any option value list to load. getListaCampos returns the wrapped list, which is empty
 * before execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.folha.domain.RhRequisicaoEntity;
import br.com.ralronex.folha.domain.RhTipoRequisicaoCamposGenericoEntity;
import br.com.ralronex.portalrh.command.CommandCarregarCamposTela;
import br.com.ralronex.portalrh.repository.RepositoryRhTipoRequisicaoCamposGenerico;

import com.beust.jcommander.internal.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.hibernate.Hibernate;
import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandCarregarCamposTela")
public class CommandCarregarCamposTelaImpl implements CommandCarregarCamposTela {

	@Resource
	RepositoryRhTipoRequisicaoCamposGenerico tipoRequisicaoCampos;
	
	private RhRequisicaoEntity requisicao;
	private List<RhTipoRequisicaoCamposGenericoEntity> listaCampos = Lists.newArrayList();
	/**
	 * Starts as an empty list and is only appended to, so calling execute twice on one instance
	 * adds every field a second time.
	 */
	private List<RhReqPortalRhInfoGenerica> listaCamposTela = Lists.newArrayList();
	
	public void execute() throws BaseException {
		// listaCampos is replaced by the repository result, so its initial empty list is
		// discarded.
		listaCampos = tipoRequisicaoCampos.carregarCamposTelaPorTipoRequisicao(requisicao);
		for(RhTipoRequisicaoCamposGenericoEntity campoTela : listaCampos) {
			RhReqPortalRhInfoGenerica tela = new RhReqPortalRhInfoGenerica();
			tela.setIdCampoGenerico(campoTela.getId());
			tela.setObrigatorio(campoTela.getObrigatorio());
			tela.setCampoGenerico(campoTela);
			if(Objects.nonNull(campoTela.getOpcoes())) {
				// Hibernate.initialize loads the lazy option values now, while a session is open,
				// so the screen can read them later. Fields with no opcoes are skipped and keep no
				// option list.
				Hibernate.initialize(campoTela.getOpcoes().getListaValores());
			}
			listaCamposTela.add(tela);
		}
	}
	@Override
	public void setRequisicao(RhRequisicaoEntity requisicao) {
		this.requisicao = requisicao;
	}
	@Override
	public List<RhReqPortalRhInfoGenerica> getListaCampos() {
		return listaCamposTela;
	}

}
