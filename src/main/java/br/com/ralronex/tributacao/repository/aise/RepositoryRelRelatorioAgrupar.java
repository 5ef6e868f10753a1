package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;

import java.util.List;

public interface RepositoryRelRelatorioAgrupar extends RepositoryDef {

	/**
	 * Os modelos (agrupamentos) de um relatório do módulo.
	 */
	List<RelRelatorioAgruparEntity> findByModuloAndRelatorio(String modulo, Long relatorio);

}
