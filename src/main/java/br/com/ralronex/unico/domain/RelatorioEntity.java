package br.com.ralronex.unico.domain;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Map;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.MapKeyColumn;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Relatório guardado na base: o SQL principal e os SQLs dos seus sub-relatórios, pelo nome.
 */
@Entity(name = "Relatorio")
@Table(name = "relatorio")
public class RelatorioEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private RelatorioPK id;

	@Type(type = "text")
	private String sqlPrincipal;

	@ElementCollection
	@CollectionTable(name = "relatoriosql", joinColumns = { @JoinColumn(name = "modulo"), @JoinColumn(name = "relatorio"),
			@JoinColumn(name = "tiporelatorio") })
	@MapKeyColumn(name = "nome")
	@Column(name = "sql")
	@Type(type = "text")
	private Map<String, String> sqls;

	public RelatorioPK getId() {
		return id;
	}

	public String getSqlPrincipal() {
		return sqlPrincipal;
	}

	public Map<String, String> getSqls() {
		return sqls;
	}

	/**
	 * O SQL do sub-relatório de nome dado; nulo se o relatório não o tem.
	 */
	public String getSqlPorNome(String nome) {
		return sqls.get(nome);
	}
}
