/*
 * Backs a screen that issues the consigned-margin declaration report for the logged-in portal
 * user. iniciar stores the logged user and loads the supplier list the user picks from.
 * emitirRelatorio then builds a path from the user's entity id, contract code and the chosen
 * supplier id and hands it to the DataSnap report service.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFornecedorEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeRHFornecedor;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.enumerator.SufixoUrlServicoDataSnapEnum;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;

import java.io.IOException;
import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@EloController("relMargemConsignadoController")
@Scope("flow")
public class RelMargemConsignadoController extends EloLogger implements Serializable {

	private static final long serialVersionUID = -1018720652135494678L;

	@Resource
	private AuthenticationProviderAise authenticationProviderAise;

	/**
	 * Suppliers for the logged employee's entity under definition 23, filled by iniciar and
	 * offered for selection on the screen.
	 */
	private List<RhFornecedorEntity> fornecedores;

	private RhFornecedorEntity fornecedorSelecionado;
	
	private RhFuncionarioWebEntity funcionarioWeb;
	
	public List<RhFornecedorEntity> getFornecedores() {
		return fornecedores;
	}

	public void setFornecedores(List<RhFornecedorEntity> fornecedores) {
		this.fornecedores = fornecedores;
	}

	public RhFornecedorEntity getFornecedorSelecionado() {
		return fornecedorSelecionado;
	}

	public void setFornecedorSelecionado(RhFornecedorEntity fornecedorSelecionado) {
		this.fornecedorSelecionado = fornecedorSelecionado;
	}
	
	public void iniciar() {
		try{
			// Any failure here, including the cast of the logged user, is shown as a warning
			// rather than an error and then logged.
			funcionarioWeb = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();
			
			carregarFornecedores();
			
		} catch(Exception e){
			ShowMessage.addWarnMessage("msg", e.getMessage());
			logger.error(e.getMessage(), e);
		}
	}
	
	private void carregarFornecedores() throws BaseException {
		final Long DEFINICAO_CONSIGNADOS = 23L;
		// Passes the employee's entity object, while emitirRelatorio takes the entity id from the
		// contract instead.
		fornecedores =  SpringContext.getBean(FacadeRHFornecedor.class)
				.carregarFornecedorPorDefinicao(funcionarioWeb.getRhFuncionario().getEntidade(), DEFINICAO_CONSIGNADOS);
		
	}
	
	/**
	 * Needs iniciar to have set funcionarioWeb and a supplier to be selected, since both are
	 * dereferenced; exceptions are not caught here and go to the caller.
	 */
	public void emitirRelatorio() throws URISyntaxException, IOException, Exception{
			
		// Example: entity 1, contract 250 and supplier 7 give the URL parameters 1/250/7.
		String parametrosURL = String.format("%d/%d/%d", 
				funcionarioWeb.getContrato().getEntidade().getId(),
				funcionarioWeb.getContrato().getCodigo(),
				fornecedorSelecionado.getId().getFornecedor());
	    
	    UtilsController.imprimirRelatorioDataSnap(SufixoUrlServicoDataSnapEnum.RELATORIO_DECLARACAO_MARGEM_CONSIGNADO, parametrosURL);
		
	}
	
}
