package br.com.ralronex.tributacao.domain.dto;

import java.io.Serializable;

/**
 * Um sub-relatório de um pedido de impressão: filtro SQL, nome do sub-relatório e tabela.
 */
public class Item implements Serializable {

	private static final long serialVersionUID = 1L;

	private String className;
	private String sqlFiltro;
	private String subReportName;
	private String tableName;

	public String getClassName() {
		return className;
	}

	public Item withClassName(String className) {
		this.className = className;
		return this;
	}

	public String getSqlFiltro() {
		return sqlFiltro;
	}

	public Item withSqlFiltro(String sqlFiltro) {
		this.sqlFiltro = sqlFiltro;
		return this;
	}

	public String getSubReportName() {
		return subReportName;
	}

	public Item withSubReportName(String subReportName) {
		this.subReportName = subReportName;
		return this;
	}

	public String getTableName() {
		return tableName;
	}

	public Item withTableName(String tableName) {
		this.tableName = tableName;
		return this;
	}
}
