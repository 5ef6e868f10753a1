/*
 * Maps an issued document keyed by DocumentoPK and linked to its cadastro geral through the
 * tipocadastro and cadastrogeral columns, with its emission timestamp and validation code. No
 * equals or hashCode is declared here, so instances compare by identity.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Documento emitido para um cadastro geral (tabela tribdocumento): alvará, habite-se, certidão.
 */
@Entity(name = "DocumentoAise")
@Table(name = "tribdocumento")
public class DocumentoAiseEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private DocumentoPK id;

	/**
	 * Two columns together identify the cadastro geral, matching its composite key.
	 */
	@ManyToOne
	@JoinColumns({ @JoinColumn(name = "tipocadastro", referencedColumnName = "tipocadastro"),
			@JoinColumn(name = "cadastrogeral", referencedColumnName = "cadastrogeral") })
	private CadastroGeralAiseEntity cadastroGeral;

	/**
	 * Stored with both date and time, not the date alone.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date dataEmissao;

	/**
	 * Only a getter is declared for this field, so its value comes from the stored row.
	 */
	private String codigoValidacao;

	private String subtipo;

	public DocumentoPK getId() {
		return id;
	}

	public void setId(DocumentoPK id) {
		this.id = id;
	}

	public CadastroGeralAiseEntity getCadastroGeral() {
		return cadastroGeral;
	}

	public void setCadastroGeral(CadastroGeralAiseEntity cadastroGeral) {
		this.cadastroGeral = cadastroGeral;
	}

	public Date getDataEmissao() {
		return dataEmissao;
	}

	public void setDataEmissao(Date dataEmissao) {
		this.dataEmissao = dataEmissao;
	}

	public String getCodigoValidacao() {
		return codigoValidacao;
	}
}
