/*
 * Links a user to a document type in tipodocumentousuarioalvara. Each row carries its own id, a
 * UsuarioEntity joined through the usuario column and a TipoDocumentoEntity joined through
 * tipodocumento.
 */
package br.com.ralronex.tributacao.domain.aise;

import br.com.ralronex.domainLayer.EntityDef;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Tipo de documento que o usuário pode validar no alvará (tabela tipodocumentousuarioalvara).
 */
@Entity(name = "TipoDocumentoUsuarioAlvara")
@Table(name = "tipodocumentousuarioalvara")
public class TipoDocumentoUsuarioAlvaraEntity implements EntityDef {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "id")
	private Long id;

	/**
	 * The join names referencedColumnName usuario, so the usuario column here matches
	 * UsuarioEntity's usuario column.
	 */
	@ManyToOne
	@JoinColumn(name = "usuario", referencedColumnName = "usuario")
	private UsuarioEntity usuario;

	@ManyToOne
	@JoinColumn(name = "tipodocumento", referencedColumnName = "tipodocumento")
	private TipoDocumentoEntity tipoDocumento;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public UsuarioEntity getUsuario() {
		return usuario;
	}

	public void setUsuario(UsuarioEntity usuario) {
		this.usuario = usuario;
	}

	public TipoDocumentoEntity getTipoDocumento() {
		return tipoDocumento;
	}

	public void setTipoDocumento(TipoDocumentoEntity tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
}
