/*
 * Shows the logged-in employee's payroll-deducted loan contracts, with the loan margin still free
 * and totals per supplier. listarConsignados gets the margin and the active contracts from
 * FacadeContratoConsignados. It then picks the active or inactive list according to
 * situacaoContrato, sets margemEmprestimo by subtracting the active installments from the margin,
 * and groups the chosen list into consignadosPorBanco. The fields hold the view state between
 * requests of the flow.
 */
package br.com.ralronex.portalrh.controller;

import br.com.ralronex.annotations.spring.EloController;
import br.com.ralronex.folha.domain.RhConsignadoFuncionarioEntity;
import br.com.ralronex.folha.domain.RhFornecedorEntity;
import br.com.ralronex.folha.domain.RhFuncionarioWebEntity;
import br.com.ralronex.folha.enumerator.SituacaoConsignadoEnum;
import br.com.ralronex.logLayer.EloLogger;
import br.com.ralronex.portalrh.domain.vo.ConsignadoPorBancoVo;
import br.com.ralronex.portalrh.exception.ShowMessage;
import br.com.ralronex.portalrh.facade.FacadeContratoConsignados;
import br.com.ralronex.spring.SpringContext;
import br.com.ralronex.tributacao.security.AuthenticationProviderAise;
import br.com.ralronex.util.list.EloListUtils;
import br.com.ralronex.util.math.EloNumberUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("flow")
@EloController
public class ContratoConsignadosController extends EloLogger implements Serializable {

	private static final long serialVersionUID = -7069184855398440499L;
	
	private List<RhConsignadoFuncionarioEntity> consignadosFuncionario;
	/**
	 * Held as text already formatted by UtilsController.formatNumber, ready for display.
	 */
	private String margemEmprestimo;
	/**
	 * Compared, ignoring case, with the sigla of ATIVO in listarConsignados; any value that
	 * doesn't match loads the inactive contracts instead.
	 */
	private String situacaoContrato = "A";
	private List<ConsignadoPorBancoVo> consignadosPorBanco;
	
	@Resource
	private AuthenticationProviderAise authenticationProviderAise;
	
	private RhFuncionarioWebEntity funcionarioLogado;
	
	public String getMargemEmprestimo() {
		return margemEmprestimo;
	}
	
	public void setMargemEmprestimo(String margemEmprestimo) {
		this.margemEmprestimo = margemEmprestimo;
	}
	
	public String getSituacaoContrato() {
		return situacaoContrato;
	}

	public void setSituacaoContrato(String situacaoContrato) {
		this.situacaoContrato = situacaoContrato;
	}

	public List<RhConsignadoFuncionarioEntity> getConsignadosFuncionario() {
		return consignadosFuncionario;
	}
	
	public void setConsignadosFuncionario(List<RhConsignadoFuncionarioEntity> consignadosFuncionario) {
		this.consignadosFuncionario = consignadosFuncionario;
	}

	public List<ConsignadoPorBancoVo> getConsignadosPorBanco() {
		return consignadosPorBanco;
	}

	public void setConsignadosPorBanco(List<ConsignadoPorBancoVo> consignadosPorBanco) {
		this.consignadosPorBanco = consignadosPorBanco;
	}
	
	public RhFuncionarioWebEntity getFuncionarioLogado() {
		return funcionarioLogado;
	}

	public void setFuncionarioLogado(RhFuncionarioWebEntity funcionarioLogado) {
		this.funcionarioLogado = funcionarioLogado;
	}

