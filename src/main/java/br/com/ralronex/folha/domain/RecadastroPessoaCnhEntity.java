/*
 * Entity for driving licence fields attached to a RecadastroPessoaEntity through a many-to-one
 * reference, with its own sequence-generated id. Only getters and setters are generated, so equals
 * is identity.
 */
package br.com.ralronex.folha.domain;

import br.com.ralronex.domainLayer.EntityDef;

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

import lombok.Getter;
import lombok.Setter;

/**
 * Driving licence (CNH) data of a re-registration person record.
 */
@Entity(name = "RecadastroPessoaCnh")
@Table(name = "rhrecadastropessoacnh")
@Getter
@Setter
public class RecadastroPessoaCnhEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * The id comes from the named sequence when the entity is persisted and stays null before
     * that.
     */
    @Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOACNH", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOACNH", sequenceName = "S42RECADASTROPESSOACNH")
    private Long id;

    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String registro;
    private String categoria;
    private String prontuario;
    private String observacao;
    /**
     * The DATE temporal type keeps only the day; any time part of the Date is dropped on save.
     */
    @Temporal(TemporalType.DATE)
    private Date dataExpedicao;
    @Temporal(TemporalType.DATE)
    private Date dataValidade;

    public RecadastroPessoaCnhEntity() {
    }

    /**
     * Convenience constructor that links the owner; JPA needs the no-argument one.
     */
    public RecadastroPessoaCnhEntity(RecadastroPessoaEntity recadastroPessoa) {
        this.recadastroPessoa = recadastroPessoa;
    }
}
