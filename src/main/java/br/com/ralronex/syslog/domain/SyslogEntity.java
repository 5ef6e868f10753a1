package br.com.ralronex.syslog.domain;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;

/**
 * Registro de auditoria gravado pelo AiseSyslogEventListener. O id vem da sequência SYSLOG do módulo
 * CONFIGURACAO e é atribuído antes de salvar.
 */
@Entity(name = "Syslog")
@Table(name = "syslog")
public class SyslogEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private Long idLog;

	@Temporal(TemporalType.TIMESTAMP)
	private Date dataHora;

	private String usuario;

	/** Nome da tabela alterada. */
	private String descricao;

	private String modulo;

	private String activeForm;

	private Integer tipoLog;

	/** Código de {@link br.com.ralronex.syslog.Operacao}. */
	private Integer tipoOperacao;

	/** Colunas no formato "COLUNA=valor|COLUNA=valor". */
	@Type(type = "text")
	private String estadoAnterior;

	@Type(type = "text")
	private String estadoFinal;

	/** Nomes das colunas da chave primária separados por ";". */
	private String primaryKeyNames;

	/** Valores da chave primária, na mesma ordem, separados por ";". */
	private String primaryKeyValues;

	public void setIdLog(long idLog) {
		this.idLog = idLog;
	}

	public void setDataHora(Date dataHora) {
		this.dataHora = dataHora;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public void setActiveForm(String activeForm) {
		this.activeForm = activeForm;
	}

	public void setTipoLog(int tipoLog) {
		this.tipoLog = tipoLog;
	}

	public void setTipoOperacao(int tipoOperacao) {
		this.tipoOperacao = tipoOperacao;
	}

	public void setEstadoAnterior(String estadoAnterior) {
		this.estadoAnterior = estadoAnterior;
	}

	public void setEstadoFinal(String estadoFinal) {
		this.estadoFinal = estadoFinal;
	}

	public void setPrimaryKeyNames(String primaryKeyNames) {
		this.primaryKeyNames = primaryKeyNames;
	}

	public void setPrimaryKeyValues(String primaryKeyValues) {
		this.primaryKeyValues = primaryKeyValues;
	}

}
