/*
 * Builds an Item describing a sub-report, and every Item built here carries the same fixed class
 * name.
 */
package br.com.ralronex.portalrh.relatorio.vo;

import br.com.ralronex.tributacao.domain.dto.Item;

public class BuildSubReportRelatorioUnico {
	
	private static String CLASSNAME = "TInternalDataRelatorio";
	
	/**
	 * Each argument goes unchanged into its matching with-method on a new Item.
	 */
	public static Item build(String filtro, String subReportName,String tableName) {
		return new Item()
				.withClassName(CLASSNAME)
				.withSqlFiltro(filtro)
				.withSubReportName(subReportName)
				.withTableName(tableName);
	}

}
