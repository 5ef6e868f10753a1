/*
 * Saves a generic requisition that holds one row per form field. execute first expands the
 * checkbox fields in the row list. It then gives every row a new sequence id and saves it through
 * the repository. A multi-selection checkbox becomes one row per selected value.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhReqPortalRhInfoGenerica;
import br.com.ralronex.portalrh.command.CommandSalvarRequisicaoGenerica;
import br.com.ralronex.portalrh.repository.RepositoryRhReqGenerica;

import com.beust.jcommander.internal.Lists;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandSalvarRequisicaoGenerica")
public class CommandSalvarRequisicaoGenericaImpl implements CommandSalvarRequisicaoGenerica {

	@Resource
	RepositoryRhReqGenerica repository;
	
	private List<RhReqPortalRhInfoGenerica> requisicao;

	public void execute() throws BaseException {
		
		// This must run before the loop. The rows it appends get ids and are saved only because
		// the loop then walks the enlarged list.
		salvarCheckBox();
		
		for(RhReqPortalRhInfoGenerica req: requisicao) {
			// Every row gets a fresh id from the sequence, whether it came from the caller or was
			// added, and any id it already carried is replaced.
			req.setId(repository.getSequence());
			repository.saveOrUpdate(req);	
		}
		
	}

	@Override
	public void setRequisicao(List<RhReqPortalRhInfoGenerica> requisicao) {
		this.requisicao = requisicao;
		
	}
	
	/**
	 * Extra rows are gathered in a separate list and appended after the loop, because adding to
	 * the list while iterating it would throw ConcurrentModificationException. The list given to
	 * setRequisicao must be mutable for that addAll to work.
	 */
	private void salvarCheckBox() {
		List<RhReqPortalRhInfoGenerica> listValoresCheck = Lists.newArrayList();
		
		for(RhReqPortalRhInfoGenerica item: requisicao) {
			if(item.getCampoGenerico().isCheckBox()) {
				
				// A checkbox with no options is a single yes/no box, so its boolean is stored as
				// the text S or N.
				if(Objects.isNull(item.getCampoGenerico().getOpcoes())) {
					item.setValorCampoString(item.isValorBoleano() ? "S" : "N");
				}
				
				// A null or empty selection array leaves the row as it is. With selections 10, 20
				// and 30, the row keeps 10 and two new rows carry 20 and 30, so the list grows by
				// two.
				if (Objects.nonNull(item.getItensSelecionadosCheckBox()) && item.getItensSelecionadosCheckBox().length > 0) {
					item.setValorSelecionado(item.getItensSelecionadosCheckBox()[0]);

					for (int i = 1; i < item.getItensSelecionadosCheckBox().length; i++) {
						listValoresCheck.add(criarItemSelecionado(item, item.getItensSelecionadosCheckBox()[i]));
					}
				}
			}
			
		}
		
		if(listValoresCheck.size() > 0) {
			requisicao.addAll(listValoresCheck);
		}
		
	}
	
	/**
	 * Only the entity, requisition and field-id links are copied, and the new row's other values
	 * stay unset.
	 */
	private RhReqPortalRhInfoGenerica criarItemSelecionado(RhReqPortalRhInfoGenerica item, Long valorSelecionado){
		RhReqPortalRhInfoGenerica novoItem = new RhReqPortalRhInfoGenerica();
		novoItem.setEntidade(item.getEntidade());
		novoItem.setRhRequisicao(item.getRhRequisicao());
		novoItem.setIdCampoGenerico(item.getIdCampoGenerico());
		novoItem.setValorSelecionado(valorSelecionado);
	
		
		return novoItem;
	}

}
