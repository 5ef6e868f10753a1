/*
 * Looks up the report-grouping records that match a module and a report number through the
 * repository. The class is prototype-scoped, so each instance holds one request's inputs and
 * result. The caller sets the module and report with the setters, calls execute, then reads the
 * list with getRelatorioAgrupar.
 */
package br.com.ralronex.portalrh.command.impl;

import br.com.ralronex.annotations.spring.EloCommand;
import br.com.ralronex.exceptionLayer.BaseException;
import br.com.ralronex.portalrh.command.CommandFindAllRelRelatorioAgrupar;
import br.com.ralronex.tributacao.repository.aise.RepositoryRelRelatorioAgrupar;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.context.annotation.Scope;

@Scope("prototype")
@EloCommand("commandFindAllRelRelatorioAgrupar")
public class CommandFindAllRelRelatorioAgruparImpl implements CommandFindAllRelRelatorioAgrupar {
	
	@Resource
	private RepositoryRelRelatorioAgrupar repositoryRelRelatorioAgrupar;
	
	/**
	 * Null until execute runs; afterwards it holds whatever list the repository returned.
	 */
	private List<RelRelatorioAgruparEntity> relatoriosAgrupar;
	
	private String modulo;
	
	private Long relatorio;
	
	public void execute() throws BaseException {
		// Both criteria are passed as they stand, including null if a setter was never called.
		relatoriosAgrupar =  repositoryRelRelatorioAgrupar.findByModuloAndRelatorio(modulo, relatorio);
	}

	@Override
	public void setRelatorio(Long relatorio) {
		this.relatorio = relatorio;
	}

	@Override
	public List<RelRelatorioAgruparEntity> getRelatorioAgrupar() {
		return relatoriosAgrupar;
	}

	@Override
	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

}
