/*
 * Keeps an origin, an arrival date and two document values for a person as a child row of a
 * re-registration record. The row is tied to its record through recadastroPessoa. The parent
 * builds it in its field initializer and saves and removes it along with itself through its
 * cascading one-to-one mapping.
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

@Entity(name = "RecadastroPessoaNacionalidade")
@Table(name = "rhrecadastropessoanacional")
public class RecadastroPessoaNacionalidadeEntity implements ValidationEntityDef { 

	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOANACIONALIDADE", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOANACIONALIDADE", sequenceName = "S42RECADASTROPESSOANACIONAL")
    private Long id;

    /**
     * This side owns the relationship and carries the reference that the parent's mappedBy names;
     * leaving it null leaves the row unattached to any record.
     */
    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String origem;

    /**
     * Saved as a date only, so the time of day on the Date is not stored.
     */
    @Temporal(TemporalType.DATE)
    private Date dataChegada;

    private String cartMod;

    private String registroGeral;

    /**
     * Needed by the persistence provider to build instances when loading; the parent link stays
     * null until set.
     */
    public RecadastroPessoaNacionalidadeEntity() {
    }

    /**
     * Called from the parent's field initializer with the parent itself, so the link exists as
     * soon as the child does.
     */
    public RecadastroPessoaNacionalidadeEntity(RecadastroPessoaEntity recadastroPessoa) {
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

    public String getOrigem() {
        return origem;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    public Date getDataChegada() {
        return dataChegada;
    }

    public void setDataChegada(Date dataChegada) {
        this.dataChegada = dataChegada;
    }

    public String getCartMod() {
        return cartMod;
    }

    public void setCartMod(String cartMod) {
        this.cartMod = cartMod;
    }

    public String getRegistroGeral() {
        return registroGeral;
    }

    public void setRegistroGeral(String registroGeral) {
        this.registroGeral = registroGeral;
    }
    
	@Override
	public void validar() throws ValidacaoException {

	}
}
