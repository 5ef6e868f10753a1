/*
 * Stores a number, region and category for a person as a child row of a re-registration record,
 * with no dates. The row is linked through recadastroPessoa, and the parent's one-to-one mapping
 * cascades every persistence operation to it, including removal of a replaced instance.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity(name = "RecadastroPessoaReservista")
@Table(name = "rhrecadastropessoareservista")
public class RecadastroPessoaReservistaEntity implements ValidationEntityDef {

	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOARESERVISTA", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOARESERVISTA", sequenceName = "S42RECADASTROPESSOARESERVISTA")
    private Long id;

    /**
     * This field owns the link that the parent's mappedBy names, so it must point at the parent
     * for the row to belong to that record.
     */
    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String numero;

    private String regiao;

    private String categoria;

    /**
     * No-argument form the persistence provider uses to instantiate rows; the parent reference
     * starts as null.
     */
    public RecadastroPessoaReservistaEntity() {
    }

    /**
     * Receives the parent from its field initializer, linking the pair at creation time.
     */
    public RecadastroPessoaReservistaEntity(RecadastroPessoaEntity recadastroPessoa) {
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

    public String getRegiao() {
        return regiao;
    }

    public void setRegiao(String regiao) {
        this.regiao = regiao;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }
    
	@Override
	public void validar() throws ValidacaoException {

	}
}
