/*
 * Fetches the intern payment rows shown in a grid for one entity, registration number and year.
 * Five values are collected through setters and passed in a fixed order to the intern payment
 * repository. The resulting list is read back through getListaEstagiarioPagamento. Because the
 * command is prototype-scoped, these inputs belong to a single instance and do not carry over
 * between requests.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhEstagiarioPagamentoEntity;
import br.com.ralronex.portalrh.command.CommandGetEstagiarioPagamentoGrid;
import br.com.ralronex.portalrh.repository.RepositoryRhEstagiarioPagamento;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command para buscar dados do Grid de Pagamento de Estagiário do RH</b></p>
 * 
 * */
@Scope("prototype")
@EloCommand("commandGetEstagiarioPagamentoGrid")
public class CommandGetEstagiarioPagamentoGridImpl  implements CommandGetEstagiarioPagamentoGrid {

	@Resource
	private RepositoryRhEstagiarioPagamento repository;
	
	private Long entidade;
	private Long matricula;
	private Long exercicio;
	/**
	 * Both flags are primitives and default to false, so a flag whose setter was not called
	 * reaches the repository as false.
	 */
	private boolean utilizaControleHolerite;
	private boolean verificarFechamentoContabil;
	
	private List<RhEstagiarioPagamentoEntity> listaEstagiarioPagamento;
	
	public void execute() throws BaseException {
		// The arguments follow the repository's parameter order: entity, registration, year, then
		// the two flags. The first three are all Long, so a swapped pair would still compile.
		listaEstagiarioPagamento = repository.getEstagiarioPagamentoGrid(entidade, matricula, exercicio, utilizaControleHolerite, verificarFechamentoContabil);
	}

	@Override
	public void setEntidade(Long entidade) {
		this.entidade = entidade;
	}

	@Override
	public void setMatricula(Long matricula) {
		this.matricula = matricula;
	}

	@Override
	public void setExercicio(Long exercicio) {
		this.exercicio = exercicio;
	}
	
	@Override
	public List<RhEstagiarioPagamentoEntity> getListaEstagiarioPagamento() {
		return listaEstagiarioPagamento;
	}
	
	@Override
	public void setUtilizaControleHolerite(boolean utilizaControleHolerite) {
		this.utilizaControleHolerite = utilizaControleHolerite;
	}
	
	@Override
	public void setVerificarFechamentoContabil(boolean verificarFechamentoContabil) {
		this.verificarFechamentoContabil = verificarFechamentoContabil;
	}
}
