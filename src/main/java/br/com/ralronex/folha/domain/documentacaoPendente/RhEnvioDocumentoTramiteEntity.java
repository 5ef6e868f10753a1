package br.com.ralronex.folha.domain.documentacaoPendente;

import br.com.ralronex.domainLayer.EntityDef;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;
import br.com.ralronex.tributacao.domain.aise.PessoaEntity;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Table(name = "rhenviodocumentotramite")
@Entity(name = "RhEnvioDocumentoTramite")
public class RhEnvioDocumentoTramiteEntity implements EntityDef {


	private static final long serialVersionUID = -5287312945864012912L;
	@Id
	private Long envioDocumentoTramite;
	
	/**
	 * envioDocumento holds only the id of the parent send, not an association. Nothing here loads
	 * the send or checks that it exists.
	 */
	private Long envioDocumento;
	
	private Long situacao;
	
	private String comentario;

	private Date dataTramite;
	
	/**
	 * With no cascade on this many-to-one, persisting, merging or removing a tramite leaves the
	 * referenced PessoaEntity untouched. Removing one tramite does not remove that pessoa.
	 */
	@ManyToOne
	@JoinColumn(name = "pessoatramite", referencedColumnName = "pessoa")
	private PessoaEntity pessoatramite;
	
	/**
	 * With NotFound IGNORE, an IDARQUIVO that matches no ID loads as a null eloArquivo instead of
	 * raising an error. The file gets a full cascade.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@JoinColumn(name="IDARQUIVO", referencedColumnName="ID")
	@NotFound(action = NotFoundAction.IGNORE)
	private EloArquivoEntity eloArquivo;
	
	

	public Long getEnvioDocumentoTramite() {
		return envioDocumentoTramite;
	}

	public void setEnvioDocumentoTramite(Long envioDocumentoTramite) {
		this.envioDocumentoTramite = envioDocumentoTramite;
	}

	public Long getEnvioDocumento() {
		return envioDocumento;
	}

	public void setEnvioDocumento(Long envioDocumento) {
		this.envioDocumento = envioDocumento;
	}

	public Long getSituacao() {
		return situacao;
	}

	public void setSituacao(Long situacao) {
		this.situacao = situacao;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public Date getDataTramite() {
		return dataTramite;
	}

	public void setDataTramite(Date dataTramite) {
		this.dataTramite = dataTramite;
	}

	public PessoaEntity getPessoatramite() {
		return pessoatramite;
	}

	public void setPessoatramite(PessoaEntity pessoatramite) {
		this.pessoatramite = pessoatramite;
	}

	public EloArquivoEntity getEloArquivo() {
		return eloArquivo;
	}

	public void setEloArquivo(EloArquivoEntity eloArquivo) {
		this.eloArquivo = eloArquivo;
	}
}
