package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.repositoryLayer.RepositoryDef;
import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;

import java.util.List;

/**
 * Modelos (agrupamentos) de relatório.
 */
public interface RepositoryRelRelatorioAgrupar extends RepositoryDef {

	/**
	 * Os modelos de um relatório do módulo, em ordem de sequência.
	 */
	List<RelRelatorioAgruparEntity> findByModuloAndRelatorio(String modulo, Long relatorio);
}
