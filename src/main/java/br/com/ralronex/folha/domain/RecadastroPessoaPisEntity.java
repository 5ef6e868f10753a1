/*
 * Stores a number and an issue date for a person as a child row of a re-registration record. The
 * row is linked through recadastroPessoa and is persisted or removed with the parent by its
 * cascading mapping.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "RecadastroPessoaPis")
@Table(name = "rhrecadastropessoapis")
public class RecadastroPessoaPisEntity implements ValidationEntityDef { 

	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOAPIS", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOAPIS", sequenceName = "S42RECADASTROPESSOAPIS")
    private Long id;

    /**
     * Owning side that the parent's mappedBy refers to; the parent reaches this row only when this
     * field points at it.
     */
    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String numero;

    private Date dataExpedicao;

    /**
     * Empty constructor for the persistence provider; no parent is set.
     */
    public RecadastroPessoaPisEntity() {
    }

    /**
     * The parent's field initializer passes itself here, so the new child already points back to
     * it.
     */
    public RecadastroPessoaPisEntity(RecadastroPessoaEntity recadastroPessoa) {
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

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Date getDataExpedicao() {
        return dataExpedicao;
    }

    public void setDataExpedicao(Date dataExpedicao) {
        this.dataExpedicao = dataExpedicao;
    }
    
	@Override
	public void validar() throws ValidacaoException {

	}
}
