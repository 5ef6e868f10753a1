/*
 * Stores a number with issue and expiry dates for a person as a child row of a re-registration
 * record. The row is linked through recadastroPessoa. The parent creates it in its field
 * initializer and saves and removes it together with itself through a cascading one-to-one
 * mapping.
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

@Entity(name = "RecadastroPessoaRic")
@Table(name = "rhrecadastropessoaric")
public class RecadastroPessoaRicEntity implements ValidationEntityDef { 

	private static final long serialVersionUID = 1L;
	@Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOARIC", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOARIC", sequenceName = "S42RECADASTROPESSOARIC")
    private Long id;

    /**
     * Owning side of the association; the parent's mappedBy points here, so this reference decides
     * which record the row belongs to.
     */
    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String numero;

    private Date dataExpedicao;

    private Date dataValidade;

    /**
     * Required by the persistence provider for building instances; no parent is assigned.
     */
    public RecadastroPessoaRicEntity() {
    }

    /**
     * The parent's field initializer calls this with itself, so each new record starts with one
     * linked child of this type.
     */
    public RecadastroPessoaRicEntity(RecadastroPessoaEntity recadastroPessoa) {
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

    public Date getDataValidade() {
        return dataValidade;
    }

    public void setDataValidade(Date dataValidade) {
        this.dataValidade = dataValidade;
    }

	@Override
	public void validar() throws ValidacaoException {

	}
}
