package br.com.ralronex.tributacao.repository.aise;

import br.com.ralronex.unico.domain.RelRelatorioAgruparEntity;

import java.util.List;

/**
 * Modelos (agrupamentos) de um relatório de um módulo.
 */
public interface RepositoryRelRelatorioAgrupar {

	List<RelRelatorioAgruparEntity> findByModuloAndRelatorio(String modulo, Long relatorio);
}
