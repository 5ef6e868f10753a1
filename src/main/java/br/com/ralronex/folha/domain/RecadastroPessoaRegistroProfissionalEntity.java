/*
 * Stores a registration number, issuing body and issue date for a person as a child row of a
 * re-registration record. The row is tied to its record through recadastroPessoa. The parent
 * creates it in a field initializer and cascades every persistence operation to it through a
 * one-to-one mapping with orphan removal.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity(name = "RecadastroPessoaRegistroProfissional")
@Table(name = "rhrecadastropessoaregistroprof")
public class RecadastroPessoaRegistroProfissionalEntity implements ValidationEntityDef { 

	private static final long serialVersionUID = 1L;
	@Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOAREGISTROPROFISSIONAL", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOAREGISTROPROFISSIONAL", sequenceName = "S42RECADASTROPESSOAREGPROF")
    private Long id;

    /**
     * Holds the link itself: the parent's mappedBy names this field, so the association is read
     * from and written through it.
     */
    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String numero;

    private String orgao;

    /**
     * Kept as a date-only column, so the time part of the Date is not saved.
     */
    @Temporal(TemporalType.DATE)
    private Date dataExpedicao;

    /**
     * Constructor the persistence provider needs when loading rows; leaves recadastroPessoa null.
     */
    public RecadastroPessoaRegistroProfissionalEntity() {
    }

    /**
     * Used by the parent's field initializer so the child is created already pointing at its
     * record.
     */
    public RecadastroPessoaRegistroProfissionalEntity(RecadastroPessoaEntity recadastroPessoa) {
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

    public String getOrgao() {
        return orgao;
    }

    public void setOrgao(String orgao) {
        this.orgao = orgao;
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