	public void listarConsignados() {
		funcionarioLogado = (RhFuncionarioWebEntity) authenticationProviderAise.getUsuarioLogado();

		// Dismissed employees only get a warning, and the list, margin and groups keep the values
		// from any earlier call, or null on the first one.
		if (funcionarioLogado.isFuncionarioDemitido()) {
			ShowMessage.addWarnMessage("msg", "Opção não disponível para servidores demitidos.");
			return;
		}
		try {
			BigDecimal margemProximoEmprestimo = SpringContext.getBean(FacadeContratoConsignados.class).carregarMargemConsignado(funcionarioLogado.getRhFuncionario());
			Long entidade = funcionarioLogado.getRhFuncionario().getId().getEntidade().getId();
			Long matricula = funcionarioLogado.getRhFuncionario().getId().getMatricula();
			
			// Loaded on every call because the margin needs them. When the active view is chosen,
			// this same list is reused instead of being fetched twice.
			List<RhConsignadoFuncionarioEntity> ativos = SpringContext.getBean(FacadeContratoConsignados.class).carregarConsignado(entidade, matricula, SituacaoConsignadoEnum.ATIVO);
			if (SituacaoConsignadoEnum.ATIVO.getSigla().equalsIgnoreCase(situacaoContrato)) {
				consignadosFuncionario = ativos;
			}
		 	else {
		 		consignadosFuncionario = SpringContext.getBean(FacadeContratoConsignados.class).carregarConsignado(entidade, matricula, SituacaoConsignadoEnum.INATIVO);
		 	}
			
			// The active contracts' installments are subtracted whichever list is shown. For
			// example, a margin of 500.00 with installments of 200.00 and 350.00 gives -50.00,
			// which becomes 0.
			margemEmprestimo = UtilsController.formatNumber(substrairDiferencaDaMargem(margemProximoEmprestimo, ativos));
			
			// Groups the list being shown, which may be the inactive one, while the margin above
			// always uses the active contracts.
			agruparConsignadosPorBanco(consignadosFuncionario);
		} catch (Exception e) {
			// Fields assigned before the failure keep their new values, and the rest keep the
			// values from the previous call.
			logger.error(e.getMessage(), e);
			// The exception message is shown as is; without a message, the exception itself is described.
			ShowMessage.addErrorMessage("msg", Objects.toString(e.getMessage(), e.toString()));
		}
	}

	// Desconta da margem as parcelas dos consignados ativos, sem deixar o resultado negativo
	private BigDecimal substrairDiferencaDaMargem(BigDecimal margemProximoEmprestimo, List<RhConsignadoFuncionarioEntity> ativos) {
		// A margin that is not above zero gives zero without looking at the contracts.
		if (EloNumberUtils.isBiggerThanZero(margemProximoEmprestimo)) {
			BigDecimal valorSubstraido = margemProximoEmprestimo;
			if (!EloListUtils.safeIsEmpty(ativos)) {
				for (RhConsignadoFuncionarioEntity consignado : ativos) {
					// BigDecimal.subtract throws on a null installment, and listarConsignados
					// reports that as an error message.
					valorSubstraido = valorSubstraido.subtract(consignado.getValorParcela());
				}
			}
			if (valorSubstraido != null && valorSubstraido.compareTo(BigDecimal.ZERO) < 0) {
				valorSubstraido = BigDecimal.ZERO;
			}
			return valorSubstraido;
		}		
		return BigDecimal.ZERO;
	}

	/**
	 * consignadosPorBanco is always replaced by a new list, so an empty or null input gives an
	 * empty list, never null. Groups come out in HashMap iteration order, not in the order of the
	 * contracts.
	 */
	private void agruparConsignadosPorBanco(List<RhConsignadoFuncionarioEntity> consignadosFuncionario) {
		consignadosPorBanco = new ArrayList<>();
		if (!EloListUtils.safeIsEmpty(consignadosFuncionario)) {
			Map<RhFornecedorEntity, ConsignadoPorBancoVo> mapConsignado = new HashMap<>();
			for (RhConsignadoFuncionarioEntity consignado : consignadosFuncionario) {
				// Contracts share a group when their suppliers are equal as map keys.
				ConsignadoPorBancoVo consignadoPorBanco = mapConsignado.get(consignado.getId().getRhFornecedor());
				if (Objects.isNull(consignadoPorBanco)) {
					consignadoPorBanco = new ConsignadoPorBancoVo();
					consignadoPorBanco.setFornecedor(consignado.getId().getRhFornecedor());
					// The first contract of a supplier seeds the three totals, and later ones are
					// added to them. For example, installments of 100.00 and 150.00 from one
					// supplier give a totalValorParcela of 250.00.
					consignadoPorBanco.setTotalSaldoDevedor(consignado.getSaldoDevedor());
					consignadoPorBanco.setTotalValorLiberado(consignado.getValorLiberado());
					consignadoPorBanco.setTotalValorParcela(consignado.getValorParcela());
					mapConsignado.put(consignado.getId().getRhFornecedor(), consignadoPorBanco);
				}
				else {
					consignadoPorBanco.setTotalSaldoDevedor(consignadoPorBanco.getTotalSaldoDevedor().add(consignado.getSaldoDevedor()));
					consignadoPorBanco.setTotalValorLiberado(consignadoPorBanco.getTotalValorLiberado().add(consignado.getValorLiberado()));
					consignadoPorBanco.setTotalValorParcela(consignadoPorBanco.getTotalValorParcela().add(consignado.getValorParcela()));
				}
				// Every contract, whether first or later, is added to its supplier's group.
				consignadoPorBanco.addConsignado(consignado);
			}
			
			consignadosPorBanco.addAll(mapConsignado.values());
		}
	}
}
