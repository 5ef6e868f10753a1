/*
 * Stores an inscrição number and a registration date as a child row of a re-registration record.
 * It is linked back through recadastroPessoa, which the parent maps with mappedBy and cascades.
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

@Entity(name = "RecadastroPessoaInss")
@Table(name = "rhrecadastropessoainss")
public class RecadastroPessoaInssEntity implements ValidationEntityDef { 

	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOAINSS", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOAINSS", sequenceName = "S42RECADASTROPESSOAINSS")
    private Long id;

    /**
     * Owning side of the link: this field holds the reference that the parent's mappedBy points
     * to, so it must be set for the row to be tied to its record.
     */
    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String inscricao;

    private Date dataCadastro;

    /**
     * No-argument constructor for the persistence provider; an instance built this way has no
     * parent until setRecadastroPessoa is called.
     */
    public RecadastroPessoaInssEntity() {
    }

    /**
     * Used by the parent's field initializer, which passes itself so the child is linked from
     * creation.
     */
    public RecadastroPessoaInssEntity(RecadastroPessoaEntity recadastroPessoa) {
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

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public Date getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }
    
	@Override
	public void validar() throws ValidacaoException {

	}
}
