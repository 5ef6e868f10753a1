/*
 * Fetches the rows for the HR financial record grid. It uses the same five inputs as the intern
 * payment grid, except that the entity is passed as an entity object instead of an id. The setters
 * fill the fields, execute hands them to the financial record repository, and getListaFF returns
 * the list, which is null before execute.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.folha.domain.RhFichaFinanceiraEntity;
import br.com.ralronex.portalrh.command.CommandGetFichaFinanceiraGrid;
import br.com.ralronex.portalrh.repository.RepositoryRhFichaFinanceira;
import br.com.ralronex.tributacao.domain.EntidadeEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

/**
 * <p><b>Command para buscar dados do Grid de Ficha Financeira do RH</b></p>
 * 
 * */
@Scope("prototype")
@EloCommand("commandGetFichaFinanceiraGrid")
public class CommandGetFichaFinanceiraGridImpl implements CommandGetFichaFinanceiraGrid {

	@Resource
	private RepositoryRhFichaFinanceira repository;
	
	/**
	 * Held as an entity object, so the caller must resolve the id before calling setEntidade.
	 */
	private EntidadeEntity entidade;
	private Long matricula;
	private Long exercicio;
	/**
	 * Flags whose setters are not called stay false, the default for a primitive boolean.
	 */
	private boolean utilizaControleHolerite;
	private boolean verificarFechamentoContabil;
	
	private List<RhFichaFinanceiraEntity> listaFF;
	
	public void execute() throws BaseException {
		// Matricula and exercicio are both Long, so the compiler would not catch them swapped;
		// keep this order to match the repository method.
		listaFF = repository.getFichaFinanceiraGrid(entidade, matricula, exercicio, utilizaControleHolerite, verificarFechamentoContabil);
	}

	@Override
	public void setEntidade(EntidadeEntity entidade) {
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
	public void setUtilizaControleHolerite(boolean utilizaControleHolerite) {
		this.utilizaControleHolerite = utilizaControleHolerite;
	}
	
	@Override
	public void setVerificarFechamentoContabil(boolean verificarFechamentoContabil) {
		this.verificarFechamentoContabil = verificarFechamentoContabil;
	}
	
	@Override
	public List<RhFichaFinanceiraEntity> getListaFF() {
		return listaFF;
	}
}
