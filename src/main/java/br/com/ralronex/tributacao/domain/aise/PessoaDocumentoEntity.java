/*
 * Maps a person's attached document in pessoadocumento, keyed by person and sequence. It holds the
 * document type, the file name, the stored file, the external register id and the inclusion and
 * change dates. validar adds a message to one ValidacaoException for each missing required field,
 * then calls lancarException on it.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.exception.common.ValidacaoException;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Documento pessoal anexado pela pessoa (tabela pessoadocumento): o tipo, o arquivo e, quando
 * enviado ao Único, o id que ele deu ao documento.
 */
@Entity(name = "PessoaDocumento")
@Table(name = "pessoadocumento")
public class PessoaDocumentoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private PessoaDocumentoEntityPK id;

	@ManyToOne
	@JoinColumn(name = "tipodocumento", referencedColumnName = "tipodocumento")
	private AiseTipoDocumentoEntity tipoDocumento;

	@Column(name = "nomearquivo")
	private String nomeArquivo;

	/**
	 * Cascade ALL makes persisting, merging or removing this document do the same to its file row,
	 * so the file row need not be saved separately before the document.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(name = "idarquivo", referencedColumnName = "id")
	private EloArquivoEntity eloArquivo;

	@Column(name = "idunico")
	private Long idUnico;

	@Column(name = "datainclusao")
	private Date dataInclusao;

	@Column(name = "dataalteracao")
	private Date dataAlteracao;

	/**
	 * O arquivo é sempre exigido; o tipo, só fora da integração total com o Único, que classifica
	 * os documentos que recebe.
	 */
	public void validar(boolean integradoTotal) throws ValidacaoException {
		// One exception gathers every message, so both gaps are reported together. For example,
		// with integradoTotal false and neither type nor file set, it holds two messages.
		ValidacaoException validacao = new ValidacaoException();
		if (!integradoTotal && tipoDocumento == null) {
			validacao.adicionarMensagem("Informe o tipo do documento.");
		}
		if (eloArquivo == null) {
			validacao.adicionarMensagem("Selecione o arquivo do documento.");
		}
		// Raising is left to lancarException, which is called even when no message was added.
		validacao.lancarException();
	}

	public PessoaDocumentoEntityPK getId() {
		return id;
	}

	public void setId(PessoaDocumentoEntityPK id) {
		this.id = id;
	}

	public AiseTipoDocumentoEntity getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(AiseTipoDocumentoEntity tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}

	public String getNomeArquivo() {
		return nomeArquivo;
	}

	public void setNomeArquivo(String nomeArquivo) {
		this.nomeArquivo = nomeArquivo;
	}

	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}

	public Long getIdUnico() {
		return idUnico;
	}

	public void setIdUnico(Long idUnico) {
		this.idUnico = idUnico;
	}

	public Date getDataInclusao() {
		return dataInclusao;
	}

	public void setDataInclusao(Date dataInclusao) {
		this.dataInclusao = dataInclusao;
	}

	public Date getDataAlteracao() {
		return dataAlteracao;
	}

	public void setDataAlteracao(Date dataAlteracao) {
		this.dataAlteracao = dataAlteracao;
	}
}
