/*
 * One sub-report entry, built fluently: each with method sets a string field and returns this for
 * chaining, and the getters read the values back. Example: new
 * Item().withSubReportName("a").withTableName("t") leaves className and sqlFiltro null.
 */
package br.com.ralronex.tributacao.domain.dto;

import java.io.Serializable;

/**
 * Um sub-relatório do pedido de impressão: o seu nome, a tabela de dados e o filtro SQL.
 */
public class Item implements Serializable {

	private static final long serialVersionUID = 1L;

	private String className;
	private String sqlFiltro;
	private String subReportName;
	private String tableName;

	public Item withClassName(String className) {
		this.className = className;
		return this;
	}

	/**
	 * The filter text is kept exactly as passed in and returned unchanged by getSqlFiltro.
	 */
	public Item withSqlFiltro(String sqlFiltro) {
		this.sqlFiltro = sqlFiltro;
		return this;
	}

	public Item withSubReportName(String subReportName) {
		this.subReportName = subReportName;
		return this;
	}

	public Item withTableName(String tableName) {
		this.tableName = tableName;
		return this;
	}

	public String getClassName() {
		return className;
	}

	public String getSqlFiltro() {
		return sqlFiltro;
	}

	public String getSubReportName() {
		return subReportName;
	}

	public String getTableName() {
		return tableName;
	}
}
