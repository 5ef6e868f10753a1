/*
 * Entity for work card number, series, state and issue date attached to a RecadastroPessoaEntity.
 * It has a sequence-generated id and Lombok getters and setters only.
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
 * Work card (CTPS) data of a re-registration person record.
 */
@Entity(name = "RecadastroPessoaCtps")
@Table(name = "rhrecadastropessoactps")
@Getter
@Setter
public class RecadastroPessoaCtpsEntity implements EntityDef {

    private static final long serialVersionUID = 1L;

    /**
     * Filled from the named sequence on persist, so new objects have a null id.
     */
    @Id
    @GeneratedValue(generator = "GEN_RECADASTROPESSOACTPS", strategy = GenerationType.SEQUENCE)
    @SequenceGenerator(name = "GEN_RECADASTROPESSOACTPS", sequenceName = "S42RECADASTROPESSOACTPS")
    private Long id;

    @ManyToOne
    private RecadastroPessoaEntity recadastroPessoa;

    private String numero;
    private String serie;
    private String uf;
    /**
     * Stored as a DATE, so the time of day is not kept.
     */
    @Temporal(TemporalType.DATE)
    private Date dataExpedicao;

    public RecadastroPessoaCtpsEntity() {
    }

    /**
     * Links the owner at creation; the empty constructor remains for JPA.
     */
    public RecadastroPessoaCtpsEntity(RecadastroPessoaEntity recadastroPessoa) {
        this.recadastroPessoa = recadastroPessoa;
    }
}
