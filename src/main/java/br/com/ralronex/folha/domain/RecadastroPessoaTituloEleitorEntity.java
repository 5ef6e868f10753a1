/*
 * Persisted voter-registration record (number, zone, section, city) belonging to a
 * RecadastroPessoaEntity. The federative unit is held only in memory, and whenever a city is set
 * it is derived from that city on read, so the city is the only persisted source for it.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.ValidationEntityDef;
import br.com.ralronex.exception.common.ValidacaoException;
import br.com.ralronex.tributacao.domain.CidadeEntity;
import br.com.ralronex.tributacao.domain.UnidadeFederacaoEntity;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 
 * Título de Eleitor do recadastro da pessoa
 *
 */
@Entity(name = "RecadastroPessoaTituloEleitor")
@Table(name = "rhrecadastropessoatiteleitor")
public class RecadastroPessoaTituloEleitorEntity implements ValidationEntityDef {
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOATITULOELEITOR", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOATITULOELEITOR", sequenceName = "S42RECADASTROPESSOATITELEITOR")
    private Long id;

    /**
     * Owning side of the link to the parent record. The one-argument constructor fills it when a
     * parent creates this entity.
     */
    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String numero;

    private String zona;

    private String secao;

    /**
     * Not mapped to a column, so after loading it stays null until the setter runs or
     * getUnidadeFederacao derives it from cidade.
     */
    @Transient
    private UnidadeFederacaoEntity unidadeFederacao;

    @ManyToOne
    @JoinColumn(name = "cidade", referencedColumnName = "cidade")
    private CidadeEntity cidade;

    public RecadastroPessoaTituloEleitorEntity() {
    }

    public RecadastroPessoaTituloEleitorEntity(RecadastroPessoaEntity recadastroPessoa) {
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

    public String getZona() {
        return zona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }

    public String getSecao() {
        return secao;
    }

    public void setSecao(String secao) {
        this.secao = secao;
    }

    /**
     * A non-null cidade takes precedence: its unit is written into the transient field and
     * returned, replacing anything set before. Example: after setUnidadeFederacao(A) and
     * setCidade(c), where c's unit is B, this returns B and the field now holds B. With cidade
     * null it returns A.
     */
    public UnidadeFederacaoEntity getUnidadeFederacao() {
        if (Objects.nonNull(cidade))
            return unidadeFederacao = cidade.getUnidadeFederacao();
        return unidadeFederacao;
    }

    public void setUnidadeFederacao(UnidadeFederacaoEntity unidadeFederacao) {
        this.unidadeFederacao = unidadeFederacao;
    }

    public CidadeEntity getCidade() {
        return cidade;
    }

    public void setCidade(CidadeEntity cidade) {
        this.cidade = cidade;
    }

    /**
     * Declares no checks, so validating this entity never adds messages or throws.
     */
    @Override
    public void validar() throws ValidacaoException {

    }

}
