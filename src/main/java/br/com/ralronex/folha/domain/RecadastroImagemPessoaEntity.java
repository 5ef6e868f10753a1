/*
 * Maps one row of rhrecadastroimagempessoa, which ties a stored file to a RecadastroPessoaEntity;
 * the id comes from the S42RECADASTROIMAGEMPESSOA sequence on first persist, and both many-to-one
 * links are set through the constructor or setters.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.aise.EloArquivoEntity;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

@Entity(name="RecadastroImagemPessoa")
@Table(name = "rhrecadastroimagempessoa")
public class RecadastroImagemPessoaEntity implements ValidationEntityDef{

	private static final long serialVersionUID = 8717777727632782479L;
	
	@Id
	@GeneratedValue(generator = "GEN_RECADASTROIMAGEMPESSOA" , strategy = GenerationType.SEQUENCE)
	@SequenceGenerator(name = "GEN_RECADASTROIMAGEMPESSOA", sequenceName = "S42RECADASTROIMAGEMPESSOA")
	private Long id;
	
	@ManyToOne
	private RecadastroPessoaEntity recadastroPessoa;
	
	/**
	 * Cascade ALL carries persist, merge, remove and the other entity operations from this row to
	 * the linked file, so deleting an image record also deletes its file; NotFound IGNORE loads
	 * null instead of failing when the stored key matches no file row.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	@NotFound(action = NotFoundAction.IGNORE)
	private EloArquivoEntity arquivo;
	
	public RecadastroImagemPessoaEntity() {
		super();
	}
	
	/**
	 * Binds the image to its parent record up front; arquivo stays null until setArquivo is
	 * called.
	 */
	public RecadastroImagemPessoaEntity(RecadastroPessoaEntity recadastroPessoa) {
		this.recadastroPessoa = recadastroPessoa;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public RecadastroPessoaEntity getRecadastroPessoa() {
		return recadastroPessoa;
	}

	public void setRecadastroPessoa(RecadastroPessoaEntity recadastroPessoa) {
		this.recadastroPessoa = recadastroPessoa;
	}

	public EloArquivoEntity getArquivo() {
		return arquivo;
	}

	public void setArquivo(EloArquivoEntity arquivo) {
		this.arquivo = arquivo;
	}
	
	@Override
	public void validar() throws ValidacaoException {

	}
}
