package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Arquivo anexado (tabela eloarquivo.arquivo): nome e data; o conteúdo binário fica em
 * EloArquivoContentEntity (eloarquivo.arquivo_content), com o mesmo id.
 */
@Entity(name = "EloArquivoEntity")
@Table(name = "arquivo", schema = "eloarquivo")
public class EloArquivoEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private Long id;

	private String nome;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "datacriacao")
	private Date dataCriacao;

	/**
	 * Gravado e removido junto com o arquivo. Um arquivo novo já nasce com conteúdo vazio.
	 */
	@OneToOne(cascade = CascadeType.ALL, fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	private EloArquivoContentEntity content = new EloArquivoContentEntity();

	/**
	 * Arquivo novo com o conteúdo informado.
	 */
	public static EloArquivoEntity of(byte[] binary) {
		EloArquivoEntity eloArquivo = new EloArquivoEntity();
		eloArquivo.getContent().withArquivo(eloArquivo).withBinary(binary);
		return eloArquivo;
	}

	public Long getId() {
		return id;
	}

	/**
	 * O conteúdo tem a mesma chave do arquivo.
	 */
	public void setId(Long id) {
		this.id = id;
		if (content != null) {
			content.setId(id);
		}
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Date getDataCriacao() {
		return dataCriacao;
	}

	public void setDataCriacao(Date dataCriacao) {
		this.dataCriacao = dataCriacao;
	}

	public EloArquivoContentEntity getContent() {
		return content;
	}

	public void setContent(EloArquivoContentEntity content) {
		this.content = content;
	}
}
